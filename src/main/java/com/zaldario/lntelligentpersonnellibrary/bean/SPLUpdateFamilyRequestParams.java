package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Request changing family members.
 */
public class SPLUpdateFamilyRequestParams extends BaseJsonEntity implements Serializable {
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String famliyName;
        private String relation;
        private String famliyGender;
        private String famliyBirthday;
        private String famliyMobile;
        private String id;
        private String staffId;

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

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStaffId() {
            return staffId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }
    }
}
