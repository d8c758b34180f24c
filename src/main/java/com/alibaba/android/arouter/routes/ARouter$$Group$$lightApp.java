/*
 * Fills the "lightapp" route table with five activity destinations, none of which declares typed
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.approve.ui.lightapplications.LightApplicationsActivity;
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity;
import com.zaldario.approve.ui.lightapplications.formapplications.FormApplicationsActivity;
import com.zaldario.approve.ui.lightapplications.formapplicationslist.FormApplicationsListActivity;
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity;

import java.util.Map;

/**
 * Stateless; every call to loadInto writes the same five entries.
 */
public class ARouter$$Group$$lightApp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep the mixed-case "/lightApp" prefix, while both the stored path and the group name
    // are lowercase "lightapp". A lookup must use the mixed-case key exactly.
    atlas.put("/lightApp/app/info", RouteMeta.build(RouteType.ACTIVITY, FormApplicationsActivity.class, "/lightapp/app/info", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightApp/detail", RouteMeta.build(RouteType.ACTIVITY, FormApplicationsListDetailActivity.class, "/lightapp/detail", "lightapp", null, -1, Integer.MIN_VALUE));
    // "/lightApp/detail" and "/lightApp/detail/list" are separate keys leading to different
    // activities; the shared prefix links them in no way.
    atlas.put("/lightApp/detail/list", RouteMeta.build(RouteType.ACTIVITY, FormApplicationsListActivity.class, "/lightapp/detail/list", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightApp/edit", RouteMeta.build(RouteType.ACTIVITY, LightAppEditActivity.class, "/lightapp/edit", "lightapp", null, -1, Integer.MIN_VALUE));
    atlas.put("/lightApp/home", RouteMeta.build(RouteType.ACTIVITY, LightApplicationsActivity.class, "/lightapp/home", "lightapp", null, -1, Integer.MIN_VALUE));
  }
}
