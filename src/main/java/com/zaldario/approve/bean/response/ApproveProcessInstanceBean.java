/*
 * State of one approval process instance: its ids (instance, business record, form, process,
 * parent instance, bpId), status, current node, originator details, an extended status, an
 * approval number and a rejection reason. Only some fields have setters; instId, bizRecordId,
 * status, curNodeId, curNodeName, formId, processId, originatorName and headPortrait are read-only
 * from outside. approvalNum is the only public field. getOriginatorHeadPortrait merges two avatar
 * fields into one result.
 */
package com.zaldario.approve.bean.response;

import android.text.TextUtils;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveProcessInstanceBean extends BaseJsonEntity {

    private boolean canReacture;
    private String instId;
    private String bizRecordId;
    /**
     * Primitive int, so an unset status reads 0.
     */
    private int status;
    private String curNodeId;       // 节点ID
    private String curNodeName;     // 节点名称
    private String formId;
    private String processId;
    public String approvalNum;
    private int extendStatue;       // （0：普通 10：自动通过）

    private String originatorId;
    private String originatorName;
    private String headPortrait;
    private String originatorDeptName;
    private String originatorHeadPortrait;
    private String parentInstId;    //父审批实例ID
    private String bpId;


    private String reason;       //驳回理由

    public String getOriginatorDeptName() {
        return originatorDeptName;
    }

    public void setOriginatorDeptName(String originatorDeptName) {
        this.originatorDeptName = originatorDeptName;
    }

    public boolean isCanReacture() {
        return canReacture;
    }

    public void setCanReacture(boolean canReacture) {
        this.canReacture = canReacture;
    }

    /**
     * 流程定义ID----------------即：theme_template的 bp_id id
     */
    public String getBpId() {
        return bpId;
    }

    public void setBpId(String bpId) {
        this.bpId = bpId;
    }

    public String getOriginatorId() {
        return originatorId;
    }

    public void setOriginatorId(String originatorId) {
        this.originatorId = originatorId;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public String getCurNodeName() {
        return curNodeName;
    }

    public String getInstId() {
        return instId;
    }

    public String getBizRecordId() {
        return bizRecordId;
    }

    public int getStatus() {
        return status;
    }

    public String getCurNodeId() {
        return curNodeId;
    }

    public String getFormId() {
        return formId;
    }

    public String getProcessId() {
        return processId;
    }

    /**
     * Prefers headPortrait and falls back to originatorHeadPortrait when headPortrait is null or
     * empty. For example, headPortrait "" and originatorHeadPortrait "a.png" gives "a.png". If
     * both are null, the result is null.
     */
    public String getOriginatorHeadPortrait() {
        // 兼容处理
        return TextUtils.isEmpty(headPortrait) ? originatorHeadPortrait : headPortrait;
    }

    /**
     * Sets only the fallback field. While headPortrait is non-empty, the getter keeps returning
     * headPortrait, not the value set here.
     */
    public void setOriginatorHeadPortrait(String originatorHeadPortrait) {
        this.originatorHeadPortrait = originatorHeadPortrait;
    }

    public int getExtendStatue() {
        return extendStatue;
    }

    public void setExtendStatue(int extendStatue) {
        this.extendStatue = extendStatue;
    }

    public String getParentInstId() {
        return parentInstId;
    }

    public void setParentInstId(String parentInstId) {
        this.parentInstId = parentInstId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
