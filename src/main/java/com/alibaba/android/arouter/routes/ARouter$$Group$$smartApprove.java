package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.workbench.ui.card.SmartApproveCardFragment;

import java.util.Map;

/**
 * Route table of group "smartApprove": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$smartApprove implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/smartApprove/card", RouteMeta.build(RouteType.FRAGMENT, SmartApproveCardFragment.class, "/smartapprove/card", "smartapprove", null, -1, -2147483648));
  }
}
