/*
 * MyBatis mapper for links between functions and roles. It reads the function codes granted to a
 * set of roles, clears the links of one function or one role, and inserts links in batch.
 */
package com.zenreza.framework.admin.boot.dao;

import com.zenreza.framework.admin.boot.model.FunctionRoleMappingDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 功能角色映射 DAO
 */
@Mapper
public interface FunctionRoleMappingDAO {
    /**
     * 这些角色拥有的功能编码（去重）
     */
    List<String> selectListByRoleCode(List<String> roleCodes);

    int deleteByFun(String functionCode);

    int deleteByRole(String roleCode);

    int insertBatch(List<FunctionRoleMappingDO> list);
}
