package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request for a page of leaving requests.
 */
public class SPLHandleResignationListRequestParams extends BaseJsonEntity implements Serializable {
    private int pageNum;
    private int pageSize;

    public SPLHandleResignationListRequestParams(int pageSize) {
        this.pageSize = pageSize;
    }

    public SPLHandleResignationListRequestParams() {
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
