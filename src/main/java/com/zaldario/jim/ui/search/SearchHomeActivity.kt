/*
 * Runs the app's search screen: each edit of the search field goes through doSearch, which swaps
 * between a history panel and a result panel and pushes the trimmed text into viewModel.contents
 * at most once per 500 ms. The result panel is a ViewPager2 of six fragments tied to a TabLayout,
 * and shortcut rows jump straight to a tab through tabAt. Recent searches come from
 * viewModel.chatRecordList and show in a wrapping flexbox list. Tapping an entry opens a chat
 * history, a private chat or a group or function through the view model, and the screen finishes
 * when the jump succeeds. Lists chosen in other screens come back through onActivityResult into
 * the view model's organizationList or chatList.
 */
package com.zaldario.jim.ui.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.EmojiRegularUtils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.data.bean.SearchContactResListBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionListResBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.db.entity.SearchRecordEntity
import com.zaldario.jim.databinding.ActivitySearchHomeBinding
import com.zaldario.jim.ext.removeLongHint
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.search.adapter.SearchHomeHistoryAdapter
import com.zaldario.jim.ui.search.fragment.SearchAllFragment
import com.zaldario.jim.ui.search.fragment.SearchChatRecordFragment
import com.zaldario.jim.ui.search.fragment.SearchContactFragment
import com.zaldario.jim.ui.search.fragment.SearchDeptFragment
import com.zaldario.jim.ui.search.fragment.SearchFunctionFragment
import com.zaldario.jim.ui.search.fragment.SearchGroupFragment
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast

class SearchHomeActivity : BaseActivity<SearchViewModel, ActivitySearchHomeBinding>() {

    /**
     * Time of the last search pushed to viewModel.contents; starting at 0 means the first search
     * is always pushed at once.
     */
    private var lastClickTime: Long = 0
    /**
     * Holds factories, not fragments, so the pager gets a fresh instance each time it asks. The
     * index order must match tabTitles and the tab positions 1 to 5 used in initClick, since all
     * three are read by the same index.
     */
    private val fragments: List<() -> BaseFragment> by lazy {
        listOf(
            { SearchAllFragment(binding.tabLayout, binding.viewPager) },
            { SearchContactFragment() },
            { SearchGroupFragment() },
            { SearchDeptFragment() },
            { SearchChatRecordFragment() },
            { SearchFunctionFragment() }
        )
    }

    /**
     * Titles read by position in TabLayoutMediator, so this list needs the same length and order
     * as fragments.
     */
    private val tabTitles: List<String> by lazy {
        listOf(
            getString(R.string.label_reminder_all),
            getString(R.string.contacts),
            getString(R.string.group),
            getString(R.string.jim_list_tag_text_department),
            getString(R.string.chat_record),
            getString(R.string.function)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.llSearch)
        // The observer is registered before queryChatRecord runs, so the first result reaches the
        // history list.
        viewModel.chatRecordList.observe(this) {
            historyRecycleView(it)
        }
        viewModel.queryChatRecord()
        initSearch()
        initTab()
        initClick()
        // Any value posted on the "CLOSE_KEYBORD" channel hides the keyboard while this activity's
        // lifecycle is active.
        val data = DataBus.with<Boolean>("CLOSE_KEYBORD", false)
        data.observe(this) {
            hideKeyBoard()
        }
    }

    /**
     * Each shortcut row opens the result panel on a fixed tab: 1 contacts, 2 group, 3 department,
     * 4 chat record, 5 function.
     */
    private fun initClick() {
        binding.tvCancel.singleClick {
            finish()
            hideKeyBoard()
        }
        binding.llContacts.singleClick {
            tabAt(1)
        }
        binding.llGroup.singleClick {
            tabAt(2)
        }
        binding.llDept.singleClick {
            tabAt(3)
        }
        binding.llRecord.singleClick {
            tabAt(4)
        }
        binding.llFunction.singleClick {
            tabAt(5)
        }
        binding.tvClear.singleClick {
            viewModel.clearChatRecord()
        }
    }

