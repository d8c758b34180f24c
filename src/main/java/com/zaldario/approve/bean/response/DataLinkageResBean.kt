/*
 * Carries one linkage result for a form item with an untyped value, which is read back either as
 * text or as a list of select options.
 */
package com.zaldario.approve.bean.response

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.utils.BigDecimalUtil
import com.zaldario.common.util.GsonUtil

import java.util.ArrayList

data class DataLinkageResBean(
    var itemId: String?,
    var type: String?,
    var value: Any?
) {
    /**
     * 获取字符串表示的数值
     */
    fun getStringValue(): String? {
        return if (value is String) {
            value?.toString()
        } else if (value is Double) {
            // Double values go through BigDecimalUtil.getString instead of plain toString.
            BigDecimalUtil.getString(value?.toString())
        } else
            value?.toString()
    }

    fun getOptionValue(): List<ApproveFormDefineBean.OptionBean>? {
        var optionBeans: List<ApproveFormDefineBean.OptionBean>? = ArrayList<ApproveFormDefineBean.OptionBean>()
        // Only a map value is parsed; any other value returns the initial empty list.
        if (value is Map<*, *>) {
            try {
                // Serialises the map's options entry back to JSON so that Gson can rebuild it as
                // typed OptionBean objects.
                val jsonString = GsonUtil.getInstance()
                    .toJson((value as Map<*, *>)["options"])
                optionBeans = GsonUtil.getInstance()
                    .fromJson(jsonString, object : TypeToken<ArrayList<ApproveFormDefineBean.OptionBean>>() {}.type)
            } catch (e: Exception) {

            }
        }
        // Any exception during conversion is swallowed, so the result is still the empty list.
        return optionBeans
    }
}
