/*
 * Binds one sectioned list of OMLSelectOrderingListBean wrappers for several screens, choosing by
 * the runtime type of the wrapped object which fields and view ids to fill. Section headers go
 * through convertHeader and show a department or meal name with a headcount; rows go through
 * convert and show staff name, meal name and a collection status. Each branch writes only to the
 * ids of its own layout, so the layouts given to the constructor must match the bean types placed
 * in the data list; an object matching no branch sets nothing, leaving the recycled view as it
 * was.
 */
package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageMealListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOtherStaffTakeFoodListBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLScanCodeFoodReceivedBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLSelectOrderingListBean;

import java.util.List;

public class SelectOrderingPeopleAdapter extends BaseSectionQuickAdapter<OMLSelectOrderingListBean, BaseViewHolder> {

    /**
     * Header items inflate sectionHeadResId through the super constructor, while all other items
     * inflate layoutResId, which is registered separately with setNormalLayout.
     */
    public SelectOrderingPeopleAdapter(int layoutResId, int sectionHeadResId, List<OMLSelectOrderingListBean> data, Context context) {
        super(sectionHeadResId, data);
        setNormalLayout(layoutResId);
    }

    /**
     * 筛选人员部门列表(数据类型)
     */
    @Override
    protected void convertHeader(BaseViewHolder helper, OMLSelectOrderingListBean item) {
        // Staff-take-food groups show the server total with the 人 suffix, so a total of 12 reads
        // "12人".
        if (item.getObject() instanceof OMLOtherStaffTakeFoodListBean.DataBean.ListBean) {
            OMLOtherStaffTakeFoodListBean.DataBean.ListBean object = (OMLOtherStaffTakeFoodListBean.DataBean.ListBean) item.getObject();
            helper
                    .setText(R.id.tv_select_ordering_people_head_name, object.getDepName())
                    .setText(R.id.tv_select_ordering_people_head_num, String.format("%s人", object.getTotal().toString()));

        } else if (item.getObject() instanceof OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean) {
            // Scan-code groups read the count from getNum and the name from getDeptName, different
            // getters from the branch above but the same view ids.
            OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean object = (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean) item.getObject();
            helper
                    .setText(R.id.tv_select_ordering_people_head_name, object.getDeptName())
                    .setText(R.id.tv_select_ordering_people_head_num, String.format("%s人", object.getNum().toString()));
        } else if (item.getObject() instanceof OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean) {
            // Order-manage groups write to their own head ids, and the count is the size of the
            // group's own list rather than a server field, so a meal with three entries shows
            // "3人".
            OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean object = (OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean) item.getObject();
            helper.setText(R.id.tv_select_order_manage_head_name, object.getMealName())
                    .setText(R.id.tv_select_order_manage_head_num, String.format("%s人", String.valueOf((object).getList().size())));
        }
    }


