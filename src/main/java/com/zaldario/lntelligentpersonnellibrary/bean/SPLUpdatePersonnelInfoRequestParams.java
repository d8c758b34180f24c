/*
 * Carries the fields of a request that edits one employee's personal record, as a plain holder
 * extending BaseJsonEntity with one getter and setter pair per field. Callers fill it through the
 * setters and pass the object on. Nothing here validates, converts or links fields, so the
 * required markers in the field notes are not enforced by this class. String fields start as empty
 * strings except workYears, which starts as null like every Integer field, so a caller who sets
 * nothing sees a mix of empty and null values.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

/**
 * 修改人员信息
 *
 */

public class SPLUpdatePersonnelInfoRequestParams extends BaseJsonEntity {
    //非必填
    private String birthday = "";//生日
    //非必填
    private String curResidence = "";//现居住地
    //非必填
    private String email = "";//E-mail
    //非必填
    private String firstWorkDate = "";//参加工作日期
    //非必填
    private String gender = "";//性别 01男 02女
    //非必填
    private String householdLocation = "";//户籍所在地
    //非必填
    private Integer householdRegisterType;//户籍类型 1农村 2城镇(非农)
    // 必填
    private String id = "";//员工ID
    //非必填
    private String idCard = "";//身份证
    //非必填
    private String idName = "";//户口本姓名
    //非必填
    private Integer idType;//证件类型0：中国国内身份证 1：外国人居留证 2：港澳台居民居住证 3：港澳居民来往内地通行证
    //非必填
    private Integer maritalStatus;//婚姻状态 0未婚  1已婚 2离异 3再婚4丧偶
    //非必填
    private String nation = "";//民族
    //非必填
    private String placeOfOrigin = "";//籍贯
    //非必填
    private Integer politicsFace;//政治面貌
    //非必填
    private String providentFundAccount = "";//公积金账号
    //非必填
    private String socialAccount = "";//社保账号（选填）
    /**
     * A second identifier besides id; the two are stored separately and neither is derived from
     * the other here.
     */
    private String staffId = "";//员工工号 必填
    //非必填
    private String workYears;//本行从业起始时间
    private String staffName = "";//员工姓名(用于提交变更申请) 必填
    private String mobile = "";//手机号码 必填

    /**
     * Returns the stored value unchanged, which is the empty string when the setter was never
     * called.
     */
    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCurResidence() {
        return curResidence;
    }

    public void setCurResidence(String curResidence) {
        this.curResidence = curResidence;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstWorkDate() {
        return firstWorkDate;
    }

    public void setFirstWorkDate(String firstWorkDate) {
        this.firstWorkDate = firstWorkDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getHouseholdLocation() {
        return householdLocation;
    }

    public void setHouseholdLocation(String householdLocation) {
        this.householdLocation = householdLocation;
    }

    /**
     * Returns null until set, because the Integer fields have no initializer; a caller reading it
     * as an int would throw on unboxing.
     */
    public Integer getHouseholdRegisterType() {
        return householdRegisterType;
    }

    public void setHouseholdRegisterType(Integer householdRegisterType) {
        this.householdRegisterType = householdRegisterType;
    }

    public String getId() {
        return id;
    }

    /**
     * Accepts any value, including null or empty, with no check, even though the field note marks
     * id as required.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdName() {
        return idName;
    }

    public void setIdName(String idName) {
        this.idName = idName;
    }

    /**
     * Returns null until set; the meaning of each number comes from the field note, and no range
     * check keeps values within it.
     */
    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    public Integer getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(Integer maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPlaceOfOrigin() {
        return placeOfOrigin;
    }

    public void setPlaceOfOrigin(String placeOfOrigin) {
        this.placeOfOrigin = placeOfOrigin;
    }

    public String getProvidentFundAccount() {
        return providentFundAccount;
    }

    public void setProvidentFundAccount(String providentFundAccount) {
        this.providentFundAccount = providentFundAccount;
    }

    public String getSocialAccount() {
        return socialAccount;
    }

    public void setSocialAccount(String socialAccount) {
        this.socialAccount = socialAccount;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    /**
     * Returns null when never set, unlike the other String getters here, which return the empty
     * string.
     */
    public String getWorkYears() {
        return workYears;
    }

    public void setWorkYears(String workYears) {
        this.workYears = workYears;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    /**
     * Returns null until set; this class gives no code list for the values.
     */
    public Integer getPoliticsFace() {
        return politicsFace;
    }

    public void setPoliticsFace(Integer politicsFace) {
        this.politicsFace = politicsFace;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Stores the value as given; like staffName and staffId, mobile is marked required but may
     * still be left empty.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
