package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseDataModleBean;

import java.util.List;

/**
 * des : 订餐管理 某餐点的套餐列表（orderfood/manage/getSetMealListById）
 */
public class OMLOrderManageMealListByIdBean extends BaseDataModleBean {

    private List<OMLOrderManageMealListDataBean> data;

    public List<OMLOrderManageMealListDataBean> getData() {
        return data;
    }

    public static class OMLOrderManageMealListDataBean {
        private Integer foodSetMealId;
        private String mealName;

        public Integer getFoodSetMealId() {
            return foodSetMealId;
        }

        public String getMealName() {
            return mealName;
        }
    }
}
