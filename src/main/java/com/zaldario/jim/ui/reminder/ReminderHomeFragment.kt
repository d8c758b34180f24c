/*
 * Hosts the reminder home screen. It shows three ReminderListFragment pages (all, unread, sent) in
 * a ViewPager tied to a tab strip, plus a button that routes to the add-reminder screen. Arguments
 * decide the extra chrome. When "hideBack" is false or absent, a back icon finishes the activity.
 * When TYPE_STYLE_HOME is true, the title bar is cleared and a header shows the logged-in user's
 * avatar from DataBus. binding is created in onCreateView, so everything that touches views runs
 * from onViewCreated onward.
 */
package com.zaldario.jim.ui.reminder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.databinding.FragmentReminderHomeBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage

class ReminderHomeFragment : Fragment() {
    private lateinit var binding: FragmentReminderHomeBinding

    /**
     * tabFragments and navTitles are parallel lists indexed by page position, so both must gain
     * entries in the same order.
     */
    var tabFragments: ArrayList<ReminderListFragment>? = null
    var navTitles = arrayListOf<String>()

    companion object {
        @JvmStatic
        fun newInstance() = ReminderHomeFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentReminderHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutAddNew.ivAdd.setOnClickListener {
            //创建新提醒
            ARouter.getInstance().build("/im/reminder/add")
                .withString("fromAction", "home")
                .navigation(requireContext())
        }

        // Missing arguments or a missing key both count as false, so the back icon is shown by
        // default.
        val hideBack = arguments?.getBoolean("hideBack", false) ?: false
        if (hideBack != true) {
            binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
            binding.titleBar.setNavigationOnClickListener {
                requireActivity().finish()
            }
        }

        initViewPager()

        // This runs after the back-icon setup on purpose, so the home style's cleared navigation
        // icon wins.
        if (arguments?.getBoolean(TYPE_STYLE_HOME) == true) {
            showHomeTitle()
        }
    }

    private fun initViewPager() {
        tabFragments =
            arrayListOf(ReminderListFragment.newInstance(ACTION_TYPE_ALL))
        // The titles are cleared because onViewCreated can run again for the same fragment
        // instance, and reusing the list would otherwise duplicate the titles.
        navTitles.clear()
        navTitles.add(JvtdRes.getString(R.string.label_reminder_all))
        //未读提醒的标签列表
        tabFragments?.add(ReminderListFragment.newInstance(ACTION_TYPE_UN_READ))
        navTitles.add(JvtdRes.getString(R.string.label_reminder_un_read))

        //我发送的执行的标签列表
        tabFragments?.add(ReminderListFragment.newInstance(ACTION_TYPE_SEND))
        navTitles.add(JvtdRes.getString(R.string.label_reminder_sended))

        val adapter = object : FragmentPagerAdapter(childFragmentManager) {

            // Returns the pre-built instance. FragmentPagerAdapter asks for it only when
            // childFragmentManager holds no fragment for that position yet.
            override fun getItem(position: Int): Fragment = tabFragments!![position]

            override fun getPageTitle(position: Int): CharSequence?  = navTitles[position]

            // The page count comes from navTitles, so a tab added without a title would never be
            // shown.
            override fun getCount(): Int = navTitles.size
        }
        // The limit covers the other two pages, so all three lists stay alive once created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
    }

    private fun showHomeTitle() {
        binding.reminderHomeTitleLayout.visibility = View.VISIBLE

        binding.titleBar.title = ""
        binding.titleBar.navigationIcon = null

        initTopHead()
    }

    private fun initTopHead() {
        //监听当前登录用户的信息
        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).observe(viewLifecycleOwner) { loginUserInfo ->
            loginUserInfo?.let { userInfo ->

                binding.reminderListTopBarImg.post {
                    // The update is posted so it runs after the image view has been attached and
                    // laid out.
                    binding.reminderListTopBarImg.setImageText(
                        buildFilePath(userInfo.headPortrait),
                        "${userInfo.userFullName}", 12f, 0, 60
                    )
                }
            }
        }

        //点击头像展示全局的用户详情
        binding.reminderListTopBarImg.singleClick {
            // Sends a request to show the user page, tagged with this fragment's class name as the
            // source.
            DataBus.with<DataBusShowUserPage>(DataBusShowUserPage::class.java.simpleName, false).postValue(
                DataBusShowUserPage(
                    this@ReminderHomeFragment.javaClass.simpleName
                )
            )
        }
    }

    /**
     * null or "" gives "". A value starting with "http" is returned unchanged. A relative path
     * such as "/a.png" becomes Net.HOST + "file/a.png".
     */
    private fun buildFilePath(url: String?): String {
        return if (url.isNullOrEmpty()) ""
        else if (url.startsWith("http")) {
            url
        } else {
            Net.HOST + "file" + url
        }
    }
}
