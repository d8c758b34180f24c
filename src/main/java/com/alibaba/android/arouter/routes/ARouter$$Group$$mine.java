/*
 * Fills the "mine" route table with four activity destinations, none of which declares typed
 * extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.login.ui.account.updatephone.UpdatePhoneActivity;
import com.zaldario.login.ui.mine.card.MyQrActivity;
import com.zaldario.login.ui.mine.info.EditNickActivity;
import com.zaldario.login.ui.mine.info.PersonUserInfoActivity;

import java.util.Map;

/**
 * Stateless; repeated calls to loadInto put the same four entries.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every key in this group is already lowercase, so each key equals the path passed to build.
    atlas.put("/mine/code", RouteMeta.build(RouteType.ACTIVITY, MyQrActivity.class, "/mine/code", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/editname", RouteMeta.build(RouteType.ACTIVITY, EditNickActivity.class, "/mine/editname", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/info", RouteMeta.build(RouteType.ACTIVITY, PersonUserInfoActivity.class, "/mine/info", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/updatephone", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/mine/updatephone", "mine", null, -1, Integer.MIN_VALUE));
  }
}
