/*
 * Hashes a password's UTF-8 bytes with MD5 into 32 lowercase hex characters; a null argument
 * throws NullPointerException.
 */
package com.zenreza.framework.common.util;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5 工具
 */
public class MD5Utils {

    /**
     * 密码的 MD5 摘要（UTF-8 字节，小写十六进制）
     */
    public static String password(String password) {
        return DigestUtils.md5DigestAsHex(password.getBytes(StandardCharsets.UTF_8));
    }
}
