/*
 * Declares reads and writes of function records: lists by user code, by role code, by parent code
 * or all of them, plus single-record add, modify and remove by code. Lists come back in a
 * ResultList and writes in a Result<Void>, which carries no data and reports only the outcome.
 */
package com.zenreza.framework.admin.boot.service;

import com.zenreza.framework.admin.boot.model.FunctionDO;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;

public interface FunctionService {
    /**
     * 查询功能
     * 
     * @return
     */
    public ResultList<FunctionDO> queryListByUserCode(String userCode);

    /**
     * 查询所有功能
     * 
     * @return
     */
    public ResultList<FunctionDO> queryAll();

    /**
     * 查询所有子功能
     * 
     * @return
     */
    public ResultList<FunctionDO> queryChildFun(String parentCode);

    /**
     * 新增
     * 
     * @return
     */
    public Result<Void> addOne(FunctionDO function);

    /**
     * 修改
     * 
     * @return
     */
    public Result<Void> modifyOne(FunctionDO function);

    /**
     * 通过角色查询角色拥有的权限
     * 
     * @param roleCode
     * @return
     */
    public ResultList<FunctionDO> queryListByRoleCode(String roleCode);

    /**
     * 通过功能点编码删除功能,同时删除角色所拥有的权限
     * 
     * @param code
     * @return
     */
    public Result<Void> removeFun(String code);
}
