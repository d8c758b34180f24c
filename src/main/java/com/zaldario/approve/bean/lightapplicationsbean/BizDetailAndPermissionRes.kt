/*
 * Pairs a record's detail response with its permissions response, and either may be null.
 */
package com.zaldario.approve.bean.lightapplicationsbean

class BizDetailAndPermissionRes(
    val detailRes: BizDetailRes?,
    val permissionsRes: FormApplicationsPermissionsRes?
)
