package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One option of a picker: its shown name and its id.
 */
public class SPLSelectBean implements Serializable {
    public String name;
    public String id;
    private String value;

    public SPLSelectBean(String name, String id) {
        this.name = name; this.id = id;
    }

    public SPLSelectBean() {
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SPLSelectBean(String name) {
        this(name, name);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
