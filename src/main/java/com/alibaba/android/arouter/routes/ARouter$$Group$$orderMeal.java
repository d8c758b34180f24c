/*
 * Fills the "ordermeal" route table with five activity destinations, and only the
 * notification-check route declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.oa.android.orderingmanagement.ui.OrderingManagementActivity;
import com.zaldario.oa.android.orderingmanagement.ui.check.CheckNotifyMessageActivity;
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.capture.OMCaptureActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity;
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.OrderInfoActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$orderMeal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Key keeps "/orderMeal" camel case, whereas the path and the group string "ordermeal" are
    // lowercase; the map matches only the exact key.
    atlas.put("/orderMeal/capture/code", RouteMeta.build(RouteType.ACTIVITY, OMCaptureActivity.class, "/ordermeal/capture/code", "ordermeal", null, -1, Integer.MIN_VALUE));
    // The "/v2" segment is part of the key itself, so a caller asking for "/orderMeal/home" finds
    // no entry here.
    atlas.put("/orderMeal/home/v2", RouteMeta.build(RouteType.ACTIVITY, OrderingManagementActivity.class, "/ordermeal/home/v2", "ordermeal", null, -1, Integer.MIN_VALUE));
    // Declares one extra, "json", with type code 8; the other four routes in this group pass null
    // and declare none.
    atlas.put("/orderMeal/notify/checkMessage", RouteMeta.build(RouteType.ACTIVITY, CheckNotifyMessageActivity.class, "/ordermeal/notify/checkmessage", "ordermeal", new HashMap<String, Integer>() {{put("json", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/orderMeal/order/detail", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/ordermeal/order/detail", "ordermeal", null, -1, Integer.MIN_VALUE));
    // "/orderMeal/order/info" and "/orderMeal/order/detail" are distinct keys mapping to different
    // activities.
    atlas.put("/orderMeal/order/info", RouteMeta.build(RouteType.ACTIVITY, OrderInfoActivity.class, "/ordermeal/order/info", "ordermeal", null, -1, Integer.MIN_VALUE));
  }
}
