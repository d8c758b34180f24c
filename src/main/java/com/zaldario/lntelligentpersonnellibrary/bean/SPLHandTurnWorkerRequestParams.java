/*
 * Holds a staffId and a turnDate as strings, both null until set and read back through plain
 * getters and setters.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLHandTurnWorkerRequestParams extends BaseJsonEntity {
    private String staffId;
    private String turnDate;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getTurnDate() {
        return turnDate;
    }

    public void setTurnDate(String turnDate) {
        this.turnDate = turnDate;
    }
}
