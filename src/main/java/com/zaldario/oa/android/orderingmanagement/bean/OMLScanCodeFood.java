/*
 * Model for the result of scanning a food QR code: a list of DataBean records, each describing one
 * order with its ids, names, time windows and several state codes. The outer class extends nothing
 * and holds only the list, while DataBean implements Serializable so single records can be
 * serialized. Numeric fields are boxed Integer and two fields are plain Object, so callers must
 * handle nulls and check runtime types before use.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import java.io.Serializable;
import java.util.List;

/**
 *  des : 扫二维码(商品) 实体类
 */
public class OMLScanCodeFood {


    /**
     * foodRecordId : 41
     * foodModelName : 餐点分发
     * takeTime : null
     * takeStaffName : null
     * foodType : 1
     * foodSetMealId : 51
     * foodModelId : 105
     * foodState : 2
     * foodGroupState : 2
     * isActing : 1
     * staffName : 张三
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy; it is null until set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One scanned order record; plain getters and setters with no validation or conversion.
     */
    public static class DataBean implements Serializable {
        private Integer foodRecordId;
        /**
         * Time values here and in the other String time fields are kept exactly as received;
         * nothing here parses them or checks that a start comes before its end.
         */
        private String endTime;
        private String startTime;
        private String takeFoodEndTime;
        private String foodModelName;
        /**
         * Typed Object and shown as null in the sample above, so its runtime type is whatever was
         * stored by setTakeTime or the parser; check it with instanceof before casting.
         */
        private Object takeTime;
        /**
         * Also an Object, so it needs a null check before toString and a type check before any
         * cast.
         */
        private Object takeStaffName;
        private Integer foodType;
        private String takeFoodStartTime;
        private Integer foodSetMealId;
        private Integer foodModelId;
        private Integer foodState;
        private Integer foodGroupState;
        private String validTime;
        /**
         * Boxed flag; comparing it with == to an int unboxes it, which throws NullPointerException
         * when it is null.
         */
        private Integer isActing;
        private String staffName;

        public Integer getFoodRecordId() {
            return foodRecordId;
        }

        public void setFoodRecordId(Integer foodRecordId) {
            this.foodRecordId = foodRecordId;
        }

        public Integer getFoodModelId() {
            return foodModelId;
        }

        public void setFoodModelId(Integer foodModelId) {
            this.foodModelId = foodModelId;
        }

        public Integer getFoodSetMealId() {
            return foodSetMealId;
        }

        public void setFoodSetMealId(Integer foodSetMealId) {
            this.foodSetMealId = foodSetMealId;
        }

        public String getFoodModelName() {
            return foodModelName;
        }

        public void setFoodModelName(String foodModelName) {
            this.foodModelName = foodModelName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getTakeFoodStartTime() {
            return takeFoodStartTime;
        }

        public void setTakeFoodStartTime(String takeFoodStartTime) {
            this.takeFoodStartTime = takeFoodStartTime;
        }

        public String getTakeFoodEndTime() {
            return takeFoodEndTime;
        }

        public void setTakeFoodEndTime(String takeFoodEndTime) {
            this.takeFoodEndTime = takeFoodEndTime;
        }

        public String getValidTime() {
            return validTime;
        }

        public void setValidTime(String validTime) {
            this.validTime = validTime;
        }

        public Integer getFoodType() {
            return foodType;
        }

        public void setFoodType(Integer foodType) {
            this.foodType = foodType;
        }

        public Integer getFoodGroupState() {
            return foodGroupState;
        }

        public void setFoodGroupState(Integer foodGroupState) {
            this.foodGroupState = foodGroupState;
        }

        public Object getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(Object takeTime) {
            this.takeTime = takeTime;
        }

        public Object getTakeStaffName() {
            return takeStaffName;
        }

        public void setTakeStaffName(Object takeStaffName) {
            this.takeStaffName = takeStaffName;
        }

        public Integer getFoodState() {
            return foodState;
        }

        public void setFoodState(Integer foodState) {
            this.foodState = foodState;
        }

        public Integer getIsActing() {
            return isActing;
        }

        public void setIsActing(Integer isActing) {
            this.isActing = isActing;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }
}
