/*
 * Serializable router parameters carrying an enterprise group id, its name and the default month.
 */
package com.zaldario.resource.routerParam

class RouterParamsPaystubHome : BaseRouterParams() {
    /**企业集团Id*/
    var bpId: String? = null

    /**企业集团名称*/
    var bpName: String? = null

    /**默认显示的月份 例如 202305*/
    var time: String? = null
}
