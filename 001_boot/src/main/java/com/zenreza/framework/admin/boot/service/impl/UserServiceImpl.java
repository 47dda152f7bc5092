/*
 * Implements the user operations of the admin service over UserDAO and UserRoleMappingDAO. Each
 * public method checks its input, calls a mapper, and turns a bad input, an unexpected row count
 * or any caught exception into a Result with success false and a logged message, instead of
 * throwing. Queries pass the caller's Query straight to the mapper. Role assignment replaces a
 * user's whole role set inside one transaction from TransactionTemplate.
 */
package com.zenreza.framework.admin.boot.service.impl;

import com.zenreza.framework.admin.boot.dao.UserDAO;
import com.zenreza.framework.admin.boot.dao.UserRoleMappingDAO;
import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.admin.boot.model.UserRoleMappingDO;
import com.zenreza.framework.admin.boot.service.UserService;
import com.zenreza.framework.common.dao.Query;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * 用户功能接口实现
 *
 */
@Service("adminUserService")
public class UserServiceImpl implements UserService {
    private static Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);
    @Resource
    private UserDAO userDAO;
    @Resource
    private UserRoleMappingDAO userRoleMappingDAO;
    /**
     * Runs the delete and insert steps of saveUserRoleMapping as one unit of work.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    /**
     * Runs the count and the page query with the same Query, so total is the full match count
     * while the list holds at most pageSize rows starting at getOffset(). For example, with
     * pageSize 1 and pageNo 2 over two users, total is 2 and the list holds the second user. The
     * filter object in getData() must be non-null.
     */
    @Override
    public ResultList<UserDO> queryList(Query<UserDO> query) {
        ResultList<UserDO> result = new ResultList<>();
        if (null == query || null == query.getData()) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询用户失败，参数空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            result.setTotal(this.userDAO.selectListCount(query));
            result.setDatalist(this.userDAO.selectList(query));
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询用户异常," + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    /**
     * Writes the status carried by the user object for its user code, where 0 enables and 1
     * disables. Success needs exactly one changed row, so an unknown user code fails with the
     * row-count message.
     */
    @Override
    public Result<Void> forbiddenOrStartUser(UserDO user) {
        Result<Void> result = new Result<>();
        if (null == user || StringUtils.isBlank(user.getUserCode())) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("停用启用用户失败，用户编码空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            int num = userDAO.updateStatus(user);
            if (num != 1) {
                result.setSuccess(Boolean.FALSE);
                result.setErrorMessage("停用启用用户失败受影响行不等于1！");
                logger.error(result.getErrorMessage());
            }
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("停用启用用户异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    /**
     * A code that matches no user still succeeds, with null data; only a blank code or an
     * exception gives a failure.
     */
    @Override
    public Result<UserDO> queryByUserCode(String userCode) {
        Result<UserDO> result = new Result<>();
        if (StringUtils.isBlank(userCode)) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("根据用户编码查询用户失败，参数空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            result.setData(userDAO.selectOneByUserCode(userCode));
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("根据用户编码查询用户异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    /**
     * Replaces the user's roles: every existing link is deleted, then one link per array entry is
     * inserted in a single batch, with entries kept as given. A null or empty array leaves the
     * user with no roles. A blank user code returns a fresh Result, which reports success, without
     * opening a transaction.
     */
    @Override
    public Result<Void> saveUserRoleMapping(final String[] roleCodes, final String userCode) {
        if (StringUtils.isBlank(userCode)) {
            return new Result<>();
        }
        // 删除与插入在同一事务中，插入失败时原有映射保留
        return this.transactionTemplate.execute(status -> {
            Result<Void> r = new Result<>();
            try {
                userRoleMappingDAO.deleteByUser(userCode);
                if (null != roleCodes && roleCodes.length > 0) {
                    List<UserRoleMappingDO> list = new ArrayList<>();
                    for (String roleCode : roleCodes) {
                        UserRoleMappingDO mapping = new UserRoleMappingDO();
                        mapping.setUserCode(userCode);
                        mapping.setRoleCode(roleCode);
                        list.add(mapping);
                    }
                    userRoleMappingDAO.insertBatch(list);
                }
            } catch (Exception e) {
                r.setSuccess(Boolean.FALSE);
                r.setErrorMessage("保存用户角色异常，请稍后重试！");
                // The exception is caught here, so without this call the template would commit.
                // Marking the transaction rollback-only also undoes the delete, so the earlier
                // links stay in place.
                status.setRollbackOnly();
                logger.error(r.getErrorMessage());
            }
            return r;
        });
    }
}
