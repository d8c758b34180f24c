/*
 * Runs a Flutter method-channel authentication request as a coroutine body. invoke uses create to
 * build a fresh copy bound to the launch scope, then runs invokeSuspend at once. invokeSuspend
 * passes the call's string argument to the plugin's authenticate and replies on the channel with
 * the returned map plus a platform entry, finishing in one step without suspending.
 */
package com.galrenor.tobias

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

@Suppress("UNCHECKED_CAST")
internal class TobiasAuthSuspendLambda(
    private val plugin: TobiasPlugin,
    private val call: MethodCall,
    private val result: MethodChannel.Result,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    // Scope of the launch block, set when the lambda is created
    private lateinit var scope: CoroutineScope

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ) = create(p1, p2).invokeSuspend(Result.success(Unit))

    override fun create(o: Any?, completion: Continuation<*>): TobiasAuthSuspendLambda {
        return TobiasAuthSuspendLambda(plugin, call, result, completion as Continuation<Any?>).also {
            it.scope = (o as CoroutineScope)
        }
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {
        val param = call.arguments as String
        val authResult = plugin.authenticate(param) as Map<String, Any?>
        // Adding a pair to a map overrides any existing key, so the reply's platform is always
        // android even if authenticate returned its own.
        result.success(authResult + ("platform" to "android"))
        return Unit
    }
}
