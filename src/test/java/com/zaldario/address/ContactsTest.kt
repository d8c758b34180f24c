package com.zaldario.address

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.address.mvvm.ui.activity.CompanyOrganizationActivity
import com.zaldario.address.mvvm.ui.activity.OrganizationUserInfoActivity
import com.zaldario.address.mvvm.ui.activity.SearchContactActivity
import com.zaldario.address.mvvm.ui.activity.SelectContractActivity
import com.zaldario.address.mvvm.ui.activity.SelectedOrganizationActivity
import com.zaldario.address.mvvm.ui.adapter.DeptNavigationAdapter
import com.zaldario.address.mvvm.ui.adapter.StaffAdapter
import com.zaldario.address.mvvm.ui.fragment.AddressFragment
import com.zaldario.bop.ui.TabHost
import com.zaldario.bop.ui.TabHost.bar
import com.zaldario.bop.ui.TabHost.tap
import com.zaldario.login.LoggedOutTest
import com.zaldario.login.LoginJobs.fragment
import com.zaldario.login.LoginJobs.layOut
import com.zaldario.login.mine.SignedIn.viewWithText
import com.zaldario.login.mine.SignedIn.waitFor
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdSingleChoiceLeftDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer

/**
 * The contacts tab (李娜 of 星河科技, in 研发部): her departments, the organisation by department,
 * a colleague's card, the contact search, and the people picker other modules open by
 * /organization/select, by department and by role.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : LoggedOutTest() {

    private val server get() = BackendServer.shared()

    /** The texts a list shows, row by row. */
    private fun texts(list: RecyclerView): List<String> {
        layOut(list)
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v.isShown && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        for (i in 0 until list.childCount) walk(list.getChildAt(i))
        return out
    }

    /** Taps the row of a list that shows the text (its row container takes the tap). */
    private fun tapRow(list: RecyclerView, text: String, id: Int = R.id.rl_container) {
        layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { viewWithText(it, text) != null }
        (row.findViewById<View>(id) ?: row).performClick()
        ShadowLooper.idleMainLooper()
    }

    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<*>>()

    /** The screen of this type the app started last, brought up (and closed after the test). */
    private fun <T : Activity> started(type: Class<T>): T {
        val intent = TabHost.started(type) ?: error("${type.simpleName} was not started")
        return build(type, intent)
    }

    private fun <T : Activity> build(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        screens.add(controller)
        return controller.setup().get()
    }

    /** The pickers share one selection and one finish signal: screens of a finished test must not answer them. */
    @After
    fun closeScreens() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    /** The device is online (the screens read the cached organisation when it is not). */
    @Before
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** A department's row, with its head count (other tests add their own users to 移动开发组, so it is not fixed). */
    private fun dept(rows: RecyclerView, name: String): String? = texts(rows).firstOrNull { it.matches(Regex("$name（\\d+）")) }

    @Test
    fun contactsTabBrowsesTheOrganisationByDepartmentAndOpensACard() {
        val main = TabHost.open("13800000002", "lina12345")
        tap(bar(main), "通讯录")
        val contacts = fragment<AddressFragment>(main)
        val view = contacts.requireView()
        val myDepts = view.findViewById<RecyclerView>(R.id.rv_organization)
        waitFor { myDepts.isShown && texts(myDepts).isNotEmpty() }
        assertEquals(listOf("星河科技/研发部"), texts(myDepts))
        assertEquals("10001_50002", server.lastCall("bp2/bp/entity/auth/getDeptInfoByStaffId")!!.dataString("staffId"))
        assertEquals("星河科技有限公司", view.findViewById<TextView>(R.id.tv_company).text.toString())

        // the whole organisation from its top department
        view.findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        val rows = list(org, R.id.rv_people)
        waitFor { texts(rows).contains("张伟") }
        assertEquals(listOf("研发部", "市场部（2）", "行政人事部（1）", "张伟", "总经理"),
            texts(rows).filter { it != "下级" }.distinct().map { it.replace(Regex("^研发部（\\d+）$"), "研发部") })
        assertEquals("1001", server.lastCall("bp2/bp/dept/getStaffListByParams")!!.dataString("deptId"))

        // down into 研发部: its group and its own people (other tests add theirs after them); the trail shows where one is
        tapRow(rows, dept(rows, "研发部")!!)
        waitFor { texts(rows).contains("李娜") }
        assertEquals(listOf("移动开发组", "李娜", "研发经理"),
            texts(rows).filter { it != "下级" }.distinct().map { it.replace(Regex("^移动开发组（\\d+）$"), "移动开发组") }.take(3))
        val trail = list(org, R.id.rv_navigation).adapter as DeptNavigationAdapter
        assertEquals(listOf("通讯录", "星河科技", "研发部"), trail.data.map { it.deptName })

        // a colleague's card
        tapRow(rows, dept(rows, "移动开发组")!!)
        waitFor { texts(rows).contains("王强") }
        tapRow(rows, "王强")
        val card = started(OrganizationUserInfoActivity::class.java)
        val name = card.findViewById<TextView>(R.id.tv_name)
        waitFor { name.text.toString() == "王强" }
        assertEquals("Android 工程师", card.findViewById<TextView>(R.id.tv_position).text.toString())
        assertEquals("138****0003", card.findViewById<TextView>(R.id.tv_mobile).text.toString())
        assertEquals("10001_50003", server.lastCall("bp2/bp/staff/getStaffById")!!.dataString("staffId"))
    }

    @Test
    fun searchFindsColleaguesByName() {
        val main = TabHost.open("13800000002", "lina12345")
        tap(bar(main), "通讯录")
        fragment<AddressFragment>(main).requireView().findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        org.findViewById<View>(R.id.rl_search).performClick()
        val search = started(SearchContactActivity::class.java)
        val input = search.findViewById<TextView>(R.id.ed_search)
        input.text = "王"
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { search.findViewById<RecyclerView>(R.id.mRecyclerView)?.let { texts(it).contains("王强") } == true }
        val results = search.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals("王", server.lastCall("bp2/bp/esBopUser/search")!!.dataString("searchText"))
        assertTrue(texts(results).contains("王强"))
        assertTrue(!texts(results).contains("李娜"))
    }

    /** 王强's card, reached as the contacts tab reaches it: the organisation, 研发部, 移动开发组, his row. */
    private fun openWangQiangsCard(): OrganizationUserInfoActivity {
        val main = TabHost.open("13800000002", "lina12345")
        tap(bar(main), "通讯录")
        fragment<AddressFragment>(main).requireView().findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        val rows = list(org, R.id.rv_people)
        waitFor { dept(rows, "研发部") != null }
        tapRow(rows, dept(rows, "研发部")!!)
        waitFor { dept(rows, "移动开发组") != null }
        tapRow(rows, dept(rows, "移动开发组")!!)
        waitFor { texts(rows).contains("王强") }
        tapRow(rows, "王强")
        val card = started(OrganizationUserInfoActivity::class.java)
        waitFor { card.findViewById<TextView>(R.id.tv_name).text.toString() == "王强" }
        return card
    }

    @Test
    fun cardCallsAColleagueByPhone() {
        val card = openWangQiangsCard()
        shadowOf(card.application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        card.findViewById<View>(R.id.tv_send_call).performClick()
        waitFor { card.supportFragmentManager.fragments.any { it is JvtdSingleChoiceLeftDialog && it.view != null } }
        val sheet = card.supportFragmentManager.fragments.filterIsInstance<JvtdSingleChoiceLeftDialog>().last()
        val choices = sheet.requireView().findViewById<RecyclerView>(com.zaldario.ui.dialogbox.R.id.list)
        assertEquals(listOf("智能办公电话", "普通电话"), texts(choices))
        tapRow(choices, "普通电话", 0)

        // the ordinary phone dials the number the user platform holds for him
        waitFor { shadowOf(card).peekNextStartedActivity()?.action == Intent.ACTION_CALL }
        assertEquals("tel:13800000003", shadowOf(card).nextStartedActivity.data.toString())
        assertEquals(listOf("50003"), server.lastCall("operate/userPlatform/getUsersByUserIds")!!.body.asJsonObject.getAsJsonArray("userIds").map { it.asString })
    }

    @Test
    fun cardSmartCallIsRefusedWithoutBalance() {
        val card = openWangQiangsCard()
        card.findViewById<View>(R.id.tv_send_call).performClick()
        waitFor { card.supportFragmentManager.fragments.any { it is JvtdSingleChoiceLeftDialog && it.view != null } }
        val sheet = card.supportFragmentManager.fragments.filterIsInstance<JvtdSingleChoiceLeftDialog>().last()
        tapRow(sheet.requireView().findViewById(com.zaldario.ui.dialogbox.R.id.list), "智能办公电话", 0)

        // the company has paid for no smart calls: nothing is dialled and the user is told why
        waitFor { com.zaldario.login.LoginJobs.toasts().contains("智能电话余额不足，无法拨打电话") }
        assertTrue(com.zaldario.login.LoginJobs.toasts().contains("智能电话余额不足，无法拨打电话"))
        assertNotNull(server.lastCall("operate/operate/comm/consume/useBalance"))
        assertEquals(null, shadowOf(card).peekNextStartedActivity())
    }

    @Test
    fun cardSetsAReminderForTheColleague() {
        val card = openWangQiangsCard()
        card.findViewById<View>(R.id.tv_send_wang).performClick()
        val reminder = TabHost.started(com.zaldario.jim.ui.reminder.add.AddReminderActivity::class.java)
        assertNotNull(reminder)
        val members = reminder!!.getStringExtra("ChatMemberBean")!!
        assertTrue(members, members.contains("50003") && members.contains("王强"))
    }

    @Test
    fun pickerChoosesPeopleByRoleAndReturnsThem() {
        TabHost.open("13800000002", "lina12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContractActivity::class.java)
            .putExtra(RouterParamsOrganization::class.java.simpleName, RouterParamsOrganization(0, noEditIds = arrayListOf(50002L)))
        val picker = build(SelectContractActivity::class.java, intent)

        // by role: the company's role groups, a group's roles, a role's people
        picker.findViewById<View>(R.id.tv_role).performClick()
        val byRole = started(CompanyOrganizationActivity::class.java)
        val groups = list(byRole, R.id.rv_dept)
        waitFor { texts(groups).contains("自定义角色") }
        assertEquals(listOf("默认角色", "自定义角色"), texts(groups))
        tapRow(groups, "自定义角色")
        waitFor { texts(groups).contains("部门主管") }
        tapRow(groups, "部门主管")
        val people = list(byRole, R.id.rv_people)
        waitFor { texts(people).contains("陈静") }
        assertEquals("2003", server.lastCall("bp2/bp/role/getRoleById")!!.dataString("roleId"))
        tapRow(people, "陈静")

        // the picked person shows in the bar, and the picker returns her
        val selected = picker.findViewById<RecyclerView>(R.id.rv_select)
        waitFor { texts(selected).contains("陈静") || selected.adapter!!.itemCount == 1 }
        byRole.findViewById<View>(R.id.toolbar).let { bar ->
            (viewWithText(bar, "完成") ?: viewWithText(bar, "确定"))!!.performClick()
        }
        waitFor { picker.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val result = shadowOf(picker).resultIntent.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
        assertEquals(listOf(50005L), result.map { it.id })
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
    }

    @Test
    fun pickerShowsAPreselectedPersonCheckedInHerRole() {
        TabHost.open("13800000002", "lina12345")
        // picked before, and nobody locked
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContractActivity::class.java)
            .putExtra(RouterParamsOrganization::class.java.simpleName, RouterParamsOrganization(0, selectData = arrayListOf(RouterResultOrganization(50005L, "陈静"))))
        val picker = build(SelectContractActivity::class.java, intent)

        picker.findViewById<View>(R.id.tv_role).performClick()
        val byRole = started(CompanyOrganizationActivity::class.java)
        val groups = list(byRole, R.id.rv_dept)
        waitFor { texts(groups).contains("自定义角色") }
        tapRow(groups, "自定义角色")
        waitFor { texts(groups).contains("部门主管") }
        tapRow(groups, "部门主管")
        val people = list(byRole, R.id.rv_people)
        waitFor { texts(people).contains("陈静") }
        assertTrue((people.adapter as StaffAdapter).data.single { it.staffName == "陈静" }.selected)
    }

    @Test
    fun pickerOpenedThroughItsShowFunctionComesUp() {
        val main = TabHost.open("13800000002", "lina12345")
        SelectContractActivity.show(main, 0)
        val picker = started(SelectContractActivity::class.java)
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.tv_role).visibility)
    }

    @Test
    fun pickerChoosesPeopleByDepartmentAndDropsOneOnTheSelectedScreen() {
        TabHost.open("13800000002", "lina12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContractActivity::class.java)
            .putExtra(RouterParamsOrganization::class.java.simpleName, RouterParamsOrganization(0, noEditIds = arrayListOf(50002L)))
        val picker = build(SelectContractActivity::class.java, intent)

        picker.findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        val rows = list(org, R.id.rv_people)
        waitFor { texts(rows).contains("市场部（2）") }
        tapRow(rows, "市场部（2）", R.id.tv_next)
        waitFor { texts(rows).contains("赵磊") }
        tapRow(rows, "刘洋")
        tapRow(rows, "赵磊")
        val bar = org.findViewById<TextView>(R.id.tv_count)
        waitFor { bar.text.toString() == "已选择 2人" }

        // the selected screen lists both; removing 赵磊 leaves 刘洋
        org.findViewById<View>(R.id.iv_select_more).performClick()
        val selected = started(SelectedOrganizationActivity::class.java)
        val picked = selected.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(texts(picked).containsAll(listOf("刘洋", "赵磊")))
        tapRow(picked, "赵磊", R.id.tv_remove)
        waitFor { !texts(picked).contains("赵磊") }
        assertTrue(texts(picked).contains("刘洋"))
        // and the organisation screen counts one person
        waitFor { bar.text.toString() == "已选择 1人" }
        assertEquals("已选择 1人", bar.text.toString())

        (viewWithText(org.findViewById(R.id.toolbar), "完成"))!!.performClick()
        waitFor { picker.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val result = shadowOf(picker).resultIntent.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
        assertEquals(listOf("刘洋"), result.map { it.name })
    }

    @Test
    fun pickerAtItsLimitStillDropsAPickedPerson() {
        TabHost.open("13800000002", "lina12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContractActivity::class.java)
            .putExtra(RouterParamsOrganization::class.java.simpleName, RouterParamsOrganization(0, noEditIds = arrayListOf(50002L), maxCount = 2))
        val picker = build(SelectContractActivity::class.java, intent)

        picker.findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        val rows = list(org, R.id.rv_people)
        waitFor { texts(rows).contains("市场部（2）") }
        tapRow(rows, "市场部（2）", R.id.tv_next)
        waitFor { texts(rows).contains("赵磊") }
        tapRow(rows, "刘洋")
        tapRow(rows, "赵磊")
        val bar = org.findViewById<TextView>(R.id.tv_count)
        waitFor { bar.text.toString() == "已选择 2人" }

        // two is the most the picker takes; tapping 赵磊 again drops him
        tapRow(rows, "赵磊")
        waitFor { bar.text.toString() == "已选择 1人" }
        assertEquals("已选择 1人", bar.text.toString())
    }

    @Test
    fun pickerChoosesAWholeDepartmentAndReturnsItsPeople() {
        TabHost.open("13800000002", "lina12345")
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectContractActivity::class.java)
            .putExtra(RouterParamsOrganization::class.java.simpleName, RouterParamsOrganization(0, noEditIds = arrayListOf(50002L)))
        val picker = build(SelectContractActivity::class.java, intent)

        picker.findViewById<View>(R.id.tv_organization).performClick()
        val org = started(CompanyOrganizationActivity::class.java)
        val rows = list(org, R.id.rv_people)
        waitFor { texts(rows).contains("市场部（2）") }
        tapRow(rows, "市场部（2）")
        val bar = org.findViewById<TextView>(R.id.tv_count)
        waitFor { bar.text.toString() == "已选择 1个部门，2人" }

        // on 完成 the department's people are fetched from its company and returned in its place
        (viewWithText(org.findViewById(R.id.toolbar), "完成"))!!.performClick()
        waitFor { picker.isFinishing }
        @Suppress("UNCHECKED_CAST")
        val result = shadowOf(picker).resultIntent.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
        assertEquals(setOf("刘洋", "赵磊"), result.map { it.name }.toSet())
        assertEquals("1003", server.lastCall("bp2/bp/entity/auth/getAllUniqueStaffsByParamsApp")!!.dataString("deptIds"))
    }

    @Test
    fun cardOpensAChatWithTheColleague() {
        val card = openWangQiangsCard()
        waitFor { 50002L in server.imOnlineUsers() }
        card.findViewById<View>(R.id.ll_send_msg).performClick()

        // the single chat of 李娜 and 王强 is made on the IM server and its screen opens
        val chat = TabHost.started(com.zaldario.jim.ui.chat.HChatActivity::class.java)
        assertNotNull(chat)
        assertTrue(server.store().chats.values.any { it.type == 0 && it.members.containsAll(listOf(50002L, 50003L)) })
    }
}
