package com.zaldario.approve.bean;

import java.io.Serializable;
import java.util.List;

/** 地址控件的值: the area ids and the detail address. */
public class FormAddressReqBean implements Serializable {

    private String detail;
    public List<String> ids;

    public FormAddressReqBean(String detail, List<String> ids) {
        this.detail = detail;
        this.ids = ids;
    }

    public String getDetail() {
        return detail;
    }
}
