package com.zaldario.common

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.ui.error.RouteLostActivity
import com.zaldario.login.ui.LoginActivity
import com.zaldario.ui.webview.WebViewTitleActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.backend.BackendTest

/** Navigation by ARouter path from a started screen, and the degrade fallback for a path no table holds. */
@RunWith(RobolectricTestRunner::class)
class RouterNavigationTest : BackendTest() {

    @Test
    fun knownPathOpensItsScreenWithTheExtras() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // As AdActivity and AboutUsActivity open their web pages.
        ARouter.getInstance().build("/webview/home/title")
            .withString("key_params_url", "https://app.example/h5static/page/privacyAgreement.html")
            .navigation(activity)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewTitleActivity::class.java.name, started.component!!.className)
        assertEquals("https://app.example/h5static/page/privacyAgreement.html", started.getStringExtra("key_params_url"))
    }

    @Test
    fun unknownPathFallsBackToTheRouteLostScreenNamingThePath() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        ARouter.getInstance().build("/nowhere/page").navigation(activity)

        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(RouteLostActivity::class.java.name, started.component!!.className)

        val lost = Robolectric.buildActivity(RouteLostActivity::class.java, started).setup().get()
        assertEquals("[/nowhere/page]", lost.binding.textView31.text.toString())
    }
}
