package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request saving a staff record.
 */
public class SPLEditPersonnelFilesRequestParams extends BaseJsonEntity implements Serializable {
    private String staffId;
    private List<StaffEduInfoListBean> staffEduInfoList;
    private List<StaffBankInfoListBean> staffBankInfoList;
    private List<StaffContactInfoListBean> staffContactInfoList;
    private List<StaffFamliyInfoListBean> staffFamliyInfoList;
    private StaffPersonalInfoBean staffPersonalInfo;
    private StaffBasicInfoBean staffBasicInfo;
    private String mainDept;
    private List<String> deptList;
    private StaffWorkInfoBean staffWorkInfo;
    private AtaffContractBean ataffContract;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public List<StaffEduInfoListBean> getStaffEduInfoList() {
        return staffEduInfoList;
    }

    public void setStaffEduInfoList(List<StaffEduInfoListBean> staffEduInfoList) {
        this.staffEduInfoList = staffEduInfoList;
    }

    public List<StaffBankInfoListBean> getStaffBankInfoList() {
        return staffBankInfoList;
    }

    public void setStaffBankInfoList(List<StaffBankInfoListBean> staffBankInfoList) {
        this.staffBankInfoList = staffBankInfoList;
    }

    public List<StaffContactInfoListBean> getStaffContactInfoList() {
        return staffContactInfoList;
    }

    public void setStaffContactInfoList(List<StaffContactInfoListBean> staffContactInfoList) {
        this.staffContactInfoList = staffContactInfoList;
    }

    public List<StaffFamliyInfoListBean> getStaffFamliyInfoList() {
        return staffFamliyInfoList;
    }

    public void setStaffFamliyInfoList(List<StaffFamliyInfoListBean> staffFamliyInfoList) {
        this.staffFamliyInfoList = staffFamliyInfoList;
    }

    public StaffPersonalInfoBean getStaffPersonalInfo() {
        return staffPersonalInfo;
    }

    public void setStaffPersonalInfo(StaffPersonalInfoBean staffPersonalInfo) {
        this.staffPersonalInfo = staffPersonalInfo;
    }

    public StaffBasicInfoBean getStaffBasicInfo() {
        return staffBasicInfo;
    }

    public void setStaffBasicInfo(StaffBasicInfoBean staffBasicInfo) {
        this.staffBasicInfo = staffBasicInfo;
    }

    public String getMainDept() {
        return mainDept;
    }

    public void setMainDept(String mainDept) {
        this.mainDept = mainDept;
    }

    public List<String> getDeptList() {
        return deptList;
    }

    public void setDeptList(List<String> deptList) {
        this.deptList = deptList;
    }

    public StaffWorkInfoBean getStaffWorkInfo() {
        return staffWorkInfo;
    }

    public void setStaffWorkInfo(StaffWorkInfoBean staffWorkInfo) {
        this.staffWorkInfo = staffWorkInfo;
    }

    public AtaffContractBean getAtaffContract() {
        return ataffContract;
    }

    public void setAtaffContract(AtaffContractBean ataffContract) {
        this.ataffContract = ataffContract;
    }

    public static class StaffBasicInfoBean implements Serializable {
        private String position;
        private String immediateSuperior;
        private String postName;
        private String staffName;
        private String mobile;
        private String roster;
        private String email;
        private String staffCode;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getImmediateSuperior() {
            return immediateSuperior;
        }

