package com.zaldario.oa.android.orderingmanagement

import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.MealJobs.confirm
import com.zaldario.oa.android.orderingmanagement.MealJobs.openHome
import com.zaldario.oa.android.orderingmanagement.MealJobs.orders
import com.zaldario.oa.android.orderingmanagement.MealJobs.shows
import com.zaldario.oa.android.orderingmanagement.MealJobs.staff
import com.zaldario.oa.android.orderingmanagement.MealJobs.tap
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo.OrderInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** A staff member orders an overtime meal, sees the order and cancels it. */
@RunWith(RobolectricTestRunner::class)
class OrderMealTest : BackendTest() {

    @Test
    fun overtimeDinnerIsOrderedShownAndCancelled() {
        val mobile = staff(50151, "meal123456", "钱多")
        // Today's dinner is not handed out yet, so its orders can still be cancelled.
        synchronized(MealJobs.store()) { MealJobs.today(101).mealStarted = false }
        val home = openHome(mobile, "meal123456")
        assertTrue(shows(home, "加班晚餐"))

        tap(home, "去订餐")
        val info = next(home, OrderInfoActivity::class.java)
        tap(info, "鸡腿套餐")
        tap(info, "我选好了")
        val detail = next(info, OrderDetailActivity::class.java)

        assertTrue(shows(detail, "香煎鸡腿、番茄炒蛋、米饭"))
        assertEquals(302, orders(50151).single().foodSetMealId)
        assertEquals(101, orders(50151).single().group.model.foodModelId)

        tap(detail, "取消订餐")
        confirm(detail)
        waitFor { detail.isFinishing }
        assertTrue(detail.isFinishing)
        assertTrue(orders(50151).isEmpty())
        assertEquals("0000", server.lastCall("orderfood/orderFood/cancelOrder")?.replyText?.let { Regex("\"code\":\"(\\w+)\"").find(it)?.groupValues?.get(1) })
    }
}
