/*
 * One approval list item: names, ids, status codes, start and end times, digest entries, a hang-up
 * flag and a selection flag. Most members are plain getters and setters. Two accessors derive
 * values: getRecordByRelationMap merges the nested orig_record_obj map into relationMap, and
 * getOriginatorHeadPortrait prefers headPortrait over originatorHeadPortrait.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.ArrayList;
import java.util.Map;

public class QueryApproveItemBean extends BaseJsonEntity {
    /**
     * All of these default to null; headPortrait has no setter in this class and is read only by
     * getOriginatorHeadPortrait.
     */
    private String name, bizRecordId, originatorName, curNodeName, processName, instId, headPortrait, originatorHeadPortrait, approvalNum,result,originatorTime;
    private ArrayList<QueryApproveDigestBean> digest;
    private int status;
    private int processStatus;
    private long startedTime;
    private long endedTime;
    private boolean isSelected;

    /**
     * 是否是挂起
     */
    private boolean hangUp;


    private Map<String,Object> relationMap;

    //获取关联字段
    public Map<String, Object> getRecordByRelationMap() {
        try {
            if (relationMap != null && relationMap.containsKey("orig_record_obj")) {
                //关联字段
                relationMap.putAll((Map<? extends String, ?>) relationMap.get("orig_record_obj"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return relationMap;
    }

    /**
     * Stores the caller's map reference, so a later merge writes into that same map object.
     */
    public void setRelationMap(Map<String, Object> relationMap) {
        this.relationMap = relationMap;
    }

    public boolean isHangUp() {
        return hangUp;
    }

    public void setHangUp(boolean hangUp) {
        this.hangUp = hangUp;
    }

    public String getApprovalNum() {
        return approvalNum;
    }

    public void setApprovalNum(String approvalNum) {
        this.approvalNum = approvalNum;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOriginatorTime() {
        return originatorTime;
    }

    public void setOriginatorTime(String originatorTime) {
        this.originatorTime = originatorTime;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginatorName(String originatorName) {
        this.originatorName = originatorName;
    }

    public void setCurNodeName(String curNodeName) {
        this.curNodeName = curNodeName;
    }

    public void setBizRecordId(String bizRecordId) {
        this.bizRecordId = bizRecordId;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setEndedTime(long endedTime) {
        this.endedTime = endedTime;
    }

    public void setInstId(String instId) {
        this.instId = instId;
    }

    public void setStartedTime(long startedTime) {
        this.startedTime = startedTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setProcessStatus(int processStatus) {
        this.processStatus = processStatus;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getProcessStatus() {
        return processStatus;
    }

    public String getCurNodeName() {
        return curNodeName;
    }

    public String getOriginatorName() {
        return originatorName;
    }

    public long getEndedTime() {
        return endedTime;
    }

    public long getStartedTime() {
        return startedTime;
    }

    public int getStatus() {
        return status;
    }

    public String getBizRecordId() {
        return bizRecordId;
    }

    public String getInstId() {
        return instId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getOriginatorHeadPortrait() {
        // Returns headPortrait unless it is null or empty, else originatorHeadPortrait, which may
        // itself be null. Example: headPortrait "" and originatorHeadPortrait "x" gives "x".
        return TextUtils.isEmpty(headPortrait) ? originatorHeadPortrait : headPortrait;
    }

    public void setOriginatorHeadPortrait(String originatorHeadPortrait) {
        this.originatorHeadPortrait = originatorHeadPortrait;
    }

    public ArrayList<QueryApproveDigestBean> getDigest() {
        return digest;
    }

    public void setDigest(ArrayList<QueryApproveDigestBean> digest) {
        this.digest = digest;
    }


}
