package com.zaldario.jim

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.mine.MineFragment
import com.zaldario.jim.ChatScreens.find
import com.zaldario.jim.ImSignIn.shown
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.feedback.FeedBackActivity
import com.zaldario.jim.ui.feedback.FeedBackListActivity
import com.zaldario.jim.ui.feedback.FeedBackRecordActivity
import com.zaldario.jim.ui.feedback.FeedDetailActivity
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.waitFor
import com.zaldario.login.mine.SignedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendServer
import stub.backend.BackendTest

/** Complaint and feedback (/complaint/home, from the drawer's 意见反馈): a type, the text, a photo, the phone; then the records, and the card about it in the chat 意见反馈. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : BackendTest() {

    companion object {
        private const val ME = 50840L
        private const val SHE = 50943L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "韩冬")
            ImSignIn.user(SHE, "苏禾")
        }
    }

    private val server = BackendServer.shared()

    private fun mine(me: Long): List<JsonObject> = synchronized(server.store()) {
        server.store().feedbacks.filter { it.get("userId").asLong == me }.map { it.deepCopy() }
    }

    private fun tapRow(list: RecyclerView, text: String) {
        var row = find(list, text) ?: error(ChatScreens.texts(list).toString())
        while (row.parent !== list) row = row.parent as View
        row.performClick()
    }

    /** From the drawer's 意见反馈: 聊天功能, the text and a photo the camera takes, submitted; the form once it shows its success. */
    private fun submit(main: MainActivity, me: Long, text: String): FeedBackActivity {
        val drawer = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().first()
        drawer.requireView().findViewById<View>(com.zaldario.bop.R.id.tv_feed_back).performClick()
        val types = Robolectric.buildActivity(FeedBackListActivity::class.java, TabHost.started(FeedBackListActivity::class.java)!!)
            .setup().visible().get()
        shown(types.window.decorView)
        tapRow(types.binding.mRecyclerView, "聊天功能")
        val form = SignedIn.next(types, FeedBackActivity::class.java)
        form.binding.edFeedBack.setText(text)

        // the add slot, 拍照: the camera writes its photo where the form asked
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ImSignIn.layOut(form.window.decorView)
        form.binding.mRecyclerView.getChildAt(0).findViewById<View>(R.id.iv_image).performClick()
        SignedIn.chooseInSheet(form, 0)
        val camera = shadowOf(form).nextStartedActivityForResult ?: error("no camera started")
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        form.contentResolver.openOutputStream(output)!!.use { it.write(byteArrayOf(1, 2, 3, 4)) }
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, null)
        waitFor { form.binding.tvImagePosition.text.toString() == "1/9" }
        assertEquals("1/9", form.binding.tvImagePosition.text.toString())

        form.binding.tvSubmit.performClick()
        waitFor { mine(me).isNotEmpty() && form.binding.flContainer.visibility == View.VISIBLE }
        return form
    }

    @Test
    fun aComplaintWithAPhotoIsKeptAndShownInTheRecords() {
        val form = submit(ImSignIn.tabHost(ME), ME, "群聊里发图片后一直转圈")
        val kept = mine(ME).singleOrNull() ?: error("the stand-in kept ${mine(ME)}; toast ${SignedIn.latestToast()}; ${form.binding.tvImagePosition.text}; ${server.received().takeLast(5).map { it.path }}")
        assertEquals("群聊里发图片后一直转圈", kept.get("feedback").asString)
        assertEquals("13800000840", kept.get("mobile").asString)
        assertEquals("4", kept.get("type").asString)
        val images = kept.getAsJsonArray("imageUrls").map { it.asString }
        assertTrue(images.toString(), images.size == 1 && synchronized(server.store()) { images[0] in server.store().files })
        assertTrue(shown(form.window.decorView).toString(), shown(form.window.decorView).contains("提交成功"))

        // 反馈记录 lists it with the phone
        SignedIn.viewWithText(form.binding.toolbar, "反馈记录")!!.performClick()
        val records = SignedIn.next(form, FeedBackRecordActivity::class.java)
        val listed = ChatScreens.readUntil({ shown(records.window.decorView) }) {
            it.containsAll(listOf("群聊里发图片后一直转圈", "联系电话：13800000840"))
        }
        assertTrue(listed.toString(), listed.containsAll(listOf("群聊里发图片后一直转圈", "联系电话：13800000840")))
    }

    @Test
    fun theCardAboutAFeedbackOpensItsDetail() {
        val main = ImSignIn.tabHost(SHE)
        submit(main, SHE, "考勤页面打不开")
        val kept = mine(SHE).single()

        // the card about it comes in the notify chat 意见反馈; its 查看详情 opens the feedback's detail
        val screen = ChatScreens.open(LoginJobs.fragment<ImListFragment>(main), "意见反馈")
        ChatScreens.readUntil({ ChatScreens.shown(screen) }) { "查看详情" in it }
        ChatScreens.tap(screen.binding.recyclerView, "查看详情")
        val detail = SignedIn.next(screen, FeedDetailActivity::class.java)
        val want = listOf("考勤页面打不开", "反馈时间：${kept.get("submitTime").asString}", "联系电话：13800000943")
        val seen = ChatScreens.readUntil({ shown(detail.window.decorView) }) { it.containsAll(want) }
        assertTrue(seen.toString(), seen.containsAll(want))
        assertEquals(1, detail.binding.mRecyclerView.adapter!!.itemCount)
    }
}
