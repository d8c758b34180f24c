package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * des : 点餐信息（orderfood/orderFood/toOrder）返回结果
 */
public class OMLOrderInfoResultBean extends BaseDataModleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int foodGroupId;
        private int foodModelId;
        private String foodModelName;
        private int foodState;
        private String orderTime;
        private String takeFoodTime;
        private String orderDate;
        // 是否已有订餐记录，有则 foodRecordId 为该记录
        private boolean isHasRecord;
        private int foodRecordId;
        private List<SetMealListBean> setMealList;

        public int getFoodGroupId() {
            return foodGroupId;
        }

        public int getFoodModelId() {
            return foodModelId;
        }

        public String getFoodModelName() {
            return foodModelName;
        }

        public int getFoodState() {
            return foodState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getTakeFoodTime() {
            return takeFoodTime;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public boolean isHasRecord() {
            return isHasRecord;
        }

        public int getFoodRecordId() {
            return foodRecordId;
        }

        public List<SetMealListBean> getSetMealList() {
            return setMealList;
        }

        public static class SetMealListBean {
            private int foodSetMealId;
            private String mealName;
            private String mealContent;

            public int getFoodSetMealId() {
                return foodSetMealId;
            }

            public String getMealName() {
                return mealName;
            }

            public String getMealContent() {
                return mealContent;
            }
        }
    }
}
