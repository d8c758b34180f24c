package com.zaldario.app.sign

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.zaldario.app.attendance.FromWorkbench
import com.zaldario.app.sign.outside.ui.SignOutSideCheckHomeFragment
import com.zaldario.app.sign.outside.ui.SignOutsideHomeActivity
import com.zaldario.app.sign.outside.ui.SignOutSideStatisticalFragment
import com.zaldario.app.sign.outside.ui.customer.OaCustomerListActivity
import com.zaldario.app.sign.outside.ui.detail.SignOutSideDetailActivity
import com.zaldario.app.sign.outside.ui.history.SignOutSideHistoryMapActivity
import com.zaldario.app.sign.outside.ui.mine.SignOutSideMineActivity
import com.zaldario.app.sign.outside.ui.save.SignOutsideSaveActivity
import com.zaldario.app.signOutside.R
import com.zaldario.common.OriginalContext
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.chooseInSheet
import com.zaldario.login.mine.SignedIn.logIn
import com.zaldario.login.mine.SignedIn.next
import com.zaldario.login.mine.SignedIn.ownUser
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.startedForResult
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.ui.dialogbox.JvtdDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import stub.backend.Store

/** Outside sign-in (the /sign/outside screens, the workbench's "signoutside"): signing in away from the office. */
@RunWith(RobolectricTestRunner::class)
class SignOutsideTest : BackendTest() {

    /**
     * Signs in as a user of its own and opens the sign-in home as the workbench does; fromWorkbench: from the
     * program's first start through the workbench grid's 外出签到, location allowed.
     */
    private fun openHome(userId: Long, fromWorkbench: Boolean = false): SignOutsideHomeActivity {
        ownUser(userId, "138000$userId", "out123456", "外勤$userId")
        if (fromWorkbench) return FromWorkbench.open("138000$userId", "out123456", "外出签到", SignOutsideHomeActivity::class.java)
        logIn("138000$userId", "out123456")
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ARouter.getInstance().build("/sign/outside/home").navigation(host)
        return next(host, SignOutsideHomeActivity::class.java)
    }

    private fun checkPage(home: FragmentActivity): SignOutSideCheckHomeFragment {
        waitFor { pageOf(home) != null }
        return pageOf(home)!!
    }

    private fun pageOf(home: FragmentActivity) = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<SignOutSideCheckHomeFragment>().firstOrNull { it.view != null }

