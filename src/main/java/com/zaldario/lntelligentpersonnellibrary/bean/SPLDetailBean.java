package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with one staff member's whole record.
 */
public class SPLDetailBean extends BaseDataModleBean implements Serializable {
    private SPLDetailDataBean data;

    public SPLDetailDataBean getData() {
        return data;
    }

    public void setData(SPLDetailDataBean data) {
        this.data = data;
    }

    public static class SPLDetailDataBean implements Serializable {
        private StaffBasicInfoBean staffBasicInfo;
        private StaffWorkInfoBean staffWorkInfo;
        private StaffBankInfoBean staffBankInfo;
        private List<StaffContactInfoListBean> staffContactInfoList;
        private List<StaffEduInfoListBean> staffEduInfoList;
        private List<StaffEnclosuresBean> staffEnclosures;
        private List<StaffFamliyInfoListBean> staffFamliyInfoList;
        private List<MainDeptBean> deptList;
        private MainDeptBean mainDept;
        private StaffContractBean staffContract;
        private StaffPersonalInfoBean staffPersonalInfo;
        private List<StaffContractDTOs> staffContractDTOs;

        public StaffBasicInfoBean getStaffBasicInfo() {
            return staffBasicInfo;
        }

        public void setStaffBasicInfo(StaffBasicInfoBean staffBasicInfo) {
            this.staffBasicInfo = staffBasicInfo;
        }

        public StaffWorkInfoBean getStaffWorkInfo() {
            return staffWorkInfo;
        }

        public void setStaffWorkInfo(StaffWorkInfoBean staffWorkInfo) {
            this.staffWorkInfo = staffWorkInfo;
        }

        public StaffBankInfoBean getStaffBankInfo() {
            return staffBankInfo;
        }

        public void setStaffBankInfo(StaffBankInfoBean staffBankInfo) {
            this.staffBankInfo = staffBankInfo;
        }

        public List<StaffContactInfoListBean> getStaffContactInfoList() {
            return staffContactInfoList;
        }

        public void setStaffContactInfoList(List<StaffContactInfoListBean> staffContactInfoList) {
            this.staffContactInfoList = staffContactInfoList;
        }

        public List<StaffEduInfoListBean> getStaffEduInfoList() {
            return staffEduInfoList;
        }

        public void setStaffEduInfoList(List<StaffEduInfoListBean> staffEduInfoList) {
            this.staffEduInfoList = staffEduInfoList;
        }

        public List<StaffEnclosuresBean> getStaffEnclosures() {
            return staffEnclosures;
        }

        public void setStaffEnclosures(List<StaffEnclosuresBean> staffEnclosures) {
            this.staffEnclosures = staffEnclosures;
        }

        public List<StaffFamliyInfoListBean> getStaffFamliyInfoList() {
            return staffFamliyInfoList;
        }

        public void setStaffFamliyInfoList(List<StaffFamliyInfoListBean> staffFamliyInfoList) {
            this.staffFamliyInfoList = staffFamliyInfoList;
        }

        public List<MainDeptBean> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<MainDeptBean> deptList) {
            this.deptList = deptList;
        }

        public MainDeptBean getMainDept() {
            return mainDept;
        }

        public void setMainDept(MainDeptBean mainDept) {
            this.mainDept = mainDept;
        }

        public StaffContractBean getStaffContract() {
            return staffContract;
        }

        public void setStaffContract(StaffContractBean staffContract) {
            this.staffContract = staffContract;
        }

        public StaffPersonalInfoBean getStaffPersonalInfo() {
            return staffPersonalInfo;
        }

        public void setStaffPersonalInfo(StaffPersonalInfoBean staffPersonalInfo) {
            this.staffPersonalInfo = staffPersonalInfo;
        }

        public List<StaffContractDTOs> getStaffContractDTOs() {
            return staffContractDTOs;
        }

        public void setStaffContractDTOs(List<StaffContractDTOs> staffContractDTOs) {
            this.staffContractDTOs = staffContractDTOs;
        }

        public static class StaffPersonalInfoBean implements Serializable {
            private String idName;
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
            private String workYears;

            public String getIdName() {
                return idName;
            }

