package com.zaldario.approve

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.waitFor
import org.robolectric.Robolectric

/** Where the approval and light-app tests start, as a user does: a tile of the workbench's grid. */
object ApproveGrid {

    /** Goes on to the tab host the last login opened, taps its 工作台 and the grid's [tile], and brings up the screen of [type] it opens. */
    fun <T : Activity> open(tile: String, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            TabHost.started(MainActivity::class.java) ?: error("the login did not go on to the tab host")).setup().get()
        waitFor { TabHost.titles(TabHost.bar(main)).contains("工作台") }
        TabHost.tap(TabHost.bar(main), "工作台")
        val page = { main.supportFragmentManager.fragments.firstOrNull { it is AppFragment && it.view != null }?.view }
        waitFor { page() != null }
        val grid = page()!!.findViewById<RecyclerView>(com.zaldario.app.workbench.R.id.appPanelList)
        // the grid may rebind between a look and its layout (the workbench reloads its tiles): look after it
        val row = {
            layOut(grid)
            (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(com.zaldario.app.workbench.R.id.textView15)?.text?.toString() == tile }
        }
        waitFor { row() != null }
        (row() ?: error("the workbench shows no $tile")).performClick()
        return Robolectric.buildActivity(type, TabHost.started(type) ?: error("$tile opened nothing")).setup().get()
    }
}
