package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * des : 订餐记录（orderfood/orderFood/listOrderRecord）返回结果，分页
 */
public class OMLOrderRecordListBean extends BaseDataModleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }
    }

    public static class ListBean {
        private int foodRecordId;
        private int foodGroupId;
        private int foodModelId;
        private String foodModelName;
        private int foodState;
        private String orderFoodTime;
        // 0、1：已订餐 2：领餐失败 3：已领餐
        private int orderStatus;
        private String takeStaffName;
        private String takeTime;

        public int getFoodRecordId() {
            return foodRecordId;
        }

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

        public String getOrderFoodTime() {
            return orderFoodTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getTakeStaffName() {
            return takeStaffName;
        }

        public String getTakeTime() {
            return takeTime;
        }
    }
}
