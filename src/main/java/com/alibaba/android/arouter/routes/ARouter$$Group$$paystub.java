package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.paystub.ui.feedback.PsFeedbackInfoActivity;
import com.zaldario.paystub.ui.question.QuestionActivity;
import com.zaldario.paystub.ui.secret.SecretActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "paystub": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$paystub implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/paystub/feedback/info", RouteMeta.build(RouteType.ACTIVITY, PsFeedbackInfoActivity.class, "/paystub/feedback/info", "paystub", null, -1, -2147483648));
    atlas.put("/paystub/home", RouteMeta.build(RouteType.ACTIVITY, SecretActivity.class, "/paystub/home", "paystub", new HashMap<String, Integer>() {{put("toast", 8); }}, -1, -2147483648));
    atlas.put("/paystub/question", RouteMeta.build(RouteType.ACTIVITY, QuestionActivity.class, "/paystub/question", "paystub", null, -1, -2147483648));
  }
}
