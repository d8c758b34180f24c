package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.oldapprove.ui.ScheduleH5Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "schedule": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$schedule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/schedule/home", RouteMeta.build(RouteType.ACTIVITY, ScheduleH5Activity.class, "/schedule/home", "schedule", new HashMap<String, Integer>() {{put("jumpUrl", 8); }}, -1, -2147483648));
  }
}
