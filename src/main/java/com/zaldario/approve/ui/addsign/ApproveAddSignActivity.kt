/*
 * Screen where the user picks people for an add-sign action on a pending task and submits them
 * with a reason. onCreate copies the intent extras into the view model and into the no-edit and
 * preselected lists, then sets up the views, click handlers and observer. It may open the contact
 * picker straight away. The picker's result replaces the adapter's list. submit hands the reason,
 * the optional sign type and the adapter's data to the view model. When addSignResultLiveData
 * reports success, the page returns RESULT_OK with "nextInstId" and closes.
 */
package com.zaldario.approve.ui.addsign

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ActivityApproveAddSignBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.utils.UserInfoManager
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.ui.toolbar.JvtdToolbarHelper

/**
 * 流程待办加签页面（选人）
 */
class ApproveAddSignActivity : BaseActivity<ApproveAddSignViewModel, ActivityApproveAddSignBinding>() {

    val adapter: ApproveAddSignUserAdapter = ApproveAddSignUserAdapter(this)
    /**
     * Seeded from the "selectedUser" extra and rebuilt from the adapter each time the picker
     * opens, so it holds the selection that is sent to the picker.
     */
    private var selectMemberList = arrayListOf<RouterResultOrganization>()


    /**选择的加签方式**/
    var currentSelectType:ApproveBottomDialogBean? = null
    /** 禁止编辑的人员ID？为空时，将自己设置为禁止编辑人员？**/
    var noEditIds = arrayListOf<Long>()

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires.
     */
    private val selectPerson: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Cancelling the picker that opened by itself on entry closes this page too;
            // autoSelect is then reset after any result, so later cancels only close the picker.
            if (it.resultCode == Activity.RESULT_CANCELED && viewModel.autoSelect == true) {
                finish()
            }
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                val list = it.data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
                adapter.setDataList(list)
            }
            viewModel.autoSelect = false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        viewModel.processId = intent.getStringExtra("processId")
        viewModel.taskId = intent.getStringExtra("taskId")
        viewModel.instId = intent.getStringExtra("instId")
        viewModel.multiActionType = intent.getStringExtra("multiActionType")

        if (intent.hasExtra("noEditIds")){
            val userIds = intent.getSerializableExtra("noEditIds") as ArrayList<Long>?
            if (!userIds.isNullOrEmpty()) {
                noEditIds.addAll(userIds)
            }
        }
        // With no IDs from the caller, the current user is the one who cannot be removed; without
        // user info this falls back to 0L.
        if (noEditIds.isEmpty()){
            noEditIds = arrayListOf(UserInfoManager.getUserInfo()?.userId?.toLong()?: 0L)
        }

        viewModel.multiActionType = intent.getStringExtra("multiActionType")

        viewModel.autoSelect = intent.getBooleanExtra("autoSelect",false)
        if (intent.hasExtra("selectedUser")){
            val userIds = intent.getSerializableExtra("selectedUser") as ArrayList<RouterResultOrganization>
            if (userIds.isNotEmpty()) {
                selectMemberList.addAll(userIds)
            }
        }

        // Extras must be read first, because initView reads multiActionType and selectMemberList,
        // and the observer is attached before any auto-opened picker returns.
        initData()
        initView()
        initOnClick()
        initObserver()

        if(viewModel.autoSelect == true){
            toSelectUser()
        }
    }

    private fun initObserver() {
        viewModel.addSignResultLiveData.observe(this){
            // A false result leaves the page open with the current selection.
            if (it.first){
                val data = Intent().putExtra("nextInstId", it.second)
                JvtdToast.show("\u52a0\u7b7e\u6210\u529f")
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }
    }

    private fun initOnClick() {
        binding.llSignAddType.singleClick {
            showSignTypeDialog()
        }

        binding.tvConfirm.singleClick {
            submit()
        }

        binding.tvCancel.singleClick {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private fun initView() {
        //关闭按钮
        val listener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
            // The toolbar menu close finishes every activity through ActivityManager, while the
            // navigation icon finishes only this page.
            override fun onClose() {
                ActivityManager.finishAllActivity()
            }
        }
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        JvtdToolbarHelper.defaultMenu(binding.titleBar, listener)
        binding.titleBar.setNavigationOnClickListener { finish() }

        // Row direction with wrapping lays the selected users out as chips that flow onto new
        // lines.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        binding.rvData.layoutManager = layoutManager
        // The callback's argument is ignored; any add action on the adapter reopens the picker
        // with the current selection.
        adapter.addItemListener = (object :OnResultCallBack<RouterResultOrganization>{
            override fun onResult(result: RouterResultOrganization?) {
                toSelectUser()
            }
        })
        adapter.setDataList(selectMemberList)
        binding.rvData.adapter = adapter
        // Only ONE_BY_ONE shows the sign-type row, and it preselects code "2"; in other modes
        // submit sends no type.
        if (viewModel.multiActionType == "ONE_BY_ONE"){
            binding.llSignAddType.visibility = View.VISIBLE
            updateSelectedType(ApproveBottomDialogBean("\u524d\u52a0\u7b7e","2",true))
        }else{
            binding.llSignAddType.visibility = View.GONE
        }
    }



    /**
     * A null selection shows an empty label.
     */
    fun updateSelectedType(select: ApproveBottomDialogBean){
        currentSelectType = select
        binding.tvApproveSelectedName.text = currentSelectType?.content?:""
    }

    /**显示加签方式选择弹框**/
    fun showSignTypeDialog(){
        val selectList = arrayListOf<ApproveBottomDialogBean>()
        currentSelectType?.let { selectList.add(it) }

        val list = arrayListOf<ApproveBottomDialogBean>()
        list.add(ApproveBottomDialogBean("\u524d\u52a0\u7b7e","2",currentSelectType?.code == "2"))
        list.add(ApproveBottomDialogBean("\u540e\u52a0\u7b7e","3",currentSelectType?.code == "3"))

        ApproveSelectPickerUtil.Build(this)
            .setTitle("\u52a0\u7b7e\u65b9\u5f0f")
            .setConfirmText("\u786e\u5b9a")
            .setDataSource(list)
            .setSearchAble(false)
            .setMultiSelectAle(false)
            .setSelectedList(selectList)
            .setCallBack {
                if (it.isNotEmpty()){
                    updateSelectedType(it[0])
                }
            }
            .create()
    }

    private fun initData() {

    }

    /**
     * Entries with id -1 are left out, so only real users are sent to the picker as its current
     * selection.
     */
    private fun toSelectUser() {
        selectMemberList.clear()
        for (item in adapter.data){
            if (item.id != -1L){
                selectMemberList.add(item)
            }
        }
        // The picker is started by class name, so this module needs no compile-time reference to
        // it; isOne and noEditIds travel in RouterParamsOrganization.
        selectPerson.launch(Intent().setClassName(this, "com.zaldario.address.mvvm.ui.activity.SelectContractActivity").apply {
            putExtra("RouterParamsOrganization", RouterParamsOrganization(
                0,
                isOne = true,
                noEditIds = noEditIds,
                selectData = selectMemberList,
            ))

        })

    }

    internal fun submit() {
        val opinion = binding.etReason.text.toString()
        // The type is read from the row's visibility, so it is non-null only in ONE_BY_ONE mode
        // and only once a type has been chosen.
        val signType:String? = if(binding.llSignAddType.visibility == View.VISIBLE) currentSelectType?.code else null
        viewModel.addSignSubmit(opinion,signType,adapter.data)
    }
}
