package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request for a page of staff to confirm.
 */
public class UserChangeFormalPageListRequestParams extends BaseJsonEntity implements Serializable {
    private int pageNum;
    private int pageSize;

    public UserChangeFormalPageListRequestParams(int pageSize) {
        this.pageSize = pageSize;
    }

    public UserChangeFormalPageListRequestParams() {
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
