package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request for a page of to-dos.
 */
public class SPLAllTodoListRequestParams extends BaseJsonEntity implements Serializable {
    public int pageNum;

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
