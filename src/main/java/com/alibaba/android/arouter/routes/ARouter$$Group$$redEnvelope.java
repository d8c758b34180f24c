package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.redenvelope.mvvm.ui.activity.CheckAuthActivity;
import com.zaldario.redenvelope.mvvm.ui.activity.GetRedEnvelopeActivity;
import com.zaldario.redenvelope.mvvm.ui.activity.RedDetailActivity;
import com.zaldario.redenvelope.mvvm.ui.activity.RedEnvelopeListActivity;
import com.zaldario.redenvelope.mvvm.ui.activity.RedEnvelopeRecordActivity;

import java.util.Map;

/**
 * Route table of group "redEnvelope": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$redEnvelope implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/redEnvelope/checkAuth", RouteMeta.build(RouteType.ACTIVITY, CheckAuthActivity.class, "/redenvelope/checkauth", "redenvelope", null, -1, -2147483648));
    atlas.put("/redEnvelope/detail", RouteMeta.build(RouteType.ACTIVITY, RedDetailActivity.class, "/redenvelope/detail", "redenvelope", null, -1, -2147483648));
    atlas.put("/redEnvelope/dialog", RouteMeta.build(RouteType.ACTIVITY, GetRedEnvelopeActivity.class, "/redenvelope/dialog", "redenvelope", null, -1, -2147483648));
    atlas.put("/redEnvelope/list", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeListActivity.class, "/redenvelope/list", "redenvelope", null, -1, -2147483648));
    atlas.put("/redEnvelope/record", RouteMeta.build(RouteType.ACTIVITY, RedEnvelopeRecordActivity.class, "/redenvelope/record", "redenvelope", null, -1, -2147483648));
  }
}
