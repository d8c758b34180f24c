package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request starting an approval.
 */
public class SPLSmartApproveRequestParams extends BaseJsonEntity implements Serializable {
    private SPLSmartApproveRequestParams.SmartPersonnelEntity smartPersonnelEntity;
    private String smartApprovalType;
    private String processName;
    private String processId;

    public SPLSmartApproveRequestParams.SmartPersonnelEntity getSmartPersonnelEntity() {
        return smartPersonnelEntity;
    }

    public void setSmartPersonnelEntity(SPLSmartApproveRequestParams.SmartPersonnelEntity smartPersonnelEntity) {
        this.smartPersonnelEntity = smartPersonnelEntity;
    }

    public String getSmartApprovalType() {
        return smartApprovalType;
    }

    public void setSmartApprovalType(String smartApprovalType) {
        this.smartApprovalType = smartApprovalType;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public static class SmartPersonnelEntity implements Serializable {
    }
}
