/*
 * Fills the "notice" route table with one fragment and two activities; only the detail route
 * declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.app.notice.ui.NoticeHomeActivity;
import com.zaldario.app.notice.ui.card.NoticeCardFragment;
import com.zaldario.app.notice.ui.detail.NoticeDetailActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$notice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // FRAGMENT route, so the card comes back as a Fragment instance for embedding rather than
    // being launched.
    atlas.put("/notice/card", RouteMeta.build(RouteType.FRAGMENT, NoticeCardFragment.class, "/notice/card", "notice", null, -1, Integer.MIN_VALUE));
    // Declares "newsId" with type code 8, the only typed extra in this group.
    atlas.put("/notice/detail", RouteMeta.build(RouteType.ACTIVITY, NoticeDetailActivity.class, "/notice/detail", "notice", new HashMap<String, Integer>() {{put("newsId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/notice/home", RouteMeta.build(RouteType.ACTIVITY, NoticeHomeActivity.class, "/notice/home", "notice", null, -1, Integer.MIN_VALUE));
  }
}
