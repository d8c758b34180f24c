/*
 * Request body of four string ids, bpId, deptId, instId and staffId, each written only through its
 * setter and read through its getter. No constructor sets them, so any id whose setter is not
 * called stays null.
 */
package com.zaldario.approve.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveDetailsReqBean extends BaseJsonEntity {

    private String bpId;
    private String deptId;
    private String instId;
    private String staffId;

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public String getBpId() {
        return bpId;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getInstId() {
        return instId;
    }

    public String getStaffId() {
        return staffId;
    }
}
