DELETE FROM admin_user;
DELETE FROM admin_role;
DELETE FROM admin_function;
DELETE FROM admin_user_role_mapping;
DELETE FROM admin_function_role_mapping;
-- 两个用户的密码都是 123456 的 MD5，u2 已停用
INSERT INTO admin_user (user_code, user_name, password, status) VALUES
    ('u1', '张三', 'e10adc3949ba59abbe56e057f20f883e', 0),
    ('u2', '李四', 'e10adc3949ba59abbe56e057f20f883e', 1);
INSERT INTO admin_role (role_code, role_name) VALUES ('r1', '管理员'), ('r2', '访客');
INSERT INTO admin_function (code, name, parent_code, url) VALUES
    ('f1', '系统管理', NULL, '/sys'),
    ('f2', '用户管理', 'f1', '/sys/user');
INSERT INTO admin_user_role_mapping (user_code, role_code) VALUES ('u1', 'r1');
INSERT INTO admin_function_role_mapping (function_code, role_code) VALUES ('f1', 'r1'), ('f2', 'r1');
