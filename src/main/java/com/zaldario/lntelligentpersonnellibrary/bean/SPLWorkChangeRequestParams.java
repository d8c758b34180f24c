/*
 * Holds the fields of a staff change request as a plain BaseJsonEntity subclass with one getter
 * and setter pair each. Every field starts as null, and which fields a change type needs is
 * recorded only in the field notes, not checked here.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 人员异动
 *
 */

public class SPLWorkChangeRequestParams extends BaseJsonEntity {
    private String changeType;//否 31即岗
    private String contractCompanyId;//类型为30,31时必填ID
    private String deptId;//31需填,新的部门id
    /**
     * Kept as a String even though it holds a timestamp; nothing here parses or validates it.
     */
    private String effectiveDate;//	是 生效日期,时间戳
    private String position;//31必填	岗位id,新的岗位
    private String postName;//31必填,新的岗位名称
    private String staffId;//是	流程号或者单据号（异动id）

    public String getChangeType() {
        return changeType;
    }

    /**
     * Stores any string; no check ties the value to the fields its type needs.
     */
    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public String getContractCompanyId() {
        return contractCompanyId;
    }

    public void setContractCompanyId(String contractCompanyId) {
        this.contractCompanyId = contractCompanyId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
