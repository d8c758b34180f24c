/*
 * Response model for the back-office order management list, holding a payload with today's and
 * tomorrow's entries that share one TodayListBean type. Each entry carries meal model ids, times,
 * display names, several status codes and a map of button data. Unlike OMLOrderFoodListResultBean,
 * all numeric fields here are boxed Integer and none of these classes implement Serializable. So
 * entries cannot go through Java serialization, and unboxing a missing value throws
 * NullPointerException.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;
import java.util.Map;

/**
 * 后勤端 订餐管理 获取订餐列表实体
 */
public class OMLOrderManageListBean extends BaseDataModleBean {
    /**
     * code : 1000
     * msg : 操作成功
     * <p>
     * foodState 订单状态（1：未派，2：已派照面，3：制作完成，此数据库没有取餐的设置状态，只是计算规则（前台可以不用理会并且取餐按钮传取餐），4：取餐）
     */
    private OrderManageDataBean data;

    /**
     * Returns the payload, which is null until assigned, so check it before reading either list.
     */
    public OrderManageDataBean getData() {
        return data;
    }

    public void setData(OrderManageDataBean data) {
        this.data = data;
    }

    /**
     * Payload with two lists of the same entry type; the getters return the stored lists
     * themselves, so edits through them change this object.
     */
    public static class OrderManageDataBean {
        private List<TodayListBean> todayList;
        /**
         * Uses the same TodayListBean element type as todayList, so both lists are read the same
         * way.
         */
        private List<TodayListBean> tomorrowList;

        public List<TodayListBean> getTodayList() {
            return todayList;
        }

        public void setTodayList(List<TodayListBean> todayList) {
            this.todayList = todayList;
        }

        public List<TodayListBean> getTomorrowList() {
            return tomorrowList;
        }

        public void setTomorrowList(List<TodayListBean> tomorrowList) {
            this.tomorrowList = tomorrowList;
        }

        /**
         * One row of the management list; every field is read and written through plain getters
         * and setters with no conversion or validation.
         */
        public static class TodayListBean {

            /**
             * foodModelName : 早午晚餐
             * description : 取餐
             */

            private Integer foodModelId;
            private String foodModelName;
            private String orderTime;
            private String takeFoodTime;
            private Integer foodGroupId;
            private String description;

            /**
             * Display text for the status; stored apart from the Integer codes and not derived
             * from them here.
             */
            private String statusName;
            private Integer mealStatus;// 订餐管理页面列表加载（1：未完成，3已制作，7：无效订餐，当前日期之后的数据，0）
            private String mealStatusName;
            /**
             * Order state; its codes are described in the comment on data at the top of the class,
             * and being boxed it is null when never set.
             */
            private Integer foodState;
            // 老版本参数
            private Integer status;

            // 按钮数据
            private Map<String, String> buttonMap;

            /**
             * Returns an Integer that may be null; assigning it to an int unboxes it and throws
             * NullPointerException in that case.
             */
            public Integer getFoodModelId() {
                return foodModelId;
            }

            public void setFoodModelId(Integer foodModelId) {
                this.foodModelId = foodModelId;
            }

            public Integer getFoodState() {
                return foodState;
            }

            public void setFoodState(Integer foodState) {
                this.foodState = foodState;
            }

            public String getFoodModelName() {
                return foodModelName;
            }

            public void setFoodModelName(String foodModelName) {
                this.foodModelName = foodModelName;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public void setOrderTime(String orderTime) {
                this.orderTime = orderTime;
            }

            public String getTakeFoodTime() {
                return takeFoodTime;
            }

            public void setTakeFoodTime(String takeFoodTime) {
                this.takeFoodTime = takeFoodTime;
            }

            public Integer getFoodGroupId() {
                return foodGroupId;
            }

            public void setFoodGroupId(Integer foodGroupId) {
                this.foodGroupId = foodGroupId;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public Integer getMealStatus() {
                return mealStatus;
            }

            public void setMealStatus(Integer mealStatus) {
                this.mealStatus = mealStatus;
            }

            public String getMealStatusName() {
                return mealStatusName;
            }

            public void setMealStatusName(String mealStatusName) {
                this.mealStatusName = mealStatusName;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Returns the stored map itself, possibly null; its keys and values are whatever was
             * put into it.
             */
            public Map<String, String> getButtonMap() {
                return buttonMap;
            }

            public void setButtonMap(Map<String, String> buttonMap) {
                this.buttonMap = buttonMap;
            }

            public Integer getStatus() {
                return status;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }


        }
    }
}
