/*
 * Runs the admin services end to end, with fixture.sql loaded before each test method. Every test
 * relies on it giving the same users u1 and u2, roles r1 and r2, and functions f1 and f2. Tests
 * act only through the service beans and check results through other services, so a mapper change
 * shows up as a failed cross-check. Code lists are sorted before comparison, so database row order
 * matters only where a test indexes a list.
 */
package com.zenreza.framework.admin.boot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenreza.framework.admin.boot.model.AuthInfoDO;
import com.zenreza.framework.admin.boot.model.FunctionDO;
import com.zenreza.framework.admin.boot.model.RoleDO;
import com.zenreza.framework.admin.boot.model.UserDO;
import com.zenreza.framework.admin.boot.service.AuthInfoService;
import com.zenreza.framework.admin.boot.service.FunctionService;
import com.zenreza.framework.admin.boot.service.RoleService;
import com.zenreza.framework.admin.boot.service.UserService;
import com.zenreza.framework.common.dao.Query;
import com.zenreza.framework.common.dao.ResultList;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.jdbc.Sql;

/**
 * 管理服务：在程序自身的 H2 库上调用程序的 bean
 */
@SpringBootTest
@Sql("/fixture.sql")
class AdminServiceTest {
    @Resource
    private AuthInfoService authInfoService;
    @Resource
    private UserService userService;
    @Resource
    private RoleService roleService;
    @Resource
    private FunctionService functionService;

    /**
     * Maps each element to its code and sorts the codes, so assertions ignore the order of
     * returned rows.
     */
    private static <T> List<String> codes(List<T> list, Function<T, String> code) {
        return list.stream().map(code).sorted().collect(Collectors.toList());
    }

    /**
     * Sorted codes of the functions granted to one role.
     */
    private List<String> functionsOfRole(String roleCode) {
        return codes(functionService.queryListByRoleCode(roleCode).getDatalist(), FunctionDO::getCode);
    }

    @Test
    void login() {
        assertEquals("张三", authInfoService.login("u1", "123456").getData().getUserName());
    }

    @Test
    void loginFailures() {
        assertFalse(authInfoService.login("u1", "").isSuccess());
        assertFalse(authInfoService.login("u1", "654321").isSuccess());
        assertFalse(authInfoService.login("u2", "123456").isSuccess());
    }

    @Test
    void authInfo() {
        AuthInfoDO info = authInfoService.queryAuthInfoByUserCode("u1").getData();
        assertEquals("u1", info.getUser().getUserCode());
        assertEquals(List.of("r1"), codes(info.getRoleList(), RoleDO::getRoleCode));
        assertEquals(List.of("f1", "f2"), codes(info.getFunctionList(), FunctionDO::getCode));
        assertEquals(List.of("r1"), authInfoService.queryRoleCodeByUserCode("u1").getDatalist());
    }

    @Test
    void users() {
        Query<UserDO> query = new Query<>();
        query.setData(new UserDO());
        query.setPageSize(1);
        query.setPageNo(2);
        ResultList<UserDO> page = userService.queryList(query);
        assertEquals(2, page.getTotal());
        assertEquals(List.of("u2"), codes(page.getDatalist(), UserDO::getUserCode));
        query.getData().setStatus(0);
        query.setPageNo(1);
        assertEquals(List.of("u1"), codes(userService.queryList(query).getDatalist(), UserDO::getUserCode));

        UserDO user = new UserDO();
        user.setUserCode("u2");
        user.setStatus(0);
        assertTrue(userService.forbiddenOrStartUser(user).isSuccess());
        assertEquals(0, userService.queryByUserCode("u2").getData().getStatus());
        assertTrue(authInfoService.login("u2", "123456").isSuccess());
    }

    @Test
    void saveUserRoleMapping() {
        assertTrue(userService.saveUserRoleMapping(new String[] { "r1", "r2" }, "u2").isSuccess());
        assertEquals(List.of("r1", "r2"), codes(roleService.queryListByUserCode("u2").getDatalist(), RoleDO::getRoleCode));
        assertTrue(userService.saveUserRoleMapping(new String[] { "r2" }, "u2").isSuccess());
        assertEquals(List.of("r2"), authInfoService.queryRoleCodeByUserCode("u2").getDatalist());
    }

