/*
 * Holds a response envelope made of a status string, an integer code and a list of rule records.
 * Each record is a DataBean of 59 fields, each with a plain getter and setter. Values go in
 * through the setters and come out through the getters, and nothing here validates, converts,
 * copies or defaults them. Both the envelope and DataBean implement Serializable, so a filled
 * instance can go through Java serialization. Every value placed in the Object-typed fields must
 * itself be serializable, or writing fails with NotSerializableException.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance has status and data null and code 0, so a caller must check getData() for null
 * before iterating over it.
 */
public class SPLSelectRelesBean implements Serializable{


    /**
     * Kept as a raw string, so compare it with equals rather than ==, and allow for null when it
     * was never set.
     */
    private String status;
    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Stored by reference, and every element is a DataBean. DataBean therefore has to implement
     * Serializable for the envelope and its list to serialize.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns the held list itself, so adding or removing through the result changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class holds no reference to an outer SPLSelectRelesBean, so a single record
     * can be created, passed around or serialized on its own.
     */
    public static class DataBean implements Serializable{

        /**
         * Typed Object, so its runtime type is whatever was assigned. Test it with instanceof
         * before casting, and note that serialization needs the assigned value to be Serializable.
         */
        private Object ruleTimingId;
        /**
         * The rule id is a String here while bpId is a long, so comparing or combining the two
         * needs an explicit conversion.
         */
        private String ruleId;
        /**
         * A primitive long that reads 0 when unset. SPLSendRequestParams takes its bpid as a
         * String, so handing this value over needs a conversion such as String.valueOf(bpId).
         */
        private long bpId;
        private String createBy;
        /**
         * The create and update times are plain strings kept exactly as given. Nothing here parses
         * them, so any date arithmetic must parse them first.
         */
        private String createTime;
        private String updateBy;
        private String updateTime;
        private String ruleName;
        /**
         * Held as a String, not a boolean, as is every enable, disable and report flag below. Test
         * such flags with equals against a known value, and expect null when unset, since no
         * default is assigned.
         */
        private String isEnabled;
        private String ruleType;
        /**
         * One string holds all the work days. The class neither splits nor checks it, so any
         * parsing of its contents is left to callers.
         */
        private String weekWorkDays;
        private String enableHolidayAdjust;
        /**
         * The start and specified dates are strings too, with no format enforced here.
         */
        private String startDate;
        private String specifiedDate;
        /**
         * Nothing here links a flag to the numeric fields near it. A limit such as registerFixNum
         * keeps its value whatever enableRegisterFixNum holds.
         */
        private String enableWifiRegister;
        private String enableAddressRegister;
        private String enableRegisterFix;
        private String enableSpeedPunch;
        private String enableOutRegister;
        private String enableRegisterFixNum;
        /**
         * Like every int field in this class, an unset value reads as 0, which looks the same as
         * an explicit 0.
         */
        private int registerFixNum;
        private String enableRegisterFixDays;
        private int registerFixDays;
        private String reportToLeader;
        private String reportToUser;
        private String enableRemind;
        /**
         * An int, so only whole numbers fit. The description on the next field is set separately
         * and is not derived from this value.
         */
        private int onRemindMinutes;
        private String onRemindDesc;
        private int offRemindMinutes;
        private String offRemindDesc;
        private String enableLate;
        /**
         * As far as this class goes, lateMinutes and lateNum are two unrelated ints. No check
         * keeps either non-negative, so a negative value passes through unchanged.
         */
        private int lateMinutes;
        private int lateNum;
        private String enableLeave;
        private int leaveMinutes;
        private int leaveNum;
        private String enableSeriousLate;
        /**
         * seriousLateMinutes is kept apart from lateMinutes with no ordering check between them,
         * so any relation between the two values is up to whoever sets them.
         */
        private int seriousLateMinutes;
        private String enableSeriousLeave;
        private int seriousLeaveMinutes;
        private String disableOff;
        private String enableAbsent;
        private int absentLateMinutes;
        private int absentLeaveMinutes;
        /**
         * The fields from remark through deleteFlag are typed Object, so their values keep
         * whatever runtime type was assigned. Each must be Serializable for the record to
         * serialize.
         */
        private Object remark;
        private Object targetUserNum;
        private Object operater;
        private Object deleteFlag;
        private String enableArriveLate;
        private int arriveLateMin;
        private int leaveLateMin;
        /**
         * Carried as data only; nothing in the class changes or compares it when other fields are
         * set.
         */
        private int version;
        /**
         * The six list-named fields from here down are typed Object, not List, so callers must
         * check the runtime type and cast before iterating. A null, a List or any other value can
         * sit here.
         */
        private Object ruleShiftList;
        private Object hrAttRuleTargetDOList;
        private Object ruleReportUserDoList;
        private Object hrAttRuleShiftDoList;
        private Object hrAttRuleWifiDOList;
        private Object hrAttRuleAddressDOList;
        /**
         * A plain boolean that starts false. Unlike the fields above, it has a boolean-style
         * accessor pair, isChoose() and setChoose().
         */
        private boolean isChoose;

