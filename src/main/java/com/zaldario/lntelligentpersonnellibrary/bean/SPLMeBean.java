package com.zaldario.lntelligentpersonnellibrary.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Response with the signed-in staff member's own record.
 */
public class SPLMeBean extends BaseDataModleBean implements Serializable {
    private SPLMeDataBean data;

    public SPLMeDataBean getData() {
        return data;
    }

    public void setData(SPLMeDataBean data) {
        this.data = data;
    }

    public static class SPLMeDataBean implements Serializable {
        private SPLMeBean.StaffBasicInfoBean staffBasicInfo;
        private List<SPLMeBean.DeptListBean> deptList;
        private SPLMeBean.DeptListBean mainDept;
        private SPLMeBean.StaffWorkInfoBean staffWorkInfo;
        private String avatar;

        public SPLMeBean.StaffBasicInfoBean getStaffBasicInfo() {
            return staffBasicInfo;
        }

        public void setStaffBasicInfo(SPLMeBean.StaffBasicInfoBean staffBasicInfo) {
            this.staffBasicInfo = staffBasicInfo;
        }

        public List<SPLMeBean.DeptListBean> getDeptList() {
            return deptList;
        }

        public void setDeptList(List<SPLMeBean.DeptListBean> deptList) {
            this.deptList = deptList;
        }

        public SPLMeBean.DeptListBean getMainDept() {
            return mainDept;
        }

        public void setMainDept(SPLMeBean.DeptListBean mainDept) {
            this.mainDept = mainDept;
        }

        public SPLMeBean.StaffWorkInfoBean getStaffWorkInfo() {
            return staffWorkInfo;
        }

        public void setStaffWorkInfo(SPLMeBean.StaffWorkInfoBean staffWorkInfo) {
            this.staffWorkInfo = staffWorkInfo;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public static class StaffBasicInfoBean implements Serializable {
        private String postName;
        private String positionName;
        private String contractCompanyName;
        private String immediateSuperiorName;
        private String staffName;

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getContractCompanyName() {
            return contractCompanyName;
        }

        public void setContractCompanyName(String contractCompanyName) {
            this.contractCompanyName = contractCompanyName;
        }

        public String getImmediateSuperiorName() {
            return immediateSuperiorName;
        }

        public void setImmediateSuperiorName(String immediateSuperiorName) {
            this.immediateSuperiorName = immediateSuperiorName;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }

    public static class StaffWorkInfoBean implements Serializable {
        private String state;
        private String staffType;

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
    }

    public static class DeptListBean implements Serializable {
        private String deptName;

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }
    }
}
