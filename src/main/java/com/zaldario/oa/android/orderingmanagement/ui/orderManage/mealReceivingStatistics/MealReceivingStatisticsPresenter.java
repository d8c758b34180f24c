/*
 * Sends the two meal-management requests, start meal and notify take meal, as JSON posts. Each
 * method wraps the given data in its params bean, turns it into a JSON string under the form key
 * parame_entry_json, and posts it to the host plus a path. The path is also passed as the flag, so
 * views tell the results apart by comparing the flag with that path.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageNotifyStatisticsParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageStartMealParamsBean;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

import java.util.HashMap;
import java.util.Map;

public class MealReceivingStatisticsPresenter extends NetWorkNewPersenter {

    public MealReceivingStatisticsPresenter(NetWorkNewView mvpView) {
        super(mvpView);
    }

    /**
     * 订餐领餐接口
     */
    public void omlStartMeal(final Context mContext, OMLOrderManageStartMealParamsBean.Data data, int orderStatusType) {
        OMLOrderManageStartMealParamsBean orderManageStartMealParamsParams = new OMLOrderManageStartMealParamsBean();
        orderManageStartMealParamsParams.data = data;
        // The status is written straight into the caller's data object, because the bean holds the
        // same reference; the collected-meals fragment passes 2 here.
        orderManageStartMealParamsParams.data.orderStatusType=orderStatusType;
        Map<String, String> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(orderManageStartMealParamsParams));

        loadDataPostJson(mContext, Net.Companion.getHOST() + "orderfood/manage/startMeal", map, "orderfood/manage/startMeal", true);
    }

    /**
     * 通知领餐接口
     */
    public void omlNotifyTakeMeal(final Context mContext, OMLOrderManageNotifyStatisticsParamsBean.Data data ) {
        OMLOrderManageNotifyStatisticsParamsBean orderManageNotifyStatisticsParams = new OMLOrderManageNotifyStatisticsParamsBean();
        orderManageNotifyStatisticsParams.data=data;
        Map<String, String> map = new HashMap<>();
        map.put("parame_entry_json", GsonUtil.Companion.getInstance().toJson(orderManageNotifyStatisticsParams));

        loadDataPostJson(mContext, Net.Companion.getHOST() + "orderfood/manage/notifyTakeMeal", map, "orderfood/manage/notifyTakeMeal", true);
    }

}
