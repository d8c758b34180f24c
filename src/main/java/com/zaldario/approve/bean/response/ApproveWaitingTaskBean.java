/*
 * A pending approval task as seen by its handler: ids of the task, instance, process and
 * originator, the assigned user and approver name, the current node and its type, a start time, a
 * status, a hang-up flag and an avatar. Setters exist only for hangUp, taskStartedTime,
 * procNodeType, curNodeId and headPortrait; every other field is read-only from outside.
 */
package com.zaldario.approve.bean.response;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

public class ApproveWaitingTaskBean extends BaseJsonEntity {

    private boolean hangUp;
    private String taskId;
    private String instId;
    private String processId;
    private String originatorId;
    private String originatorName;
    /**
     * Boxed Long, so it stays null when no start time is given. Unboxing it to long without a null
     * check throws NullPointerException.
     */
    private Long taskStartedTime;
    private String assignedUser;
    private String approverName;
    /**
     * Primitive int, so an unset status reads 0.
     */
    private int status;
    private String curNodeId;           // 节点ID
    private String curNodeName;         // 节点名称
    private String procNodeType;        // BEGIN 提交审批 END 结束
    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public Long getTaskStartedTime() {
        return taskStartedTime;
    }

    public void setTaskStartedTime(Long taskStartedTime) {
        this.taskStartedTime = taskStartedTime;
    }

    public boolean isHangUp() {
        return hangUp;
    }

    public void setHangUp(boolean hangUp) {
        this.hangUp = hangUp;
    }

    public String getProcNodeType() {
        return procNodeType;
    }

    public void setProcNodeType(String procNodeType) {
        this.procNodeType = procNodeType;
    }

    public String getCurNodeId() {
        return curNodeId;
    }

    public void setCurNodeId(String curNodeId) {
        this.curNodeId = curNodeId;
    }

    public String getInstId() {
        return instId;
    }

    public String getProcessId() {
        return processId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getOriginatorId() {
        return originatorId;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public String getAssignedUser() {
        return assignedUser;
    }

    public String getApproverName() {
        return approverName;
    }

    public String getCurNodeName() {
        return curNodeName;
    }

    public int getStatus() {
        return status;
    }
}
