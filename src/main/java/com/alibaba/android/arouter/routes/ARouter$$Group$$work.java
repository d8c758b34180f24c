package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.work.ui.add.WorkAddActivity;
import com.zaldario.work.ui.home.TaskFragment;
import com.zaldario.work.ui.list.ListActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table of group "work": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$work implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/work/add", RouteMeta.build(RouteType.ACTIVITY, WorkAddActivity.class, "/work/add", "work", new HashMap<String, Integer>() {{put("workId", 8); }}, -1, -2147483648));
    atlas.put("/work/home/fragment", RouteMeta.build(RouteType.FRAGMENT, TaskFragment.class, "/work/home/fragment", "work", null, -1, -2147483648));
    atlas.put("/work/list", RouteMeta.build(RouteType.ACTIVITY, ListActivity.class, "/work/list", "work", new HashMap<String, Integer>() {{put("taskType", 3);put("title", 8); }}, -1, -2147483648));
  }
}
