/*
 * MyBatis mapper for function rows. It reads by a list of codes, reads all rows, or reads the
 * children of one parent, and it inserts, updates or deletes by code.
 */
package com.zenreza.framework.admin.boot.dao;

import com.zenreza.framework.admin.boot.model.FunctionDO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**
 * 功能 DAO
 */
@Mapper
public interface FunctionDAO {
    List<FunctionDO> selectListByFunctionCode(List<String> functionCodes);

    List<FunctionDO> selectAll();

    /**
     * 父功能为 parentCode 的功能
     */
    List<FunctionDO> selectAllChild(String parentCode);

    int insert(FunctionDO function);

    int update(FunctionDO function);

    int deleteByCode(String code);
}