    /** The list's rows as its data now stands: the looper idled, then the list laid out again (new data reaches the rows only at a layout). */
    private fun rowsOf(list: RecyclerView): List<View> {
        shadowOf(Looper.getMainLooper()).idle()
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun text(page: SignOutSideCheckHomeFragment, id: Int) = page.requireView().findViewById<TextView>(id).text.toString()

    /** The fix AMap's location client hands the page. */
    private fun fix(latitude: Double, longitude: Double) = AMapLocation("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
        province = "北京市"
        city = "北京市"
        district = "朝阳区"
        street = "建国门外大街"
        aoiName = "国贸大厦"
    }

    @Test
    fun signsAtThePlaceWithACustomerAndAPhoto() {
        val home = openHome(61331, fromWorkbench = true)
        val page = checkPage(home)
        waitFor { text(page, R.id.tv_today_check_info) == "今日未签到" }
        assertEquals("今日未签到", text(page, R.id.tv_today_check_info))

        // where the device is
        page.onLocationChanged(fix(39.9087, 116.4605))
        waitFor { text(page, R.id.tv_check_status) == "外出签到" }
        assertEquals("国贸大厦", text(page, R.id.tv_map_name))

        // the customer visited, picked from the company's customers
        page.requireView().findViewById<View>(R.id.tv_select_user).performClick()
        val pick = startedForResult(home) { it.component?.className == OaCustomerListActivity::class.java.name }
        val customers = Robolectric.buildActivity(OaCustomerListActivity::class.java, pick).setup().get()
        val rows = customers.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(rows); viewWithText(rows, "北方物流集团") != null }
        rowsOf(rows).first { viewWithText(it, "北方物流集团") != null }.performClick()
        shadowOf(home).receiveResult(pick, shadowOf(customers).resultCode, shadowOf(customers).resultIntent)
        waitFor { text(page, R.id.tv_select_user) == "北方物流集团" }

        // the sign-in screen, with a photo from the camera and a remark
        page.requireView().findViewById<View>(R.id.diffuseView).performClick()
        val signing = startedForResult(home) { it.component?.className == SignOutsideSaveActivity::class.java.name }
        val save = Robolectric.buildActivity(SignOutsideSaveActivity::class.java, signing).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val photos = save.findViewById<RecyclerView>(R.id.rv_upload)
        rowsOf(photos)[0].findViewById<View>(R.id.iv_add).performClick()
        chooseInSheet(save, 0)
        val camera = startedForResult(save) { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
        File(RuntimeEnvironment.getApplication().getExternalFilesDir("chat"), "crop_pic.png").writeBytes(byteArrayOf(1, 2, 3))
        shadowOf(save).receiveResult(camera, Activity.RESULT_OK, null)
        waitFor { layOut(photos); photos.childCount == 2 }
        save.findViewById<EditText>(R.id.et_remark).setText("洽谈续约")
        save.findViewById<View>(R.id.tv_submit).performClick()
        waitFor { save.isFinishing }

        val sent = server.lastCall("hr/att/outcheck/save")!!.data()
        assertEquals("cust2", sent.get("visitObjectId").asString)
        assertEquals("116.4605,39.9087", sent.get("geographic").asString)
        val kept = server.store().outChecks.last { it.userId == 61331L }
        assertEquals("北方物流集团", kept.visitObject)
        assertEquals("国贸大厦", kept.checkAddress)
        assertEquals("洽谈续约", kept.remark)
        // the photo went up through the upload and is kept where the record names it
        assertEquals(true, server.store().files.containsKey(kept.imgList.single()[0]))

        // back on the home the day's count shows it
        shadowOf(home).receiveResult(signing, shadowOf(save).resultCode, null)
        waitFor { text(page, R.id.tv_today_check_info) == "今日已签到1次" }
        assertEquals("今日已签到1次", text(page, R.id.tv_today_check_info))
    }

    @Test
    fun aPlaceWithoutANameIsNotSignedAt() {
        val home = openHome(61332)
        val page = checkPage(home)
        waitFor { server.lastCall("hr/att/outcheck/getCheckNum") != null }
        // a fix whose address has not come back yet
        page.onLocationChanged(fix(39.9087, 116.4605).apply { aoiName = "" })
        waitFor { text(page, R.id.tv_check_status) == "正在定位…" }

        page.requireView().findViewById<View>(R.id.diffuseView).performClick()
        waitFor { true }
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.map { it.intent.component?.className }.toList()
        assertEquals(false, SignOutsideSaveActivity::class.java.name in started)
    }

    @Test
    fun aFixWithoutACityShowsItsAddressWithoutNull() {
        val home = openHome(61333)
        val page = checkPage(home)
        waitFor { server.lastCall("hr/att/outcheck/getCheckNum") != null }
        // a fix whose address names the province and district but no city
        page.onLocationChanged(fix(39.9087, 116.4605).apply { city = null })
        waitFor { text(page, R.id.tv_check_status) == "外出签到" }

        page.requireView().findViewById<View>(R.id.diffuseView).performClick()
        val signing = startedForResult(home) { it.component?.className == SignOutsideSaveActivity::class.java.name }
        val save = Robolectric.buildActivity(SignOutsideSaveActivity::class.java, signing).setup().get()
        assertEquals("国贸大厦,北京市朝阳区建国门外大街", save.findViewById<TextView>(R.id.tv_check_location).text.toString())
    }

    /** A sign-in the user made earlier today, as the stand-in keeps what the app saved. */
    private fun signedEarlier(userId: Long, place: String, remark: String?) = Store.OutCheck().also {
        it.checkId = "out$userId$place"
        it.bpId = 10001
        it.userId = userId
        it.checkAddress = place
        it.checkAddressDetail = "北京市朝阳区"
        it.geographic = "116.4605,39.9087"
        it.remark = remark
        it.checkTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
        synchronized(server.store()) { server.store().outChecks.add(it) }
    }

    /** The activity the app started last without a context of its own (ARouter's navigation()). */
    private fun <T : Activity> startedByApp(type: Class<T>): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val intent = generateSequence { app.nextStartedActivity }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun myRecordsListTheMonthAndOpenARecordsDetail() {
        ownUser(61336, "13800061336", "out123456", "外勤61336")
        signedEarlier(61336, "中关村软件园", "送样品")
        signedEarlier(61336, "望京SOHO", null)
        val home = openHome(61336)
        val page = checkPage(home)
        home.findViewById<View>(R.id.ll_record_page).performClick()
        waitFor { statistics(home) != null }
        statistics(home)!!.requireView().findViewById<View>(R.id.tv_to_mine).performClick()
        val mine = startedByApp(SignOutSideMineActivity::class.java)
        val rows = mine.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(rows); mine.findViewById<TextView>(R.id.tv_month_count).text.toString() == "本月签到 2 次" }
        assertEquals("外勤61336", mine.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("10001_61336", server.lastCall("hr/att/outcheck/getPersonalInfo")!!.data().get("staffId").asString)
        val row = rowsOf(rows).firstOrNull { viewWithText(it, "中关村软件园 ，北京市朝阳区") != null }
        assertEquals(true, row != null)

        row!!.findViewById<View>(R.id.cv_content).performClick()
        val detail = startedByApp(SignOutSideDetailActivity::class.java)
        val record = detail.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(record); viewWithText(record, "送样品") != null }
        assertEquals("out61336中关村软件园", server.lastCall("hr/att/outcheck/getDetail")!!.data().get("checkId").asString)
        assertEquals("外勤61336", detail.findViewById<TextView>(R.id.tv_name).text.toString())
    }

