/*
 * Shows the approval log of one process instance: a header with app name, initiator, icon and
 * avatar above a pull-to-refresh list of records. startActivity packs six values into extras,
 * which ApproveHistoryActivity$$ARouter$$Autowired copies into the @JvmField fields. onCreate
 * hands processId, userId and instId to the view model, wires the views and asks for page 1. Each
 * page comes back through listLiveData as a pair of response body and message. The observer uses
 * that pair and viewModel.pageNum to choose between the empty view, replacing rows or appending
 * them, and it refreshes the header.
 */
package com.zaldario.approve.ui.history

import com.zaldario.approve.ext.getFragment
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.databinding.ActivityApproveHistoryBinding
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.ui.history.adapter.ApproveHistoryAdapter
import com.zaldario.approve.utils.BopUiUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import java.lang.reflect.Field
import com.zaldario.resource.R as JvtdR

/**
 * @description: 审批日志
 */
class ApproveHistoryActivity : BaseActivity<ApproveHistoryViewModel, ActivityApproveHistoryBinding>() {

    /**
     * Created lazily with this activity; its itemCount decides whether a failed load keeps the
     * rows on screen and whether the empty view shows.
     */
    val adapter: ApproveHistoryAdapter by lazy { ApproveHistoryAdapter(this) }

    // 流程Id
    @JvmField
    var processId: String? = null

    // 指定表单的某个实例
    @JvmField
    var instId: String? = null

    // 待办名称
    @JvmField
    var lightAppName: String? = null

    /**
     * Initiator name, shown in tvStartName and used as the avatar's text.
     */
    @JvmField
    var originateName: String? = null

    // 用户头像地址
    @JvmField
    var headerUrl: String? = null

    // 发起人id
    @JvmField
    var userId: String? = null

    companion object {
        /**
         * The extra keys must match the ones the injector reads; headerUrl may be omitted and then
         * is put as null.
         */
        fun startActivity(mContext: Context, processId: String?, instId: String?, lightAppName: String?, originateName: String?, userId: String?, headerUrl: String? = null) {
            val bundle = Bundle()
            bundle.putString("processId", processId)
            bundle.putString("instId", instId)
            bundle.putString("lightAppName", lightAppName)
            bundle.putString("headerUrl", headerUrl)
            bundle.putString("originateName", originateName)
            bundle.putString("userId", userId)
            val recordIntent = Intent(mContext, ApproveHistoryActivity::class.java)
            recordIntent.putExtras(bundle)
            mContext.startActivity(recordIntent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarPaddingLayout(binding.titleBar)
        // The ids are handed over before the first getList(1) at the end of onCreate.
        viewModel.init(processId, userId, instId)

        initView()
        initObserver()
        viewModel.getList(1)
    }

    private fun initView() {

        binding.tvProcessName.text = lightAppName
        binding.tvStartName.text = originateName

        // The close menu finishes every activity ActivityManager tracks, while the navigation
        // arrow below finishes only this one.
        val listenerClose = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
            override fun onClose() {
                ActivityManager.finishAllActivity()
            }
        }
        binding.titleBar.setNavigationIcon(JvtdR.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(binding.titleBar, listenerClose, null, false)

        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter = adapter
        binding.refreshLayout.setEnableRefresh(true)
        // Load more starts off; the observer turns it on only when the response reports more pages
        // than the current one.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The next page is pageNum + 1, so a swipe up after page 2 has loaded requests page 3.
            viewModel.getList(viewModel.pageNum + 1)
        }
    }

    private fun initObserver() {
        viewModel.listLiveData.observe(this) {
            // The loading flag is cleared for every result, failed or not.
            viewModel.loading.postValue(false)
            it.let { pair ->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // A failed request (null body) keeps the rows already shown, the toast giving the
                // error; with none shown, an empty body on page 1 swaps the whole content area for
                // the empty view with the returned message.
                if (pair.first == null && adapter.itemCount > 0) return@let
                if (pair.first == null && viewModel.pageNum == 1) {
                    binding.clContent.visibility = View.GONE
                    showNullLayout(true, pair.second)
                } else {
                    // Also reached by a null body on a later page with no rows: records are then
                    // null, load more turns off (0 <= 0) and the empty view shows because
                    // itemCount is 0.
                    binding.clContent.visibility = View.VISIBLE
                    val model = pair.first
                    if (viewModel.pageNum == 1) {
                        // Page 1 replaces the rows; later pages append to them.
                        adapter.setData(model?.data?.records)
                    } else {
                        adapter.addData(model?.data?.records)
                    }
                    // For example, pages 3 with current 3 disables load more, and pages 3 with
                    // current 2 enables it; missing values count as 0.
                    if ((model?.data?.pages ?: 0) <= (model?.data?.current ?: 0)) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                    }

                    // Only an explicit false hides the list, so a null isAuth is treated as
                    // allowed.
                    if (model?.isAuth == false) {
                        showNullLayout(true, "暂无审批数据查看权限，请联系管理员添加")
                        binding.rvData.visibility = View.GONE
                    } else {
                        binding.rvData.visibility = View.VISIBLE
                        showNullLayout(adapter.itemCount == 0, null)
                    }
                    try {
                        // iconPath is looked up as a field name of R.mipmap by reflection; a
                        // missing name or a failed lookup falls back to app_icon1.
                        val field: Field = R.mipmap::class.java.getField(model?.iconPath ?: "app_icon1")
                        val id = field.getInt(field.name)
                        binding.ivApproveLogo.setImageResource(id)
                    } catch (e: Exception) {
                        binding.ivApproveLogo.setImageResource(R.mipmap.app_icon1)
                    }

                    try {
                        // iconColor must be a string Color.parseColor accepts; when it is null,
                        // the fixed default color is used.
                        binding.rlBackGround.background = BopUiUtil.getRoundRectDrawable(88, Color.parseColor(model?.iconColor ?: "#FF7D00"), true, 0)
                    } catch (e: Exception) {
                        // an unparsable color leaves the background unchanged
                    }

                    // The header texts change only when the response carries a non-empty value, so
                    // values from the intent stay otherwise.
                    if (!TextUtils.isEmpty(model?.lightAppName)) {
                        lightAppName = model?.lightAppName
                        binding.tvProcessName.text = lightAppName.toString()
                    }

                    if (!TextUtils.isEmpty(model?.originateName)) {
                        originateName = model?.originateName
                        binding.tvStartName.text = originateName.toString()
                    }

                    if (!TextUtils.isEmpty(model?.headPortrait)) {
                        // The portrait path is stored only after buildHeaderPath.
                        headerUrl = model?.headPortrait?.buildHeaderPath()
                    }
                    // Runs even when the response had no portrait, reusing the URL from the
                    // intent, and it uses the name shown at that moment; a null name becomes an
                    // empty text.
                    binding.civHeader.setImageText(headerUrl, originateName ?: "", 9F)
                }
            }
        }
    }

    /**
     * Visibility changes at once, but the fragment's background and message are set in a posted
     * runnable; a null or empty msg shows the approve_no_data string.
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        binding.navEmpty.post {
            (binding.navEmpty.getFragment<EmptyFragment>()).getContentLayout().setBackgroundColor(Color.TRANSPARENT)
            (binding.navEmpty.getFragment<EmptyFragment>()).setData(if (msg.isNullOrEmpty()) getString(R.string.approve_no_data) else msg!!)
        }
        // Showing the empty view also ends a running refresh animation.
        if (showFlag) binding.refreshLayout.finishRefresh()
    }
}
