/*
 * Turns amounts into "¥,##0.00" text; for example, "1234.5" becomes "¥1,234.50", while a null map,
 * missing key or null value gives "¥0.00".
 */
package com.zaldario.paystub.base.util

import java.text.DecimalFormat

object MoneyFormat {

    fun format(map: HashMap<String, String>?, key: Int?): String{
        return format(if(map==null || !map.containsKey(key.toString())) null else map[key.toString()])
    }

    fun format(obj: Any?): String{
        return if(obj == null) "¥0.00"
        else try {
                DecimalFormat("¥,##0.00").format(obj.toString().toDoubleOrNull())
            }catch (error: Exception) {
                "¥0.00"
            }
    }
}
