/*
 * Carries one request on a BaseJsonEntity that names a staff member by staffId and staffName, plus
 * a receiver for each of four kinds of item: approvals, documents, group chats and schedules.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 请求参数
 */

public class SPLTransferResourceRequestParams extends BaseJsonEntity {

    /**
     * All six fields start null and are never checked, so any receiver left unset stays null; if
     * the request is serialized with Gson's default settings, a null field is left out of the JSON
     * rather than sent.
     */
    private String approveReceiver;
    private String docReceiver;
    private String groupChatReceiver;
    private String scheduleReceiver;
    private String staffId;
    private String staffName;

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

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
