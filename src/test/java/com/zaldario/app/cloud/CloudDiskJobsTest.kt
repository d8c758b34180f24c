package com.zaldario.app.cloud

import android.content.Intent
import com.zaldario.app.OfficeJobs
import com.zaldario.app.cloud.disk.ui.home.CloudDiskActivity
import com.zaldario.app.cloud.disk.ui.home.CloudDiskFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.jim.ui.forwarding.SelectContactsActivity
import com.zaldario.login.LoginJobs
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.ui.imagebrower.ImageBrowseActivity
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
 * The cloud disk: the tab host's cloud tab and the cloud disk screen load the clouddisk H5 page of
 * the user; the page's script has files previewed (images in the image browser, other files
 * downloaded and opened) and forwards a file or sends a link to a chat through the contact picker.
 */
@RunWith(RobolectricTestRunner::class)
class CloudDiskJobsTest : BackendTest() {

    private val webView = com.zaldario.app.clouddisk.R.id.webView

    @Test
    fun cloudTabPreviewsAndForwards() {
        SignedIn.ownUser(57401, "13700574001", "test12345", "测试57401")
        LoginJobs.loggedOut()
        OfficeJobs.online()
        val main = TabHost.open("13700574001", "test12345")
        tap(bar(main), "云盘")
        val cloud = LoginJobs.fragment<CloudDiskFragment>(main)
        val page = cloud.requireView().findViewById<android.webkit.WebView>(webView)
        val url = OfficeJobs.loaded(page)!!
        assertTrue(url, url.startsWith(server.url() + "/h5/clouddisk-h5/?"))
        assertTrue(url, url.contains("staffId=10001_57401"))
        val bridge = OfficeJobs.bridge(page, "cloudDisk") as CloudDiskFragment.JavascriptInterface

        // an image opens in the image browser
        bridge.previewFile("""{"fileName":"a.png","fileType":"png","fileUrl":"${server.url()}/file/cloud/a.png","permission":1}""")
        val browser = TabHost.started(ImageBrowseActivity::class.java)
        assertTrue(browser != null)

        // another file is downloaded and opened with a viewer
        server.store().files["/cloud/plan.docx"] = Store.StoredFile("方案".toByteArray(), "application/octet-stream")
        bridge.previewFile("""{"fileName":"plan.docx","fileType":"docx","fileUrl":"${server.url()}/file/cloud/plan.docx"}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var viewer: Intent? = null
        waitFor {
            viewer = shadowOf(main).nextStartedActivity ?: app.nextStartedActivity
            viewer?.action == Intent.ACTION_VIEW
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
        assertEquals("方案", String(main.getExternalFilesDir("fileDownload")!!.resolve("plan.docx").readBytes()))

        // forwarding a file and sending a link open the contact picker with what to send
        val file = """{"fileName":"plan.docx","fileUrl":"/cloud/plan.docx","isHome":true}"""
        bridge.forwardFile(file)
        val forward = TabHost.started(SelectContactsActivity::class.java)!!
        assertEquals(3, forward.getIntExtra("forwardType", 0))
        assertEquals(file, forward.getStringExtra("fileJson"))
        bridge.sendLink("""{"url":"https://share.example/s/1"}""")
        assertEquals(2, TabHost.started(SelectContactsActivity::class.java)!!.getIntExtra("forwardType", 0))
    }

    @Test
    fun cloudScreenOpensAFileThePageSendsWithoutAType() {
        OfficeJobs.signIn(57403, "13700574003")
        val screen = OfficeJobs.open(CloudDiskActivity::class.java, "/cloud/activity") {
            withString("url", "clouddisk-h5/")
        }
        val page = screen.findViewById<android.webkit.WebView>(webView)
        OfficeJobs.loaded(page)
        server.store().files["/cloud/notes.txt"] = Store.StoredFile("笔记".toByteArray(), "application/octet-stream")

        // a file without a fileType is downloaded and opened with a viewer
        (OfficeJobs.bridge(page, "cloudDisk") as CloudDiskFragment.JavascriptInterface)
            .previewFile("""{"fileName":"notes.txt","fileUrl":"${server.url()}/file/cloud/notes.txt"}""")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var viewer: Intent? = null
        waitFor {
            viewer = shadowOf(screen).nextStartedActivity ?: app.nextStartedActivity
            viewer?.action == Intent.ACTION_VIEW
        }
        assertEquals(Intent.ACTION_VIEW, viewer!!.action)
    }

    @Test
    fun cloudScreenOpensTheGivenPageAndClosesFromIt() {
        OfficeJobs.signIn(57402, "13700574002")
        val screen = OfficeJobs.open(CloudDiskActivity::class.java, "/cloud/activity") {
            withString("url", "clouddisk-h5/share?id=7")
        }
        val page = screen.findViewById<android.webkit.WebView>(webView)
        assertTrue(OfficeJobs.loaded(page)!!.startsWith(server.url() + "/h5/clouddisk-h5/share?id=7&"))
        (OfficeJobs.bridge(page, "cloudDisk") as CloudDiskFragment.JavascriptInterface).closePage()
        assertTrue(screen.isFinishing)
    }
}
