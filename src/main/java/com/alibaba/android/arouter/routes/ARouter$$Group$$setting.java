package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.login.ui.account.AccountCenterActivity;

import java.util.Map;

/**
 * Route table of group "setting": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$setting implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/setting/account", RouteMeta.build(RouteType.ACTIVITY, AccountCenterActivity.class, "/setting/account", "setting", null, -1, -2147483648));
  }
}
