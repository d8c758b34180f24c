package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.bop.ui.pc.PcLoginActivity;

import java.util.Map;

/**
 * Route table of group "pc": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$pc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/pc/login/home", RouteMeta.build(RouteType.ACTIVITY, PcLoginActivity.class, "/pc/login/home", "pc", null, -1, -2147483648));
  }
}
