/*
 * Declares user operations: listing users by query, looking one up by user code, switching a user
 * between disabled and enabled from a user record, and keeping the set of role codes mapped to a
 * user.
 */
package com.zenreza.framework.admin.boot.service;

import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.common.dao.Query;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;

public interface UserService {
    /**
     * 查询用户
     * 
     * @return
     */
    public ResultList<UserDO> queryList(Query<UserDO> query);

    /**
     * 停用，启用用户
     */
    public Result<Void> forbiddenOrStartUser(UserDO user);

    /**
     * 根据用户编码查询用户
     */
    public Result<UserDO> queryByUserCode(String userCode);

    /**
     * 维护用户角色映射关系
     */
    public Result<Void> saveUserRoleMapping(String[] roleCodes, String userCode);

}
