/*
 * Serializable function record as read and written by FunctionDAO; parentCode links functions into
 * a tree.
 */
package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;

/**
 * 功能
 */
public class FunctionDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228233L;
    /** 功能编码 */
    private String code;
    /** 功能名称 */
    private String name;
    /** 父功能编码 */
    private String parentCode;
    /** 功能地址 */
    private String url;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
