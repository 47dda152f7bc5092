/*
 * Return wrapper for service calls. success starts as true, so a new Result reports success until
 * a failure path calls setSuccess(false) and sets errorMessage.
 */
package com.zenreza.framework.common.dao;

/**
 * 单条结果：成功标志、错误信息和数据
 */
public class Result<T> {
    private boolean success = true;
    private String errorMessage;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
