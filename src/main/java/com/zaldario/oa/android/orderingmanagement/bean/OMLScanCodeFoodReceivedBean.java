/*
 * Model for the result of confirming meal pickup by scanning a code: a payload with counts, the
 * meal name, a date, url and logoImg strings, and a list of per-person rows. The status fields
 * come from BaseDataModleBean, which this class extends, and the payload and its rows implement
 * Serializable. Counts are boxed Integer, so a missing count is null rather than 0.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.io.Serializable;
import java.util.List;

/**
 * des : 扫描二维领取餐实体类
 */
public class OMLScanCodeFoodReceivedBean extends BaseDataModleBean {

    /**
     * Payload; null until set, so check it before reading counts or rows.
     */
    private OMLScanCodeFoodReceivedDataBean data;

    public OMLScanCodeFoodReceivedDataBean getData() {
        return data;
    }

    public void setData(OMLScanCodeFoodReceivedDataBean data) {
        this.data = data;
    }

    /**
     * Pickup summary whose counts are stored as given, none derived from another; any relation
     * between them, such as 4 plus 1 giving the totalNum of 5 in the sample, holds only if the
     * data that filled them keeps it.
     */
    public static class OMLScanCodeFoodReceivedDataBean implements Serializable {
        /**
         * appTakeNum : 4
         * appNotTakeNum : 1
         * foodModelName : 餐点分发
         * totalNum : 5
         * takeNum : 4
         */

        private Integer appTakeNum;
        private Integer appNotTakeNum;
        private String foodModelName;
        /**
         * Date kept as a String; no format is enforced here.
         */
        private String dateTime;
        private Integer totalNum;
        private String url;
        private String logoImg;
        private Integer takeNum;
        /**
         * One row per person; null until set, and getResultList returns this same list rather than
         * a copy.
         */
        private List<ResultListBean> resultList;

        public Integer getAppTakeNum() {
            return appTakeNum;
        }

        public void setAppTakeNum(Integer appTakeNum) {
            this.appTakeNum = appTakeNum;
        }

        public Integer getAppNotTakeNum() {
            return appNotTakeNum;
        }

        public void setAppNotTakeNum(Integer appNotTakeNum) {
            this.appNotTakeNum = appNotTakeNum;
        }

        public String getFoodModelName() {
            return foodModelName;
        }

        public void setFoodModelName(String foodModelName) {
            this.foodModelName = foodModelName;
        }

        public String getDateTime() {
            return dateTime;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getLogoImg() {
            return logoImg;
        }

        public void setLogoImg(String logoImg) {
            this.logoImg = logoImg;
        }

        public Integer getTakeNum() {
            return takeNum;
        }

        public void setTakeNum(Integer takeNum) {
            this.takeNum = takeNum;
        }

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public void setResultList(List<ResultListBean> resultList) {
            this.resultList = resultList;
        }

        /**
         * One row of the pickup list; every value is a String except foodGroupState, which is a
         * boxed Integer.
         */
        public static class ResultListBean implements Serializable {
            /**
             * foodGroupStateName : 照面单
             * takeStaffName : 张三
             */
            private String userHead;
            private String staffName; // 点餐人名称
            private String mealName;
            // 点餐器订单状态（2：已派照面，3制作完成，4取餐，5职员订餐领取餐，6：小票单(扫码)）
            private Integer foodGroupState;
            /**
             * Display text for foodGroupState as sent; it is not derived from the code here, so
             * the two agree only if the data that filled them does.
             */
            private String foodGroupStateName;
            private String takeStaffName;
            /**
             * Pickup time kept as a String, with no parsing here.
             */
            private String takeTime;

            public String getUserHead() {
                return userHead;
            }

            public void setUserHead(String userHead) {
                this.userHead = userHead;
            }

            public String getStaffName() {
                return staffName;
            }

            public void setStaffName(String staffName) {
                this.staffName = staffName;
            }

            public String getMealName() {
                return mealName;
            }

            public void setMealName(String mealName) {
                this.mealName = mealName;
            }

            /**
             * Returns the Integer code, possibly null, so unboxing it to int needs a null check
             * first.
             */
            public Integer getFoodGroupState() {
                return foodGroupState;
            }

            public void setFoodGroupState(Integer foodGroupState) {
                this.foodGroupState = foodGroupState;
            }

            public String getFoodGroupStateName() {
                return foodGroupStateName;
            }

            public void setFoodGroupStateName(String foodGroupStateName) {
                this.foodGroupStateName = foodGroupStateName;
            }

            public String getTakeStaffName() {
                return takeStaffName;
            }

            public void setTakeStaffName(String takeStaffName) {
                this.takeStaffName = takeStaffName;
            }

            public String getTakeTime() {
                return takeTime;
            }

            public void setTakeTime(String takeTime) {
                this.takeTime = takeTime;
            }
        }
    }
}
