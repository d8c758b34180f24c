package com.zaldario.oa.android.orderingmanagement

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.workbench.ui.microapp.AppFragment
import com.zaldario.bop.ui.MainActivity
import com.zaldario.bop.ui.TabHost
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn
import com.zaldario.login.mine.SignedIn.server
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.oa.android.orderingmanagement.ui.OrderingManagementActivity
import com.zaldario.oa.android.orderingmanagement.ui.orderFood.OrderFoodViewpagerFragment
import com.zaldario.widget.dialoglibrary.dialog.TDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stub.backend.Store
import java.time.Duration

/** What the meal ordering job tests share: opening the ordering home from the workbench's tile and reading and tapping what it shows. */
object MealJobs {

    /** The tab host the last login went on to: its workbench tab opens the ordering home. */
    private var main: MainActivity? = null

    /** Logs in, goes on to the tab host's workbench and opens the ordering home from its 订餐管理 tile, once its tabs are built. */
    fun openHome(mobile: String, password: String): OrderingManagementActivity {
        SignedIn.logIn(mobile, password)
        val intent = TabHost.started(MainActivity::class.java) ?: error("the login did not go on to the tab host")
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitFor { TabHost.titles(TabHost.bar(main)).contains("工作台") }
        TabHost.tap(TabHost.bar(main), "工作台")
        this.main = main
        return home()
    }

    /** Taps the workbench's 订餐管理 tile (actionKey OrderAMeal, /orderMeal/home/v2) and brings up the ordering home it opens. */
    fun home(): OrderingManagementActivity {
        val main = main ?: error("no tab host: openHome first")
        // the wait's last idle may take the view it saw away (CI saw none after it): the current one, else the one seen
        val workbench = { main.supportFragmentManager.fragments.firstOrNull { it is AppFragment && it.view != null }?.view }
        var seen: View? = null
        waitFor { seen = workbench(); seen != null }
        val grid = (workbench() ?: seen ?: error("no workbench")).findViewById<RecyclerView>(com.zaldario.app.workbench.R.id.appPanelList)
        // past the grid's 800 ms guard against a second tap of the tile (on the looper's and the real clock)
        SignedIn.pass(Duration.ofSeconds(1))
        Thread.sleep(900)
        tapRow(grid, "订餐管理")
        val intent = TabHost.started(OrderingManagementActivity::class.java) ?: error("the 订餐管理 tile opened nothing")
        val home = Robolectric.buildActivity(OrderingManagementActivity::class.java, intent).setup().get()
        // The tabs are built once the permission reply is in (a loading dialog may be there before).
        waitFor { home.supportFragmentManager.fragments.any { it is OrderFoodViewpagerFragment } }
        return home
    }

    /** A staff member of the seeded company only this test uses. */
    fun staff(userId: Long, password: String, name: String): String {
        val mobile = "138000" + userId.toString().takeLast(5)
        SignedIn.ownUser(userId, mobile, password, name)
        return mobile
    }

    /** The first view under root showing the text, laying out the lists on the way so their rows exist. */
    fun find(root: View, text: String): View? {
        if (root is RecyclerView) layOut(root)
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        }
        return null
    }

    /** Waits until the screen shows the text and taps it. */
    fun tap(activity: Activity, text: String) {
        waitFor { find(activity.window.decorView, text) != null }
        (find(activity.window.decorView, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the row of a list that shows the text (rows take their taps on the whole item). */
    fun tapRow(list: RecyclerView, text: String) {
        // the list may rebind between a look and its layout (the workbench reloads its tiles): look after it
        val row = { layOut(list); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null } }
        waitFor { row() != null }
        (row() ?: error("no row \"$text\"")).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun shows(activity: Activity, text: String): Boolean {
        waitFor { find(activity.window.decorView, text) != null }
        return find(activity.window.decorView, text) != null
    }

    /** Confirms the tip dialog the screen shows (its right button). */
    fun confirm(activity: FragmentActivity) {
        waitFor { activity.supportFragmentManager.fragments.any { it is TDialog && it.view != null } }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<TDialog>().last()
        dialog.requireView().findViewById<View>(R.id.tv_right_button).performClick()
    }

    /** The text of the last plain toast (the ordering screens' toastShow). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()

    /** The view of the tab's fragment, once its transaction ran. */
    fun <T : View> tabView(activity: Activity, id: Int): T {
        waitFor { activity.findViewById<View>(id) != null }
        return activity.findViewById(id)
    }

    fun calls(path: String): Int = server.received().count { it.path == path }

    /**
     * Waits until the stand-in has answered more calls to the path than before and the app has taken
     * the answer in (its replies arrive off the main thread, so lists are laid out only after that).
     */
    fun answered(path: String, before: Int) {
        waitFor { server.received().count { it.path == path && it.replyText != null } > before }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun store(): Store = server.store()

    /** The user's live orders in the stand-in. */
    fun orders(userId: Long): List<Store.FoodRecord> = synchronized(store()) {
        store().foodRecords.filter { it.staffId == "10001_$userId" && !it.cancelled }
    }

    /** Today's group of a meal time (101 overtime dinner, 102 night snack). */
    fun today(foodModelId: Int): Store.FoodGroup = synchronized(store()) {
        store().foodGroup(store().foodModels.first { it.foodModelId == foodModelId }, 0)
    }
}
