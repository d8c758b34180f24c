package com.zaldario.jim

import android.Manifest
import android.hardware.Camera
import android.os.SystemClock
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import com.google.gson.JsonParser
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.ui.chatlist.ImListFragment
import com.zaldario.jim.ui.shooting.ShootingActivity
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowCamera
import stub.backend.BackendServer
import java.io.File

/** 更多 → 拍摄: a photo taken on the shooting screen is uploaded and reaches the other member as an image message. */
@RunWith(RobolectricTestRunner::class)
class ShootingTest {

    companion object {
        private const val ME = 50971L
        private const val HE = 50972L

        @JvmStatic
        @BeforeClass
        fun users() {
            ImSignIn.user(ME, "柏青")
            ImSignIn.user(HE, "尹帆")
        }
    }

    private val server = BackendServer.shared()
    private val peers = mutableListOf<ImPeer>()
    @get:Rule
    val kept = ImSignIn.KeptContext()

    @After
    fun offline() {
        peers.forEach { it.closeBlocking() }
        ShadowCamera.clearCameraInfo()
    }

    @Test
    fun aPhotoTakenOnTheShootingScreenIsUploadedAndReachesTheOtherMember() {
        val he = ImPeer(server, HE).online().also { peers.add(it) }
        val chat = server.singleChat(ME, HE).chatId
        val screen = ChatScreens.open(fragment<ImListFragment>(ImSignIn.tabHost(ME)), "尹帆")
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // the phone has a back camera (Robolectric's camera: its pictures are empty, which Robolectric's bitmaps take as a blank photo)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })

        // 更多 → 拍摄 opens the shooting screen
        screen.binding.inputView.findViewById<View>(R.id.input_more_button).performClick()
        ChatScreens.tap(screen.binding.inputView, screen.getString(R.string.more_view_video_txt))
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        val request = Shadows.shadowOf(screen).nextStartedActivityForResult ?: error("no shooting screen opened")
        assertEquals(ShootingActivity::class.java.name, request.intent.component?.className)
        val shooting = Robolectric.buildActivity(ShootingActivity::class.java, request.intent).setup().visible().get()

        // its preview's surface is made (Robolectric makes none), the camera opens; a tap on the round button takes the photo
        val camera = shooting.findViewById<android.view.ViewGroup>(R.id.jCameraView)
        val views = (0 until camera.childCount).map { camera.getChildAt(it) }
        val preview = views.single { it is SurfaceView } as SurfaceView
        Shadows.shadowOf(preview).fakeSurfaceHolder.let { holder -> holder.callbacks.toList().forEach { it.surfaceCreated(holder) } }
        val button = views.single { it.javaClass == View::class.java }
        val now = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue("the shooting screen did not return a photo", shooting.isFinishing)
        val result = Shadows.shadowOf(shooting).resultIntent
        // the chat deletes the photo once it is uploaded
        val photo = File(result.getStringExtra(Const.VIDEO_URL)!!).readBytes()
        Shadows.shadowOf(screen).receiveResult(request.intent, Shadows.shadowOf(shooting).resultCode, result)

        // he gets an image message naming the uploaded object; the storage holds the photo's bytes
        val got = ChatScreens.readUntil({ he.bodies("sendMsg").lastOrNull { it["chatId"].asString == chat && it["type"].asInt == 1 } }) { it != null }!!
        val image = JsonParser.parseString(got["data"].asString).asJsonObject
        val key = "/oaim/" + image["url"].asString
        waitFor { synchronized(server.store()) { key in server.store().files } }
        assertTrue("the storage lacks the photo's bytes under $key", photo.isNotEmpty() && photo.contentEquals(synchronized(server.store()) { server.store().files[key]?.bytes }))
        assertEquals(result.getIntExtra(Const.VIDEO_WIDTH, 0), image["width"].asInt)
    }
}
