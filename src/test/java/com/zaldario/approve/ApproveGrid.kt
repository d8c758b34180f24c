package com.zaldario.approve

import android.app.Activity
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.mine.SignedIn.waitFor
import org.robolectric.Robolectric

/** Where the approval and light-app tests start, as a user does: a tile of the workbench's grid. */
object ApproveGrid {

    /** Goes on to the tab host the last login opened, taps its 工作台 and the grid's [tile], and brings up the screen of [type] it opens. */
    fun <T : Activity> open(tile: String, type: Class<T>): T {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            TabHost.started(MainActivity::class.java) ?: error("the login did not go on to the tab host")).setup().get()
        waitFor { TabHost.titles(TabHost.bar(main)).contains("工作台") }
        return TabHost.app(main, tile, type)
    }
}
