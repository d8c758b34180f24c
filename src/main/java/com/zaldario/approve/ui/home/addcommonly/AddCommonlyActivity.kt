/*
 * Lets the user add and remove common approvals. It shows the current common items in a grid and
 * every approval group in a vertical list, with a tab strip that follows the list. Data flows
 * through a chain of observers. onCreate asks for the common approvals, and their arrival refills
 * the grid and then asks for all approvals. Their arrival rebuilds navTitles, the list and the
 * tabs. Each add or remove request, once answered, restarts the chain. isUserClickMove and
 * currentGroupIndex are shared by the tab-click handlers and the scroll listener so that the two
 * do not drive each other.
 */
package com.zaldario.approve.ui.home.addcommonly

import com.zaldario.approve.ext.getFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionData
import com.zaldario.approve.bean.ApproveFunctionBean.FunctionGroups
import com.zaldario.approve.databinding.ActivityApproveAddCommonlyBinding
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.visible
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.ui.home.adapter.AllApproveAdapter
import com.zaldario.approve.ui.home.adapter.EditCommonlyCallBack
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.common.net.Net
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.tab.MoreTabView
import com.zaldario.ui.tab.decoration.GridSpacingItemDecoration
import com.zaldario.ui.toast.JvtdToast

class AddCommonlyActivity : BaseActivity<AddCommonlyViewModel, ActivityApproveAddCommonlyBinding>() {
    /**
     * Holds the current common approvals. Its itemCount feeds the limit of 12 and the count label,
     * and CommonlyManagerClickListener reads its data.
     */
    lateinit var commonApproveAdapter: BaseQuickAdapter<FunctionGroups, BaseViewHolder>
    var allApproveAdapter: AllApproveAdapter = AllApproveAdapter(needEdit = true)
    private lateinit var tvAddCommonly: TextView
    private lateinit var llAddCommonly: View
    lateinit var groupPagerAdapter: FragmentPagerAdapter
    lateinit var allApproveManager: LinearLayoutManager
    /**
     * One group name per group, in the order of the all-approvals result. GroupPagerAdapter reads
     * it for page titles and count, and the more-tab drawer reads it for its entries.
     */
    var navTitles = arrayListOf<String>()
    /**
     * Used both as a list position and as a pager page, which lines up because the list gets one
     * entry per group.
     */
    var currentGroupIndex = 0
    /**
     * True while a tab-triggered scroll is running, so onScrolled does not move the tabs back to
     * whatever group passes the top.
     */
    var isUserClickMove = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultMenu(binding.titleBar)
        setNavigation(binding.titleBar)
        setStatusBarPaddingLayout(binding.titleBar)
        // initView runs before the listeners and observers, because they use the adapters and
        // views it assigns.
        initView()
        initListener()
        initObserver()
        viewModel.getCommonApprove()
    }

    private fun initListener() {
        allApproveAdapter.editCommonlyCallBack = (object : EditCommonlyCallBack {
            // When isCommon is 1 the item is already common and a remove request is sent.
            // Otherwise an add request is sent, unless the grid already holds 12 items. For
            // example, with 12 items, 12 >= 12 shows a toast and sends nothing.
            override fun editCallBack(lightAppId: String, isCommon: Int) {
                val data = HashMap<String, String>()
                data["lightAppId"] = lightAppId ?: ""
                if (isCommon == 1) {//移除
                    viewModel.loadDataPostJson(Net.HOST+"bp2/bp/bpmn/removeCommonApprovals",data,"bp2/bp/bpmn/removeCommonApprovals")
                } else {//常用
                    if(commonApproveAdapter.itemCount>= 12){
                        JvtdToast.show("已经添加审批最多12条")
                        return
                    }
                    viewModel.loadDataPostJson(Net.HOST+"bp2/bp/bpmn/addCommonApprovals",data,"bp2/bp/bpmn/addCommonApprovals")
                }
            }
        })
        binding.tvCommonlyManager.setOnClickListener(CommonlyManagerClickListener(binding.tvCommonlyManager,800,this))

    }

    private fun initObserver() {
        // Any answered add or remove reloads the common list, which in turn reloads all approvals,
        // and posts an empty value on the "refreshApproveHome" bus key for other screens.
        viewModel.loadDataPostJsonLiveData.observe(this){
            viewModel.getCommonApprove()
            LiveDataBus.get().with("refreshApproveHome").setValue("")
        }
        viewModel.commonApprovalsLiveData.observe(this) {
            // The manager button only makes sense with something to sort, so it is hidden for a
            // null or empty list.
            if(!it.isNullOrEmpty()){
                binding.tvCommonlyManager.visible()
            }else{
                binding.tvCommonlyManager.gone()
            }
            commonApproveAdapter.setList(it)
            // The label is set after setList, so it shows the new count.
            tvAddCommonly.text=getString(R.string.approve_label_add_commonly_count_is,"${commonApproveAdapter.itemCount}")
            llAddCommonly.visibility = View.VISIBLE
            // All approvals are reloaded after every common-list update, so their add/remove state
            // matches the grid.
            viewModel.getAllApprove()
        }
        viewModel.allApprovalsLiveData.observe(this) {
            var newData = arrayListOf<FunctionData>()
            // Cleared even when the result is null, so a null result leaves zero tabs and an empty
            // list.
            navTitles.clear()
            if(it!=null){
                for(i in it){
                    navTitles.add(i.lightAppGroupName)
                    // Each group is copied into a new FunctionData with only its id, name and app
                    // list.
                    var data=FunctionData()
                    data.lightAppGroupId=i.lightAppGroupId
                    data.lightAppGroupName=i.lightAppGroupName
                    data.lightAppList=i.lightAppList
                    newData.add(data)
                }
            }
            showNullLayout(false, null)
            allApproveAdapter.setList(newData)
            // This must come after navTitles is rebuilt, because the pager's count and titles read
            // navTitles. setViewPager then rebuilds the tab strip from it.
            groupPagerAdapter.notifyDataSetChanged()
            binding.tabLayout.setViewPager(binding.hideGroupViewPager)
            viewModel.loading.postValue(false)
        }
        viewModel.showErrorLayout.observe(this) {
            showNullLayout(true,it)
            viewModel.loading.postValue(false)
        }
    }

    /**
     * When msg is null or empty, the approve_no_data string is shown. Otherwise msg itself is
     * shown. The fragment gets its text even when the layout is being hidden.
     */
    fun showNullLayout(showFlag: Boolean,msg:String?) {
        val emptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        val showmsg = if(TextUtils.isEmpty(msg)) getString(R.string.approve_no_data)else msg ?: ""
        emptyFragment.setData(showmsg)
    }

    private fun initView() {
        tvAddCommonly = binding.tvAddCommonly
        llAddCommonly = binding.llAddCommonly
        binding.rvCommonApprovals.isNestedScrollingEnabled = false
        allApproveManager= LinearLayoutManager(this).apply {
            orientation=LinearLayoutManager.VERTICAL
        }
        binding.rvAllApprove.run {
            layoutManager=allApproveManager
            adapter=allApproveAdapter
        }
        commonApproveAdapter = CommonApproveAdapter(R.layout.layout_approve_added_item)
        RecyclerViewUtils.setGridLayoutManager(
            9,
            binding.rvCommonApprovals,
            commonApproveAdapter,
            GridSpacingItemDecoration(9, 9.dp2px, false)
        )
        initTab()
    }

    private fun initTab() {
        // Locked closed, so the drawer cannot be swiped open. It is only opened in code by
        // TabMoreClickListener and closed after a drawer item is picked.
        binding.drawerLayout.setScrimColor(resources.getColor(com.zaldario.ui.tab.R.color.color_99333333));
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // When the tabs overflow, 28dp of right padding keeps room for the more icon. Otherwise
        // the padding returns to 0. The change is posted to run after the current layout pass.
        binding.tabLayout.setHasMoreItemListener { hasMore ->
            binding.tabLayout.post {
                if (hasMore) {
                    binding.tabLayout.setPadding(
                        binding.tabLayout.paddingLeft,
                        binding.tabLayout.paddingTop,
                        28.dp2px,
                        binding.tabLayout.paddingBottom
                    )
                    binding.ivMoreTab.visibility = View.VISIBLE
                } else {
                    binding.ivMoreTab.visibility = View.GONE
                    binding.tabLayout.setPadding(
                        binding.tabLayout.paddingLeft,
                        binding.tabLayout.paddingTop,
                        0,
                        binding.tabLayout.paddingBottom
                    )
                }
            }
            binding.tabLayout.post {
                binding.ivMoreTab.visibility = if (hasMore) View.VISIBLE else View.GONE
            }
        }
        // The pager exists only to feed the tab strip. The blank Fragment passed here becomes page
        // 0.
        groupPagerAdapter=GroupPagerAdapter(fragment= Fragment(),this,supportFragmentManager)
        binding.hideGroupViewPager.adapter=groupPagerAdapter
        binding.rvAllApprove.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first visible item is taken as the current group. For example, scrolling
                // until item 3 is at the top sets currentGroupIndex to 3 and moves the pager, and
                // the tab strip bound to it, to page 3.
                val firstVisibleIndex = allApproveManager.findFirstVisibleItemPosition()
                if (!isUserClickMove && firstVisibleIndex != currentGroupIndex) {
                    currentGroupIndex = firstVisibleIndex
                    binding.hideGroupViewPager.setCurrentItem(currentGroupIndex, true);
                }
                binding.rvAllApprove.scrollState
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The click-driven scroll is treated as over once scrolling stops or the user
                // starts dragging, and scroll-based tab sync resumes.
                if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_DRAGGING) isUserClickMove = false
            }
        })
        binding.tabLayout.setOnTabClickListener { position ->
            isUserClickMove = true
            updateTabClick(position)
        }
        // Clicks less than 800 ms after the last accepted one are ignored.
        binding.ivMoreTab.setOnClickListener(TabMoreClickListener(binding.ivMoreTab,800,this))
        binding.mtvMoreTab.setOnItemClick(object : MoreTabView.OnItemClick {
            override fun itemClick(position: Int) {
                isUserClickMove = true;
                // The pager is moved here explicitly because this selection came from the drawer,
                // not from the tab strip.
                binding.hideGroupViewPager.setCurrentItem(position, true);
                updateTabClick(position)
                binding.drawerLayout.closeDrawer(binding.mtvMoreTab);
            }
        })
    }

    /**
     * Marks the group as current, calls openItem on it unless needOpenGroup is false, and scrolls
     * so that the group's top sits at the top of the list. Both run posted on the tab strip, after
     * pending layout.
     */
    fun updateTabClick(position: Int, needOpenGroup: Boolean = true) {
        currentGroupIndex = position
        binding.tabLayout.post {
            if(needOpenGroup) allApproveAdapter.openItem(currentGroupIndex)
            allApproveManager.scrollToPositionWithOffset(currentGroupIndex, 0);
        }
    }

    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires. Only RESULT_OK reloads the common list.
     */
    val approveSortLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) {
            viewModel.getCommonApprove()
        }
    }

    /**
     * Throttles through the lastClickTime stored on the target view. With a gap of 800, clicks at
     * 1000 ms and 1500 ms accept only the first, and a click at 1900 ms is accepted. A gap of
     * exactly 800 ms is ignored because the test is strict.
     */
    class TabMoreClickListener(private val target:View,private val minInternal: Long,private val activity: AddCommonlyActivity) : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - target.lastClickTime > minInternal) {
                target.lastClickTime = currentTimeMillis
                val view=target as ImageView
                // Passes the current titles and group index to the drawer so that it can show
                // which group is current.
                activity.binding.mtvMoreTab.updateData(activity.navTitles, activity.currentGroupIndex, "审批分组")
                activity.binding.drawerLayout.openDrawer(activity.binding.mtvMoreTab);
            }
        }
    }
}
