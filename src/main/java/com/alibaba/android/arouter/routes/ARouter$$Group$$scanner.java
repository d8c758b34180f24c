package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import tk.syderia.zxing.ScanActivity;

import java.util.Map;

/**
 * Route table of group "scanner": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$scanner implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/scanner/home", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scanner/home", "scanner", null, -1, -2147483648));
  }
}
