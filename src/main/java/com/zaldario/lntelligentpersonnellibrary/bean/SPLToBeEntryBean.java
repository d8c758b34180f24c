/*
 * Models one staff member's onboarding record as a response: the outer class extends
 * BaseDataModleBean and adds a single data payload, whose nested beans carry job fields, an entry
 * form, family members, contract-company records and department id/name pairs. Every leaf value is
 * kept as a String, so dates, flags and ids are never converted here. Apart from getPlaceOfOrigin,
 * which decodes a JSON-encoded value on each call, every accessor only reads or writes its field.
 * Lists and nested beans are handed out by reference, so edits made through a getter change this
 * object.
 */
package com.zaldario.lntelligentpersonnellibrary.bean;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * Extends BaseDataModleBean with one field, data; whatever the base class carries sits beside it,
 * and data stays null until something sets or fills it.
 */
public class SPLToBeEntryBean extends BaseDataModleBean {

    /**
     * The whole payload; null when nothing has assigned it, so callers must check it before
     * reaching into any nested field.
     */
    private SPLToBeEntryDataBean data;

    /**
     * Returns data as stored, null included; nothing is created lazily here.
     */
    public SPLToBeEntryDataBean getData() {
        return data;
    }

    /**
     * Replaces the payload wholesale; passing null clears it.
     */
    public void setData(SPLToBeEntryDataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created without an outer instance, which reflection-based JSON
     * mappers such as Gson need in order to build it on their own.
     */
    public static class SPLToBeEntryDataBean {

        /**
         * Field names here are snake_case and, under Gson's default mapping, each field name is
         * the JSON key it matches, so renaming a field, even to camelCase, detaches it from its
         * key while the getters still compile.
         */
        private String bp_id;
        private String c_staff_id;
        private String staff_name;
        /**
         * id, bp_id and c_staff_id are three separate identifiers; nothing in this class derives
         * one from another or checks that they agree.
         */
        private String id;
        /**
         * Dates such as join_date and turn_date stay raw strings; no format is parsed or checked
         * here, so any text set is returned unchanged.
         */
        private String join_date;
        private String mobile;
        private String staff_type;
        private String dept_id;
        private String position;
        private String position_name;
        private String roster;
        private String staff_code;
        /**
         * immediate_superior and immediate_superior_name are independent fields; setting one
         * leaves the other unchanged.
         */
        private String immediate_superior;
        private String immediate_superior_name;
        private String post_name;
        private String state;
        /**
         * probation is a plain String, not a number or flag, so its meaning and format rest
         * entirely on whoever sets it.
         */
        private String probation;
        private String turn_date;
        private String company_id;
        /**
         * Nested entry form; when it is null, every per-form value, including the decoded place of
         * origin, is out of reach.
         */
        private EntryTableDataBean entry_table_data;
        /**
         * Name fields sit beside their ids with no code tying them: setting company_id leaves
         * company_id_name alone, and dept_id_name and deptName, like position_name and
         * positionName, are separate fields that can disagree.
         */
        private String company_name;
        private String company_id_name;
        private String deptName;
        private String positionName;
        private String dept_id_name;
        /**
         * dept_ids holds several department ids alongside the single dept_id; the class keeps
         * neither consistent with the other or with dept_ids_name.
         */
        private List<String> dept_ids;
        /**
         * Lists are stored by reference and may be null rather than empty, so iterate only after a
         * null check.
         */
        private List<FamilyDataBean> family_data;
        /**
         * company_data can hold several contract-company records; this class marks none of them as
         * current.
         */
        private List<CompanyDataBean> company_data;
        private List<DeptIdsNameBean> dept_ids_name;

        /**
         * Returns the stored list itself, not a copy; adding or removing entries through it
         * changes this bean.
         */
        public List<DeptIdsNameBean> getDept_ids_name() {
            return dept_ids_name;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list also
         * show up here.
         */
        public void setDept_ids_name(List<DeptIdsNameBean> dept_ids_name) {
            this.dept_ids_name = dept_ids_name;
        }

        public String getImmediate_superior_name() {
            return immediate_superior_name;
        }

        public void setImmediate_superior_name(String immediate_superior_name) {
            this.immediate_superior_name = immediate_superior_name;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getCompany_id_name() {
            return company_id_name;
        }

        public void setCompany_id_name(String company_id_name) {
            this.company_id_name = company_id_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBp_id() {
            return bp_id;
        }

        public void setBp_id(String bp_id) {
            this.bp_id = bp_id;
        }

        public String getC_staff_id() {
            return c_staff_id;
        }

        public void setC_staff_id(String c_staff_id) {
            this.c_staff_id = c_staff_id;
        }

        public String getStaff_name() {
            return staff_name;
        }

        public void setStaff_name(String staff_name) {
            this.staff_name = staff_name;
        }

        public String getJoin_date() {
            return join_date;
        }

        public void setJoin_date(String join_date) {
            this.join_date = join_date;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getStaff_type() {
            return staff_type;
        }

        public void setStaff_type(String staff_type) {
            this.staff_type = staff_type;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDept_id_name() {
            return dept_id_name;
        }

        public void setDept_id_name(String dept_id_name) {
            this.dept_id_name = dept_id_name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition_name() {
            return position_name;
        }

        public void setPosition_name(String position_name) {
            this.position_name = position_name;
        }

        public String getRoster() {
            return roster;
        }

        public void setRoster(String roster) {
            this.roster = roster;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getImmediate_superior() {
            return immediate_superior;
        }

        public void setImmediate_superior(String immediate_superior) {
            this.immediate_superior = immediate_superior;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getProbation() {
            return probation;
        }

        public void setProbation(String probation) {
            this.probation = probation;
        }

        /**
         * Same live-list behaviour as the other list getters; null means the ids were never set.
         */
        public List<String> getDept_ids() {
            return dept_ids;
        }

        public void setDept_ids(List<String> dept_ids) {
            this.dept_ids = dept_ids;
        }

        public String getTurn_date() {
            return turn_date;
        }

        public void setTurn_date(String turn_date) {
            this.turn_date = turn_date;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        /**
         * May return null; callers reading form details should check before calling through it.
         */
        public EntryTableDataBean getEntry_table_data() {
            return entry_table_data;
        }

        public void setEntry_table_data(EntryTableDataBean entry_table_data) {
            this.entry_table_data = entry_table_data;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        /**
         * Live list, possibly null; the same sharing rules apply as for the other list accessors.
         */
        public List<FamilyDataBean> getFamily_data() {
            return family_data;
        }

        public void setFamily_data(List<FamilyDataBean> family_data) {
            this.family_data = family_data;
        }

        public List<CompanyDataBean> getCompany_data() {
            return company_data;
        }

        public void setCompany_data(List<CompanyDataBean> company_data) {
            this.company_data = company_data;
        }

        /**
         * Holds the personal entry form; its fields are camelCase unlike the outer bean, so under
         * Gson's default mapping the two levels expect different key styles.
         */
        public static class EntryTableDataBean {

            /**
             * Bank, social and fund account numbers are kept as strings, which preserves leading
             * zeros and lengths beyond any numeric type.
             */
            private String bankCardNum;
            private String bankName;
            private String birthday;
            /**
             * certificatesMirror, degreeCertificate, educationCertificate, idCardPositive,
             * idCardBack and quitCertificate share their names with the six attachment fields of
             * SPLUpdateEnclosureRequestParams, so their values can be copied across name for name.
             */
            private String certificatesMirror;
            private String curResidence;
            private String degreeCertificate;
            private String educationCertificate;
            private String email;
            private String entryTableUrl;
            private String firstWorkDate;
            private String gender;
            /**
             * Household, residence and origin fields are free text; only placeOfOrigin has a
             * getter that decodes its value.
             */
            private String householdLocation;
            private String householdRegisterType;
            private String idCard;
            private String idType;
            private String maritalStatus;
            private String nation;
            /**
             * Stored exactly as set; it may hold either plain text or a JSON object, and only the
             * getter below tries to decode it.
             */
            private String placeOfOrigin;
            private String politicsFace;
            private String providentFundAccount;
            private String quitCertificate;
            private String socialAccount;
            private String idCardPositive;
            private String idCardBack;
            /**
             * mobile and staffName repeat values that the outer bean also holds as mobile and
             * staff_name; nothing syncs the copies, so each can be set alone.
             */
            private String mobile;
            private String staffName;
            /**
             * Education entries and contacts; either list may be null, and the fields of each
             * entry are again free-form strings.
             */
            private List<StaffEduInfoDOsBean> staffEduInfoDOs;
            private List<StaffContactInfoDOsBean> staffContactInfoDOs;

            public String getEntryTableUrl() {
                return entryTableUrl;
            }

            public void setEntryTableUrl(String entryTableUrl) {
                this.entryTableUrl = entryTableUrl;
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

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getBirthday() {
                return birthday;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            /**
             * Returns a display label rather than the raw field: a non-empty value is parsed with
             * a fresh Gson into the PlaceOfOriginBean from SPLDetailBean and that bean's label is
             * returned, while null or empty values, and values that fail to parse, come back
             * unchanged. For example, a JSON object with a label yields that label, and plain text
             * such as a bare city name makes Gson throw, so the text is returned as stored.
             * Because get and set differ, copying through the getter and then the setter replaces
             * the JSON with its label.
             */
            public String getPlaceOfOrigin() {
                if (!TextUtils.isEmpty(placeOfOrigin)) {
                    try {
                        // If the text is the JSON literal null, fromJson yields null and the next
                        // line's call throws; the catch below then returns the raw text as well.
                        SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean bean = new Gson().fromJson(placeOfOrigin, SPLDetailBean.SPLDetailDataBean.StaffPersonalInfoBean.PlaceOfOriginBean.class);
                        return bean.getLabel();
                    } catch (Exception e) {
                        return placeOfOrigin;
                    }
                } else {
                    return placeOfOrigin;
                }
            }

            /**
             * Stores the raw text without decoding it, so whatever form arrives is kept for the
             * getter to interpret.
             */
            public void setPlaceOfOrigin(String placeOfOrigin) {
                this.placeOfOrigin = placeOfOrigin;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getPoliticsFace() {
                return politicsFace;
            }

            public void setPoliticsFace(String politicsFace) {
                this.politicsFace = politicsFace;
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

            public String getFirstWorkDate() {
                return firstWorkDate;
            }

            public void setFirstWorkDate(String firstWorkDate) {
                this.firstWorkDate = firstWorkDate;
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

            public List<StaffEduInfoDOsBean> getStaffEduInfoDOs() {
                return staffEduInfoDOs;
            }

            public void setStaffEduInfoDOs(List<StaffEduInfoDOsBean> staffEduInfoDOs) {
                this.staffEduInfoDOs = staffEduInfoDOs;
            }

            public List<StaffContactInfoDOsBean> getStaffContactInfoDOs() {
                return staffContactInfoDOs;
            }

            public void setStaffContactInfoDOs(List<StaffContactInfoDOsBean> staffContactInfoDOs) {
                this.staffContactInfoDOs = staffContactInfoDOs;
            }

            /**
             * One education entry; all four values, including graduateDate, are unparsed strings.
             */
            public static class StaffEduInfoDOsBean {
                private String education;
                private String graduateSchool;
                private String major;
                private String graduateDate;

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

                public String getMajor() {
                    return major;
                }

                public void setMajor(String major) {
                    this.major = major;
                }

                public String getGraduateDate() {
                    return graduateDate;
                }

                public void setGraduateDate(String graduateDate) {
                    this.graduateDate = graduateDate;
                }
            }

            /**
             * One contact entry; its mobile is separate from both staff-level mobile fields.
             */
            public static class StaffContactInfoDOsBean {
                private String contact;
                private String mobile;
                private String relation;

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
        }

        /**
         * One family member; no code links staffId here to the outer bean's ids.
         */
        public static class FamilyDataBean {
            /**
             * bpId :
             * staffId :
             * famliyName :
             * relation :
             * famliyGender :
             * famliyBirthday :
             * famliyMobile :
             * updatedBy :
             * createdBy :
             */

            private String bpId;
            /**
             * Field names keep their spelling exactly as written; under Gson's default mapping
             * that spelling is the key matched, so changing it would stop these values from being
             * read.
             */
            private String staffId;
            private String famliyName;
            private String relation;
            private String famliyGender;
            private String famliyBirthday;
            private String famliyMobile;
            /**
             * updatedBy and createdBy are plain strings that only whoever fills the bean sets;
             * nothing here assigns them.
             */
            private String updatedBy;
            private String createdBy;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getFamliyName() {
                return famliyName;
            }

            public void setFamliyName(String famliyName) {
                this.famliyName = famliyName;
            }

            public String getRelation() {
                return relation;
            }

            public void setRelation(String relation) {
                this.relation = relation;
            }

            public String getFamliyGender() {
                return famliyGender;
            }

            public void setFamliyGender(String famliyGender) {
                this.famliyGender = famliyGender;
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

            public String getUpdatedBy() {
                return updatedBy;
            }

            public void setUpdatedBy(String updatedBy) {
                this.updatedBy = updatedBy;
            }

            public String getCreatedBy() {
                return createdBy;
            }

            public void setCreatedBy(String createdBy) {
                this.createdBy = createdBy;
            }
        }

        /**
         * One contract-company record; every field is a String, including startAt, endAt and
         * renewalNum.
         */
        public static class CompanyDataBean {

            /**
             * bpId and staffId again repeat outer identifiers, with no link enforced.
             */
            private String bpId;
            private String contractCompanyId;
            /**
             * Unlike every other field in this bean, it has an initializer: a new instance returns
             * "" from getRenewalNum instead of null, until setRenewalNum or a deserializer stores
             * another value, an explicit null included.
             */
            private String renewalNum = "";
            private String dateVal;
            private String staffId;
            /**
             * startAt, endAt and dateVal are kept as given; nothing checks that the start comes
             * before the end.
             */
            private String startAt;
            private String endAt;
            private String operateStaffId;
            private String type;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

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

            public String getEndAt() {
                return endAt;
            }

            public void setEndAt(String endAt) {
                this.endAt = endAt;
            }

            public String getOperateStaffId() {
                return operateStaffId;
            }

            public void setOperateStaffId(String operateStaffId) {
                this.operateStaffId = operateStaffId;
            }

            public String getRenewalNum() {
                return renewalNum;
            }

            /**
             * Accepts null, which replaces the empty-string default, so getRenewalNum can then
             * return null.
             */
            public void setRenewalNum(String renewalNum) {
                this.renewalNum = renewalNum;
            }

            public String getStaffId() {
                return staffId;
            }

            public void setStaffId(String staffId) {
                this.staffId = staffId;
            }

            public String getStartAt() {
                return startAt;
            }

            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * Pairs one department id with its name, whereas dept_ids on the outer bean holds ids
         * alone; no code matches entries between the two lists.
         */
        public static class DeptIdsNameBean {

            private String deptId;
            /**
             * This deptName belongs to each entry and is separate from the outer bean's own
             * deptName field.
             */
            private String deptName;

            public String getDeptId() {
                return deptId;
            }

            public void setDeptId(String deptId) {
                this.deptId = deptId;
            }

            public String getDeptName() {
                return deptName;
            }

            public void setDeptName(String deptName) {
                this.deptName = deptName;
            }
        }
    }
}
