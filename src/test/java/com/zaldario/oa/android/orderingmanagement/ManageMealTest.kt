package com.zaldario.oa.android.orderingmanagement

import android.view.View
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.MealJobs.confirm
import com.zaldario.oa.android.orderingmanagement.MealJobs.openHome
import com.zaldario.oa.android.orderingmanagement.MealJobs.shows
import com.zaldario.oa.android.orderingmanagement.MealJobs.staff
import com.zaldario.oa.android.orderingmanagement.MealJobs.store
import com.zaldario.oa.android.orderingmanagement.MealJobs.tap
import com.zaldario.oa.android.orderingmanagement.MealJobs.today
import com.zaldario.oa.android.orderingmanagement.ui.OrderingManagementActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics.MealReceivingStatisticsActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics.OrderStatisticsNewActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** A canteen manager's tab: opening a meal, notifying pickup and the order and pickup statistics. */
@RunWith(RobolectricTestRunner::class)
class ManageMealTest : BackendTest() {

    private lateinit var mobile: String

    /** A manager of their own (an admin role) and today's dinner not yet opened. */
    @Before
    fun manager() {
        mobile = staff(50160, "boss123456", "冯凯")
        synchronized(store()) {
            store().staff(10001, 50160).roleIds.apply { clear(); add(2001) }
            today(101).mealStarted = false
        }
    }

    private fun manageTab(home: OrderingManagementActivity = openHome(mobile, "boss123456")): OrderingManagementActivity {
        val tab = home.findViewById<View>(R.id.ler_order_manage)
        assertEquals(View.VISIBLE, tab.visibility)
        tab.performClick()
        return home
    }

    @Test
    fun staffSeeNoManageTab() {
        val home = openHome(staff(50161, "meal123456", "褚明"), "meal123456")
        assertTrue(shows(home, "加班晚餐"))
        assertEquals(View.GONE, home.findViewById<View>(R.id.ler_order_manage).visibility)
    }

    @Test
    fun mealIsOpenedAndPickupNotified() {
        val home = manageTab()
        tap(home, "开始派餐")
        val code = next(home, PieMealCodeActivity::class.java)
        waitFor { today(101).mealStarted }
        assertTrue(shows(code, "派餐二维码"))
        assertTrue(today(101).mealStarted)

        val again = manageTab(MealJobs.home())
        val before = today(101).notified
        // The notice button takes its taps on its whole bar.
        waitFor { MealJobs.find(again.window.decorView, "通知领餐") != null }
        (MealJobs.find(again.window.decorView, "通知领餐")!!.parent as View).performClick()
        confirm(again)
        waitFor { today(101).notified > before }
        assertEquals(before + 1, today(101).notified)
    }

    @Test
    fun orderAndPickupStatisticsCountTheOrders() {
        staff(50162, "meal123456", "卫东")
        staff(50163, "meal123456", "蒋青")
        synchronized(store()) {
            store().addFoodOrder(today(101), "10001_50162", 301)
            store().addFoodOrder(today(101), "10001_50163", 302).apply {
                takeStaffId = "10001_50163"
                takeTime = "${today(101).date} 18:35:00"
            }
        }
        val home = manageTab()
        val asked = MealJobs.calls("orderfood/manage/getOrderStatistics")
        tap(home, "订餐统计")
        val statistics = next(home, OrderStatisticsNewActivity::class.java)
        // Asked twice: on opening and once the set-meal filter is built.
        MealJobs.answered("orderfood/manage/getOrderStatistics", asked + 1)
        val counts = synchronized(store()) {
            store().foodRecords.filter { it.group == today(101) && !it.cancelled }.let { all -> all.size to all.count { it.takeStaffId != null } }
        }
        assertTrue(shows(statistics, "共计：${counts.first}份"))
        assertTrue(shows(statistics, "卫东"))
        assertTrue(shows(statistics, "蒋青"))

        tap(home, "开始派餐")
        val code = next(home, PieMealCodeActivity::class.java)
        assertTrue(shows(code, "已领取${counts.second}人 未领取${counts.first - counts.second}人"))
        // the receiving screen asks for the meal's takers as it opens
        val opened = MealJobs.calls("orderfood/manage/startMeal")
        code.findViewById<View>(R.id.ll_take_statistics).performClick()
        val receiving = next(code, MealReceivingStatisticsActivity::class.java)
        MealJobs.answered("orderfood/manage/startMeal", opened)
        assertTrue(shows(receiving, "蒋青"))
    }
}
