/*
 * Registers the "oldapprove" group's only route, a fragment destination with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.oldapprove.ui.card.OldApproveCardFragment;

import java.util.Map;

public class ARouter$$Group$$oldApprove implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/oldApprove/card" keeps its capital A, while the stored path and group name are
    // lowercase, so lookups must use the mixed-case key.
    atlas.put("/oldApprove/card", RouteMeta.build(RouteType.FRAGMENT, OldApproveCardFragment.class, "/oldapprove/card", "oldapprove", null, -1, Integer.MIN_VALUE));
  }
}
