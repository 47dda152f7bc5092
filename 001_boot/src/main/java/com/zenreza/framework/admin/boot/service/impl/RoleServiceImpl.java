/*
 * Reads and writes roles and their links to functions and users through three DAOs, and reports
 * each outcome in a Result or ResultList. Lookups and single-table writes catch DAO exceptions,
 * mark the result failed, store a message and log it. Replacing a role's function mappings and
 * deleting a role both touch several tables, so they run inside the shared TransactionTemplate.
 * There a caught exception flags the transaction rollback-only, which undoes the earlier steps
 * while the caller still gets a failed Result rather than an exception.
 */
package com.zenreza.framework.admin.boot.service.impl;

import com.zenreza.framework.admin.boot.dao.FunctionRoleMappingDAO;
import com.zenreza.framework.admin.boot.dao.RoleDAO;
import com.zenreza.framework.admin.boot.dao.UserRoleMappingDAO;
import com.zenreza.framework.admin.boot.model.FunctionRoleMappingDO;
import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.admin.boot.service.RoleService;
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
import org.springframework.util.CollectionUtils;

/**
 * 角色功能接口实现
 *
 */
@Service("adminRoleService")
public class RoleServiceImpl implements RoleService {
    private static Logger logger = LoggerFactory.getLogger(RoleServiceImpl.class);
    @Resource
    private RoleDAO roleDAO;
    @Resource
    private FunctionRoleMappingDAO functionRoleMappingDAO;
    @Resource
    private UserRoleMappingDAO userRoleMappingDAO;
    /**
     * Used only by saveRoleMapping and removeRoleByRoleCode, to group their multi-table writes
     * into one transaction.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    @Override
    public ResultList<RoleDO> queryList(Query<RoleDO> query) {
        ResultList<RoleDO> result = new ResultList<>();
        // A null query, or one with no data object, is rejected before any DAO call.
        if (null == query || null == query.getData()) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询角色失败，参数空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // The count and the list are separate DAO calls on the same query. If the count
            // succeeds and the list fails, the total stays set on a result that is marked failed.
            result.setTotal(this.roleDAO.selectListCount(query));
            result.setDatalist(this.roleDAO.selectList(query));
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询角色异常," + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public ResultList<RoleDO> queryListByUserCode(String userCode) {
        ResultList<RoleDO> result = new ResultList<>();
        if (StringUtils.isBlank(userCode)) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("根据用户编码查询角色失败，参数空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // Two-step lookup: the user code gives role codes through the user-role mapping, and
            // those codes then give the role rows.
            List<String> roleCodes = this.userRoleMappingDAO.selectListByUserCode(userCode);
            // When the user has no role codes, the role DAO is not called and the datalist is left
            // unset instead of becoming an empty list.
            if (!CollectionUtils.isEmpty(roleCodes)) {
                result.setDatalist(this.roleDAO.selectListByRoleCode(roleCodes));
            }
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("根据用户编码查询角色异常," + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public ResultList<RoleDO> queryAll() {
        ResultList<RoleDO> result = new ResultList<>();
        try {
            result.setDatalist(this.roleDAO.selectAll());
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询所有角色异常," + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public Result<Void> saveRoleMapping(final String[] funCodes, final String roleCode) {
        // With a blank roleCode, nothing is touched and a new Result is returned as is, with no error
        // message set.
        if (StringUtils.isBlank(roleCode)) {
            return new Result<>();
        }
        // execute returns the Result built by the lambda, and the transaction commits unless
        // setRollbackOnly was called on status.
        return this.transactionTemplate.execute(status -> {
            Result<Void> r = new Result<>();
            try {
                // Runs even when funCodes is null or empty, so such a call clears every function
                // mapping of the role. Entries in funCodes are inserted as given, duplicates included.
                functionRoleMappingDAO.deleteByRole(roleCode);
                if (null != funCodes && funCodes.length > 0) {
                    List<FunctionRoleMappingDO> list = new ArrayList<>();
                    for (int i = 0; i < funCodes.length; i++) {
                        FunctionRoleMappingDO mapping = new FunctionRoleMappingDO();
                        mapping.setFunctionCode(funCodes[i]);
                        mapping.setRoleCode(roleCode);
                        list.add(mapping);
                    }
                    functionRoleMappingDAO.insertBatch(list);
                }
            } catch (Exception e) {
                r.setSuccess(Boolean.FALSE);
                r.setErrorMessage("保存角色权限异常，请稍后重试！");
                // Rolling back restores the mappings deleted above when the batch insert fails, so
                // an error never leaves the role with no mappings or only part of them. Unlike the
                // other methods, the message here leaves out the exception text.
                status.setRollbackOnly();
                logger.error(r.getErrorMessage());
            }
            return r;
        });
    }

    @Override
    public Result<Void> addOne(RoleDO role) {
        Result<Void> result = new Result<>();
        try {
            int num = roleDAO.insert(role);
            // insert returns the affected row count. Any count other than one, such as 0, is
            // reported as a failure, but nothing is rolled back because no transaction is open
            // here.
            if (num != 1) {
                result.setSuccess(Boolean.FALSE);
                result.setErrorMessage("添加单条角色信息失败受影响行不等于1！");
                logger.error(result.getErrorMessage());
            }
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("添加单条角色信息异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public Result<RoleDO> queryMostBigRoleCode() {
        Result<RoleDO> result = new Result<>();
        try {
            // Whatever row selectMostBigRoleCode returns is passed on. A null role still gives a
            // successful result with null data.
            RoleDO role = roleDAO.selectMostBigRoleCode();
            result.setData(role);
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("查询角色编码最大的一条角色信息异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public Result<Void> removeRoleByRoleCode(String roleCode) {
        Result<Void> result = new Result<>();
        if (StringUtils.isBlank(roleCode)) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("删除角色失败，角色ID空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        return this.transactionTemplate.execute(status -> {
            Result<Void> r = new Result<>();
            try {
                // The role row, its function mappings and its user mappings are deleted in that
                // order within one transaction. An exception at any step rolls back all three
                // deletes.
                roleDAO.deleteByRoleCode(roleCode);
                functionRoleMappingDAO.deleteByRole(roleCode);
                userRoleMappingDAO.deleteByRole(roleCode);
            } catch (Exception e) {
                r.setSuccess(Boolean.FALSE);
                r.setErrorMessage("删除角色异常：" + e.getMessage());
                logger.error(r.getErrorMessage());
                status.setRollbackOnly();
            }
            return r;
        });
    }

    @Override
    public Result<Void> modify(RoleDO role) {
        Result<Void> result = new Result<>();
        try {
            // The updated row count is ignored, so updating a role that matches no row still
            // returns success.
            roleDAO.update(role);
        } catch (Exception e) {
            result.setSuccess(Boolean.FALSE);
            result.setErrorMessage("更新角色信息异常：" + e.getMessage());
            logger.error(result.getErrorMessage());
        }
        return result;
    }
}
