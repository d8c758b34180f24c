/*
 * Mutable request body with staff id, remark, reason and quit date strings, two int codes and a
 * nested SPLResourceRequestParams. Each field is read and written through its own getter and
 * setter.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLConfirmInfoRequestParams extends BaseJsonEntity {
    private String staffId;
    private String quitRemark;
    private String reason;
    private String quitDate;
    /**
     * Starts at 0, the same value operType takes when it is never set.
     */
    private int quitStatu = 0;
    private int operType;
    /**
     * Null until setResources is called; the object is stored by reference, so later changes to it
     * still show here.
     */
    private SPLResourceRequestParams resources;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getQuitRemark() {
        return quitRemark;
    }

    public void setQuitRemark(String quitRemark) {
        this.quitRemark = quitRemark;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getQuitDate() {
        return quitDate;
    }

    public void setQuitDate(String quitDate) {
        this.quitDate = quitDate;
    }

    public int getQuitStatu() {
        return quitStatu;
    }

    public void setQuitStatu(int quitStatu) {
        this.quitStatu = quitStatu;
    }

    public int getOperType() {
        return operType;
    }

    public void setOperType(int operType) {
        this.operType = operType;
    }

    public SPLResourceRequestParams getResources() {
        return resources;
    }

    public void setResources(SPLResourceRequestParams resources) {
        this.resources = resources;
    }
}
