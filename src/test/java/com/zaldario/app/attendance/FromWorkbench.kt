package com.zaldario.app.attendance

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.ad.AdActivity
import com.zaldario.bop.ui.ad.PrivacyDialog
import com.zaldario.login.LoginJobs
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.waitFor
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

        val main = TabHost.open(mobile, password)
        TabHost.tap(bar(main), "工作台")
        waitFor { main.supportFragmentManager.fragments.any { it is AppFragment && it.view != null } }
        val grid = main.supportFragmentManager.fragments.first { it is AppFragment && it.view != null }
            .requireView().findViewById<RecyclerView>(com.zaldario.app.workbench.R.id.appPanelList)
        fun tileView() = (0 until grid.childCount).map { grid.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(com.zaldario.app.workbench.R.id.textView15).text.toString() == tile }
        waitFor { layOut(grid); tileView() != null }
        (tileView() ?: error("no $tile tile on the workbench")).performClick()
        val intent = TabHost.started(type) ?: error("the $tile tile opened no ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
