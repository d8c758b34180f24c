/*
 * Shows the user's groups in two tabs, created and joined, and starts group creation from a
 * toolbar action. That action opens the organization picker with the logged-in user marked as not
 * editable, using request code 1000. The picked members come back through onActivityResult and are
 * forwarded, together with the view model's non-editable ids, to the add-group route. A search bar
 * opens the group search screen. Both the search bar and the toolbar action ignore taps within 800
 * ms of the previous accepted one.
 */
package com.zaldario.jim.ui.group

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.databinding.ActivityMyGroupLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization

/**
 * 我的群聊列表
 */
@Route(path = "/group/mygroup")
class MyGroupActivity : BaseActivity<MyGroupViewModel, ActivityMyGroupLayoutBinding>() {

    private val navTitles = arrayListOf("我创建的群组", "我加入的群组")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        addBarRightTxt()
        // Page order must match navTitles: index 0 is the "create" list with the first title, and
        // index 1 is the "join" list with the second.
        val fs = arrayListOf<Fragment>(
            MyGroupFragment.instance("create"),
            MyGroupFragment.instance("join")
        )
        // All pages are held in fs, so getItem returns the same instances each time instead of
        // creating new ones.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fs.size
            override fun getItem(position: Int): Fragment = fs[position]
            override fun getPageTitle(position: Int): CharSequence = navTitles[position]
        }
        binding.jvtdTabLayout.setViewPager(binding.viewPager)
        binding.clSearch.root.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - it.lastClickTime > 800L) {
                it.lastClickTime = cur
                ARouter.getInstance().build("/group/search").navigation(this)
            }
        }
    }

    private fun addBarRightTxt() {
        val right = AppCompatTextView(this).apply {
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER
            textSize = 14f
            setTextColor(JvtdRes.getColor(R.color.default_text_blue))
            setPadding(16.dp2px, 8.dp2px, 16.dp2px, 8.dp2px)
        }
        right.text = "创建群聊"
        // Toolbar.LayoutParams with END gravity pins the text to the right edge of the toolbar.
        val rightParams = Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.END
        }
        right.layoutParams = rightParams
        right.setOnClickListener {
            val cur = System.currentTimeMillis()
            if (cur - right.lastClickTime > 800L) {
                right.lastClickTime = cur
                val userList = arrayListOf<Long>()
                // If there is no logged-in user or no id, the list stays empty and the picker
                // opens with nobody locked.
                ImConst.loginUserInfo?.userId?.let { id ->
                    userList.add(id.toLong())
                }
                // 跳转通讯录人员选择列表页面
                ARouter.getInstance().build("/organization/select")
                    .withSerializable(
                        "RouterParamsOrganization",
                        RouterParamsOrganization(0, noEditIds = userList)
                    )
                    .navigation(this, 1000)
            }
        }
        binding.toolbar.addView(right)
    }


    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request 1000 is acted on. Super is not called, so every
        // other result is dropped here.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            val organizationList =
                data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
            // Opens AddGroupActivity, which receives these two extras through
            // viewModel.init(intent.extras).
            ARouter.getInstance().build("/im/chat/addGroup")
                .withSerializable(Const.KEY_FROM_ID, viewModel.getNoEditUsers()) // 不可编辑人员ids
                .withSerializable(Const.KEY_FROM_DATA, organizationList) // 默认人员
                .navigation(this)
        }
    }
}
