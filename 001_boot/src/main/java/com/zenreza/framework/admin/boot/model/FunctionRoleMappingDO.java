/*
 * Serializable pair linking one function code to one role code, built in lists for
 * FunctionRoleMappingDAO.insertBatch; one instance stands for one granted function.
 */
package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;

/**
 * 功能角色映射
 */
public class FunctionRoleMappingDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228234L;
    /** 功能编码 */
    private String functionCode;
    /** 角色编码 */
    private String roleCode;

    public String getFunctionCode() {
        return functionCode;
    }

    public void setFunctionCode(String functionCode) {
        this.functionCode = functionCode;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
}