    private fun statistics(home: FragmentActivity) = (home.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment)
        .childFragmentManager.fragments.filterIsInstance<SignOutSideStatisticalFragment>().firstOrNull { it.view != null }

    @Test
    fun teamStatisticsAndTheHistoryMapShowWhoSignedInToday() {
        ownUser(61337, "13800061337", "out123456", "外勤61337")
        signedEarlier(61337, "国家会议中心", null)
        val home = openHome(61338)
        checkPage(home)
        home.findViewById<View>(R.id.ll_record_page).performClick()
        waitFor { statistics(home) != null }
        val team = statistics(home)!!
        val records = team.childFragmentManager.findFragmentById(R.id.fcv_records) as NavHostFragment
        fun shown(name: String) = records.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_data) }
            .any { layOut(it); viewWithText(it, name) != null }
        waitFor { shown("外勤61337") }
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), server.lastCall("hr/att/outcheck/getList")!!.data().get("month").asString)

        // those who did not sign in today
        team.requireView().findViewById<View>(R.id.ll_uncheck_page).performClick()
        waitFor { shown("外勤61338") }

        // the history map lists whoever signed in that day
        team.requireView().findViewById<View>(R.id.tv_to_check_history).performClick()
        val history = startedByApp(SignOutSideHistoryMapActivity::class.java)
        val people = history.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(people); viewWithText(people, "外勤61337") != null }
        assertEquals(true, rowsOf(people).none { viewWithText(it, "外勤61338") != null })
    }

    @Test
    fun anotherStaffsRecordsOpenTheirHistoryMap() {
        ownUser(61347, "13800061347", "out123456", "外勤61347")
        signedEarlier(61347, "国家会议中心", null)
        val home = openHome(61348)
        checkPage(home)
        home.findViewById<View>(R.id.ll_record_page).performClick()
        waitFor { statistics(home) != null }
        val records = statistics(home)!!.childFragmentManager.findFragmentById(R.id.fcv_records) as NavHostFragment
        fun checked() = records.childFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_data) }
            .flatMap { rowsOf(it) }.firstOrNull { viewWithText(it, "外勤61347") != null }
        waitFor { checked() != null }
        checked()!!.performClick()
        val theirs = startedByApp(SignOutSideMineActivity::class.java)

        // the history link of that member's records
        theirs.findViewById<View>(R.id.tv_to_check_history).performClick()
        val history = startedByApp(SignOutSideHistoryMapActivity::class.java)
        val count = history.findViewById<TextView>(R.id.tv_self_check_count)
        waitFor { count.text.isNotEmpty() }
        assertEquals("外勤61347签到1次", count.text.toString())
    }

    @Test
    fun aRefusedCustomerRefreshEndsItsSpinner() {
        val home = openHome(61345)
        val page = checkPage(home)
        page.requireView().findViewById<View>(R.id.tv_select_user).performClick()
        val pick = startedForResult(home) { it.component?.className == OaCustomerListActivity::class.java.name }
        val customers = Robolectric.buildActivity(OaCustomerListActivity::class.java, pick).setup().get()
        val rows = customers.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(rows); viewWithText(rows, "北方物流集团") != null }

        // the user leaves the company: the server refuses the next list
        synchronized(server.store()) { server.store().sessions.filter { it.userId == 61345L }.forEach { it.bpId = null } }
        fun asked() = server.received().count { it.path.endsWith("getStaffCustomers") }
        val before = asked()
        val refresh = customers.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        waitFor { asked() > before }
        waitFor { refresh.state == RefreshState.None }
        assertEquals(RefreshState.None, refresh.state)
        assertEquals(true, viewWithText(rows, "北方物流集团") != null)
    }

    /** Whether the "location is off" dialog (or the one with this title) shows in this manager. */
    private fun offersLocationSettings(fragments: FragmentManager, title: String = "未开启定位服务"): Boolean {
        waitFor { fragments.fragments.any { it is JvtdDialog && it.view != null } }
        return fragments.fragments.any { it is JvtdDialog && it.view?.let { v -> viewWithText(v, title) } != null }
    }

    @Test
    fun withLocationOffTheRecordScreensOfferItsSettings() {
        ownUser(61340, "13800061340", "out123456", "外勤61340")
        signedEarlier(61340, "中关村软件园", null)
        val location = OriginalContext.INSTANCE.context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        try {
            val home = openHome(61340)
            checkPage(home)
            home.findViewById<View>(R.id.ll_record_page).performClick()
            waitFor { statistics(home) != null }
            val team = statistics(home)!!
            assertEquals(true, offersLocationSettings(team.childFragmentManager))

            team.requireView().findViewById<View>(R.id.tv_to_check_history).performClick()
            val history = startedByApp(SignOutSideHistoryMapActivity::class.java)
            assertEquals(true, offersLocationSettings(history.supportFragmentManager))

            team.requireView().findViewById<View>(R.id.tv_to_mine).performClick()
            val mine = startedByApp(SignOutSideMineActivity::class.java)
            assertEquals(true, offersLocationSettings(mine.supportFragmentManager))
            val rows = mine.findViewById<RecyclerView>(R.id.rv_data)
            waitFor { layOut(rows); viewWithText(rows, "中关村软件园 ，北京市朝阳区") != null }
            rowsOf(rows).first { viewWithText(it, "中关村软件园 ，北京市朝阳区") != null }.findViewById<View>(R.id.cv_content).performClick()
            val detail = startedByApp(SignOutSideDetailActivity::class.java)
            assertEquals(true, offersLocationSettings(detail.supportFragmentManager))
        } finally {
            shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        }
    }

    /** The user refuses the location this screen asks for, and is not to be asked again. */
    private fun refuseLocation(screen: Activity) {
        val ask = "com.hjq.permissions.PermissionFragment"
        waitFor { screen.fragmentManager.findFragmentByTag(ask) != null }
        screen.fragmentManager.findFragmentByTag(ask).onRequestPermissionsResult(0x4850,
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
    }

    @Test
    fun withLocationRefusedForGoodTheRecordScreensOfferItsPermission() {
        ownUser(61346, "13800061346", "out123456", "外勤61346")
        signedEarlier(61346, "中关村软件园", null)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = openHome(61346)
        checkPage(home)
        home.findViewById<View>(R.id.ll_record_page).performClick()
        waitFor { statistics(home) != null }
        statistics(home)!!.requireView().findViewById<View>(R.id.tv_to_mine).performClick()
        val mine = startedByApp(SignOutSideMineActivity::class.java)
        refuseLocation(mine)
        assertEquals(true, offersLocationSettings(mine.supportFragmentManager, "被永久拒绝授权，请手动授予定位权限"))

        val rows = mine.findViewById<RecyclerView>(R.id.rv_data)
        waitFor { layOut(rows); viewWithText(rows, "中关村软件园 ，北京市朝阳区") != null }
        rowsOf(rows).first { viewWithText(it, "中关村软件园 ，北京市朝阳区") != null }.findViewById<View>(R.id.cv_content).performClick()
        val detail = startedByApp(SignOutSideDetailActivity::class.java)
        refuseLocation(detail)
        assertEquals(true, offersLocationSettings(detail.supportFragmentManager, "被永久拒绝授权，请手动授予定位权限"))
    }
}
