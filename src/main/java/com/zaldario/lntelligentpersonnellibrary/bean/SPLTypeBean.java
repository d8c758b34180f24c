/*
 * Pairs a display name with either an int or a String id plus a selection flag, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.io.Serializable;

public class SPLTypeBean implements Serializable {
    private String typeName;
    private int typeId;
    private String StrTypeId;
    boolean isChoose = false;

    /**
     * Leaves StrTypeId null, while the other constructor leaves typeId at 0, so callers must read
     * the getter that matches how the bean was built.
     */
    public SPLTypeBean(String typeName, int typeId) {
        this.typeName = typeName;
        this.typeId = typeId;
    }

    public SPLTypeBean(String typeName, String strTypeId) {
        this.typeName = typeName;
        this.StrTypeId = strTypeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getStrTypeId() {
        return StrTypeId;
    }

    public void setStrTypeId(String strTypeId) {
        StrTypeId = strTypeId;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
