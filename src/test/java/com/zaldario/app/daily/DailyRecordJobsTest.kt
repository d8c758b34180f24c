package com.zaldario.app.daily

import android.content.Intent
import android.view.View
import com.zaldario.app.OfficeJobs
import com.zaldario.app.daily.record.ui.daily.DailyRecordActivity
import com.zaldario.app.daily.record.ui.daily.card.DailyRecordCardFragment
import com.zaldario.app.dailyRecord.R
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest
import stub.backend.Store

/**
 * Work reports: the workbench card shows the user's counts (a zero hides its badge) and a row opens
 * the report page, whose script can have a file previewed and close the page.
 */
@RunWith(RobolectricTestRunner::class)
class DailyRecordJobsTest : BackendTest() {

    @Test
    fun cardCountsAndTheReportPage() {
        val me = OfficeJobs.signIn(57201, "13700572001")
        server.store().reportCounts[me] = intArrayOf(2, 0, 5)

        val card = OfficeJobs.card<DailyRecordCardFragment>("/dailyRecord/card")
        val view = card.requireView()
        val received = view.findViewById<android.widget.TextView>(R.id.tv_receivedNum)
        waitFor { received.visibility == View.VISIBLE }
        assertEquals("2", view.findViewById<android.widget.TextView>(R.id.tv_submitNum).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.tv_fillNum).visibility)
        assertEquals("5", received.text.toString())

        view.findViewById<View>(R.id.rl_received).performClick()
        val page = OfficeJobs.run {
            val intent = com.zaldario.bop.ui.TabHost.started(DailyRecordActivity::class.java)!!
            org.robolectric.Robolectric.buildActivity(DailyRecordActivity::class.java, intent).setup().get()
        }
        val url = OfficeJobs.loaded(page.binding.mWebView)!!
        assertTrue(url, url.startsWith(server.url() + "/h5/report-h5/readReport?"))
        assertTrue(url, url.contains("staffId=$me"))

        // the page previews an attachment: the app downloads it and opens it with a viewer
        server.store().files["/report/week1.pdf"] = Store.StoredFile("周报内容".toByteArray(), "application/pdf")
        val bridge = OfficeJobs.bridge(page.binding.mWebView, "report") as DailyRecordActivity.JavascriptInterface
        bridge.previewFile("""{"fileName":"week1.pdf","fileType":"pdf","fileUrl":"${server.url()}/file/report/week1.pdf"}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var viewer: Intent? = null
        waitFor {
            viewer = shadowOf(page).nextStartedActivity ?: app.nextStartedActivity
            viewer?.action == Intent.ACTION_VIEW
        }
        assertEquals("application/pdf", viewer!!.type)
        assertEquals("周报内容", String(page.getExternalFilesDir("fileDownload")!!.resolve("week1.pdf").readBytes()))

        bridge.closePage()
        waitFor { page.isFinishing }
        assertTrue(page.isFinishing)
    }
}
