/*
 * A region tree node for a picker view: each node holds a level string such as the constants
 * below, a name and optional child districts, and the picker shows only its name.
 */
package com.zaldario.approve.bean.response

import com.contrarywind.interfaces.IPickerViewData
import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class StreeBean(
        var adcode:Any, var level:String, var name:String, var districts:ArrayList<StreeBean>?
): BaseJsonEntity(), IPickerViewData {
    companion object{
        const val LEVEL_PROVINCE = "province" //省级
        const val LEVEL_DISTRICT = "district" //区域
        const val LEVEL_CITY = "city" //城市区域
        const val LEVEL_STREET = "street" //街道
    }
    var citycode: Any? = null

    override fun getPickerViewText(): String {
        return name
    }
}
