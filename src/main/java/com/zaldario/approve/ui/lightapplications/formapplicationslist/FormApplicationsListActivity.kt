/*
 * Shows the paged records of one form template passed in the intent, with access set by the user's
 * rights on that form. Loading is a chain: getPermissions asks the view model for the user's
 * rights. The permission observer shows or hides the add-new bar and calls getBizList. The list
 * response is stored in list, and the listentryConditionAndResultRes observer builds or extends
 * the adapter from it. pageNum, isRefresh and isLoadMore are shared by refresh, load-more, error
 * handling and that observer.
 */
package com.zaldario.approve.ui.lightapplications.formapplicationslist

import com.zaldario.approve.ext.getFragment
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.R
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsPermissionsRes
import com.zaldario.approve.bean.lightapplicationsbean.FormTemplateListResBean
import com.zaldario.approve.bean.lightapplicationsbean.FormdataBizListReq
import com.zaldario.approve.databinding.ActivityFormApplicationsListBinding
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.ui.lightapplications.adapter.FormApplicationsListAdapter
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity
import com.zaldario.approve.ui.lightapplications.formapplicationslistdetail.FormApplicationsListDetailActivity
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.empty.EmptyFragment
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class FormApplicationsListActivity :
    BaseActivity<FormApplicationsListViewModel, ActivityFormApplicationsListBinding>() {
    /**
     * Read from the formTemplateBean intent extra in initView; when it is absent, requests carry
     * null ids and the add-new button does nothing.
     */
    var formTemplateResBean: FormTemplateListResBean? = null
    var adapter: FormApplicationsListAdapter? = null
    /**
     * Page asked for by getBizList: reset to 1 by refresh, raised by load-more, and lowered again
     * when a load-more request fails.
     */
    var pageNum = 1
    /**
     * Holds only the latest page from formdataBizListRes, not all rows loaded so far; the result
     * observer passes it to the adapter.
     */
    var list: List<Map<String, Any>>? = null

    //分页加载时使用
    var isRefresh = true
    var appPermission: FormApplicationsPermissionsRes? = null//权限判断

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initToolBar()
        initView()
        initData()
        // Runs after initData so the observers already exist when the permission result arrives,
        // and that result starts the first list load.
        getPermissions(true)
    }

    private fun initToolBar() {
        val mCallback: JvtdToolbarHelper.OnDefaultMenuCloseListener =
            object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
                override fun onClose() {
                    // The menu close finishes every activity ActivityManager tracks, while the
                    // back arrow below finishes only this one.
                    ActivityManager.finishAllActivity()
                }
            }

        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(binding.titleBar, mCallback, null, false)
        binding.titleBar.setNavigationOnClickListener { finish() }
    }

    private fun onItemCallBack() {
        // Set again after every result because a refresh may have replaced the adapter, and a new
        // adapter has no click handler.
        adapter?.setAdapterItemClickCallBack { bean->
            // 跳转到详情页
            val intent = Intent(this@FormApplicationsListActivity, FormApplicationsListDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString("approveTitle", formTemplateResBean?.formTemplateName)
            bundle.putString("bizRecordId",bean?.get("biz_record_id").toString())
            // version is added only when present, so the detail screen gets no key instead of a
            // default.
            formTemplateResBean?.version?.let { bundle.putInt("version", it) }
            bundle.putString("formDefineId",formTemplateResBean?.formDefineId)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun initData() {
        viewModel.apply {
            showErrorLayout.observe(
                this@FormApplicationsListActivity
            ) { value ->
                if (isLoadMore && pageNum > 1) {
                    pageNum--
                }
                showNullLayout(viewModel.isFirst, value)
            }
            formApplicationsPermissionsRes.observe(this@FormApplicationsListActivity) {
                appPermission = it
                if (appPermission?.haveCommit()==true) {//判断用户是否有申请权限
                    binding.llBottom.visibility = View.VISIBLE
                }else{
                    binding.llBottom.visibility = View.GONE
                }
                // Every permission result, including one from a refresh, triggers a list request
                // for the current pageNum.
                getBizList()
            }
            formdataBizListRes.observe(this@FormApplicationsListActivity) { res ->
                list = res.list//原始列表数据
            }
            //刷新数据
            LiveDataBus.get().with("refreshApproveAndLightAppList")
                .observe(this@FormApplicationsListActivity, Observer { value ->
                    onRefreshMoth(false)
                })
            // On refresh, a non-null empty list shows the empty layout and stops paging, and any
            // other list gets a new adapter with res.resultList. On load-more, a non-empty page is
            // appended through updateList, and an empty page marks no more data.
            listentryConditionAndResultRes.observe(this@FormApplicationsListActivity){res->
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                if (isRefresh) {
                    // A null list does not count as empty here and takes the adapter branch.
                    if (list != null && list!!.isEmpty()) {
                        binding.rvFormLightList.visibility = View.GONE
                        showNullLayout(true, null)
                        binding.refreshLayout.setNoMoreData(true)
                    }else{
                        binding.refreshLayout.setEnableLoadMore(true)
                        binding.rvFormLightList.visibility = View.VISIBLE
                        showNullLayout(false, null)
                        binding.rvFormLightList.layoutManager =LinearLayoutManager(this@FormApplicationsListActivity)
                        adapter =
                            FormApplicationsListAdapter(this@FormApplicationsListActivity,list,res.resultList)
                        binding.rvFormLightList.adapter = adapter
                    }
                }
                if (isLoadMore) {
                    if (CollectionUtils.notEmpty(list)) {
                        adapter?.updateList(list)
                    } else {
                        binding.refreshLayout.setNoMoreData(true)
                    }
                }
                onItemCallBack()
            }
        }
    }

    /**
     * 空布局显示
     * @param showFlag
     * @param msg
     */
    fun showNullLayout(showFlag: Boolean, msg: String?) {
        val nullLayout = binding.navEmpty.getFragment<EmptyFragment>()
        binding.navEmpty.visibility = if (showFlag) View.VISIBLE else View.GONE
        // An empty or null msg falls back to the approve_no_data text.
        nullLayout.setData(if (TextUtils.isEmpty(msg)) getString(R.string.approve_no_data) else msg ?: "")
        // Showing the empty layout also stops both spinners and turns off load-more; a later
        // refresh with rows turns it back on.
        if (showFlag) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.setEnableLoadMore(false)
        }
    }


    /**
     * 获取列表数据
     */
    private fun getBizList() {
        // Built from the current pageNum and the template's list-entry id, version and form define
        // id; formTemplateId is passed separately.
        val req = FormdataBizListReq(10,pageNum,formTemplateResBean?.sysListentryDefineId,1,0,formTemplateResBean?.version,formTemplateResBean?.formDefineId)
        val formTemResId:String?=formTemplateResBean?.formTemplateId
        viewModel.formdataBizList(formTemResId,req)
    }

    /**
     * 获取权限数据
     */
    private fun getPermissions(isShowLoading: Boolean) {
        if (isShowLoading) {
            showLoading()
        }
        val formDefineId =formTemplateResBean?.formDefineId
        val version =formTemplateResBean?.version
        // The answer arrives through formApplicationsPermissionsRes, whose observer then calls
        // getBizList.
        viewModel.getAuthByUserId(formDefineId,version)
    }


    private fun initView() {
        formTemplateResBean =
            intent.extras?.getSerializable("formTemplateBean") as FormTemplateListResBean?
        binding.titleBar.title = formTemplateResBean?.formTemplateName
        binding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setOnRefreshListener { refreshLayout: RefreshLayout? ->
            onRefreshMoth(
                true
            )
        }

        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout? -> onLoadMoreMoth() }

        binding.tvAddNew.setOnClickListener {
            formTemplateResBean?.let {
                // version falls back to 0 when the template has none.
                LightAppEditActivity.startActivity(this,
                    it.formTemplateName,
                    it.formTemplateId,
                    it.formDefineId,
                    it.version ?: 0
                )
            }
        }
    }


    /**
     * 上拉加载更多
     */
    private fun onLoadMoreMoth() {
        isRefresh = false
        isLoadMore = true
        // Load-more calls getBizList directly without fetching permissions again. For example,
        // from page 2 it requests page 3, and a failure brings pageNum back to 2.
        pageNum++
        getBizList()
    }

    /**
     * Together with isRefresh, decides whether a result replaces the adapter or extends it.
     */
    var isLoadMore = false
    /**
     * 下拉刷新
     */
    private fun onRefreshMoth(isShowLoading: Boolean) {
        isRefresh = true
        isLoadMore = false
        pageNum = 1
        // Reset so that an error during this reload is shown in the empty layout.
        viewModel.isFirst=true
        getPermissions(isShowLoading)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 with RESULT_OK reloads from page 1 without the loading dialog.
        if (requestCode ==1 && resultCode==Activity.RESULT_OK){
            onRefreshMoth(false)
        }
    }
}
