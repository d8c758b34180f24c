package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zaldario.address.mvvm.ui.activity.CompanyOrganizationActivity;
import com.zaldario.address.mvvm.ui.activity.OrganizationUserInfoActivity;
import com.zaldario.address.mvvm.ui.activity.SelectContractActivity;
import com.zaldario.address.mvvm.ui.fragment.AddressFragment;

import java.util.Map;

/**
 * Route table of group "organization": the paths that the code builds and no given table held.
 * In the form ARouter's compiler writes its tables. */
public class ARouter$$Group$$organization implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/organization/home", RouteMeta.build(RouteType.FRAGMENT, AddressFragment.class, "/organization/home", "organization", null, -1, -2147483648));
    atlas.put("/organization/list", RouteMeta.build(RouteType.ACTIVITY, CompanyOrganizationActivity.class, "/organization/list", "organization", null, -1, -2147483648));
    atlas.put("/organization/person", RouteMeta.build(RouteType.ACTIVITY, OrganizationUserInfoActivity.class, "/organization/person", "organization", null, -1, -2147483648));
    atlas.put("/organization/select", RouteMeta.build(RouteType.ACTIVITY, SelectContractActivity.class, "/organization/select", "organization", null, -1, -2147483648));
  }
}
