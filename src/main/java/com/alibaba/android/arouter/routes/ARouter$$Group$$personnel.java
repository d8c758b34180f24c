package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.lntelligentpersonnellibrary.ui.SmartPersonnelActivity;

import java.util.Map;

/**
 * Route table of group "personnel": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$personnel implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/personnel/home/v2", RouteMeta.build(RouteType.ACTIVITY, SmartPersonnelActivity.class, "/personnel/home/v2", "personnel", null, -1, -2147483648));
  }
}
