/*
 * Declares authentication lookups: assembling a user's auth info from the user, roles and
 * functions, checking a login by code and password, and listing the role codes mapped to a user.
 */
package com.zenreza.framework.admin.boot.service;

import com.zenreza.framework.admin.boot.model.AuthInfoDO;
import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;

public interface AuthInfoService {
    /**
     * 
     * 根据用户编码查询认证信息组装
     * 
     * @return
     */
    public Result<AuthInfoDO> queryAuthInfoByUserCode(String userCode);

    /**
     * 登录认证
     */
    public Result<UserDO> login(String usercode, String password);

    /**
     * 根据用户编码查询对应的角色编码
     */
    public ResultList<String> queryRoleCodeByUserCode(String usercode);
}
