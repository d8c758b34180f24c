package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.zaldario.bop.base.DegradeServiceImpl;

import java.util.Map;

/**
 * Providers of group "base", in the form ARouter's compiler writes them: navigation(DegradeService.class),
 * which ARouter makes for a path that no table holds, finds DegradeServiceImpl ("/base/degrade") here. */
public class ARouter$$Providers$$base implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.DegradeService", RouteMeta.build(RouteType.PROVIDER, DegradeServiceImpl.class, "/base/degrade", "base", null, -1, -2147483648));
  }
}
