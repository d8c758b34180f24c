package com.zaldario.bop.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.bop.R
import com.zaldario.bop.base.widget.MainMenuView
import com.zaldario.bop.ui.error.RouteLostActivity
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.LoginJobs.passwordLogin
import com.zaldario.login.LoginJobs.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the tab host's job tests share: reaching the tab host from the login screen and reading its menus. */
object TabHost {

    /**
     * The next screen of the given type started from any context (ARouter starts from the application),
     * waiting for it; screens started before it are passed over. Null if none came within 10 s.
     */
    fun started(type: Class<*>, which: (Intent) -> Boolean = { true }): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        waitFor {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == type.name && which(next)) found = next
            }
            found != null
        }
        return found
    }

    /** The route-lost screen started for the path, waiting for it (null if none came). */
    fun lost(path: String): Intent? = started(RouteLostActivity::class.java) { it.getStringExtra("path") == path }

    /** Logs in with password on the login screen and opens the tab host the login goes on to, once its menu shows. */
    fun open(mobile: String, password: String): MainActivity {
        passwordLogin(mobile, password)
        val intent = started(MainActivity::class.java) ?: error("the login did not go on to the tab host")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { titles(bar(main)).isNotEmpty() }
        return main
    }

    fun bar(main: MainActivity): RecyclerView = main.findViewById(R.id.fragmentBottomGrid)

    /** The titles a menu grid (the bottom bar or the "more" panel) shows, in order. */
    fun titles(grid: RecyclerView): List<String> {
        layOut(grid)
        return (0 until grid.childCount).map { i ->
            val item = grid.getChildAt(i)
            (item.findViewById<TextView>(R.id.mainMenuViewTitle) ?: item.findViewById(R.id.bottom_more_item_title))
                .text.toString()
        }
    }

    /** Taps the entry of a menu grid that shows the title. */
    fun tap(grid: RecyclerView, title: String) {
        layOut(grid)
        val item = (0 until grid.childCount).map { grid.getChildAt(it) }.first {
            (it.findViewById<TextView>(R.id.mainMenuViewTitle) ?: it.findViewById(R.id.bottom_more_item_title))
                .text.toString() == title
        }
        // A bottom-bar entry takes its taps on the MainMenuView's inner layout.
        val target: View = item.findViewById<MainMenuView>(R.id.mainBottomMenu)?.getChildAt(0) ?: item
        target.performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * Taps the tab host's 工作台 and the tile of its grid ("全部应用") that shows the name, and brings up the screen of
     * the type the tile opens. The grid may rebind between a look and its layout (the workbench reloads its tiles):
     * it is looked at after each layout.
     */
    fun <T : Activity> app(main: MainActivity, tile: String, type: Class<T>): T {
        tap(bar(main), "工作台")
        val page = { main.supportFragmentManager.fragments.firstOrNull { it is AppFragment && it.view != null }?.view }
        waitFor { page() != null }
        val grid = page()!!.findViewById<RecyclerView>(com.zaldario.app.workbench.R.id.appPanelList)
        val row = {
            layOut(grid)
            (0 until grid.childCount).map { grid.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(com.zaldario.app.workbench.R.id.textView15)?.text?.toString() == tile }
        }
        waitFor { row() != null }
        (row() ?: error("the workbench shows no $tile")).performClick()
        val intent = started(type) ?: error("the $tile tile opened no ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}
