/*
 * Authenticates users and assembles their permissions from five DAOs. queryAuthInfoByUserCode
 * walks from the user to the mapped role codes, the roles, the mapped function codes and then the
 * functions. It returns a partly filled AuthInfoDO when any step finds nothing. login hashes the
 * password with MD5Utils before the DAO lookup, and queryRoleCodeByUserCode returns the raw
 * mapping list. Every method catches exceptions and reports them through the result's success flag
 * and error message.
 */
package com.zenreza.framework.admin.boot.service.impl;

import com.zenreza.framework.admin.boot.dao.FunctionDAO;
import com.zenreza.framework.admin.boot.dao.FunctionRoleMappingDAO;
import com.zenreza.framework.admin.boot.dao.RoleDAO;
import com.zenreza.framework.admin.boot.dao.UserDAO;
import com.zenreza.framework.admin.boot.dao.UserRoleMappingDAO;
import com.zenreza.framework.admin.boot.model.AuthInfoDO;
import com.zenreza.framework.admin.boot.model.FunctionDO;
import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.admin.boot.service.AuthInfoService;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;
import com.zenreza.framework.common.util.MD5Utils;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("adminAuthInfoService")
public class AuthInfoServiceImpl implements AuthInfoService {
    private static Logger logger = LoggerFactory.getLogger(AuthInfoServiceImpl.class);

    /**
     * The two mapping DAOs turn one set of codes into another, while userDAO, roleDAO and
     * functionDAO turn codes into records.
     */
    @Resource
    private UserDAO userDAO;
    @Resource
    private RoleDAO roleDAO;

    @Resource
    private UserRoleMappingDAO userRoleMappingDAO;
    @Resource
    private FunctionDAO functionDAO;
    @Resource
    private FunctionRoleMappingDAO functionRoleMappingDAO;

    /*
     * (non-Javadoc)
     * 
     * @see com.zenreza.framework.admin.boot.service.AuthInfoService#
     * queryAuthInfoByUserCode(java.lang.String)
     */
    @Override
    public Result<AuthInfoDO> queryAuthInfoByUserCode(String userCode) {
        Result<AuthInfoDO> result = new Result<AuthInfoDO>();
        AuthInfoDO authInfo = new AuthInfoDO();
        if (StringUtils.isBlank(userCode)) {
            result.setSuccess(false);
            result.setErrorMessage("查询用户认证信息失败，用户编码为空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            UserDO user = userDAO.selectOneByUserCode(userCode);
            if (null == user) {
                result.setSuccess(false);
                result.setErrorMessage("查询用户认证信息失败，用户编码无效！");
                logger.error(result.getErrorMessage());
                return result;
            }
            // The user is attached first, so every later early return still carries it.
            authInfo.setUser(user);
            List<String> roleCodes = userRoleMappingDAO.selectListByUserCode(userCode);
            // A user with no mapped roles is not marked as failed: the result holds only the user,
            // and roleList and functionList stay null.
            if (CollectionUtils.isEmpty(roleCodes)) {
                logger.error("没有任何角色1");
                result.setData(authInfo);
                return result;
            }
            // roleList is stored before its empty check, so an empty list from the DAO reaches the
            // caller as empty, unlike the null left when no role codes were mapped.
            List<RoleDO> roleList = roleDAO.selectListByRoleCode(roleCodes);
            authInfo.setRoleList(roleList);
            if (CollectionUtils.isEmpty(roleList)) {
                logger.error("没有任何角色2");
                result.setData(authInfo);
                return result;
            }
            // Function codes come from the mapped role codes, not from the RoleDO records just
            // loaded.
            List<String> functionCodes = functionRoleMappingDAO.selectListByRoleCode(roleCodes);
            if (CollectionUtils.isEmpty(functionCodes)) {
                logger.error("没有任何功能1");
                result.setData(authInfo);
                return result;
            }
            List<FunctionDO> functionList = functionDAO.selectListByFunctionCode(functionCodes);
            authInfo.setFunctionList(functionList);
            if (CollectionUtils.isEmpty(functionList)) {
                logger.error("没有任何功能2");
                result.setData(authInfo);
                return result;
            }
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("查询用户认证信息异常，请稍后重试！");
            logger.error(result.getErrorMessage() + e.getMessage());
            return result;
        }
        result.setData(authInfo);
        return result;
    }

    @Override
    public Result<UserDO> login(String userCode, String password) {
        Result<UserDO> result = new Result<UserDO>();
        // isEmpty, unlike the isBlank checks elsewhere, lets a whitespace-only code or password
        // through to the lookup.
        if (StringUtils.isEmpty(userCode) || StringUtils.isEmpty(password)) {
            result.setSuccess(false);
            result.setErrorMessage("用户名或密码空!");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // The plain password is replaced by MD5Utils.password's output before the probe is
            // built, so only the hashed value reaches the DAO.
            password = MD5Utils.password(password);
            UserDO u = new UserDO();
            u.setUserCode(userCode);
            u.setPassword(password);
            // The probe UserDO carries just the user code and the hashed password; a null return
            // means no match and is reported as failure.
            UserDO user = userDAO.selectOneByLogin(u);
            if (null == user) {
                result.setSuccess(false);
                result.setErrorMessage("用户名或密码空!");
                logger.error(result.getErrorMessage());
                return result;
            }
            result.setData(user);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("登录验证异常，请稍后重试！");
            logger.error(result.getErrorMessage() + e.getMessage());
            return result;
        }

        return result;
    }

    @Override
    public ResultList<String> queryRoleCodeByUserCode(String usercode) {
        ResultList<String> result = new ResultList<String>();
        if (StringUtils.isBlank(usercode)) {
            result.setSuccess(false);
            result.setErrorMessage("根据用户编码查询角色编码失败，用户编码空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // The mapped codes are passed through unchanged, so an empty or null list from the DAO
            // reaches the caller with no error set.
            List<String> roleCodes = userRoleMappingDAO.selectListByUserCode(usercode);
            result.setDatalist(roleCodes);
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("根据用户编码查询角色编码异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
            return result;
        }
        return result;
    }
}
