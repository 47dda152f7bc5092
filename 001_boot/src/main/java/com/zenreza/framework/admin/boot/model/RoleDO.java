/*
 * Serializable role record holding only a code and a display name; the code is the key for
 * lookups, updates and deletes in RoleDAO.
 */
package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;

/**
 * 角色
 */
public class RoleDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228232L;
    /** 角色编码 */
    private String roleCode;
    /** 角色名称 */
    private String roleName;

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
