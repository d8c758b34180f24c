/*
 * Holds an int deleteType and a string id, both set by the constructor and changeable through
 * setters.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLDeleteRequestParams extends BaseJsonEntity {
    private int deleteType;
    private String id;

    /**
     * Arguments come type first, then id, and both are stored as given.
     */
    public SPLDeleteRequestParams(int deleteType, String id) {
        this.deleteType = deleteType;
        this.id = id;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
