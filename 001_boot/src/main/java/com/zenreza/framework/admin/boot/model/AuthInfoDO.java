package com.zenreza.framework.admin.boot.model;

import java.io.Serializable;
import java.util.List;

public class AuthInfoDO implements Serializable {
    private static final long serialVersionUID = 2937598183672228230L;
    private UserDO user;
    private List<RoleDO> roleList;
    private List<FunctionDO> functionList;

    /**
     * @return 返回 user
     */
    public UserDO getUser() {
        return user;
    }

    /**
     * @param user
     *            设置 user
     */
    public void setUser(UserDO user) {
        this.user = user;
    }

    /**
     * @return 返回 roleList
     */
    public List<RoleDO> getRoleList() {
        return roleList;
    }

    /**
     * @param roleList
     *            设置 roleList
     */
    public void setRoleList(List<RoleDO> roleList) {
        this.roleList = roleList;
    }

    /**
     * @return 返回 functionList
     */
    public List<FunctionDO> getFunctionList() {
        return functionList;
    }

    /**
     * @param functionList
     *            设置 functionList
     */
    public void setFunctionList(List<FunctionDO> functionList) {
        this.functionList = functionList;
    }

}
