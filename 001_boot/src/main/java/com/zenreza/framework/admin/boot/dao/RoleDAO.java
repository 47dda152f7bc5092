/*
 * MyBatis mapper for roles. It looks roles up by code list, counts and pages through a Query with
 * the same filter, reads all roles or the one from selectMostBigRoleCode, and writes by role code.
 */
package com.zenreza.framework.admin.boot.dao;

import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.common.dao.Query;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 角色 DAO
 */
@Mapper
public interface RoleDAO {
    List<RoleDO> selectListByRoleCode(List<String> roleCodes);

    int selectListCount(Query<RoleDO> query);

    List<RoleDO> selectList(Query<RoleDO> query);

    List<RoleDO> selectAll();

    int insert(RoleDO role);

    /**
     * 角色编码最大的角色
     */
    RoleDO selectMostBigRoleCode();

    int deleteByRoleCode(String roleCode);

    int update(RoleDO role);
}
