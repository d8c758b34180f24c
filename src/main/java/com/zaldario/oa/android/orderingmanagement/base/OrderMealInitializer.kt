/*
 * Registers this module's API paths with the shared WhiteUrl.ins instance when androidx.startup
 * calls create. create delegates to addWhite, which calls add once for each path inside an apply
 * block. The initializer keeps no state of its own.
 */
package com.zaldario.oa.android.orderingmanagement.base

import android.content.Context
import androidx.startup.Initializer
import com.zaldario.common.net.WhiteUrl
import java.util.ArrayList

class OrderMealInitializer : Initializer<String> {
    override fun create(context: Context): String {
        addWhite()
        return ""
    }

    // Registers the ordering module's API paths in the URL whitelist
    private fun addWhite() {
        // Inside apply, each add call targets the same WhiteUrl.ins instance.
        WhiteUrl.ins.apply {
            add("orderfood/orderFood/listOrder")
            add("orderfood/orderFood/toOrder")
            add("orderfood/orderFood/addOrder")
            add("orderfood/orderFood/getOrder")
            add("orderfood/orderFood/listOrderRecord")

            add("orderfood/feedback/delFeedback")
            add("orderfood/feedback/addFeedback")

            add("")
            add("orderfood/newFoodMoible/staffTakeFood")
            add("orderfood/newFoodMoible/otherstaffTakeFoodList")
            add("orderfood/newFoodMoible/otherStaffTakeFood")

            add("orderfood/manage/listInfo")
            add("orderfood/manage/notifyTakeMeal")
            add("orderfood/manage/startMeal")

            add("orderfood/manage/getSetMealListById")

            add("orderfood/manage/getOrderStatistics")

            add("orderfood/orderFood/cancelOrder")
            add("bp2/bp/auth/checkOperatePermission")
        }
    }

    /**
     * An empty list tells androidx.startup that this initializer has no prerequisites, so it does
     * not wait on any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