    @Test
    void queryRoles() {
        Query<RoleDO> query = new Query<>();
        query.setData(new RoleDO());
        query.setPageSize(1);
        query.setPageNo(2);
        ResultList<RoleDO> page = roleService.queryList(query);
        assertEquals(2, page.getTotal());
        assertEquals(List.of("r2"), codes(page.getDatalist(), RoleDO::getRoleCode));
        query.getData().setRoleName("管理员");
        query.setPageNo(1);
        assertEquals(List.of("r1"), codes(roleService.queryList(query).getDatalist(), RoleDO::getRoleCode));
        assertEquals(List.of("r1"), codes(roleService.queryListByUserCode("u1").getDatalist(), RoleDO::getRoleCode));
        assertEquals(List.of("r1", "r2"), codes(roleService.queryAll().getDatalist(), RoleDO::getRoleCode));
        assertEquals("r2", roleService.queryMostBigRoleCode().getData().getRoleCode());
    }

    @Test
    void keepRoles() {
        RoleDO role = new RoleDO();
        role.setRoleCode("r3");
        role.setRoleName("审计");
        assertTrue(roleService.addOne(role).isSuccess());
        role.setRoleName("审计员");
        assertTrue(roleService.modify(role).isSuccess());
        assertEquals("审计员", roleService.queryMostBigRoleCode().getData().getRoleName());

        assertTrue(roleService.removeRoleByRoleCode("r1").isSuccess());
        assertEquals(List.of("r2", "r3"), codes(roleService.queryAll().getDatalist(), RoleDO::getRoleCode));
        assertTrue(authInfoService.queryRoleCodeByUserCode("u1").getDatalist().isEmpty());
        assertTrue(functionsOfRole("r1").isEmpty());
    }

    @Test
    void saveRoleMapping() {
        assertTrue(roleService.saveRoleMapping(new String[] { "f2" }, "r1").isSuccess());
        assertEquals(List.of("f2"), functionsOfRole("r1"));
        // 批量插入失败时整体回滚，原有映射保留
        assertFalse(roleService.saveRoleMapping(new String[] { "f1", null }, "r1").isSuccess());
        assertEquals(List.of("f2"), functionsOfRole("r1"));
    }

    @Test
    void queryFunctions() {
        assertEquals(List.of("f1", "f2"), codes(functionService.queryAll().getDatalist(), FunctionDO::getCode));
        assertEquals(List.of("f2"), codes(functionService.queryChildFun("f1").getDatalist(), FunctionDO::getCode));
        assertEquals(List.of("f1", "f2"), functionsOfRole("r1"));
        assertEquals(List.of("f1", "f2"), codes(functionService.queryListByUserCode("u1").getDatalist(), FunctionDO::getCode));
    }

    @Test
    void keepFunctions() {
        FunctionDO function = new FunctionDO();
        function.setCode("f3");
        function.setName("角色管理");
        function.setParentCode("f1");
        assertTrue(functionService.addOne(function).isSuccess());
        function.setUrl("/sys/role");
        assertTrue(functionService.modifyOne(function).isSuccess());
        assertEquals("/sys/role", functionService.queryChildFun("f1").getDatalist().get(1).getUrl());

        assertTrue(functionService.removeFun("f1").isSuccess());
        assertEquals(List.of("f2", "f3"), codes(functionService.queryAll().getDatalist(), FunctionDO::getCode));
        assertEquals(List.of("f2"), functionsOfRole("r1"));
    }

    @Test
    void blankCodesAndMissingRows() {
        assertFalse(authInfoService.queryAuthInfoByUserCode(" ").isSuccess());
        assertFalse(roleService.removeRoleByRoleCode("").isSuccess());
        assertFalse(userService.forbiddenOrStartUser(new UserDO()).isSuccess());
        FunctionDO missing = new FunctionDO();
        missing.setCode("f9");
        assertFalse(functionService.modifyOne(missing).isSuccess());
    }
}
