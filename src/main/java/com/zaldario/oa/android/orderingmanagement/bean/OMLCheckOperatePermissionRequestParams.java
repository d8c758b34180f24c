/*
 * Request body for the permission check. The nested Data carries a single authorityType String,
 * which is null until set, and is attached through data.
 */
package com.zaldario.oa.android.orderingmanagement.bean;

import com.zaldario.utils.net.libray.bean.BaseJsonEntity;
import com.zaldario.utils.net.libray.bean.RequestParames;

public class OMLCheckOperatePermissionRequestParams extends RequestParames {
    public OMLCheckOperatePermissionRequestParams.Data data;

public static class Data extends BaseJsonEntity {
    public String authorityType;
}
}
