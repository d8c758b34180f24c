package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.ui.webview.WebViewActivity;
import com.zaldario.ui.webview.WebViewFragment;
import com.zaldario.ui.webview.WebViewTitleActivity;

import java.util.Map;

/**
 * Route table of group "webview": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$webview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/webview/fragment", RouteMeta.build(RouteType.FRAGMENT, WebViewFragment.class, "/webview/fragment", "webview", null, -1, -2147483648));
    atlas.put("/webview/home", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/webview/home", "webview", null, -1, -2147483648));
    atlas.put("/webview/home/title", RouteMeta.build(RouteType.ACTIVITY, WebViewTitleActivity.class, "/webview/home/title", "webview", null, -1, -2147483648));
  }
}
