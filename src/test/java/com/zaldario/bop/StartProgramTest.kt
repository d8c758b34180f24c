package com.zaldario.bop

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs
import com.zaldario.login.ui.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start command (README): creates OAApplication from the manifest, starts the launcher, prints the
 * texts on screen and saves pictures of it to target/start.png (the launcher) and target/start-privacy.png
 * (its privacy dialog). It also checks the start's job: agreeing
 * to the privacy dialog leads on to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgramTest : LoggedOutTest() {

    @Test
    fun launcherShowsPrivacyDialogThenLogin() {
        val controller = Robolectric.buildActivity(AdActivity::class.java).setup()
        val activity = controller.get()
        LoginJobs.pastTheAd(activity)

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
        println("On screen: ${visibleTexts(activity.window.decorView)}")
        save(activity.window.decorView, File("target/start.png"))
        println("Dialog: ${visibleTexts(dialog.dialog!!.window!!.decorView)}")
        save(dialog.dialog!!.window!!.decorView, File("target/start-privacy.png"))

        dialog.requireView().findViewById<View>(com.zaldario.login.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        // the guide's last page leads on to the login
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.adViewPager)
        pager.setCurrentItem(3, false)
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.imageView26).performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        assertNotNull(login.findViewById<TextView>(com.zaldario.login.R.id.username))
        assertNotNull(login.findViewById<TextView>(com.zaldario.login.R.id.password))
        println("Login screen: ${visibleTexts(login.window.decorView)}")
        // Umeng's own check finds its asms package: no "SDK 初始化失败" toast at the start
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
    }

    @Test
    fun privacyDialogOutlivesARotation() {
        // a first start: another test may have gone past the prompt and the guide already
        PreferenceHelper.remove("showPrivacyDialog")
        PreferenceHelper.remove("")
        val controller = Robolectric.buildActivity(AdActivity::class.java).setup()
        LoginJobs.pastTheAd(controller.get())
        controller.recreate()
        val activity = controller.get()
        LoginJobs.pastTheAd(activity)

        // one prompt, and agreeing closes it
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().single()
        dialog.requireView().findViewById<View>(com.zaldario.login.R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(0, activity.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().size)
    }

    private fun visibleTexts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView) listOf(view.text, view.hint).filterNotNull().map { it.toString() }
            .filter { it.isNotBlank() } else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) } else emptyList()
    }

    private fun save(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
