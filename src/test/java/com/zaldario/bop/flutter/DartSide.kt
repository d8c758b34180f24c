package com.zaldario.bop.flutter

import com.zaldario.login.LoginJobs.waitFor
import io.flutter.embedding.android.FlutterActivity
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.util.concurrent.atomic.AtomicReference

/** Does the Dart side's part for the Flutter activity: a method call on a channel, as Dart sends it, and its answer. */
object DartSide {

    /** The answer to a call that had no handler for its method. */
    object NotImplemented

    private object Pending

    /** The call's result, a [FlutterException] for an error, or [NotImplemented]. */
    fun call(activity: FlutterActivity, channel: String, method: String, arguments: Any? = null): Any? {
        val codec = StandardMethodCodec.INSTANCE
        val answer = AtomicReference<Any?>(Pending)
        activity.flutterEngine.dartExecutor.handleMessageFromDart(channel, codec.encodeMethodCall(MethodCall(method, arguments))) { reply ->
            answer.set(if (reply == null) NotImplemented else try {
                codec.decodeEnvelope(reply)
            } catch (e: FlutterException) {
                e
            })
        }
        waitFor { answer.get() !== Pending }
        return answer.get()
    }
}