        public Object getRuleTimingId() {
            return ruleTimingId;
        }

        public void setRuleTimingId(Object ruleTimingId) {
            this.ruleTimingId = ruleTimingId;
        }

        public String getRuleId() {
            return ruleId;
        }

        public void setRuleId(String ruleId) {
            this.ruleId = ruleId;
        }

        public long getBpId() {
            return bpId;
        }

        public void setBpId(long bpId) {
            this.bpId = bpId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }

        /**
         * getIsEnabled keeps the is prefix inside a get name, so accessor-based tools see a
         * property named isEnabled.
         */
        public String getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(String isEnabled) {
            this.isEnabled = isEnabled;
        }

        public String getRuleType() {
            return ruleType;
        }

        public void setRuleType(String ruleType) {
            this.ruleType = ruleType;
        }

        public String getWeekWorkDays() {
            return weekWorkDays;
        }

        public void setWeekWorkDays(String weekWorkDays) {
            this.weekWorkDays = weekWorkDays;
        }

        public String getEnableHolidayAdjust() {
            return enableHolidayAdjust;
        }

        public void setEnableHolidayAdjust(String enableHolidayAdjust) {
            this.enableHolidayAdjust = enableHolidayAdjust;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getSpecifiedDate() {
            return specifiedDate;
        }

        public void setSpecifiedDate(String specifiedDate) {
            this.specifiedDate = specifiedDate;
        }

        public String getEnableWifiRegister() {
            return enableWifiRegister;
        }

        public void setEnableWifiRegister(String enableWifiRegister) {
            this.enableWifiRegister = enableWifiRegister;
        }

        public String getEnableAddressRegister() {
            return enableAddressRegister;
        }

        public void setEnableAddressRegister(String enableAddressRegister) {
            this.enableAddressRegister = enableAddressRegister;
        }

        public String getEnableRegisterFix() {
            return enableRegisterFix;
        }

        public void setEnableRegisterFix(String enableRegisterFix) {
            this.enableRegisterFix = enableRegisterFix;
        }

        public String getEnableSpeedPunch() {
            return enableSpeedPunch;
        }

        public void setEnableSpeedPunch(String enableSpeedPunch) {
            this.enableSpeedPunch = enableSpeedPunch;
        }

        public String getEnableOutRegister() {
            return enableOutRegister;
        }

        public void setEnableOutRegister(String enableOutRegister) {
            this.enableOutRegister = enableOutRegister;
        }

        public String getEnableRegisterFixNum() {
            return enableRegisterFixNum;
        }

        public void setEnableRegisterFixNum(String enableRegisterFixNum) {
            this.enableRegisterFixNum = enableRegisterFixNum;
        }

        public int getRegisterFixNum() {
            return registerFixNum;
        }

        public void setRegisterFixNum(int registerFixNum) {
            this.registerFixNum = registerFixNum;
        }

        public String getEnableRegisterFixDays() {
            return enableRegisterFixDays;
        }

        public void setEnableRegisterFixDays(String enableRegisterFixDays) {
            this.enableRegisterFixDays = enableRegisterFixDays;
        }

        public int getRegisterFixDays() {
            return registerFixDays;
        }

        public void setRegisterFixDays(int registerFixDays) {
            this.registerFixDays = registerFixDays;
        }

        public String getReportToLeader() {
            return reportToLeader;
        }

        public void setReportToLeader(String reportToLeader) {
            this.reportToLeader = reportToLeader;
        }

        public String getReportToUser() {
            return reportToUser;
        }

        public void setReportToUser(String reportToUser) {
            this.reportToUser = reportToUser;
        }

        public String getEnableRemind() {
            return enableRemind;
        }

        public void setEnableRemind(String enableRemind) {
            this.enableRemind = enableRemind;
        }

        public int getOnRemindMinutes() {
            return onRemindMinutes;
        }

        public void setOnRemindMinutes(int onRemindMinutes) {
            this.onRemindMinutes = onRemindMinutes;
        }

        public String getOnRemindDesc() {
            return onRemindDesc;
        }

        public void setOnRemindDesc(String onRemindDesc) {
            this.onRemindDesc = onRemindDesc;
        }

        public int getOffRemindMinutes() {
            return offRemindMinutes;
        }

        public void setOffRemindMinutes(int offRemindMinutes) {
            this.offRemindMinutes = offRemindMinutes;
        }

        public String getOffRemindDesc() {
            return offRemindDesc;
        }

        public void setOffRemindDesc(String offRemindDesc) {
            this.offRemindDesc = offRemindDesc;
        }

        public String getEnableLate() {
            return enableLate;
        }

        public void setEnableLate(String enableLate) {
            this.enableLate = enableLate;
        }

        public int getLateMinutes() {
            return lateMinutes;
        }

        public void setLateMinutes(int lateMinutes) {
            this.lateMinutes = lateMinutes;
        }

        public int getLateNum() {
            return lateNum;
        }

        public void setLateNum(int lateNum) {
            this.lateNum = lateNum;
        }

        public String getEnableLeave() {
            return enableLeave;
        }

        public void setEnableLeave(String enableLeave) {
            this.enableLeave = enableLeave;
        }

        public int getLeaveMinutes() {
            return leaveMinutes;
        }

        public void setLeaveMinutes(int leaveMinutes) {
            this.leaveMinutes = leaveMinutes;
        }

        public int getLeaveNum() {
            return leaveNum;
        }

        public void setLeaveNum(int leaveNum) {
            this.leaveNum = leaveNum;
        }

        public String getEnableSeriousLate() {
            return enableSeriousLate;
        }

        public void setEnableSeriousLate(String enableSeriousLate) {
            this.enableSeriousLate = enableSeriousLate;
        }

        public int getSeriousLateMinutes() {
            return seriousLateMinutes;
        }

        public void setSeriousLateMinutes(int seriousLateMinutes) {
            this.seriousLateMinutes = seriousLateMinutes;
        }

        public String getEnableSeriousLeave() {
            return enableSeriousLeave;
        }

        public void setEnableSeriousLeave(String enableSeriousLeave) {
            this.enableSeriousLeave = enableSeriousLeave;
        }

        public int getSeriousLeaveMinutes() {
            return seriousLeaveMinutes;
        }

        public void setSeriousLeaveMinutes(int seriousLeaveMinutes) {
            this.seriousLeaveMinutes = seriousLeaveMinutes;
        }

        public String getDisableOff() {
            return disableOff;
        }

        public void setDisableOff(String disableOff) {
            this.disableOff = disableOff;
        }

        public String getEnableAbsent() {
            return enableAbsent;
        }

        public void setEnableAbsent(String enableAbsent) {
            this.enableAbsent = enableAbsent;
        }

        public int getAbsentLateMinutes() {
            return absentLateMinutes;
        }

        public void setAbsentLateMinutes(int absentLateMinutes) {
            this.absentLateMinutes = absentLateMinutes;
        }

        public int getAbsentLeaveMinutes() {
            return absentLeaveMinutes;
        }

        public void setAbsentLeaveMinutes(int absentLeaveMinutes) {
            this.absentLeaveMinutes = absentLeaveMinutes;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getTargetUserNum() {
            return targetUserNum;
        }

        public void setTargetUserNum(Object targetUserNum) {
            this.targetUserNum = targetUserNum;
        }

        public Object getOperater() {
            return operater;
        }

        public void setOperater(Object operater) {
            this.operater = operater;
        }

        public Object getDeleteFlag() {
            return deleteFlag;
        }

        public void setDeleteFlag(Object deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getEnableArriveLate() {
            return enableArriveLate;
        }

        public void setEnableArriveLate(String enableArriveLate) {
            this.enableArriveLate = enableArriveLate;
        }

        public int getArriveLateMin() {
            return arriveLateMin;
        }

        public void setArriveLateMin(int arriveLateMin) {
            this.arriveLateMin = arriveLateMin;
        }

        public int getLeaveLateMin() {
            return leaveLateMin;
        }

        public void setLeaveLateMin(int leaveLateMin) {
            this.leaveLateMin = leaveLateMin;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public Object getRuleShiftList() {
            return ruleShiftList;
        }

        public void setRuleShiftList(Object ruleShiftList) {
            this.ruleShiftList = ruleShiftList;
        }

        public Object getHrAttRuleTargetDOList() {
            return hrAttRuleTargetDOList;
        }

        public void setHrAttRuleTargetDOList(Object hrAttRuleTargetDOList) {
            this.hrAttRuleTargetDOList = hrAttRuleTargetDOList;
        }

        public Object getRuleReportUserDoList() {
            return ruleReportUserDoList;
        }

        public void setRuleReportUserDoList(Object ruleReportUserDoList) {
            this.ruleReportUserDoList = ruleReportUserDoList;
        }

        public Object getHrAttRuleShiftDoList() {
            return hrAttRuleShiftDoList;
        }

        public void setHrAttRuleShiftDoList(Object hrAttRuleShiftDoList) {
            this.hrAttRuleShiftDoList = hrAttRuleShiftDoList;
        }

        public Object getHrAttRuleWifiDOList() {
            return hrAttRuleWifiDOList;
        }

        public void setHrAttRuleWifiDOList(Object hrAttRuleWifiDOList) {
            this.hrAttRuleWifiDOList = hrAttRuleWifiDOList;
        }

        public Object getHrAttRuleAddressDOList() {
            return hrAttRuleAddressDOList;
        }

        public void setHrAttRuleAddressDOList(Object hrAttRuleAddressDOList) {
            this.hrAttRuleAddressDOList = hrAttRuleAddressDOList;
        }

        /**
         * Under the JavaBeans naming rule, this getter and setChoose expose a property named
         * choose, while the field itself is named isChoose. A tool mapping by accessors and one
         * mapping by fields therefore see different names.
         */
        public boolean isChoose() {
            return isChoose;
        }

        /**
         * The parameter is named choose, so the field isChoose can be assigned without a this
         * prefix. Renaming the parameter to isChoose would make this line assign the parameter to
         * itself unless this. is added.
         */
        public void setChoose(boolean choose) {
            isChoose = choose;
        }


    }
}
