package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.oldapprove.ui.MeetH5Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "smartMeet": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$smartMeet implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smartMeet/home", RouteMeta.build(RouteType.ACTIVITY, MeetH5Activity.class, "/smartmeet/home", "smartmeet", new HashMap<String, Integer>() {{put("jumpUrl", 8); }}, -1, -2147483648));
  }
}
