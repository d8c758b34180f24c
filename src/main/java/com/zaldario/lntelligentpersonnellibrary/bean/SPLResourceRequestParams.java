/*
 * Groups a staffId and a staffName with four receiver strings, one for each kind of permission
 * named in the field comments, each behind a plain getter and setter. SPLConfirmInfoRequestParams
 * stores an instance of this class in its resources field.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class SPLResourceRequestParams  extends BaseJsonEntity {
    /**
     * Every field is null until its setter is called; no setter checks or trims its value.
     */
    private String staffId;
    //审批权限
    private String approveReceiver;
    //文档权限
    private String docReceiver;
    //激活群聊权限
    private String groupChatReceiver;
    //行程授权权限
    private String scheduleReceiver;
    /**
     * Kept apart from staffId; nothing here ties the name to the id.
     */
    private String staffName;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getApproveReceiver() {
        return approveReceiver;
    }

    public void setApproveReceiver(String approveReceiver) {
        this.approveReceiver = approveReceiver;
    }

    public String getDocReceiver() {
        return docReceiver;
    }

    public void setDocReceiver(String docReceiver) {
        this.docReceiver = docReceiver;
    }

    public String getGroupChatReceiver() {
        return groupChatReceiver;
    }

    public void setGroupChatReceiver(String groupChatReceiver) {
        this.groupChatReceiver = groupChatReceiver;
    }

    public String getScheduleReceiver() {
        return scheduleReceiver;
    }

    public void setScheduleReceiver(String scheduleReceiver) {
        this.scheduleReceiver = scheduleReceiver;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