    /**
     * 筛选人员列表(数据类型)
     */
    @Override
    protected void convert(BaseViewHolder helper, OMLSelectOrderingListBean item) {

        // Row types are tested in order and the first match wins; each type fills only the ids of
        // its own row layout.
        if (item.getObject() instanceof OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) {// 部门人员
            OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean object = (OMLOtherStaffTakeFoodListBean.DataBean.ListBean.TakeFoodListDTOSBean) item.getObject();
            helper.setText(R.id.iv_select_ordering_people_content_name, object.getStaffName())
                    .setText(R.id.iv_select_ordering_people_content_type_name, object.getMealName());
            // State 0 is the only state drawn as selectable, with the selector icon following
            // getChoose; every other state gets the grey icon and a taker text instead.
            if (object.getFoodGroupState() == 0) {// 待领取
                helper.setText(R.id.iv_select_ordering_people_content_status, "待领取");
                helper.setImageResource(R.id.iv_select_ordering_people_content_selector, object.getChoose() ? R.mipmap.oml_select_ordering_people_choose_p : R.mipmap.oml_select_ordering_people_choose_n);
            } else {
                helper.setImageResource(R.id.iv_select_ordering_people_content_selector, R.mipmap.oml_select_ordering_people_choose_grey);
                if (object.getIsActing() == 0) {// 已领取但非代领人
                    // The first five characters of takeTime go in parentheses, so taker "A" with
                    // time "11:45:10" reads "A(11:45)", and an empty time gives "A()".
                    helper.setText(R.id.iv_select_ordering_people_content_status, object.getTakeStaffName() + "(" + (!TextUtils.isEmpty(object.getTakeTime()) ? object.getTakeTime().substring(0, 5) : "") + ")");
                } else {// 已领取且为代领人
                    // Proxy rows show only the taker's name, with no time.
                    helper.setText(R.id.iv_select_ordering_people_content_status, object.getTakeStaffName());
                }
            }

        } else if (item != null && item.getObject() instanceof OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean) { // 谁的饭&领取日期
            OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean object = (OMLScanCodeFoodBean.OMLScanCodeFoodDataBean.ResultListBean.ListBean) item.getObject();
            // The status is first filled from the server's state name and then replaced by 待领取 for
            // state 0, so a recycled row always gets fresh status text.
            helper.setText(R.id.tv_code_receive_meal_receive_name, object.getStaffName())
                    .setText(R.id.tv_code_receive_meal_receive_type_name, object.getMealName())
                    .setText(R.id.tv_code_receive_meal_receive_status, object.getFoodGroupStateName());
            if (object.getFoodGroupState() == 0) {// 待领取
                helper.setText(R.id.tv_code_receive_meal_receive_status, "待领取");
            }
        } else if (item != null && item.getObject() instanceof OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean) {
            OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean object = (OMLScanCodeFoodReceivedBean.OMLScanCodeFoodReceivedDataBean.ResultListBean) item.getObject();
            helper.setText(R.id.tv_code_receive_meal_receive_name, object.getStaffName())
                    .setText(R.id.tv_code_receive_meal_receive_type_name, object.getMealName())
                    .setText(R.id.tv_code_receive_meal_receive_status, object.getFoodGroupStateName());
            if (object.getFoodGroupState() == 0) {// 待领取
                helper.setText(R.id.tv_code_receive_meal_receive_status, "待领取");
            } else {
                // Proxy collection is decided by comparing staff and taker names as strings; proxy
                // rows read "taker(代)11:45" and self-collected rows "taker 11:45".
                if (!object.getStaffName().equals(object.getTakeStaffName())) {// 已由他人代领
                    helper.setText(R.id.tv_code_receive_meal_receive_status, object.getTakeStaffName() + "(代)" + (!TextUtils.isEmpty(object.getTakeTime()) ? object.getTakeTime().substring(0, 5) : ""));
                } else {// 本人已领取
                    helper.setText(R.id.tv_code_receive_meal_receive_status, object.getTakeStaffName() + " " + (!TextUtils.isEmpty(object.getTakeTime()) ? object.getTakeTime().substring(0, 5) : ""));
                }
            }
        } else if (item.getObject() instanceof OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean.ListBean) {// 订餐信息
            OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean.ListBean object = (OMLOrderManageMealListBean.OMLOrderManageMealDataBean.ResultListBean.ListBean) item.getObject();
            helper.setText(R.id.tv_order_manage_name, object.getStaffName())
                    .setText(R.id.tv_order_type_name, object.getMealName())
                    .setText(R.id.tv_order_type_status, object.getFoodGroupStateName());
            if (object.getFoodGroupState() == 0) {// 待领取
                // Text colour is set in both branches so recycled rows never keep the other
                // state's colour; pending rows use color_1F2329, and any other state shows the
                // staff name in color_8F959E.
                helper.setText(R.id.tv_order_type_status, "待领取").setTextColor(R.id.tv_order_type_status, getContext().getResources().getColor(com.zaldario.resource.R.color.color_1F2329));
            } else {
                helper.setText(R.id.tv_order_type_status, object.getStaffName()).setTextColor(R.id.tv_order_type_status, getContext().getResources().getColor(com.zaldario.resource.R.color.color_8F959E));
            }
        }
    }

}
