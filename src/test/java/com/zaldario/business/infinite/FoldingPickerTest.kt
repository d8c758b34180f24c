package com.zaldario.business.infinite

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zaldario.bop.ui.TabHost
import com.zaldario.business.infinite.libray.R
import com.zaldario.business.infinite.libray.connect.adress.CompanyOrganizationActivity
import com.zaldario.business.infinite.libray.connect.adress.CompanyOrganizationFragment
import com.zaldario.business.infinite.libray.connect.select.SelectConnectNewActivity
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stub.backend.BackendServer

/**
 * The folding people picker of business/infinite as smart HR opens it ("all": people, several at
 * once; "dept": one department): the company's entries, a department level by level, picking, and
 * the picks handed back as key_data.
 */
@RunWith(RobolectricTestRunner::class)
class FoldingPickerTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()

    private fun texts(list: RecyclerView): List<String> {
        layOut(list)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) walk(list.getChildAt(i))
        return out
    }

    private fun row(list: RecyclerView, text: String): View {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, text) != null }
    }

    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /** The picker keeps its choices in one shared SelectData until its screen goes: close a test's screens after it. */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        screens.add(controller)
        return controller.setup().get()
    }

    private fun picker(type: String, single: Boolean): SelectConnectNewActivity {
        TabHost.open("13800000002", "lina12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectConnectNewActivity::class.java)
            .putExtra("business_type", type).putExtra("chose_type", single)
        return build(SelectConnectNewActivity::class.java, intent)
    }

    /** The organisation level the picker opens for an entry of its first list. */
    private fun open(picker: SelectConnectNewActivity, entry: String): CompanyOrganizationActivity {
        val list = picker.findViewById<ListView>(R.id.listview_id)
        waitFor { list.adapter.count > 0 }
        val position = (0 until list.adapter.count).first { i ->
            viewWithText(list.adapter.getView(i, null, list), entry) != null
        }
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        val intent = TabHost.started(CompanyOrganizationActivity::class.java) ?: error("no organisation level opened")
        return build(CompanyOrganizationActivity::class.java, intent)
    }

    @Test
    fun picksPeopleAcrossDepartmentLevels() {
        val picker = picker("all", false)
        val entries = picker.findViewById<ListView>(R.id.listview_id)
        waitFor { entries.adapter.count == 3 }
        assertEquals("星河科技有限公司", picker.findViewById<TextView>(R.id.root_company_name_id).text.toString())
        assertEquals(listOf("按组织架构选择", "研发部", "按角色选择"),
            (0 until entries.adapter.count).map { (viewWithText(entries.adapter.getView(it, null, entries), "按组织架构选择")
                ?: viewWithText(entries.adapter.getView(it, null, entries), "研发部")
                ?: viewWithText(entries.adapter.getView(it, null, entries), "按角色选择")) as TextView }.map { it.text.toString() })

        val org = open(picker, "按组织架构选择")
        val rows = org.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { texts(rows).contains("张伟") }
        // a department shows its head count (other tests add their own users to the company, so it is not fixed)
        assertTrue(texts(rows).containsAll(listOf("全选", "张伟")))
        assertTrue(listOf("研发部", "市场部", "行政人事部").all { dept -> texts(rows).any { it.matches(Regex("$dept\\(\\d+\\)")) } })

        // down a level through 研发部's "下级", pick 李娜 there
        row(rows, dept(rows, "研发部")).findViewById<View>(R.id.layout_right_id).performClick()
        ShadowLooper.idleMainLooper()
        // the level by its type: the fragment manager holds others too (Glide adds its own for the rows' pictures)
        val level = org.supportFragmentManager.fragments.filterIsInstance<CompanyOrganizationFragment>().single().requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitFor { texts(level).contains("李娜") }
        assertEquals("1002", server.lastCall("bp2/bp/dept/getDeptListByParentId")!!.dataString("deptId"))
        row(level, "李娜").performClick()
        ShadowLooper.idleMainLooper()

        org.findViewById<View>(R.id.select_btn_id).performClick()
        waitFor { org.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(org).resultCode)
        val picked = JsonParser.parseString(shadowOf(org).resultIntent.getStringExtra("key_data")).asJsonArray
        assertEquals(listOf("李娜"), picked.map { it.asJsonObject.get("name").asString })
        assertEquals(listOf("10001_50002"), picked.map { it.asJsonObject.get("id").asString })
    }

    @Test
    fun aPickedDepartmentBringsEveryoneUnderIt() {
        val picker = picker("all", false)
        val org = open(picker, "按组织架构选择")
        val rows = org.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { texts(rows).any { it.startsWith("研发部(") } }
        row(rows, dept(rows, "研发部")).performClick()
        ShadowLooper.idleMainLooper()

        org.findViewById<View>(R.id.select_btn_id).performClick()
        waitFor { org.isFinishing }
        // the department is asked for its people (and those of 移动开发组 under it)
        assertEquals("1002", server.lastCall("bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp")!!.dataString("deptIds"))
        val picked = JsonParser.parseString(shadowOf(org).resultIntent.getStringExtra("key_data")).asJsonArray
        val ids = picked.map { it.asJsonObject.get("id").asString }.toSet()
        assertTrue(ids.containsAll(setOf("10001_50002", "10001_50003")) && ids.all { it.startsWith("10001_") })
    }

    /** The row text of a department, with its head count. */
    private fun dept(rows: RecyclerView, name: String): String = texts(rows).first { it.startsWith("$name(") }
}
