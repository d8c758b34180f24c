package com.zaldario.approve.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseMvpActivity
import com.zaldario.approve.bean.IRelatedApproveReqBean
import com.zaldario.approve.bean.IRelatedApproveResBean
import com.zaldario.approve.bean.QueryApproveItemBean
import com.zaldario.approve.bean.QueryConditionBean
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.databinding.ActivityIrelatedApproveBinding
import com.zaldario.approve.ext.getFragment
import com.zaldario.approve.ui.home.adapter.IRelatedApproveAdapter
import com.zaldario.approve.ui.home.approvedatastatistics.ApproveSearchConditionActivity
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.common.util.GsonUtil
import com.zaldario.empty.EmptyFragment
import com.zaldario.utils.LiveDataBus
import com.zaldario.utils.net.libray.bean.BaseErrorDataModleBean
import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView

/**
 * 我相关的审批: one list of approvals by type ("0" to do, "1" done, "2" applied, "3" copied to
 * me, "4" all of one approval's instances), optionally of one approval only, searched by its
 * title and narrowed by the condition its 筛选 screen edits; pulling down loads it again, pulling up
 * the next page.
 */
@Route(path = "/approve/list")
class IRelatedApproveActivity : BaseMvpActivity<IRelatedApprovePresent>(), NetWorkNewView {

    companion object {
        private const val PAGE_SIZE = 20

        fun startActivity(context: Context, type: String?, processId: String?, title: String?) {
            val intent = Intent(context, IRelatedApproveActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("processId", processId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityIrelatedApproveBinding
    private var type: String = "2"
    private var processId: String? = null
    private var searchContent: String? = null
    private var condition = QueryConditionBean()
    private var pageNum = 1
    private val items = ArrayList<QueryApproveItemBean>()
    private lateinit var adapter: IRelatedApproveAdapter

    override fun createPresenter(): IRelatedApprovePresent = IRelatedApprovePresent(this)

    /** The 筛选 screen hands back the condition edited; the list loads again by it. */
    private val screening = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            (result.data?.getSerializableExtra("condition") as? QueryConditionBean)?.let {
                condition = it
                load(1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIrelatedApproveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        type = intent.getStringExtra("type") ?: "2"
        processId = intent.getStringExtra("processId")
        condition.processId = processId
        binding.titleBar.title = intent.getStringExtra("title") ?: getString(R.string.approve_title_approve)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { finish() }
        adapter = IRelatedApproveAdapter(this, items, type)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.recyclerview.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load(1) }
        binding.refreshLayout.setOnLoadMoreListener { load(pageNum + 1) }
        binding.ifScreening.setOnClickListener {
            screening.launch(
                Intent(this, ApproveSearchConditionActivity::class.java)
                    .putExtra("condition", condition)
                    .putExtra("approveType", type)
            )
        }
        binding.searchView.setTextHint(getString(R.string.approve_please_input_hint))
        binding.searchView.setSearchContentChange { content ->
            searchContent = content?.trim()
            load(1)
        }
        binding.searchView.setClearClick {
            searchContent = null
            load(1)
        }
        mvpPresenter.authorizationLiveData.observe(this) { load(1) }
        mvpPresenter.showErrorLayout.observe(this) { showNullLayout(true, it) }
        mvpPresenter.toastShow.observe(this) { toastShow(it) }
        LiveDataBus.get().with("refreshApproveAndLightAppList").observe(this) { load(1) }
        mvpPresenter.getList()
    }

    private fun url(): String = NetHelper.apiPlatformEvnUrl + when (type) {
        "0" -> "bpmn-service/bpmn/approvalQuery/getPandingTaskListPage"
        "1" -> "bpmn-service/bpmn/approvalQuery/getApprovedTaskListPage"
        "3" -> "bpmn-service/bpmn/approvalQuery/getNotifyToMeListPage"
        "4" -> "bpmn-service/bpmn/approvalQuery/getProcessInstanceListPage"
        else -> "bpmn-service/bpmn/approvalQuery/getStartedTaskListPage"
    }

    private fun load(page: Int) {
        val user = UserInfoManager.getUserInfo()
        val data = IRelatedApproveReqBean.Data()
        data.bpId = user?.bpId?.toString()
        data.staffId = user?.staffId
        data.processId = processId
        data.commonCondition = searchContent
        data.queryCondition = condition
        data.pageNum = page
        data.pageSize = PAGE_SIZE
        mvpPresenter.loadDataPostJson(this, url(), IRelatedApproveReqBean().also { it.data = data }, "list$page", false)
    }

    override fun getDataSuccess(modleGsonStr: String, Tag: String) {
        val page = Tag.removePrefix("list").toIntOrNull() ?: 1
        val records = GsonUtil.getInstance().fromJson(modleGsonStr, IRelatedApproveResBean::class.java)
            ?.data?.records ?: ArrayList()
        pageNum = page
        // The adapter shows this list and appends each page to it.
        if (page == 1) items.clear()
        adapter.updateList(records)
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.setEnableLoadMore(records.size >= PAGE_SIZE)
        showNullLayout(items.isEmpty(), null)
    }

    override fun getDataFail(baseErrorDataModleBean: BaseErrorDataModleBean?, s: String?) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (items.isEmpty()) showNullLayout(true, baseErrorDataModleBean?.msg)
    }

    private fun showNullLayout(show: Boolean, msg: String?) {
        binding.navEmpty.visibility = if (show) View.VISIBLE else View.GONE
        binding.navEmpty.post {
            binding.navEmpty.getFragment<EmptyFragment>().setData(
                if (msg.isNullOrEmpty()) getString(R.string.approve_no_data) else msg,
                com.zaldario.empty.R.mipmap.empty_normal_box, false, false
            )
        }
    }

    override fun showLoading() = showParentLoading()

    override fun hideLoading() = hideParentLoading()
}
