package com.zaldario.bop.flutter

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import com.tencent.rtmp.ui.TXCloudVideoView
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.zaldario.bop.MainActivity
import com.zaldario.flutter_trtc_plugin.TrtcCloudManager
import com.zaldario.flutter_trtc_plugin.TrtcViewFactory
import com.zaldario.paystub.ui.detail.DetailActivity
import com.zaldario.paystub.ui.home.PaystubActivity
import com.zaldario.utils.net.libray.ui.base.OaUserManagement
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.FlutterException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The Flutter activity's channels, called as the Flutter host sends them (the plug-ins are registered by
 * the stand-in GeneratedPluginRegistrant from the activity's configureFlutterEngine).
 */
@RunWith(RobolectricTestRunner::class)
class FlutterChannelsTest {

    private val app: Context get() = RuntimeEnvironment.getApplication()

    private fun start(intent: Intent = Intent(app, MainActivity::class.java)) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun communicationChannelAnswersThePhonesState() {
        val activity = start()
        val channel = "flutter_jvtd_communication"
        assertEquals(1L, (DartSide.call(activity, channel, "skip") as Number).toLong())
        assertEquals(false, DartSide.call(activity, channel, "isMiUi"))
        assertEquals(false, DartSide.call(activity, channel, "hasOverlaysPermission"))
        // no maker's ROM here
        assertEquals(0L, (DartSide.call(activity, channel, "getPhonePlatform") as Number).toLong())
        // no maker's push SDK gives a token here
        assertEquals("", DartSide.call(activity, channel, "getHwToken"))
        // the channels asked for, as the notification manager holds them; an unknown id is left out
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("bop_oa_flutter_probe", "通知消息提醒", NotificationManager.IMPORTANCE_HIGH)
            .apply { enableVibration(true); setShowBadge(false) })
        val channels = DartSide.call(activity, channel, "getNotificationChannels", listOf("bop_oa_flutter_probe", "nope")) as List<*>
        assertEquals(1, channels.size)
        val work = channels[0] as Map<*, *>
        assertEquals("bop_oa_flutter_probe", work["id"])
        assertEquals(true, work["enableVibration"])
        assertEquals(false, work["showBadge"])
        assertEquals(DartSide.NotImplemented, DartSide.call(activity, channel, "noSuchMethod"))
    }

    @Test
    fun overlayPermissionIsAskedForAndPushTokensAnswer() {
        val activity = start()
        val channel = "flutter_jvtd_communication"
        // not MIUI: starts from the background are allowed
        assertEquals(true, DartSide.call(activity, channel, "isAllow"))
        // without the overlay permission, and no settings page to ask on here, the request is cancelled
        assertEquals(false, DartSide.call(activity, channel, "requestOverlaysPermisstion"))
        ShadowSettings.setCanDrawOverlays(true)
        assertEquals(true, DartSide.call(activity, channel, "requestOverlaysPermisstion"))
        // no push server gives a device token here: Mob's answer is handed on as it comes
        assertNull(DartSide.call(activity, channel, "getDeviceToken"))
        for (method in listOf("getXmRegId", "getVivoRegId", "getOppoRegId")) {
            assertNotEquals(method, DartSide.NotImplemented, DartSide.call(activity, channel, method))
        }
        assertEquals(1L, (DartSide.call(activity, channel, "applyOppoPermission") as Number).toLong())
    }

    @Test
    fun textAndImagesSharedIntoTheAppAreHandedToDart() {
        val text = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "周报已发")
        val controller = Robolectric.buildActivity(MainActivity::class.java, text).setup()
        val activity = controller.get()
        val channel = "flutter_jvtd_communication"
        assertEquals(mapOf("shareType" to 0, "shareInfo" to "周报已发"), DartSide.call(activity, channel, "receiveExternalShare"))
        DartSide.call(activity, channel, "clearExternalShare")
        assertNull(DartSide.call(activity, channel, "receiveExternalShare"))

        // an image from elsewhere comes as Base64
        val bytes = byteArrayOf(1, 2, 3, 4, 5)
        val picture = File.createTempFile("shared", ".png").apply { writeBytes(bytes); deleteOnExit() }
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(picture)))
        assertEquals(mapOf("shareType" to 1, "shareInfo" to Base64.encodeToString(bytes, Base64.NO_CLOSE)),
            DartSide.call(activity, channel, "receiveExternalShare"))
        // a file of the app's own data is not handed on
        DartSide.call(activity, channel, "clearExternalShare")
        val own = File(activity.filesDir, "own.png").apply { writeBytes(bytes) }
        controller.newIntent(Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(own)))
        assertNull(DartSide.call(activity, channel, "receiveExternalShare"))
    }

    @Test
    fun anImageShareWithoutItsPictureIsToldToTheUser() {
        val share = Intent(app, MainActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_TEXT, "周报")
        val activity = start(share)
        assertEquals("请到设置中打开存储权限后再次尝试", ShadowToast.getTextOfLatestToast())
        assertNull(DartSide.call(activity, "flutter_jvtd_communication", "receiveExternalShare"))
    }

    @Test
    fun deviceIdGpsAndNetworkChannels() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "8f3a2c11d0e4b7a9")
        val activity = start()
        // the device id is built from the Android id, so it is the same on each call
        val id = DartSide.call(activity, "bop_device_id", "deviceId") as String
        assertTrue(id.isNotEmpty())
        assertEquals(id, DartSide.call(activity, "bop_device_id", "deviceId"))
        // no identifier service on this device: the OAID is empty
        assertEquals("", DartSide.call(activity, "bop_device_id", "oaid"))

        val location = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        assertEquals(false, DartSide.call(activity, "flutter_gps_plugin", "isOpen"))
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        assertEquals(true, DartSide.call(activity, "flutter_gps_plugin", "isOpen"))

        assertNotEquals(DartSide.NotImplemented, DartSide.call(activity, "plugins.flutter.io/connectivity", "check"))
    }

    @Test
    fun shareChannelReportsThatNoPlatformSdkIsThere() {
        val activity = start()
        assertEquals(true, DartSide.call(activity, "renvenex", "shareInitWeChat",
            mapOf("AppKey" to "wx123", "AppSecret" to "s", "file_provider" to "com.zaldario.bop.fileprovider")))
        // WeChat is not installed here
        assertEquals(false, DartSide.call(activity, "renvenex", "isSupport", mapOf("platFormType" to 0)))
        val text = DartSide.call(activity, "renvenex", "shareText", mapOf("platFormType" to 0, "content" to "你好"))
        assertTrue(text is FlutterException && text.message!!.contains("微信"))
        val web = DartSide.call(activity, "renvenex", "shareWebView",
            mapOf("platFormType" to 4, "title" to "公告", "webUrl" to "https://example.com/n/1", "image" to "https://example.com/n/1.png", "content" to "内容"))
        assertTrue(web is FlutterException)
        val image = DartSide.call(activity, "renvenex", "shareImage", mapOf("platFormType" to 0, "imageByte" to byteArrayOf(1, 2, 3)))
        assertTrue(image is FlutterException && image.message!!.contains("微信"))
    }

    @Test
    fun shareOfAnImageWithoutImageDataIsAnswered() {
        val activity = start()
        // neither an image link nor its bytes: Dart hears of it rather than waiting for ever
        assertTrue(DartSide.call(activity, "renvenex", "shareImage", mapOf("platFormType" to 0)) is FlutterException)
        assertTrue(DartSide.call(activity, "renvenex", "shareImageText", mapOf("platFormType" to 0, "content" to "周报")) is FlutterException)
    }

    @Test
    fun trtcViewFactoryMakesTheViewTheManagerShows() {
        val view = TrtcViewFactory.getInstance().create(app, 7, null)
        assertTrue(view.view is TXCloudVideoView)
        val manager = TrtcCloudManager(app)
        manager.initCloud()
        val events = mutableListOf<Any?>()
        manager.setEventSink(object : EventChannel.EventSink {
            override fun success(event: Any?) { events.add(event) }
            override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {}
            override fun endOfStream() {}
        })
        // the preview shows the view and leaves it in the factory for a later start
        manager.startLocalPreview(true, 7)
        assertSame(view, TrtcViewFactory.getInstance().getPlatformView(7))
        // no TRTC service here: entering a room fails, and Flutter hears of it
        manager.enterRoom(TRTCCloudDef.TRTCParams(), 0)
        com.zaldario.login.LoginJobs.waitFor { events.isNotEmpty() }
        val body = (events.last() as Map<*, *>)["method"] as Map<*, *>
        assertEquals("onEnterRoom", body["name"])
        assertEquals(TRTCCloud.ERR_SERVICE_UNAVAILABLE.toLong(), body["result"])
        manager.destroyCloud()
    }

    @Test
    fun aRemoteViewStoppedAndStartedAgainIsShownAgain() {
        val view = TrtcViewFactory.getInstance().create(app, 8, null).view
        val manager = TrtcCloudManager(app)
        manager.initCloud()
        val shown = TRTCCloud::class.java.getDeclaredField("remoteViews").apply { isAccessible = true }
            .get(TRTCCloud.sharedInstance(app)) as Map<*, *>
        manager.startRemoteView("50002", 8)
        manager.stopRemoteView("50002")
        assertNull(shown["50002"])
        manager.startRemoteView("50002", 8)
        assertSame(view, shown["50002"])
        manager.destroyCloud()
    }

    @Test
    fun nativePluginTakesTheUserAndOpensThePayslipScreens() {
        val activity = start()
        val channel = "jvtd_oa_native_plugin"
        DartSide.call(activity, channel, "send_user_info", mapOf("uid" to "50003", "bp_id" to "10001", "staff_id" to "10001_50003"))
        assertEquals("50003", OaUserManagement.getUserId(app))

        DartSide.call(activity, channel, "goto_paystub_home")
        assertEquals(PaystubActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        DartSide.call(activity, channel, "goto_paystub_detail",
            mapOf("id" to "7", "bizId" to "b9", "is_notify" to "1", "time" to "2026-11", "groupId" to "g3"))
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals("7", detail.getStringExtra("id"))
        assertEquals(1, detail.getIntExtra("is_notify", 2))
        // without a bizId no screen opens
        DartSide.call(activity, channel, "goto_paystub_detail", mapOf("id" to "8"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
