package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.sign.outside.ui.SignOutsideHomeActivity;
import com.zaldario.app.sign.outside.ui.detail.SignOutSideDetailActivity;
import com.zaldario.app.sign.outside.ui.history.SignOutSideHistoryMapActivity;
import com.zaldario.app.sign.outside.ui.mine.SignOutSideMineActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "sign": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$sign implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sign/outside/detail", RouteMeta.build(RouteType.ACTIVITY, SignOutSideDetailActivity.class, "/sign/outside/detail", "sign", new HashMap<String, Integer>() {{put("checkId", 8); }}, -1, -2147483648));
    atlas.put("/sign/outside/history", RouteMeta.build(RouteType.ACTIVITY, SignOutSideHistoryMapActivity.class, "/sign/outside/history", "sign", new HashMap<String, Integer>() {{put("isMine", 0); put("staffId", 8); }}, -1, -2147483648));
    atlas.put("/sign/outside/home", RouteMeta.build(RouteType.ACTIVITY, SignOutsideHomeActivity.class, "/sign/outside/home", "sign", null, -1, -2147483648));
    atlas.put("/sign/outside/my", RouteMeta.build(RouteType.ACTIVITY, SignOutSideMineActivity.class, "/sign/outside/my", "sign", new HashMap<String, Integer>() {{put("userId", 8);put("userName", 8); }}, -1, -2147483648));
  }
}
