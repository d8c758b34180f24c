package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.workbench.ui.WorkBenchFragment;
import com.zaldario.app.workbench.ui.commonlyused.AddCommonlyActivity;
import com.zaldario.app.workbench.ui.search.WorkBenchSearchActivity;

import java.util.Map;

/**
 * Route table of group "workbench": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$workbench implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/workbench/home", RouteMeta.build(RouteType.FRAGMENT, WorkBenchFragment.class, "/workbench/home", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/ui/commonlyused/commonly", RouteMeta.build(RouteType.ACTIVITY, AddCommonlyActivity.class, "/workbench/ui/commonlyused/commonly", "workbench", null, -1, -2147483648));
    atlas.put("/workbench/ui/search", RouteMeta.build(RouteType.ACTIVITY, WorkBenchSearchActivity.class, "/workbench/ui/search", "workbench", null, -1, -2147483648));
  }
}