            public void setIdName(String idName) {
                this.idName = idName;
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

            public String getWorkYears() {
                return workYears;
            }

            public void setWorkYears(String workYears) {
                this.workYears = workYears;
            }

            public static class PlaceOfOriginBean implements Serializable {
                private String label;
                private List<Object> value;

                public String getLabel() {
                    return label;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public List<Object> getValue() {
                    return value;
                }

                public void setValue(List<Object> value) {
                    this.value = value;
                }
            }
        }

        public static class StaffEnclosuresBean implements Serializable {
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

        public static class StaffContractDTOs implements Serializable {
            private String id;
            private String contractCompanyId;
            private String contractCompanyName;
            private String type;
            private String renewalNum;
            private String startAt;
            private String endAt;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContractCompanyId() {
                return contractCompanyId;
            }

            public void setContractCompanyId(String contractCompanyId) {
                this.contractCompanyId = contractCompanyId;
            }

            public String getContractCompanyName() {
                return contractCompanyName;
            }

            public void setContractCompanyName(String contractCompanyName) {
                this.contractCompanyName = contractCompanyName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getRenewalNum() {
                return renewalNum;
            }

            public void setRenewalNum(String renewalNum) {
                this.renewalNum = renewalNum;
            }

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public String getEndAt() {
                return endAt;
            }

            public void setEndAt(String endAt) {
                this.endAt = endAt;
            }
        }

        public static class MainDeptBean implements Serializable {
            private String deptName;
            private String deptId;
            private List<ManagersBean> managers;

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public List<ManagersBean> getManagers() {
                return managers;
            }

            public void setManagers(List<ManagersBean> managers) {
                this.managers = managers;
            }

            public static class ManagersBean implements Serializable {
                private String staffName;
                private String staffId;

                public String getStaffName() {
                    return staffName;
                }

                public void setStaffName(String staffName) {
                    this.staffName = staffName;
                }

                public String getStaffId() {
                    return staffId;
                }

                public void setStaffId(String staffId) {
                    this.staffId = staffId;
                }
            }
        }

        public static class StaffFamliyInfoListBean implements Serializable {
            private String id;
            private String famliyName;
            private String famliyGender;
            private String relation;
            private String famliyBirthday;
            private String famliyMobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFamliyName() {
                return famliyName;
            }

            public void setFamliyName(String famliyName) {
                this.famliyName = famliyName;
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

            public String getFamliyBirthday() {
                return famliyBirthday;
            }

            public void setFamliyBirthday(String famliyBirthday) {
                this.famliyBirthday = famliyBirthday;
            }

            public String getFamliyMobile() {
                return famliyMobile;
            }

            public void setFamliyMobile(String famliyMobile) {
                this.famliyMobile = famliyMobile;
            }
        }

        public static class StaffEduInfoListBean implements Serializable {
            private String id;
            private String education;
            private String graduateDate;
            private String major;
            private String graduateSchool;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getGraduateSchool() {
                return graduateSchool;
            }

            public void setGraduateSchool(String graduateSchool) {
                this.graduateSchool = graduateSchool;
            }
        }

        public static class StaffContactInfoListBean implements Serializable {
            private String id;
            private String contact;
            private String relation;
            private String mobile;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }
        }

        public static class StaffWorkInfoBean implements Serializable {
            private String state;
            private String staffType;
            private String staffId;
            private String joinDate;
            private String probation;
            private String turnDate;
            private String quitDate;
            private String quitReason;
            private String quitStatu;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStaffType() {
                return staffType;
            }

            public void setStaffType(String staffType) {
                this.staffType = staffType;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getJoinDate() {
                return joinDate;
            }

            public void setJoinDate(String joinDate) {
                this.joinDate = joinDate;
            }

            public String getProbation() {
                return probation;
            }

            public void setProbation(String probation) {
                this.probation = probation;
            }

            public String getTurnDate() {
                return turnDate;
            }

            public void setTurnDate(String turnDate) {
                this.turnDate = turnDate;
            }

            public String getQuitDate() {
                return quitDate;
            }

            public void setQuitDate(String quitDate) {
                this.quitDate = quitDate;
            }

            public String getQuitReason() {
                return quitReason;
            }

            public void setQuitReason(String quitReason) {
                this.quitReason = quitReason;
            }

            public String getQuitStatu() {
                return quitStatu;
            }

            public void setQuitStatu(String quitStatu) {
                this.quitStatu = quitStatu;
            }
        }

        public static class StaffBasicInfoBean implements Serializable {
            private String immediateSuperiorName;
            private String immediateSuperior;
            private String mobile;
            private String staffName;
            private String positionName;
            private String position;
            private String postName;
            private String staffCode;
            private String roster;
            private String contractCompanyName;
            private String staffId;
            private String email;
            private String bpId;

            public String getImmediateSuperiorName() {
                return immediateSuperiorName;
            }

            public void setImmediateSuperiorName(String immediateSuperiorName) {
                this.immediateSuperiorName = immediateSuperiorName;
            }

            public String getImmediateSuperior() {
                return immediateSuperior;
            }

            public void setImmediateSuperior(String immediateSuperior) {
                this.immediateSuperior = immediateSuperior;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getPositionName() {
                return positionName;
            }

            public void setPositionName(String positionName) {
                this.positionName = positionName;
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

            public String getStaffCode() {
                return staffCode;
            }

            public void setStaffCode(String staffCode) {
                this.staffCode = staffCode;
            }

            public String getRoster() {
                return roster;
            }

            public void setRoster(String roster) {
                this.roster = roster;
            }

            public String getContractCompanyName() {
                return contractCompanyName;
            }

            public void setContractCompanyName(String contractCompanyName) {
                this.contractCompanyName = contractCompanyName;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }
        }

        public static class StaffBankInfoBean implements Serializable {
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

        public static class StaffContractBean implements Serializable {
            private String contractCompanyId;
            private String dateVal;

            public String getContractCompanyId() {
                return contractCompanyId;
            }

            public void setContractCompanyId(String contractCompanyId) {
                this.contractCompanyId = contractCompanyId;
            }

            public String getDateVal() {
                return dateVal;
            }

            public void setDateVal(String dateVal) {
                this.dateVal = dateVal;
            }
        }
    }
}
