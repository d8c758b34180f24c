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
import com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal.PieMealCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendTest

/** A canteen manager's tab: opening a meal and notifying pickup. */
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
}
