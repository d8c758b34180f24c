/*
 * Response wrapper whose data is a list of FunctionData groups, each with a group name, a group id
 * and a list of FunctionGroups entries. Each entry carries process and bpmn define ids plus an app
 * id, name, icon, color, description, collection id and an int common flag. isShow lives only on
 * the group and starts false, and isAddCommon marks the special entry whose id is the string -1.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;
import com.zaldario.utils.net.libray.bean.BaseJsonEntity;

import java.util.List;

public class ApproveFunctionBean extends BaseDataModleBean {

    private List<FunctionData> data;

    public List<FunctionData> getData() {
        return data;
    }

    public void setData(List<FunctionData> data) {
        this.data = data;
    }


    public static class FunctionData extends BaseJsonEntity {

        private String lightAppGroupName;
        private String lightAppGroupId;
        /**
         * This is the same FunctionGroups type that ApproveCommonResBean returns as a flat list.
         */
        private List<FunctionGroups> lightAppList;

        /**
         * Starts false; setShow returns the group so calls can be chained.
         */
        private boolean isShow = false;

        public boolean isShow() {
            return isShow;
        }

        public FunctionData setShow(boolean show) {
            isShow = show;
            return this;
        }

        public List<FunctionGroups> getLightAppList() {
            return lightAppList;
        }

        public void setLightAppList(List<FunctionGroups> lightAppList) {
            this.lightAppList = lightAppList;
        }

        public String getLightAppGroupId() {
            return lightAppGroupId;
        }

        public String getLightAppGroupName() {
            return lightAppGroupName;
        }

        public void setLightAppGroupId(String lightAppGroupId) {
            this.lightAppGroupId = lightAppGroupId;
        }

        public void setLightAppGroupName(String lightAppGroupName) {
            this.lightAppGroupName = lightAppGroupName;
        }
    }

    public static class FunctionGroups extends BaseJsonEntity {
        private String processId;

        private String lightAppDesc;
        private String lightAppCollId;
        /**
         * As an int it reads 0 until set; setIsCommon returns the entry so calls can be chained.
         */
        private int isCommon;


        public int getIsCommon() {
            return isCommon;
        }

        /**
         * Returns a boxed Boolean that is never null: TextUtils.equals makes a null lightAppId
         * give false, and only the exact string -1 gives true.
         */
        public Boolean isAddCommon(){
            // -1表示代办本身不存在 是加号
            return TextUtils.equals(lightAppId, "-1");
        }

        public FunctionGroups setIsCommon(int isCommon) {
            this.isCommon = isCommon;
            return this;
        }

        public String getProcessId() {
            return processId;
        }

        /**
         * These fields belong to the same entry even though they are declared after the methods;
         * their setters return void, unlike setIsCommon.
         */
        private String bpmnDefineId;
        private String lightAppColor;
        private String lightAppIcon;
        private String lightAppId;
        private String lightAppName;

        public String getBpmnDefineId() {
            return bpmnDefineId;
        }

        public String getLightAppColor() {
            return lightAppColor;
        }

        public String getLightAppIcon() {
            return lightAppIcon;
        }

        public String getLightAppId() {
            return lightAppId;
        }

        public String getLightAppName() {
            return lightAppName;
        }

        public void setBpmnDefineId(String bpmnDefineId) {
            this.bpmnDefineId = bpmnDefineId;
        }

        public void setLightAppColor(String lightAppColor) {
            this.lightAppColor = lightAppColor;
        }

        public void setLightAppIcon(String lightAppIcon) {
            this.lightAppIcon = lightAppIcon;
        }

        public void setLightAppId(String lightAppId) {
            this.lightAppId = lightAppId;
        }

        public void setLightAppName(String lightAppName) {
            this.lightAppName = lightAppName;
        }

        public String getLightAppDesc() {
            return lightAppDesc;
        }

        public void setLightAppDesc(String lightAppDesc) {
            this.lightAppDesc = lightAppDesc;
        }

        public String getLightAppCollId() {
            return lightAppCollId;
        }

        public void setLightAppCollId(String lightAppCollId) {
            this.lightAppCollId = lightAppCollId;
        }
    }

}
