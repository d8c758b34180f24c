package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * des : 替人领餐（orderfood/newFoodMoible/otherstaffTakeFoodList）返回结果：按部门分组的订餐人员
 */
public class OMLOtherStaffTakeFoodListBean extends BaseDataModleBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String depName;
            private Integer total;
            private List<TakeFoodListDTOSBean> takeFoodListDTOS;

            public String getDepName() {
                return depName;
            }

            public Integer getTotal() {
                return total;
            }

            public List<TakeFoodListDTOSBean> getTakeFoodListDTOS() {
                return takeFoodListDTOS;
            }

            public static class TakeFoodListDTOSBean {
                private int foodRecordId;
                private String staffName;
                private String mealName;
                // 0为未领取,1为已领取
                private int foodGroupState;
                private int isActing;
                private String takeStaffName;
                private String takeTime;
                // 本地选中状态
                private boolean choose;

                public int getFoodRecordId() {
                    return foodRecordId;
                }

                public String getStaffName() {
                    return staffName;
                }

                public String getMealName() {
                    return mealName;
                }

                public int getFoodGroupState() {
                    return foodGroupState;
                }

                public int getIsActing() {
                    return isActing;
                }

                public String getTakeStaffName() {
                    return takeStaffName;
                }

                public String getTakeTime() {
                    return takeTime;
                }

                public boolean getChoose() {
                    return choose;
                }

                public void setChoose(boolean choose) {
                    this.choose = choose;
                }
            }
        }
    }
}
