package com.zaldario.app.attendance

import android.Manifest
import android.app.Activity
import android.view.View
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.login.LoginJobs
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * How the attendance and outside sign-in job tests reach their homes as a new user does: the launcher's first
 * start with its privacy dialog agreed, the login, the tab host's workbench and a tile of its grid.
 */
object FromWorkbench {

    /**
     * Starts the program as on a new device with location allowed, logs in, taps the workbench grid's tile and
     * brings up the screen of the type it opens.
     */
    fun <T : Activity> open(mobile: String, password: String, tile: String, type: Class<T>): T {
        LoginJobs.loggedOut()
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup().get()
        LoginJobs.pastTheAd(ad)
        // the app hands the agreement on to the SDKs that need it (the location client throws without it): here,
        // or at the start itself once an earlier test of this process agreed (the app keeps it as a later start)
        ad.supportFragmentManager.fragments.filterIsInstance<PrivacyDialog>().firstOrNull()
            ?.requireView()?.findViewById<View>(com.zaldario.login.R.id.tv_confirm)?.performClick()
        ShadowLooper.idleMainLooper()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        return TabHost.app(TabHost.open(mobile, password), tile, type)
    }
}
