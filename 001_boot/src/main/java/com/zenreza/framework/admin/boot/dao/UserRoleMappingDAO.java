/*
 * MyBatis mapper for links between users and roles. It reads a user's role codes, clears the links
 * of one role or one user, and inserts links in batch.
 */
package com.zenreza.framework.admin.boot.dao;

import com.zenreza.framework.admin.boot.model.UserRoleMappingDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户角色映射 DAO
 */
@Mapper
public interface UserRoleMappingDAO {
    /**
     * 用户的角色编码
     */
    List<String> selectListByUserCode(String userCode);

    int deleteByRole(String roleCode);

    int deleteByUser(String userCode);

    int insertBatch(List<UserRoleMappingDO> list);
}
