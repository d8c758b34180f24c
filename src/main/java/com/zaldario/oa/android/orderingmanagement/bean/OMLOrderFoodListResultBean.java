/*
 * Response model for the food order list: a DataBean payload holding two lists of entries, each
 * entry describing one meal model with its times, button text, button status, order state and an
 * optional nested OrderInfoBean. The code and message come from BaseDataModleBean, and the getters
 * and setters below read and write those inherited fields directly. DataBean and every type nested
 * in it implement Serializable, so a filled DataBean can go through Java serialization as long as
 * the List instances it holds are serializable too. Both lists in DataBean are declared with
 * TodayListBean elements, so code that reads today's entries reads tomorrow's the same way.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.io.Serializable;
import java.util.List;

/**
 * des : 获取订餐列表返回结果
 */
public class OMLOrderFoodListResultBean extends BaseDataModleBean {

    /**
     * Payload of the response; null until assigned, so check it before calling getTodayList or
     * getTomorrowList on it.
     */
    private DataBean data;

    /**
     * Returns the code field inherited from BaseDataModleBean; it is a String, so compare it with
     * equals rather than as a number.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the inherited msg field as is, with no fallback text when it is null.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with the two day lists; it implements Serializable on its own, and as a static
     * nested class it holds no reference to the enclosing response, so it can be serialized apart
     * from it.
     */
    public static class DataBean implements Serializable{

        /**
         * Entries for today; null until set, and it may also be empty, so guard both cases before
         * iterating.
         */
        private List<TodayListBean> todayList;

        /**
         * Entries for tomorrow; elements are TodayListBean, the same type as todayList, so
         * TodayListBean.OrderInfoBean is the nested order type you get from these entries.
         */
        private List<TodayListBean> tomorrowList;


        public List<TodayListBean> getTodayList() {
            return todayList;
        }

