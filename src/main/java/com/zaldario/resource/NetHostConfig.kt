/*
 * Mutable base addresses for several backends. The object is deprecated at error level, so any
 * reference fails to compile, and the suggested replacement reads the app info from DataBus.
 */
package com.zaldario.resource

@Deprecated(message = "重复，请使用DataBusAppInfo取值，后续此对象删除",
    replaceWith = ReplaceWith(expression = "DataBus.with<DataBusAppInfo>(DataBusAppInfo::class.simpleName.toString()).value",
        imports = ["com.zaldario.resource.buskey.DataBusAppInfo"]),
    level = DeprecationLevel.ERROR)
object NetHostConfig {

    var apiSmartUrl = "" //智慧办公 + 即时通讯
    var apiPaystubUrl = "" //薪资条
    var apiPlatformEvnUrl = "" //平台多环境
    var apiH5Url = "" //H5地址

}
