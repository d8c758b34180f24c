/*
 * Shows a five-tab pager of ApproveCenterItemFragment pages under a search bar, and hands the
 * bar's text to the pages through onRefresh. The "isSearch" argument picks the mode. In normal
 * mode, tapping the bar opens ApproveCenterSearchActivity. In search mode, the box can be edited
 * and gets the keyboard. onViewCreated reads the arguments before initView builds the tabs and
 * before initListener wires the bar, because both depend on isSearch. Create instances with
 * instance() so that the arguments exist.
 */
package com.zaldario.approve.ui.home.center

import com.zaldario.approve.ext.getFragment
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseFragment
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.data.repository.ViewModelFactory
import com.zaldario.approve.databinding.FragmentApproveCenterBinding
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.subCount
import com.zaldario.approve.ext.visible
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.empty.EmptyFragment

/**
 * 首页-待办工作
 */
class ApproveCenterFragment : BaseFragment() {

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance.
     */
    private lateinit var viewModel: ApproveCenterViewModel

    private var isSearch:Boolean = false
    /**
     * Tab to open first. It is applied only when it is between 1 and the tab count minus one.
     */
    private var selectPosition:Int = 0

    lateinit var groupPagerAdapter: FragmentPagerAdapter
    private lateinit var binding: FragmentApproveCenterBinding

    /**
     * Each pair is a tab label and the code passed to ApproveCenterItemFragment.instance, in tab
     * order. The codes are not the positions: "抄送我" is at index 2 but uses "3".
     */
    var navTitles: ArrayList<Pair<String, String>>  = arrayListOf(
        Pair("待处理", "0"),
        Pair("已处理", "1"),
        Pair("抄送我","3"),
        Pair("已发起","2"),
        Pair("已挂起", "5")
    )

    /**
     * After a recreation, instantiateItem replaces these entries with the fragments
     * childFragmentManager actually attached, so refreshes reach live pages.
     */
    var fragmentList: ArrayList<ApproveCenterItemFragment> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentApproveCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to normal mode and the first tab.
        isSearch = arguments?.getBoolean("isSearch", false) ?: false
        selectPosition = arguments?.getInt("selectPosition", 0) ?: 0

        /**
         * 依附Activity 共享ViewModel
         */
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(ApproveCenterViewModel::class.java)

        setDefaultMenu(binding.titleBar)

        setStatusBarPaddingLayout(binding.titleBar)

        if (isSearch) {
            setNavigation(binding.titleBar)
            binding.titleBar.setTitle("搜索")
        }

        // isSearch and selectPosition must already be set, because initTab and initListener branch
        // on them.
        initView()
        initObserver()
        initListener()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        //初始化顶部导航Tab
        binding.llSearch.et_search.setHint(JvtdRes.getString(R.string.approve_center_please_input_hint))
        initTab()
    }

    private fun initTab() {
        // Clearing first keeps one page per tab if this runs again.
        fragmentList.clear();
        for (pairs in navTitles){
            fragmentList.add(ApproveCenterItemFragment.instance(pairs.second, isSearch))
        }

        groupPagerAdapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The adapter may return a fragment that childFragmentManager restored instead of
                // calling getItem. Storing it keeps fragmentList in step with what is on screen.
                val fragment = super.instantiateItem(container, position) as ApproveCenterItemFragment
                fragmentList[position] = fragment
                return fragment
            }

            override fun getPageTitle(position: Int): CharSequence {
                // Falls back to an empty title when subCount returns null.
                return navTitles[position].first.subCount(12) ?: ""
            }

            override fun getCount(): Int {
                return navTitles.size
            }
        }

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Runs the newly shown page's query again with the current search text.
            override fun onPageSelected(position: Int) {
                var fragment = fragmentList[position]
                fragment.onRefresh(binding.llSearch.et_search.text.toString(), true)
                KeyboardHelper.hide(binding.llSearch.et_search)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.viewPager.adapter = groupPagerAdapter

        // With five tabs, a limit of 4 keeps every page alive once it has been created.
        binding.viewPager.offscreenPageLimit = 4

        binding.tabLayout.setViewPager(binding.viewPager)

        // 跳转页签
        if (selectPosition > 0 && selectPosition < fragmentList.size){
            binding.viewPager.post{
                binding.viewPager.setCurrentItem(selectPosition, false)
            }
        }
    }


    private fun initListener() {

        binding.llSearch.setCanInputEmpty(true)
        // 清除
        binding.llSearch.setClearClick{
            // Pages that are not visible are skipped. When one is selected, onPageSelected gives
            // it the current text.
            fragmentList.forEach{
                if (it.isVisible)
                    it.onRefresh("")
            }
        }

        //  搜索
        binding.llSearch.setSearchOnClick {
            val content = it.toString()
            fragmentList.forEach{
                if (it.isVisible)
                    it.onRefresh(content)
            }
        }

        // 数据改变
        binding.llSearch.setSearchContentChange(object : OnResultCallBack<String> {
            override fun onResult(searchContent: String?) {
                fragmentList.forEach{
                    if (it.isVisible)
                        // A null text is sent as an empty query.
                        it.onRefresh(searchContent ?: "")
                }
            }
        })

        // In normal mode the edit box is disabled and cannot take focus, so taps land on
        // viewSearchClick, which covers it.
        if (!isSearch) {
            // 搜索事件拦截
            binding.viewSearchClick.visible()
            binding.llSearch.et_search.isEnabled = false
            binding.llSearch.et_search.focusable = 0
            binding.viewSearchClick.setOnClickListener {
                val current = System.currentTimeMillis()
                // An 800 ms debounce kept on the view. Taps at 1000 and 1500 ms open one activity;
                // a third tap at 1900 ms passes because 900 > 800.
                if (current - binding.viewSearchClick.lastClickTime > 800) {
                    binding.viewSearchClick.lastClickTime = current
                    val intent = Intent(requireActivity(), ApproveCenterSearchActivity::class.java)
                    startActivity(intent)
                }
            }
        } else {
            binding.viewSearchClick.gone()
            binding.llSearch.et_search.isEnabled = true
            // Focus and the keyboard are requested 200 ms later, after this setup has been posted,
            // rather than right away.
            binding.llSearch.postDelayed({
                binding.llSearch.et_search.requestFocus();
                binding.llSearch.et_search.requestFocusFromTouch();
                KeyboardHelper.show(binding.llSearch.et_search)
            }, 200)
        }
    }

    private fun initObserver(){
    }

    /**
     * Shows or hides the navEmpty container. A null or empty msg is replaced by the
     * approve_no_data string, so the "?: """ branch is reached only with non-empty text.
     */
    fun showNullLayout(showFlag: Boolean, msg: String?){

        val emptyDataFragment = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE

        emptyDataFragment.setData(if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg ?: "")
    }

    companion object{
        /**
         * With the defaults, this gives normal mode on the first tab.
         */
        fun instance(isSearch:Boolean = false, selectPosition:Int = 0):ApproveCenterFragment{
            val bundle = Bundle()
            bundle.putBoolean("isSearch", isSearch)
            bundle.putInt("selectPosition", selectPosition)
            val fragment = ApproveCenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