        public void setImmediateSuperior(String immediateSuperior) {
            this.immediateSuperior = immediateSuperior;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRoster() {
            return roster;
        }

        public void setRoster(String roster) {
            this.roster = roster;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getStaffCode() {
            return staffCode;
        }

        public void setStaffCode(String staffCode) {
            this.staffCode = staffCode;
        }
    }

    public static class StaffWorkInfoBean implements Serializable {
        private String staffType;
        private String probation;
        private String joinDate;
        private String planTurnDate;
        private String turnDate;

        public String getStaffType() {
            return staffType;
        }

        public void setStaffType(String staffType) {
            this.staffType = staffType;
        }

        public String getProbation() {
            return probation;
        }

        public void setProbation(String probation) {
            this.probation = probation;
        }

        public String getJoinDate() {
            return joinDate;
        }

        public void setJoinDate(String joinDate) {
            this.joinDate = joinDate;
        }

        public String getPlanTurnDate() {
            return planTurnDate;
        }

        public void setPlanTurnDate(String planTurnDate) {
            this.planTurnDate = planTurnDate;
        }

        public String getTurnDate() {
            return turnDate;
        }

        public void setTurnDate(String turnDate) {
            this.turnDate = turnDate;
        }
    }

    public static class StaffPersonalInfoBean implements Serializable {
        private String placeOfOrigin;
        private String householdRegisterType;
        private String maritalStatus;
        private String politicsFace;
        private String gender;
        private String nation;
        private String birthday;
        private String idName;
        private String idCard;
        private String curResidence;
        private String socialAccount;
        private String providentFundAccount;

        public String getPlaceOfOrigin() {
            return placeOfOrigin;
        }

        public void setPlaceOfOrigin(String placeOfOrigin) {
            this.placeOfOrigin = placeOfOrigin;
        }

        public String getHouseholdRegisterType() {
            return householdRegisterType;
        }

        public void setHouseholdRegisterType(String householdRegisterType) {
            this.householdRegisterType = householdRegisterType;
        }

        public String getMaritalStatus() {
            return maritalStatus;
        }

        public void setMaritalStatus(String maritalStatus) {
            this.maritalStatus = maritalStatus;
        }

        public String getPoliticsFace() {
            return politicsFace;
        }

        public void setPoliticsFace(String politicsFace) {
            this.politicsFace = politicsFace;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getNation() {
            return nation;
        }

        public void setNation(String nation) {
            this.nation = nation;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getIdName() {
            return idName;
        }

        public void setIdName(String idName) {
            this.idName = idName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getCurResidence() {
            return curResidence;
        }

        public void setCurResidence(String curResidence) {
            this.curResidence = curResidence;
        }

        public String getSocialAccount() {
            return socialAccount;
        }

        public void setSocialAccount(String socialAccount) {
            this.socialAccount = socialAccount;
        }

        public String getProvidentFundAccount() {
            return providentFundAccount;
        }

        public void setProvidentFundAccount(String providentFundAccount) {
            this.providentFundAccount = providentFundAccount;
        }
    }

    public static class StaffEduInfoListBean implements Serializable {
        private String education;
        private String graduateDate;
        private String major;

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getGraduateDate() {
            return graduateDate;
        }

        public void setGraduateDate(String graduateDate) {
            this.graduateDate = graduateDate;
        }

        public String getMajor() {
            return major;
        }

        public void setMajor(String major) {
            this.major = major;
        }
    }

    public static class StaffBankInfoListBean implements Serializable {
        private String bankCardNum;
        private String bankName;

        public String getBankCardNum() {
            return bankCardNum;
        }

        public void setBankCardNum(String bankCardNum) {
            this.bankCardNum = bankCardNum;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    public static class StaffContactInfoListBean implements Serializable {
        private String relation;
        private String contact;
        private String mobile;

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class StaffFamliyInfoListBean implements Serializable {
    }

    public static class AtaffContractBean implements Serializable {
        private String contract_company_id;
        private String type;
        private String date_val;
        private String strat_at;
        private String end_at;
        private String renewal_num;

        public String getContract_company_id() {
            return contract_company_id;
        }

        public void setContract_company_id(String contract_company_id) {
            this.contract_company_id = contract_company_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDate_val() {
            return date_val;
        }

        public void setDate_val(String date_val) {
            this.date_val = date_val;
        }

        public String getStrat_at() {
            return strat_at;
        }

        public void setStrat_at(String strat_at) {
            this.strat_at = strat_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public String getRenewal_num() {
            return renewal_num;
        }

        public void setRenewal_num(String renewal_num) {
            this.renewal_num = renewal_num;
        }
    }
}
