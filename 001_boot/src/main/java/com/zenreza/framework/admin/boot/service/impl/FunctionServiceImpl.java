/*
 * Serves function records and their links to roles. The user-code lookup chains the user-role
 * mapping, the roles, the function-role mapping and the functions, while the role-code lookup
 * skips the first two steps. queryAll and queryChildFun pass a single DAO call straight through.
 * addOne and removeFun run inside the shared TransactionTemplate and undo their writes by marking
 * the status rollback-only, whereas modifyOne calls the DAO with no transaction of its own.
 * Failures never escape as exceptions: each method returns them as a false success flag and a
 * message.
 */
package com.zenreza.framework.admin.boot.service.impl;

import com.zenreza.framework.admin.boot.dao.FunctionDAO;
import com.zenreza.framework.admin.boot.dao.FunctionRoleMappingDAO;
import com.zenreza.framework.admin.boot.dao.RoleDAO;
import com.zenreza.framework.admin.boot.dao.UserRoleMappingDAO;
import com.zenreza.framework.admin.boot.model.FunctionDO;
import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.admin.boot.service.FunctionService;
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

@Service("adminFunctionService")
public class FunctionServiceImpl implements FunctionService {
    private static Logger logger = LoggerFactory.getLogger(FunctionServiceImpl.class);

    @Resource
    private RoleDAO roleDAO;
    @Resource
    private UserRoleMappingDAO userRoleMappingDAO;
    @Resource
    private FunctionDAO functionDAO;
    @Resource
    private FunctionRoleMappingDAO functionRoleMappingDAO;
    /**
     * Shared by addOne and removeFun; each callback builds its own Result, which execute hands
     * back to the caller.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    @Override
    public ResultList<FunctionDO> queryListByUserCode(String userCode) {
        ResultList<FunctionDO> result = new ResultList<FunctionDO>();
        // Blank user codes fail at once, while every later empty step returns without marking
        // failure and with no data list set.
        if (StringUtils.isBlank(userCode)) {
            result.setSuccess(false);
            result.setErrorMessage("查询权限失败，用户编码为空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // Same chain as the auth-info lookup, but only the function list is kept; the loaded
            // roles serve just as a gate that stops the chain when none of the mapped codes match
            // a role.
            List<String> roleCodes = userRoleMappingDAO.selectListByUserCode(userCode);
            if (CollectionUtils.isEmpty(roleCodes)) {
                return result;
            }

            List<RoleDO> roleList = roleDAO.selectListByRoleCode(roleCodes);
            if (CollectionUtils.isEmpty(roleList)) {
                return result;
            }
            List<String> functionCodes = functionRoleMappingDAO.selectListByRoleCode(roleCodes);
            if (CollectionUtils.isEmpty(functionCodes)) {
                return result;
            }
            List<FunctionDO> functionList = functionDAO.selectListByFunctionCode(functionCodes);
            if (CollectionUtils.isEmpty(roleList)) {
                return result;
            }
            result.setDatalist(functionList);
            return result;
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("查询权限异常，请稍后重试！");
            logger.error(result.getErrorMessage());
            return result;
        }
    }

    @Override
    public ResultList<FunctionDO> queryAll() {
        ResultList<FunctionDO> result = new ResultList<FunctionDO>();
        try {
            List<FunctionDO> functionList = functionDAO.selectAll();
            result.setDatalist(functionList);
            return result;
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("查询所有功能异常，请稍后重试！");
            logger.error(result.getErrorMessage());
            return result;
        }
    }

    @Override
    public ResultList<FunctionDO> queryChildFun(String parentCode) {
        ResultList<FunctionDO> result = new ResultList<FunctionDO>();
        try {
            List<FunctionDO> functionList = functionDAO.selectAllChild(parentCode);
            result.setDatalist(functionList);
            return result;
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("查询所有子功能异常，请稍后重试！");
            logger.error(result.getErrorMessage());
            return result;
        }
    }

    @Override
    public Result<Void> addOne(FunctionDO function) {
        // The callback's Result becomes execute's return value. Because exceptions are caught
        // inside the callback, Spring never sees them, so setRollbackOnly is what undoes the
        // insert.
        return transactionTemplate.execute(status -> {
            Result<Void> result = new Result<Void>();
            try {
                int num = functionDAO.insert(function);
                // Exactly one inserted row is required; with num at 0 or 2, the insert is rolled
                // back and failure is reported.
                if (num != 1) {
                    result.setSuccess(false);
                    result.setErrorMessage("新增功能失败，受影响行不为1！");
                    status.setRollbackOnly();
                    logger.error(result.getErrorMessage());
                }
            } catch (Exception e) {
                result.setSuccess(false);
                result.setErrorMessage("新增功能异常，请稍后重试！");
                status.setRollbackOnly();
                logger.error(result.getErrorMessage());
            }
            return result;
        });

    }

    @Override
    public Result<Void> modifyOne(FunctionDO function) {
        // Runs outside the TransactionTemplate, so an update that touches other than one row is
        // reported as failure without a rollback from this method.
        Result<Void> result = new Result<Void>();

        try {
            int num = functionDAO.update(function);
            if (num != 1) {
                result.setSuccess(false);
                result.setErrorMessage("修改功能失败，受影响行不为1！");
                logger.error(result.getErrorMessage());
            }
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("修改功能异常，请稍后重试！");
            logger.error(result.getErrorMessage());
        }
        return result;
    }

    @Override
    public ResultList<FunctionDO> queryListByRoleCode(String roleCode) {
        ResultList<FunctionDO> result = new ResultList<FunctionDO>();
        if (StringUtils.isBlank(roleCode)) {
            result.setSuccess(false);
            result.setErrorMessage("查询权限失败，角色编码为空！");
            logger.error(result.getErrorMessage());
            return result;
        }
        try {
            // The single code is wrapped in a list so that the list-based mapping query shared
            // with the user lookup can be reused.
            List<String> roleCodes = new ArrayList<String>();
            roleCodes.add(roleCode);
            List<String> functionCodes = functionRoleMappingDAO.selectListByRoleCode(roleCodes);
            // A role with no mapped functions returns without marking failure and with no data
            // list.
            if (CollectionUtils.isEmpty(functionCodes)) {
                return result;
            }
            List<FunctionDO> functionList = functionDAO.selectListByFunctionCode(functionCodes);
            result.setDatalist(functionList);
            return result;
        } catch (Exception e) {
            result.setSuccess(false);
            result.setErrorMessage("查询权限失败，请稍后重试！");
            logger.error(result.getErrorMessage());
            return result;
        }
    }

    @Override
    public Result<Void> removeFun(String code) {
        // Deletes the function row and then its role mappings in one transaction, so an exception
        // from either call undoes both.
        return transactionTemplate.execute(status -> {
            Result<Void> result = new Result<Void>();
            try {
                // Affected-row counts are not checked, so a code that matches no row still
                // completes without an error.
                functionDAO.deleteByCode(code);
                functionRoleMappingDAO.deleteByFun(code);
            } catch (Exception e) {
                result.setSuccess(false);
                result.setErrorMessage("删除功能异常，请稍后重试！");
                status.setRollbackOnly();
                logger.error(result.getErrorMessage());
            }
            return result;
        });

    }

}
