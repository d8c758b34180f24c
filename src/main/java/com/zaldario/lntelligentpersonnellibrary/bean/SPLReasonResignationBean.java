package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One reason for leaving and whether it is ticked.
 */
public class SPLReasonResignationBean implements Serializable {
    private String name;
    private boolean choose;

    public SPLReasonResignationBean(String name, boolean choose) {
        this.name = name; this.choose = choose;
    }

    public SPLReasonResignationBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
