package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request saving a section of a staff record.
 */
public class SPLSaveRecordRequestParams extends BaseJsonEntity implements Serializable {
    private SPLSaveRecordRequestParams.BankDataBean bank_data;
    private String id;
    private List<SPLSaveRecordRequestParams.StaffContactInfoDOsBean> staffContactInfoDOs;
    private List<StaffEduInfoDOsBean> staffEduInfoDOs;
    private SPLSaveRecordRequestParams.AppendDataBean append_data;
    private List<Object> family_data;
    private List<Object> company_data;
    private SPLSaveRecordRequestParams.JobDataBean job_data;
    private SPLSaveRecordRequestParams.PersonalDataBean personal_data;

    public SPLSaveRecordRequestParams.BankDataBean getBank_data() {
        return bank_data;
    }

    public void setBank_data(SPLSaveRecordRequestParams.BankDataBean bank_data) {
        this.bank_data = bank_data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<SPLSaveRecordRequestParams.StaffContactInfoDOsBean> getStaffContactInfoDOs() {
        return staffContactInfoDOs;
    }

    public void setStaffContactInfoDOs(List<SPLSaveRecordRequestParams.StaffContactInfoDOsBean> staffContactInfoDOs) {
        this.staffContactInfoDOs = staffContactInfoDOs;
    }

    public List<StaffEduInfoDOsBean> getStaffEduInfoDOs() {
        return staffEduInfoDOs;
    }

    public void setStaffEduInfoDOs(List<StaffEduInfoDOsBean> staffEduInfoDOs) {
        this.staffEduInfoDOs = staffEduInfoDOs;
    }

    public SPLSaveRecordRequestParams.AppendDataBean getAppend_data() {
        return append_data;
    }

    public void setAppend_data(SPLSaveRecordRequestParams.AppendDataBean append_data) {
        this.append_data = append_data;
    }

    public List<Object> getFamily_data() {
        return family_data;
    }

    public void setFamily_data(List<Object> family_data) {
        this.family_data = family_data;
    }

    public List<Object> getCompany_data() {
        return company_data;
    }

    public void setCompany_data(List<Object> company_data) {
        this.company_data = company_data;
    }

    public SPLSaveRecordRequestParams.JobDataBean getJob_data() {
        return job_data;
    }

    public void setJob_data(SPLSaveRecordRequestParams.JobDataBean job_data) {
        this.job_data = job_data;
    }

    public SPLSaveRecordRequestParams.PersonalDataBean getPersonal_data() {
        return personal_data;
    }

    public void setPersonal_data(SPLSaveRecordRequestParams.PersonalDataBean personal_data) {
        this.personal_data = personal_data;
    }

    public static class CompanyDataBean implements Serializable {
        private String endAt;
        private String type;
        private String contractCompanyId;
        private String startAt;
        private String renewalNum;

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getContractCompanyId() {
            return contractCompanyId;
        }

        public void setContractCompanyId(String contractCompanyId) {
            this.contractCompanyId = contractCompanyId;
        }

        public String getStartAt() {
            return startAt;
        }

        public void setStartAt(String startAt) {
            this.startAt = startAt;
        }

        public String getRenewalNum() {
            return renewalNum;
        }

        public void setRenewalNum(String renewalNum) {
            this.renewalNum = renewalNum;
        }
    }

    public static class StaffContactInfoDOsBean implements Serializable {
        private String contact;
        private String mobile;
        private String relation;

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

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }
    }

    public static class StaffEduInfoDOsBean implements Serializable {
        private String education;
        private String graduateSchool;
        private String graduateDate;
        private String major;

        public String getEducation() {
            return education;
        }

        public void setEducation(String education) {
            this.education = education;
        }

        public String getGraduateSchool() {
            return graduateSchool;
        }

