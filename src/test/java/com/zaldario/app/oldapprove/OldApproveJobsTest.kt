package com.zaldario.app.oldapprove

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.OfficeJobs
import com.zaldario.app.oldapprove.ui.ApproveH5Activity
import com.zaldario.app.oldapprove.ui.ApproveH5Fragment
import com.zaldario.app.oldapprove.ui.MeetH5Activity
import com.zaldario.app.oldapprove.ui.ScheduleH5Activity
import com.zaldario.app.oldapprove.ui.card.MeetRoomCardFragment
import com.zaldario.app.oldapprove.ui.card.OldApproveCardFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.databus.DataBus
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store

/**
 * H5 approval, meetings and schedule: the old-approve card counts the waiting approvals and opens
 * the approval page, the meeting-room card lists the user's meetings, the meeting page signs in to
 * a meeting when asked, and the schedule page opens; each page loads from the H5 setting.
 */
@RunWith(RobolectricTestRunner::class)
class OldApproveJobsTest : BackendTest() {

    private fun page(activity: androidx.fragment.app.FragmentActivity): WebView =
        LoginJobs.fragment<ApproveH5Fragment>(activity).requireView().findViewById(R.id.mWebView)

    @Test
    fun approveCardCountsAndOpensTheApprovalPage() {
        val me = OfficeJobs.signIn(57501, "13700575001")
        server.store().waitingTasks[me] = 3

        val card = OfficeJobs.card<OldApproveCardFragment>("/oldApprove/card")
        val count = card.requireView().findViewById<TextView>(R.id.tv_approveNum)
        waitFor { count.visibility == View.VISIBLE }
        assertEquals("3", count.text.toString())

        card.requireView().findViewById<View>(R.id.ll_my_approve).performClick()
        val intent = TabHost.started(ApproveH5Activity::class.java)!!
        val approve = Robolectric.buildActivity(ApproveH5Activity::class.java, intent).setup().get()
        val url = OfficeJobs.loaded(page(approve))!!
        assertTrue(url, url.startsWith(server.url() + "/h5/approve-m/myWatingTask?"))
        assertTrue(url, url.contains("staffId=$me"))

        // the page has an attachment downloaded and opened with a viewer, then closes itself
        server.store().files["/approve/quote.xlsx"] = Store.StoredFile("报价".toByteArray(), "application/octet-stream")
        val bridge = OfficeJobs.bridge(page(approve), "approve") as ApproveH5Fragment.JavascriptInterface
        bridge.downloadFile("""{"fileName":"quote.xlsx","fileType":"xlsx","fileUrl":"${server.url()}/file/approve/quote.xlsx"}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var viewer: Intent? = null
        waitFor {
            viewer = shadowOf(approve).nextStartedActivity ?: app.nextStartedActivity
            viewer?.action == Intent.ACTION_VIEW
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("报价", String(approve.getExternalFilesDir("fileDownload")!!.resolve("quote.xlsx").readBytes()))
        bridge.closePage()
        waitFor { approve.isFinishing }
        assertTrue(approve.isFinishing)

        // the approval home, opened without a page, shows the approval list
        val home = OfficeJobs.open(ApproveH5Activity::class.java, "/approveV1/home")
        assertTrue(OfficeJobs.loaded(page(home))!!.startsWith(server.url() + "/h5/approve-m/approvalList?"))
    }

    @Test
    fun meetingCardMeetingSignInAndSchedule() {
        val me = OfficeJobs.signIn(57502, "13700575002")
        val meeting = server.store().addMeeting("季度复盘会", "三号会议室", "2025-03-01 14:00", "2025-03-01 15:00", listOf(me))

        val card = OfficeJobs.card<MeetRoomCardFragment>("/meetRoom/card")
        val list = card.requireView().findViewById<RecyclerView>(R.id.noticeList)
        waitFor { list.adapter?.itemCount == 1 }
        layOut(list)
        assertEquals("季度复盘会", list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("未签到", list.getChildAt(0).findViewById<TextView>(R.id.tv_status).text.toString())

        // the meeting page opens; a scanned meeting code asks to sign in, and the server records it
        val meet = OfficeJobs.open(MeetH5Activity::class.java, "/smartMeet/home")
        val fragment = LoginJobs.fragment<ApproveH5Fragment>(meet)
        assertTrue(OfficeJobs.loaded(page(meet))!!.startsWith(server.url() + "/h5/meet-h5?"))
        DataBus.with<String>("CONFERENCE_ROOM_SIGN", false).postValue(meeting.appointmentId)
        LoginJobs.confirmDialog(fragment.childFragmentManager)
        waitFor { meeting.signed.contains(me) }
        assertTrue(meeting.signed.contains(me))

        val schedule = OfficeJobs.open(ScheduleH5Activity::class.java, "/schedule/home")
        assertTrue(OfficeJobs.loaded(page(schedule))!!.startsWith(server.url() + "/h5/schedule-h5?"))
    }

    @Test
    fun aFileInputIsAnsweredWhenItsPermissionIsRefused() {
        OfficeJobs.signIn(57503, "13700575003")
        val approve = OfficeJobs.open(ApproveH5Activity::class.java, "/approveV1/home")
        val web = page(approve)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

        // the page's file input opens the chooser for a picture; the user refuses the storage permission
        var answer: Array<Uri>? = null
        val picture = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = WebChromeClient.FileChooserParams.MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        }
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, ValueCallback { answer = it }, picture)
        val ask = "com.hjq.permissions.PermissionFragment"
        waitFor { approve.fragmentManager.findFragmentByTag(ask) != null }
        approve.fragmentManager.findFragmentByTag(ask).onRequestPermissionsResult(
            0x4850, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), intArrayOf(PackageManager.PERMISSION_DENIED)
        )
        waitFor { answer != null }
        // the page hears that nothing was chosen, so its file inputs work again
        assertEquals(0, answer?.size)
    }
}
