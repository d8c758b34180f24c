package com.zaldario.oa.android.orderingmanagement

import android.view.ViewGroup
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.MealJobs.openHome
import com.zaldario.oa.android.orderingmanagement.MealJobs.staff
import com.zaldario.oa.android.orderingmanagement.MealJobs.store
import com.zaldario.oa.android.orderingmanagement.MealJobs.tap
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.feedback.FoodFeedbackActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail.OrderDetailActivity
import com.zaldario.oa.android.orderingmanagement.widget.RatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest

/** Food feedback on a picked-up order, reached from the order records: refused without a satisfaction, sent with one. */
@RunWith(RobolectricTestRunner::class)
class FoodFeedbackTest : BackendTest() {

    @Test
    fun feedbackNeedsASatisfactionAndIsThenSent() {
        val mobile = staff(50152, "meal123456", "孙丽")
        val record = synchronized(store()) {
            val dinner = store().foodModels.first { it.foodModelId == 101 }
            store().addFoodOrder(store().foodGroup(dinner, -2), "10001_50152", 301).also {
                it.takeStaffId = "10001_50152"
                it.takeTime = "${it.group.date} 18:45:00"
            }
        }
        val home = openHome(mobile, "meal123456")
        home.findViewById<ViewGroup>(R.id.ler_order_record).performClick()
        MealJobs.tapRow(MealJobs.tabView(home, R.id.rv_order_record), "加班晚餐")
        val detail = next(home, OrderDetailActivity::class.java)
        tap(detail, "去评价")
        val request = shadowOf(detail).nextStartedActivityForResult
        val feedback = Robolectric.buildActivity(FoodFeedbackActivity::class.java, request.intent).setup().get()
        val sentBefore = server.received().count { it.path == "orderfood/feedback/addFeedback" }

        tap(feedback, "提交")
        assertEquals("请选择满意度", MealJobs.toast())
        assertEquals(sentBefore, server.received().count { it.path == "orderfood/feedback/addFeedback" })

        val stars = feedback.findViewById<RatingBar>(R.id.ratingbar_feedback)
        stars.getChildAt(3).performClick()
        assertTrue(MealJobs.shows(feedback, "满意"))
        feedback.findViewById<android.widget.EditText>(R.id.et_feedBack_content).setText("分量足")
        tap(feedback, "提交")
        waitFor { record.star > 0 }
        assertEquals(4, record.star)
        assertEquals("分量足", record.feedback)
    }
}
