package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request for a page of onboarding requests.
 */
public class SPLInductionListRequestParams extends BaseJsonEntity implements Serializable {
    private int status;
    private int pageNum;
    private int pageSize;

    public SPLInductionListRequestParams(int pageSize) {
        this.pageSize = pageSize;
    }

    public SPLInductionListRequestParams() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
