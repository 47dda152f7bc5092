CREATE TABLE IF NOT EXISTS admin_user (
    user_code VARCHAR(64) NOT NULL PRIMARY KEY,
    user_name VARCHAR(128),
    password VARCHAR(64) NOT NULL,
    status INT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS admin_role (
    role_code VARCHAR(64) NOT NULL PRIMARY KEY,
    role_name VARCHAR(128)
);

CREATE TABLE IF NOT EXISTS admin_function (
    code VARCHAR(64) NOT NULL PRIMARY KEY,
    name VARCHAR(128),
    parent_code VARCHAR(64),
    url VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS admin_user_role_mapping (
    user_code VARCHAR(64) NOT NULL,
    role_code VARCHAR(64) NOT NULL
);

CREATE TABLE IF NOT EXISTS admin_function_role_mapping (
    function_code VARCHAR(64) NOT NULL,
    role_code VARCHAR(64) NOT NULL
);
