/*
 * Declares role operations: listing roles by query, by user code or all of them, keeping the set
 * of function codes mapped to a role, adding, modifying and removing roles by code, and fetching
 * the role whose code sorts highest.
 */
package com.zenreza.framework.admin.boot.service;

import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.common.dao.Query;
import com.zenreza.framework.common.dao.Result;
import com.zenreza.framework.common.dao.ResultList;

public interface RoleService {
    /**
     * 查询角色
     * 
     * @return
     */
    public ResultList<RoleDO> queryList(Query<RoleDO> query);

    /**
     * 根据用户编码查询角色
     * 
     * @param userCode
     * @return
     */
    public ResultList<RoleDO> queryListByUserCode(String userCode);

    /**
     * 查询所有角色
     * 
     * @return
     */
    public ResultList<RoleDO> queryAll();

    /**
     * 维护功能角色的映射关系
     */
    public Result<Void> saveRoleMapping(String[] funCodes, String roleCode);

    /**
     * 添加新的角色
     */
    public Result<Void> addOne(RoleDO role);

    /**
     * 按序查询最大的角色编号
     */
    public Result<RoleDO> queryMostBigRoleCode();

    /**
     * 根据角色编号删除角色信息
     */
    public Result<Void> removeRoleByRoleCode(String roleCode);

    /**
     * 修改角色信息
     */
    public Result<Void> modify(RoleDO role);

}
