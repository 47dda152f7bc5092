/*
 * List form of Result that keeps its list in the inherited data field, so getDatalist and getData
 * return the same list, plus a separate total.
 */
package com.zenreza.framework.common.dao;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表结果：成功标志、错误信息、数据列表（默认空列表）和总数
 */
public class ResultList<T> extends Result<List<T>> {
    private int total;

    /**
     * Starts with an empty list, so failure paths that set no data still return a list.
     */
    public ResultList() {
        setData(new ArrayList<T>());
    }

    public List<T> getDatalist() {
        return getData();
    }

    public void setDatalist(List<T> datalist) {
        setData(datalist);
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
