package com.zaldario.oa.android.orderingmanagement

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.latestToast
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.MealJobs.find
import com.zaldario.oa.android.orderingmanagement.MealJobs.openHome
import com.zaldario.oa.android.orderingmanagement.MealJobs.orders
import com.zaldario.oa.android.orderingmanagement.MealJobs.staff
import com.zaldario.oa.android.orderingmanagement.MealJobs.store
import com.zaldario.oa.android.orderingmanagement.MealJobs.today
import com.zaldario.oa.android.orderingmanagement.ui.check.CheckNotifyMessageActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import java.time.Duration

/** The order records with their filters, and a meal notice opened from a chat card. */
@RunWith(RobolectricTestRunner::class)
class OrderRecordsTest : BackendTest() {

    private fun rows(list: RecyclerView): Int {
        layOut(list)
        return list.childCount
    }

    @Test
    fun recordsShowTheLastWeekUntilALongerTimeIsChosen() {
        val mobile = staff(50170, "meal123456", "沈越")
        synchronized(store()) {
            val dinner = store().foodModels.first { it.foodModelId == 101 }
            store().addFoodOrder(store().foodGroup(dinner, -3), "10001_50170", 301).takeStaffId = "10001_50170"
            store().addFoodOrder(store().foodGroup(dinner, -20), "10001_50170", 302)
        }
        val home = openHome(mobile, "meal123456")
        home.findViewById<ViewGroup>(R.id.ler_order_record).performClick()
        val list = MealJobs.tabView<RecyclerView>(home, R.id.rv_order_record)
        waitFor { rows(list) > 0 }
        assertEquals(1, rows(list))

        find(home.window.decorView, "近7天")!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        find(popup.contentView, "近30天")!!.performClick()
        waitFor { rows(list) == 2 }
        assertEquals(2, rows(list))
        assertEquals("2", SignedIn.server.lastCall("orderfood/orderFood/listOrderRecord")!!.dataString("orderTimeType"))
    }

    @Test
    fun aLongerTimeLoadsItsNextPageAfterTheWeekShowedItsEnd() {
        val mobile = staff(50172, "meal123456", "秦川")
        synchronized(store()) {
            val dinner = store().foodModels.first { it.foodModelId == 101 }
            store().addFoodOrder(store().foodGroup(dinner, -3), "10001_50172", 301)
            for (day in 10..20) store().addFoodOrder(store().foodGroup(dinner, -day), "10001_50172", 302)
        }
        val home = openHome(mobile, "meal123456")
        home.findViewById<ViewGroup>(R.id.ler_order_record).performClick()
        val list = MealJobs.tabView<RecyclerView>(home, R.id.rv_order_record)
        val pull = list.parent.parent as SmartRefreshLayout
        waitFor { rows(list) > 0 }
        // pulling up the week's single record shows the end of the list
        pull.autoLoadMore()
        SignedIn.pass(Duration.ofSeconds(2))

        find(home.window.decorView, "近7天")!!.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        find(popup.contentView, "近30天")!!.performClick()
        waitFor { rows(list) == 10 }
        pull.autoLoadMore()
        waitFor { rows(list) == 12 }
        assertEquals(12, rows(list))
        assertEquals("2", SignedIn.server.lastCall("orderfood/orderFood/listOrderRecord")!!.dataString("pageNum"))
    }

    @Test
    fun mealNoticeOrdersItsOnlySetMeal() {
        staff(50171, "meal123456", "韩梅")
        SignedIn.logIn("13800050171", "meal123456")
        val json = """{"key":"V2","groupState":"1","state":"2","foodGroupId":"${today(102).foodGroupId}","foodModelId":"102","activeType":"0"}"""
        ARouter.getInstance().build("/orderMeal/notify/checkMessage").withString("json", json).navigation()
        val intent = TabHost.started(CheckNotifyMessageActivity::class.java) ?: error("the notice opened nothing")
        val check = Robolectric.buildActivity(CheckNotifyMessageActivity::class.java, intent).setup().get()
        waitFor { orders(50171).isNotEmpty() && check.isFinishing }

        assertEquals(303, orders(50171).single().foodSetMealId)
        assertEquals(today(102), orders(50171).single().group)
        assertEquals("成功", latestToast())
    }
}