    private fun initTab() {
        // The adapter builds a new fragment for each position from the lazy list.
        binding.viewPager.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment = fragments[position]()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
        binding.tabLayout.removeLongHint()
    }


    /**
     * The last call to setOnEditorActionListener replaces any earlier listener, so the search key
     * ends up handled by the second listener, while the text watcher drives the search itself.
     */
    fun initSearch() {
        // Starts contents empty before any listener is attached.
        viewModel.contents.value = ""
        binding.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索
                    val s = binding.etSearch.text
                    doSearch(s.trim().toString())
                    return true
                }
                return false
            }
        })
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                LogUtils.d("输入中$start====$before====$count")
            }

            // Every change runs doSearch, including the setText calls made by a history tap or the
            // clear button.
            override fun afterTextChanged(s: Editable?) {
                LogUtils.d("输入后=======" + s?.trim())
                doSearch(s?.trim().toString())
            }
        })


        binding.etSearch.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // On the keyboard's search key this only hides the keyboard and consumes the
                // event; other actions return false and are left to the system.
                return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyBoard()
                    true
                } else {
                    false
                }
            }
        })
        // Focuses the field and raises the keyboard as soon as the screen opens.
        showKeyboard()
    }

    /**
     * One 500 ms value serves both as the throttle window and as the delay before the pending
     * search runs.
     */
    private var FAST_DELAY_TIME = 500
    /**
     * Reads the field's text when it runs, not when it was posted, so a late run always searches
     * the newest text.
     */
    private val pendingSearch = Runnable { doSearch(binding.etSearch.text.trim().toString()) }
    private fun doSearch(searchContent: String) {
        // Emoji input shows a toast and returns early, so contents keeps its old value and no
        // search is scheduled.
        if (EmojiRegularUtils().isEmoji(searchContent)) {
            JvtdToast.show("不支持表情搜索！")
        } else {
            // Empty text brings back the history panel but still goes through the throttle below,
            // so contents is set to "".
            if (TextUtils.isEmpty(searchContent)) {
                binding.llHistory.visibility = View.VISIBLE
                binding.llFragment.visibility = View.GONE
                binding.tvCross.visibility = View.GONE
            } else {
                if (binding.llFragment.visibility != View.VISIBLE) {
                    binding.llHistory.visibility = View.GONE
                    binding.llFragment.visibility = View.VISIBLE
                    binding.tvCross.visibility = View.VISIBLE
                    // The clear button's click handler is bound only when the result panel is
                    // first shown; clearing resets the text, sets contents to "" and reopens
                    // the keyboard.
                    binding.tvCross.singleClick {
                        binding.etSearch.setText("")
                        viewModel.contents.value = ""
                        showKeyboard()
                    }
                }
            }
            // Throttle: a change within 500 ms of the last accepted one updates the panels and is
            // pushed to viewModel.contents once typing has paused for 500 ms.
            binding.etSearch.removeCallbacks(pendingSearch)
            // Example: keys typed at 0, 200 and 400 ms. The first is pushed and lastClickTime
            // becomes 0. The second posts a run for 700 ms, and the third cancels it and posts one
            // for 900 ms. At 900 ms, 900 − 0 ≥ 500, so the final text is pushed.
            if (System.currentTimeMillis() - lastClickTime < FAST_DELAY_TIME) {
                binding.etSearch.postDelayed(pendingSearch, FAST_DELAY_TIME.toLong())
                return
            }
            lastClickTime = System.currentTimeMillis()
            viewModel.contents.value = searchContent
        }
    }

    /**
     * Runs on each emission of chatRecordList. A null or empty list hides the "recently searched"
     * header and list and returns before any adapter is built.
     */
    private fun historyRecycleView(historyList: List<SearchRecordEntity>?) {
        if (!historyList.isNullOrEmpty()) {
            binding.llRecentlySearch.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.llRecentlySearch.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            return
        }
        // A new FlexboxLayoutManager and adapter are made on every emission, laying entries out
        // left to right and wrapping to new lines.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.recyclerView.layoutManager = layoutManager
        val historyAdapter = SearchHomeHistoryAdapter(
            this,
            historyList,
            object : SearchHomeHistoryAdapter.HistoryOnItemClick {
                override fun onClick(searchRecordEntity: SearchRecordEntity) {
                    // A searchType 4 entry is a chat record search. Its text goes back into the
                    // field, which also runs doSearch through the text watcher, and the view model
                    // opens the chat history.
                    if (searchRecordEntity.searchType == 4) {
                        //聊天历史
                        hideKeyBoard()
                        binding.etSearch.setText(searchRecordEntity.searchContent)
                        binding.etSearch.setSelection(searchRecordEntity.searchContent?.length!!)
                        viewModel.jumpChatHistory(searchRecordEntity.searchContent!!)
                        return
                    }
                    // A chatType of 0 or 6 builds a contact bean from the record's targetUid, name
                    // and picture and opens a private chat. The screen finishes only when
                    // jumpSuccess is called.
                    if (searchRecordEntity.chatType?.toInt() == 0 || searchRecordEntity.chatType?.toInt() == 6) {
                        val bean = SearchContactResListBean()
                        bean.userId = searchRecordEntity.targetUid?.toLong()
                        bean.staffName = searchRecordEntity.name
                        bean.nickname = searchRecordEntity.name
                        bean.headPortrait = searchRecordEntity.pic
                        viewModel.addPrivateChat(bean,
                            object : SearchViewModel.JumpListener {
                                override fun jumpSuccess() {
                                    finish()
                                }
                            })
                        return
                    }
                    // Any other entry is treated as a group or function: only chatId is copied,
                    // and searchType tells the view model which kind to open.
                    val bean = SearchGroupAndFunctionListResBean()
                    bean.chatId = searchRecordEntity.chatId
                    viewModel.jumpGroupAndFunction(
                        searchRecordEntity.searchType,
                        bean,
                        object : SearchViewModel.JumpListener {
                            override fun jumpSuccess() {
                                finish()
                            }
                        })
                }
            })
        binding.recyclerView.adapter = historyAdapter
    }


    /**
     * Shows the result panel directly, without touching tvCross or contents, then selects the tab
     * and moves the pager without a scroll animation.
     */
    fun tabAt(position: Int? = 0) {
        hideKeyBoard()
        binding.llHistory.visibility = View.GONE
        binding.llFragment.visibility = View.VISIBLE
        binding.tabLayout.getTabAt(position!!)?.select()
        binding.viewPager.setCurrentItem(position, false)
    }

    private fun showKeyboard() {
        //设置可获得焦点
        binding.etSearch.isFocusable = true
        binding.etSearch.isFocusableInTouchMode = true
        //请求获得焦点
        binding.etSearch.requestFocus()
        // The keyboard is requested 500 ms after focus on the field's handler, giving the field
        // time to take focus first.
        binding.etSearch.postDelayed({
            //获取焦点后弹出软键盘
            val inputManager = binding.etSearch.context
                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.etSearch, 0)
        }, 500)
    }

    /**
     * Uses the search field's window token, so it only dismisses a keyboard shown for this window.
     */
    fun hideKeyBoard() {
        val inputManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(
            binding.etSearch.windowToken, 0
        )
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results are read only for RESULT_OK; a canceled or failed result just passes on to
        // super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Request 1000 returns a serialized list of organizations under the
                // "RouterResultOrganization" key, which is posted to viewModel.organizationList.
                1000 -> {
                    val organizationList =
                        data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
                    viewModel.organizationList.value = organizationList
                }
                // The selected chats arrive as a JSON string under Const.SELECT_CHAT. Gson parses
                // it with a TypeToken so the generic element type ImChatEntity is kept, and the
                // list goes to viewModel.chatList.
                Const.SELECT_CHAT_SUCCESS -> {
                    val imChatEntityList = GsonUtil.getInstance().fromJson<ArrayList<ImChatEntity>>(
                        data?.getStringExtra(Const.SELECT_CHAT),
                        object :
                            TypeToken<java.util.ArrayList<ImChatEntity>>() {}.type
                    )
                    viewModel.chatList.value = imChatEntityList
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
