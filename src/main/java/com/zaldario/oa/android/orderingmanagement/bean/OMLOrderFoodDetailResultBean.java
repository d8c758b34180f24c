package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

/**
 * des : 订餐详情（orderfood/orderFood/getOrder）返回结果
 */
public class OMLOrderFoodDetailResultBean extends BaseDataModleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int foodSetMealId;
        private int foodFeedbackId;
        private FoodDataBean foodData;
        // 0：已订餐 2：领餐失败 3：已领餐
        private int orderStatus;
        private String orderDate;
        private String mealName;
        private String mealContent;
        private String button;
        // 满意度星级，0 为未反馈
        private int star;
        private String content;
        private String staffName;
        private String takeTime;

        public int getFoodSetMealId() {
            return foodSetMealId;
        }

        public int getFoodFeedbackId() {
            return foodFeedbackId;
        }

        public FoodDataBean getFoodData() {
            return foodData;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getMealName() {
            return mealName;
        }

        public String getMealContent() {
            return mealContent;
        }

        public String getButton() {
            return button;
        }

        public int getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getStaffName() {
            return staffName;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public static class FoodDataBean {
            private int foodState;
            private String foodModelName;
            private String startTime;
            private String endTime;
            private String takeFoodStartTime;
            private String takeFoodEndTime;

            public int getFoodState() {
                return foodState;
            }

            public String getFoodModelName() {
                return foodModelName;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTakeFoodStartTime() {
                return takeFoodStartTime;
            }

            public String getTakeFoodEndTime() {
                return takeFoodEndTime;
            }
        }
    }
}
