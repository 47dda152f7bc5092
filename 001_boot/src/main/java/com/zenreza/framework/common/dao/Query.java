/*
 * Paging request handed whole to the mappers. data carries the filter fields; pageNo defaults to 1
 * and pageSize to 20.
 */
package com.zenreza.framework.common.dao;

/**
 * 分页查询：data 为查询条件，页码从 1 开始
 */
public class Query<T> {
    private T data;
    private int pageNo = 1;
    private int pageSize = 20;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * @return 返回 分页起始行
     */
    public int getOffset() {
        // Rows to skip before the page; for example, pageNo 3 with pageSize 20 gives 40. The
        // setters do not check their arguments.
        return (pageNo - 1) * pageSize;
    }
}
