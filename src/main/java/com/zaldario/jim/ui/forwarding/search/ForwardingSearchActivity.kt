/*
 * Runs the search screen for choosing where to forward content. Intent extras fill the string
 * fields, and onCreate parses the chat bean, focuses the search box and wires the cancel and
 * search actions. The first non-blank search builds a three-tab pager (All, Contacts, Group), and
 * every search then writes the trimmed query into ForwardingSearchViewModel.contents. A true value
 * on the "pageClose" DataBus entry closes the screen. The fragment list captures the field values
 * present at its first access, so the pager is only built after onCreate has parsed
 * chatForwardingBean.
 */
package com.zaldario.jim.ui.forwarding.search

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.android.material.tabs.TabLayoutMediator
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityForwardingSearchBinding
import com.zaldario.jim.ui.forwarding.SelectContactsViewModel
import com.zaldario.jim.ui.forwarding.search.fragment.AllFragment
import com.zaldario.jim.ui.forwarding.search.fragment.ContactsFragment
import com.zaldario.jim.ui.forwarding.search.fragment.GroupFragment
import com.zaldario.ui.toast.JvtdToast
import java.util.Timer
import java.util.TimerTask
import androidx.lifecycle.ViewModelProvider

class ForwardingSearchActivity : BaseActivity<SelectContactsViewModel, ActivityForwardingSearchBinding>() {

    /**
     * Becomes true on the first accepted search, so the adapter and tab mediator are attached only
     * once rather than rebuilt on every search.
     */
    private var isShow: Boolean? = false
    private var chatForwardingBean: ChatForwardingBean? = null
    /**
     * Kept apart from the base SelectContactsViewModel and holds the current query, which is
     * written from the search action.
     */
    private val contentsViewModel: ForwardingSearchViewModel by lazy { ViewModelProvider(this, ViewModelFactory()).get(ForwardingSearchViewModel::class.java) }
    /**
     * Built lazily the first time the pager adapter asks for it, after the first search, so it
     * sees chatForwardingBean as parsed in onCreate. cloudDiskFileString is parsed once per
     * fragment, so each fragment gets its own CloudDiskFileBean instance.
     */
    private val fragments: List<BaseFragment> by lazy {
        listOf(
                AllFragment(chatForwardingBean, shareUrlString, dailyIdString, forwardTypeInt, GsonUtil.getInstance().fromJson(cloudDiskFileString, CloudDiskFileBean::class.java)),
                ContactsFragment(chatForwardingBean, shareUrlString, dailyIdString, forwardTypeInt, GsonUtil.getInstance().fromJson(cloudDiskFileString, CloudDiskFileBean::class.java)),
                GroupFragment(chatForwardingBean, shareUrlString, dailyIdString, forwardTypeInt,GsonUtil.getInstance().fromJson(cloudDiskFileString, CloudDiskFileBean::class.java))
        )
    }
    /**
     * Order must match fragments: 0 All, 1 Contacts, 2 Group, because the mediator indexes both
     * lists with the same position.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
                getString(R.string.label_reminder_all),
                getString(R.string.contacts),
                getString(R.string.group)
        )
    }

    /**
     * JSON of a ChatForwardingBean that is turned into chatForwardingBean in onCreate; it stays
     * null when the extra is absent.
     */
    @Autowired(name = "chatForwardingBean")
    @JvmField
    var chatForwardingBeanString: String? = null

    @Autowired(name = "shareUrl")
    @JvmField
    var shareUrlString: String? = null

    @Autowired(name = "dailyId")
    @JvmField
    var dailyIdString: String? = null

    /**
     * Keeps 0 when the intent carries no forwardType extra.
     */
    @Autowired(name = "forwardType")
    @JvmField
    var forwardTypeInt = 0

    @Autowired(name = "fileBean")
    @JvmField
    var cloudDiskFileString: String? = null

    fun getChatForwardingBean(): ChatForwardingBean? {
        return chatForwardingBean
    }

    fun setChatForwardingBean(chatForwardingBean: ChatForwardingBean?) {
        this.chatForwardingBean = chatForwardingBean
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.llSearch)
        // The injected string must already be present here, and this has to run before the first
        // search because the lazy fragment list copies this value.
        chatForwardingBean = GsonUtil.getInstance().fromJson(chatForwardingBeanString, ChatForwardingBean::class.java)
        showKeyboard()
        initClick()
        // Observes the "pageClose" entry for as long as this activity's lifecycle lasts, and
        // finishes the screen when a true value arrives.
        val data = DataBus.with("pageClose", false)
        data.observe(this, androidx.lifecycle.Observer {
            val state = it as Boolean
            if (state) {
                finish()
            }
        })
    }

    private fun initTabAndViewPage() {
        //设置viewpager
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabTitles[position] }.attach()//关联viewpager2
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener { finish() }
        // Handles only the IME search action. Returning false for any other action leaves it to
        // the default handling.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Blank input such as "   " trims to empty, so it only shows a toast and nothing
                // is searched.
                if (!TextUtils.isEmpty(binding.etSearch.text.trim())) {//以防用户输入空字符串进行搜索
                    hideKeyBoard()
                    //显示页面
                    if (!isShow!!) {
                        isShow = true
                        initTabAndViewPage()
                    }

                    // Input "  bob " is stored as "bob". The pager is built before this write, so
                    // the tabs exist before the query is set.
                    contentsViewModel.contents.value = binding.etSearch.text.trim().toString()//搜索

                } else {
                    JvtdToast.show(getString(R.string.please_enter_content))
                }
                true
            } else {
                false
            }
        }
    }

    //显示软键盘
    private fun showKeyboard() {
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        binding.etSearch.requestFocus()
        // The keyboard is shown 200 ms after the focus request, and the timer cancels itself after
        // its single run so its thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val inputManager = binding.etSearch.context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etSearch, 0)
                timer.cancel()
            }
        }, 200)
    }

    //隐藏软键盘
    private fun hideKeyBoard() {
        // Closes the keyboard through the search field's window token before the results are
        // shown.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }
}
