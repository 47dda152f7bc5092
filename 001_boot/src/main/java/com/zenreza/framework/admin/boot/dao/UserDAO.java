/*
 * MyBatis mapper for users. It looks one up by code or by login, counts and pages through a Query,
 * and updates a user's status, returning the number of changed rows.
 */
package com.zenreza.framework.admin.boot.dao;

import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.common.dao.Query;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 用户 DAO
 */
@Mapper
public interface UserDAO {
    UserDO selectOneByUserCode(String userCode);

    /**
     * 编码与密码匹配且已启用的用户
     */
    UserDO selectOneByLogin(UserDO user);

    int selectListCount(Query<UserDO> query);

    List<UserDO> selectList(Query<UserDO> query);

    int updateStatus(UserDO user);
}
