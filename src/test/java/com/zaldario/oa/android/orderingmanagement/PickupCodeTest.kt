package com.zaldario.oa.android.orderingmanagement

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.startup.AppInitializer
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.MealJobs.openHome
import com.zaldario.oa.android.orderingmanagement.MealJobs.shows
import com.zaldario.oa.android.orderingmanagement.MealJobs.staff
import com.zaldario.oa.android.orderingmanagement.MealJobs.store
import com.zaldario.oa.android.orderingmanagement.MealJobs.tap
import com.zaldario.oa.android.orderingmanagement.MealJobs.today
import com.zaldario.oa.android.orderingmanagement.base.OrderMealInitializer
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.CodeReceiveMealActivity
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.capture.OMCaptureActivity
import com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal.selectOrderingPeople.SelectOrderingPeopleActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stub.backend.BackendTest
import tk.syderia.zxing.PlainFrameSource

/** The pickup code of an opened meal: scanned from the ordering home, it picks up the own order, then a colleague's. */
@RunWith(RobolectricTestRunner::class)
class PickupCodeTest : BackendTest() {

    /** Frames only when the clock moves: the finder's scan line runs up and down for ever. */
    @Before
    fun framesWithoutAutoAdvance() {
        ShadowChoreographer.setPaused(true)
        // The startup provider that runs the module's initializer on a device is not started under
        // Robolectric: without its white list the pickup code's GET is refused before it is sent.
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(OrderMealInitializer::class.java)
    }

    @After
    fun lensAway() {
        PlainFrameSource.pointAt(null)
    }

    private fun qrPicture(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val pixels = IntArray(matrix.width * matrix.height) {
            if (matrix.get(it % matrix.width, it / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }

    @Test
    fun scannedCodePicksUpTheOwnOrderThenAColleagues() {
        val mobile = staff(50180, "meal123456", "郑涛")
        staff(50181, "meal123456", "何静")
        val (mine, theirs) = synchronized(store()) {
            today(101).mealStarted = true
            store().addFoodOrder(today(101), "10001_50180", 301) to store().addFoodOrder(today(101), "10001_50181", 302)
        }
        val home = openHome(mobile, "meal123456")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        // A pickup code on the app's own host (the screen reading it sends nothing for another host).
        PlainFrameSource.pointAt(qrPicture(com.zaldario.common.net.Net.HOST + "orderfood/newFoodMoible/staffTakeFood?foodGroupId=${today(101).foodGroupId}"))
        MealJobs.tabView<View>(home, R.id.ll_scan_code).performClick()
        val capture = next(home, OMCaptureActivity::class.java)
        waitFor { capture.isFinishing }
        val receive = next(capture, CodeReceiveMealActivity::class.java)

        assertTrue(shows(receive, "你当前可领取"))
        tap(receive, "现在领餐")
        waitFor { mine.takeStaffId != null && shows(receive, "你选择的订餐人已领取 请重新 选择") }
        assertEquals("10001_50180", mine.takeStaffId)
        assertTrue(shows(receive, "你选择的订餐人已领取 请重新 选择"))

        tap(receive, "替人领餐")
        val select = next(receive, SelectOrderingPeopleActivity::class.java)
        tap(select, "确认领取")
        assertEquals("请选择领餐人员", MealJobs.toast())
        MealJobs.tapRow(select.findViewById<RecyclerView>(R.id.rv_selector_ordering_people), "何静")
        tap(select, "确认领取")
        waitFor { theirs.takeStaffId != null && select.isFinishing }
        assertEquals("10001_50180", theirs.takeStaffId)
        assertTrue(select.isFinishing)
    }
}
