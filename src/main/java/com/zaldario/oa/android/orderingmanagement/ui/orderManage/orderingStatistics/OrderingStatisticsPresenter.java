/*
 * Builds JSON request bodies for three meal-ordering statistics endpoints and posts them through
 * the inherited loadDataPostJson. Each method fills a params bean's data field, serialises the
 * bean with the shared Gson instance, and sends the string as the only form field,
 * "parame_entry_json". Each also passes the endpoint path as the request tag, so a view can tell
 * responses apart by path, as PieMealCodeActivity does in getDataSuccess. Results go back through
 * the OrderingStatisticsView given to the constructor.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics;

import android.content.Context;

import com.zaldario.common.net.Net;
import com.zaldario.common.util.GsonUtil;
import com.zaldario.databus.DataBus;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageOrderStatisticsByAppParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageSetMealListByGroupParamsBean;
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderManageSetMealListByIdParamsBean;
import com.zaldario.resource.buskey.DataBusLoginUserInfo;
import com.zaldario.utils.net.libray.mvp.persenter.NetWorkNewPersenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 订餐统计
 **/
public class OrderingStatisticsPresenter extends NetWorkNewPersenter {

    public OrderingStatisticsPresenter(OrderingStatisticsView view) {
        super(view);
    }

    /**
     *     请求成品查询接口
     */
    public void getSetMealListById(Context context,int foodModelId) {
        OMLOrderManageSetMealListByIdParamsBean requestBean = new OMLOrderManageSetMealListByIdParamsBean();

        OMLOrderManageSetMealListByIdParamsBean. Data data = new OMLOrderManageSetMealListByIdParamsBean. Data();
        // Only the food model id is set, so the request identifies one model and carries no other
        // filter.
        data.id = foodModelId;
        requestBean.data = data;


        Map<String, String> map = new HashMap();
        String json = GsonUtil. Companion.getInstance().toJson(requestBean);
        // The server reads the whole payload from this single key, so the JSON is one string value
        // rather than separate form fields.
        map.put("parame_entry_json", json);
        // The path appears twice, once after the host as the URL and once as the tag; changing one
        // without the other breaks response matching.
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/manage/getSetMealListById", map, "orderfood/manage/getSetMealListById", true);
    }


    /**
     *    请求统计查询接口
     */
    public void getOrderStatisticsByApp(Context context,OMLOrderManageOrderStatisticsByAppParamsBean. Data data) {
        OMLOrderManageOrderStatisticsByAppParamsBean requestBean = new OMLOrderManageOrderStatisticsByAppParamsBean();
        // The caller builds and owns the filter object, and this method sends it as given; the
        // reference is assigned, not copied.
        requestBean.data = data;

        Map<String, String> map = new HashMap();
        String json = GsonUtil. Companion.getInstance().toJson(requestBean);
        map.put("parame_entry_json", json);
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/manage/getOrderStatistics", map, "orderfood/manage/getOrderStatistics", true);
    }

    /**
     *    请求统计查询接口 分组查询
     */
    public void getSetMealListByGroup(Context context) {

        // Reads the cached login user from DataBus; the value is null when no user is stored,
        // which the next lines allow for.
        DataBusLoginUserInfo loginUserInfo = (DataBusLoginUserInfo) DataBus.INSTANCE.with("DataBusLoginUserInfo",true).getValue();
        OMLOrderManageSetMealListByGroupParamsBean requestBean = new OMLOrderManageSetMealListByGroupParamsBean();
        OMLOrderManageSetMealListByGroupParamsBean. Data data = new OMLOrderManageSetMealListByGroupParamsBean. Data();
        requestBean.data = data;
        // With no logged-in user, bpId is sent as an empty string instead of the request being
        // skipped.
        data.bpId = loginUserInfo != null ? loginUserInfo.getBpId().toString() : "";

        Map<String, String> map = new HashMap();
        String json = GsonUtil. Companion.getInstance().toJson(requestBean);
        map.put("parame_entry_json", json);
        // This endpoint sits under the statistics path, not manage, and its tag matches that path.
        loadDataPostJson(context, Net.Companion.getHOST() + "orderfood/statistics/getGroupList", map, "orderfood/statistics/getGroupList", true);
    }

}
