package com.zaldario.bop.flutter

import com.zaldario.bop.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The Flutter side's part, as a short example: starts the Flutter activity (bop/MainActivity.java) and sends
 * method calls on its channels as the Dart code would, printing each result.
 * Run: mvn -B test -Dtest=FlutterSideExample
 */
@RunWith(RobolectricTestRunner::class)
class FlutterSideExample {

    @Test
    fun sendCallsAsDartWould() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        listOf(
            Triple("flutter_jvtd_communication", "getPhonePlatform", null),
            Triple("flutter_jvtd_communication", "isMiUi", null),
            Triple("flutter_jvtd_communication", "receiveExternalShare", null),
            Triple("bop_device_id", "deviceId", null),
            Triple("bop_device_id", "oaid", null),
            Triple("flutter_gps_plugin", "isOpen", null),
            Triple("plugins.flutter.io/connectivity", "check", null),
            Triple("renvenex", "shareText", mapOf("platFormType" to 0, "content" to "你好")),
        ).forEach { (channel, method, arguments) ->
            println("$channel $method -> ${DartSide.call(activity, channel, method, arguments)}")
        }
    }
}
