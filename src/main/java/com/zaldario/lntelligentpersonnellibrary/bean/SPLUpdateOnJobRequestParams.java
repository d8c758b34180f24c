/*
 * Bundles fourteen editable job fields of one staff member, all Strings with plain accessors, into
 * a BaseJsonEntity request.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 说明：修改员工在职信息 请求参数类
 */

public class SPLUpdateOnJobRequestParams extends BaseJsonEntity{

    /**
     * Multiword names here are camelCase while SPLToBeEntryDataBean uses snake_case, so only
     * single-word fields such as position, probation, roster and state match by name; the rest,
     * like depId and joinDate, must be mapped by hand.
     */
    private String depId;
    private String immediateSuperior;
    /**
     * joinDate and turnDate are unparsed strings; no date format, and no order between the two
     * dates, is enforced.
     */
    private String joinDate;
    /**
     * mainDep sits beside depId as a second department value; no code here ties the two together.
     */
    private String mainDep;
    private String position;
    private String postName;
    /**
     * probation, like state and staffType, is a String whose allowed values this class does not
     * check.
     */
    private String probation;
    private String roster;
    private String staffCode;
    /**
     * All fields start null; under Gson's default settings null fields are omitted, so only the
     * fields that were set reach the JSON.
     */
    private String staffId;
    private String staffType;
    private String state;
    private String turnDate;
    /**
     * contractCompanyId matches the field of the same name in CompanyDataBean, while the outer
     * bean's company_id does not match by name.
     */
    private String contractCompanyId;

    public String getDepId() {
        return depId;
    }

    public void setDepId(String depId) {
        this.depId = depId;
    }

    public String getImmediateSuperior() {
        return immediateSuperior;
    }

    public void setImmediateSuperior(String immediateSuperior) {
        this.immediateSuperior = immediateSuperior;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getMainDep() {
        return mainDep;
    }

    public void setMainDep(String mainDep) {
        this.mainDep = mainDep;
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

    public String getProbation() {
        return probation;
    }

    public void setProbation(String probation) {
        this.probation = probation;
    }

    public String getRoster() {
        return roster;
    }

    public void setRoster(String roster) {
        this.roster = roster;
    }

    public String getStaffCode() {
        return staffCode;
    }

    public void setStaffCode(String staffCode) {
        this.staffCode = staffCode;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTurnDate() {
        return turnDate;
    }

    public void setTurnDate(String turnDate) {
        this.turnDate = turnDate;
    }

    public String getContractCompanyId() {
        return contractCompanyId;
    }

    public void setContractCompanyId(String contractCompanyId) {
        this.contractCompanyId = contractCompanyId;
    }
}