        public void setTodayList(List<TodayListBean> todayList) {
            this.todayList = todayList;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * DataBean.
         */
        public List<TodayListBean> getTomorrowList() {
            return tomorrowList;
        }

        public void setTomorrowList(List<TodayListBean> tomorrowList) {
            this.tomorrowList = tomorrowList;
        }

        /**
         * This class has the same fields as TodayListBean, and its OrderInfoBean is Serializable
         * as well.
         */
        public static class TomorrowListBean implements Serializable{

            private int foodModelId;
            private String foodModelName;
            private int foodGroupId;
            private String orderTime;
            private String takeFoodTime;
            private String button;// 按钮
            private int buttonStatus;
            private String description;

            private int foodState;
            /**
             * Nested order data; it may be null, so check it before reading foodRecordId or
             * orderStatus.
             */
            private OrderInfoBean orderInfo;

            public int getFoodState() {
                return foodState;
            }

            public void setFoodState(int foodState) {
                this.foodState = foodState;
            }

            public int getFoodModelId() {
                return foodModelId;
            }

            public void setFoodModelId(int foodModelId) {
                this.foodModelId = foodModelId;
            }

            public String getFoodModelName() {
                return foodModelName;
            }

            public void setFoodModelName(String foodModelName) {
                this.foodModelName = foodModelName;
            }

            public int getFoodGroupId() {
                return foodGroupId;
            }

            public void setFoodGroupId(int foodGroupId) {
                this.foodGroupId = foodGroupId;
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

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public int getButtonStatus() {
                return buttonStatus;
            }

            public void setButtonStatus(int buttonStatus) {
                this.buttonStatus = buttonStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public void setOrderInfo(OrderInfoBean orderInfo) {
                this.orderInfo = orderInfo;
            }

            /**
             * Serializable, like its parent, so a TomorrowListBean whose orderInfo is non-null can
             * be serialized.
             */
            public static class OrderInfoBean implements Serializable {
                /**
                 * foodRecordId : 183
                 * foodSetMealId : 6
                 * mealName : 午餐
                 * orderStatus : 2
                 * orderStatusName : 已订
                 * 4：已取餐
                 * 5：超时未取消订单，或过当前日期，停止供货
                 */

                private int foodRecordId;
                private int foodSetMealId;
                private String mealName;
                private int orderStatus;
                /**
                 * Display text for orderStatus as sent; nothing here keeps it in step with the int
                 * code, so the two are only as consistent as the data that filled them.
                 */
                private String orderStatusName;


                public int getFoodRecordId() {
                    return foodRecordId;
                }

                public void setFoodRecordId(int foodRecordId) {
                    this.foodRecordId = foodRecordId;
                }

                public int getFoodSetMealId() {
                    return foodSetMealId;
                }

                public void setFoodSetMealId(int foodSetMealId) {
                    this.foodSetMealId = foodSetMealId;
                }

                public String getMealName() {
                    return mealName;
                }

                public void setMealName(String mealName) {
                    this.mealName = mealName;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrderStatusName() {
                    return orderStatusName;
                }

                public void setOrderStatusName(String orderStatusName) {
                    this.orderStatusName = orderStatusName;
                }
            }
        }

        /**
         * One meal entry in a day list: identifiers, order and pickup times, the button text and
         * status to show, the order state, and an optional OrderInfoBean with the order's record
         * id and status.
         */
        public static class TodayListBean implements Serializable{

            private String button;// 按钮
            // 按钮状态（1：未派照面订单才有二次订餐状态，
            // 2：派单后显示无效订餐状态，
            // 3：制作后显示无效订餐状态，
            // 4：取餐显示无效订餐状态，
            // 5：关闭（超时未取消/过当前日期，停止供货）只显示已关闭状态）
            private int buttonStatus;
            // 显示文本（根据不同状态显示按钮文本， 例如 订餐， 已订餐/取消订购， 已订餐，无效订餐 等）
            private String description;


            private int foodModelId;
            private String foodModelName;
            private int foodGroupId;
            /**
             * Order time kept as a String exactly as received; no parsing or format check happens
             * here, so callers parse it themselves before comparing times.
             */
            private String orderTime;
            /**
             * Pickup time, also a raw String with no format enforced.
             */
            private String takeFoodTime;

            /**
             * 2:已点餐
             * CANCEL:已取消订购
             * 3：制作/制作完成（动态计算）
             * 4:已取餐  5：关闭 6：无效订餐
             */
            private int foodState;
            /**
             * Order details for this entry; may be null, so check before use. Its foodRecordId is
             * an int, the same type as the foodRecordId field of OMLOrderCancelRequestParams.Data.
             */
            private OrderInfoBean orderInfo;

            /**
             * Returns the raw int, which reads 0 if never set; 0 is not among the codes listed on
             * the field.
             */
            public int getFoodState() {
                return foodState;
            }

            public void setFoodState(int foodState) {
                this.foodState = foodState;
            }

            public int getFoodModelId() {
                return foodModelId;
            }

            public void setFoodModelId(int foodModelId) {
                this.foodModelId = foodModelId;
            }

            public String getFoodModelName() {
                return foodModelName;
            }

            public void setFoodModelName(String foodModelName) {
                this.foodModelName = foodModelName;
            }

            public int getFoodGroupId() {
                return foodGroupId;
            }

            public void setFoodGroupId(int foodGroupId) {
                this.foodGroupId = foodGroupId;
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

            public String getButton() {
                return button;
            }

            public void setButton(String button) {
                this.button = button;
            }

            public int getButtonStatus() {
                return buttonStatus;
            }

            public void setButtonStatus(int buttonStatus) {
                this.buttonStatus = buttonStatus;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Returns the stored reference itself, so callers must null-check it and edits through
             * it change this entry.
             */
            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public void setOrderInfo(OrderInfoBean orderInfo) {
                this.orderInfo = orderInfo;
            }

            /**
             * Serializable, like its parent, so a TodayListBean whose orderInfo is non-null can be
             * serialized.
             */
            public static class OrderInfoBean implements Serializable {
                /**
                 * foodRecordId : 183
                 * foodSetMealId : 6
                 * mealName : 午餐
                 * orderStatus : 2
                 * orderStatusName : 已订
                 * 4：已取餐
                 * 5：超时未取消订单，或过当前日期，停止供货
                 */

                private int foodRecordId;
                private int foodSetMealId;
                private String mealName;
                /**
                 * Int status code; an unset value reads as 0, which is not among the sample codes
                 * above.
                 */
                private int orderStatus;
                /**
                 * Display text for orderStatus as sent; it is not derived from the int code here.
                 */
                private String orderStatusName;


                public int getFoodRecordId() {
                    return foodRecordId;
                }

                public void setFoodRecordId(int foodRecordId) {
                    this.foodRecordId = foodRecordId;
                }

                public int getFoodSetMealId() {
                    return foodSetMealId;
                }

                public void setFoodSetMealId(int foodSetMealId) {
                    this.foodSetMealId = foodSetMealId;
                }

                public String getMealName() {
                    return mealName;
                }

                public void setMealName(String mealName) {
                    this.mealName = mealName;
                }

                public int getOrderStatus() {
                    return orderStatus;
                }

                public void setOrderStatus(int orderStatus) {
                    this.orderStatus = orderStatus;
                }

                public String getOrderStatusName() {
                    return orderStatusName;
                }

                public void setOrderStatusName(String orderStatusName) {
                    this.orderStatusName = orderStatusName;
                }
            }
        }
    }
}
