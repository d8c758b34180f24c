package com.zaldario.bop.ui.setting

import android.view.View
import android.widget.TextView
import com.zaldario.bop.R
import com.zaldario.bop.SeededUser.waitFor
import com.zaldario.bop.ui.version.VersionDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer
import stub.backend.BackendTest
import stub.backend.Store

/** About us: the version check asks the backend and offers the build it publishes. */
@RunWith(RobolectricTestRunner::class)
class AboutUsTest : BackendTest() {

    @Test
    fun versionCheckOffersThePublishedBuild() {
        val store = BackendServer.shared().store()
        val published = Store.AppVersion().apply {
            id = "9230"
            createTime = "2024-06-01 09:00:00"
            latestVersionNumber = "1.1"
            publishingSystem = "4"
            updateContent = "修复考勤打卡定位问题"
            downloadLink = ""
            buildNumber = 230
            isUpdatePermissions = "1"
        }
        store.appVersions.add(published)
        try {
            val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
            waitFor { activity.binding.tvNewVersion.visibility == View.VISIBLE }
            assertEquals(View.VISIBLE, activity.binding.tvNewVersion.visibility)
            assertEquals(View.GONE, activity.binding.progressBar4.visibility)

            activity.binding.llCheckVersion.performClick()
            val versionDialog = { activity.supportFragmentManager.fragments.filterIsInstance<VersionDialog>().firstOrNull() }
            waitFor { versionDialog()?.view != null }
            val dialog = versionDialog()!!
            val content = dialog.requireView().findViewById<TextView>(R.id.textView37)
            assertEquals("修复考勤打卡定位问题", content.text.toString())
        } finally {
            store.appVersions.remove(published)
        }
    }
}
