/*
 * Serializable user record that serves both as a row and as a query filter.
 */
package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;

/**
 * 用户
 */
public class UserDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228231L;
    /** 用户编码 */
    private String userCode;
    /** 用户名称 */
    private String userName;
    /** 密码（MD5） */
    private String password;
    /** 状态：0 启用，1 停用 */
    private Integer status;

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
