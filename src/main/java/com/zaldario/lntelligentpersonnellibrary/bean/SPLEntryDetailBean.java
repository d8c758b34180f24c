package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with an onboarding request's details.
 */
public class SPLEntryDetailBean extends BaseDataModleBean implements Serializable {
    private SPLEntryDetailDataBean data;

    public SPLEntryDetailDataBean getData() {
        return data;
    }

    public void setData(SPLEntryDetailDataBean data) {
        this.data = data;
    }

    public static class SPLEntryDetailDataBean implements Serializable {
        private String staff_name;
        private String mobile;
        private String staff_type;
        private String company_id;
        private String join_date;
        private List<DeptIdsNameData> dept_ids_name;
        private String staff_code;
        private String deptName;
        private String dept_id;
        private String position;
        private String positionName;
        private String probation;
        private String post_name;
        private String turn_date;
        private String id;
        private String status;
        private String avatar;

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

        public String getStaff_type() {
            return staff_type;
        }

        public void setStaff_type(String staff_type) {
            this.staff_type = staff_type;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getJoin_date() {
            return join_date;
        }

        public void setJoin_date(String join_date) {
            this.join_date = join_date;
        }

        public List<DeptIdsNameData> getDept_ids_name() {
            return dept_ids_name;
        }

        public void setDept_ids_name(List<DeptIdsNameData> dept_ids_name) {
            this.dept_ids_name = dept_ids_name;
        }

        public String getStaff_code() {
            return staff_code;
        }

        public void setStaff_code(String staff_code) {
            this.staff_code = staff_code;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getDept_id() {
            return dept_id;
        }

        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getProbation() {
            return probation;
        }

        public void setProbation(String probation) {
            this.probation = probation;
        }

        public String getPost_name() {
            return post_name;
        }

        public void setPost_name(String post_name) {
            this.post_name = post_name;
        }

        public String getTurn_date() {
            return turn_date;
        }

        public void setTurn_date(String turn_date) {
            this.turn_date = turn_date;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public static class DeptIdsNameData implements Serializable {
            private String deptName;
            private String deptId;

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
        }
    }
}
