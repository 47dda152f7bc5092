/*
 * Serializable pair linking one user code to one role code; saveUserRoleMapping builds one per
 * role and inserts them in a single batch.
 */
package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;

/**
 * 用户角色映射
 */
public class UserRoleMappingDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228235L;
    /** 用户编码 */
    private String userCode;
    /** 角色编码 */
    private String roleCode;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