        public void setGraduateSchool(String graduateSchool) {
            this.graduateSchool = graduateSchool;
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

    public static class JobDataBean implements Serializable {
        private List<String> dept_ids;
        private String immediate_superior;
        private String position;
        private String staff_code;
        private String roster;
        private String staff_type;
        private String state;
        private String join_date;
        private String probation;
        private String dept_id;
        private String post_name;
        private String company_id;
        private String turn_date;

        public List<String> getDept_ids() {
            return dept_ids;
        }

        public void setDept_ids(List<String> dept_ids) {
            this.dept_ids = dept_ids;
        }

        public String getImmediate_superior() {
            return immediate_superior;
        }

        public void setImmediate_superior(String immediate_superior) {
            this.immediate_superior = immediate_superior;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getRoster() {
            return roster;
        }

        public void setRoster(String roster) {
            this.roster = roster;
        }

        public String getStaff_type() {
            return staff_type;
        }

        public void setStaff_type(String staff_type) {
            this.staff_type = staff_type;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getJoin_date() {
            return join_date;
        }

        public void setJoin_date(String join_date) {
            this.join_date = join_date;
        }

        public String getProbation() {
            return probation;
        }

        public void setProbation(String probation) {
            this.probation = probation;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getTurn_date() {
            return turn_date;
        }

        public void setTurn_date(String turn_date) {
            this.turn_date = turn_date;
        }
    }

    public static class FamilyDataBean implements Serializable {
        private String famliyName;
        private String famliyBirthday;
        private String famliyGender;
        private String relation;
        private String famliyMobile;

        public String getFamliyName() {
            return famliyName;
        }

        public void setFamliyName(String famliyName) {
            this.famliyName = famliyName;
        }

        public String getFamliyBirthday() {
            return famliyBirthday;
        }

        public void setFamliyBirthday(String famliyBirthday) {
            this.famliyBirthday = famliyBirthday;
        }

        public String getFamliyGender() {
            return famliyGender;
        }

        public void setFamliyGender(String famliyGender) {
            this.famliyGender = famliyGender;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getFamliyMobile() {
            return famliyMobile;
        }

        public void setFamliyMobile(String famliyMobile) {
            this.famliyMobile = famliyMobile;
        }
    }

    public static class BankDataBean implements Serializable {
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

    public static class AppendDataBean implements Serializable {
        private String idCardPositive;
        private String idCardBack;
        private String educationCertificate;
        private String degreeCertificate;
        private String quitCertificate;
        private String certificatesMirror;

        public String getIdCardPositive() {
            return idCardPositive;
        }

        public void setIdCardPositive(String idCardPositive) {
            this.idCardPositive = idCardPositive;
        }

        public String getIdCardBack() {
            return idCardBack;
        }

        public void setIdCardBack(String idCardBack) {
            this.idCardBack = idCardBack;
        }

        public String getEducationCertificate() {
            return educationCertificate;
        }

        public void setEducationCertificate(String educationCertificate) {
            this.educationCertificate = educationCertificate;
        }

        public String getDegreeCertificate() {
            return degreeCertificate;
        }

        public void setDegreeCertificate(String degreeCertificate) {
            this.degreeCertificate = degreeCertificate;
        }

        public String getQuitCertificate() {
            return quitCertificate;
        }

        public void setQuitCertificate(String quitCertificate) {
            this.quitCertificate = quitCertificate;
        }

        public String getCertificatesMirror() {
            return certificatesMirror;
        }

        public void setCertificatesMirror(String certificatesMirror) {
            this.certificatesMirror = certificatesMirror;
        }
    }

    public static class PersonalDataBean implements Serializable {
        private String staff_name;
        private String mobile;
        private String idType;
        private String idCard;
        private String birthday;
        private String gender;
        private String nation;
        private String placeOfOrigin;
        private String householdRegisterType;
        private String householdLocation;
        private String curResidence;
        private String maritalStatus;
        private String politicsFace;
        private String socialAccount;
        private String providentFundAccount;
        private String firstWorkDate;
        private String email;

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdType() {
            return idType;
        }

        public void setIdType(String idType) {
            this.idType = idType;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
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

        public String getHouseholdLocation() {
            return householdLocation;
        }

        public void setHouseholdLocation(String householdLocation) {
            this.householdLocation = householdLocation;
        }

        public String getCurResidence() {
            return curResidence;
        }

        public void setCurResidence(String curResidence) {
            this.curResidence = curResidence;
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

        public String getFirstWorkDate() {
            return firstWorkDate;
        }

        public void setFirstWorkDate(String firstWorkDate) {
            this.firstWorkDate = firstWorkDate;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }
    }
}
