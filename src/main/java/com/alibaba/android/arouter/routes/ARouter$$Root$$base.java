package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root of group "base", in the form ARouter's compiler writes it: LogisticsCenter.init learns from it that
 * ARouter$$Group$$base holds the group's routes. One root per group table, so that each group comes
 * into the build (build/excluded.txt) with its table. */
public class ARouter$$Root$$base implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("base", ARouter$$Group$$base.class);
  }
}
