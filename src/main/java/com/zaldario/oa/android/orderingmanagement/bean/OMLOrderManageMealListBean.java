package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * des : 订餐管理 按套餐分组的订餐人员
 */
public class OMLOrderManageMealListBean extends BaseDataModleBean {

    private OMLOrderManageMealDataBean data;

    public OMLOrderManageMealDataBean getData() {
        return data;
    }

    public static class OMLOrderManageMealDataBean {
        private List<ResultListBean> resultList;

        public List<ResultListBean> getResultList() {
            return resultList;
        }

        public static class ResultListBean {
            private String mealName;
            private List<ListBean> list;

            public String getMealName() {
                return mealName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public static class ListBean {
                private String staffName;
                private String mealName;
                private int foodGroupState;
                private String foodGroupStateName;

                public String getStaffName() {
                    return staffName;
                }

                public String getMealName() {
                    return mealName;
                }

                public int getFoodGroupState() {
                    return foodGroupState;
                }

                public String getFoodGroupStateName() {
                    return foodGroupStateName;
                }
            }
        }
    }
}
