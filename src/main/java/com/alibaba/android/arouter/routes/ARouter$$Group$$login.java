/*
 * Fills the "login" route table with four activity destinations, of which only the home route
 * declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.login.ui.LoginActivity;
import com.zaldario.login.ui.device.LoginDeviceActivity;
import com.zaldario.login.ui.password.ResetPasswordActivity;
import com.zaldario.login.ui.register.RegisterActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null parameter map means the device screen declares no typed extras.
    atlas.put("/login/device", RouteMeta.build(RouteType.ACTIVITY, LoginDeviceActivity.class, "/login/device", "login", null, -1, Integer.MIN_VALUE));
    // Declares a single extra "message" with type code 8, the one parameter anywhere in this
    // group.
    atlas.put("/login/home", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/home", "login", new HashMap<String, Integer>() {{put("message", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/login/register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/login/register", "login", null, -1, Integer.MIN_VALUE));
    // Underscores survive lowercasing, so for this route the key and the stored path are
    // identical.
    atlas.put("/login/reset_password", RouteMeta.build(RouteType.ACTIVITY, ResetPasswordActivity.class, "/login/reset_password", "login", null, -1, Integer.MIN_VALUE));
  }
}
