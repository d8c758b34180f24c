/*
 * Local list item for the order info screen, pairing one set meal returned by the server with a
 * selection flag read by isSelect and changed by setSelect.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

/**
 *  des : OMLOrderInfoActivity界面使用到的本地实体
 */
public class OMLOrderInfoBean {

    /**
     * 端口返回的订餐信息
     */
    private OMLOrderInfoResultBean.DataBean.SetMealListBean mealListBean;
    /**
     * 是否被选中
     */
    private boolean isSelect;

    /**
     * Both values are stored as given, so a null mealListBean is kept as null.
     */
    public OMLOrderInfoBean(OMLOrderInfoResultBean.DataBean.SetMealListBean mealListBean, boolean isSelect) {
        this.mealListBean = mealListBean;
        this.isSelect = isSelect;
    }

    public OMLOrderInfoResultBean.DataBean.SetMealListBean getMealListBean() {
        return mealListBean;
    }

    public void setMealListBean(OMLOrderInfoResultBean.DataBean.SetMealListBean mealListBean) {
        this.mealListBean = mealListBean;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
