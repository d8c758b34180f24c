/*
 * Registers the "meetroom" group's only route, a fragment destination with no declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.oldapprove.ui.card.MeetRoomCardFragment;

import java.util.Map;

public class ARouter$$Group$$meetRoom implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As a FRAGMENT route, it yields a Fragment instance for a host screen to embed. Its key keeps
    // "/meetRoom" while path and group use "meetroom".
    atlas.put("/meetRoom/card", RouteMeta.build(RouteType.FRAGMENT, MeetRoomCardFragment.class, "/meetroom/card", "meetroom", null, -1, Integer.MIN_VALUE));
  }
}
