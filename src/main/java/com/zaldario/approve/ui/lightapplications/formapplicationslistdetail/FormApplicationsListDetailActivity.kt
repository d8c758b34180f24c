/*
 * Shows one submitted light-application record as a read-only form and lets permitted users edit
 * or delete it. onCreate first reads the intent extras in initView, so the ids and version are set
 * before any request is built. It then sets up the toolbar, registers observers and asks the view
 * model for the record detail plus permissions. The detail observer fills the header and decides
 * which bottom buttons to show. It builds the form rows from the form definition and stored
 * record, and attaches the list adapter only after a form-enabled check answers true. The
 * bizRecordId, formDefineId and version fields are shared by the delete, edit and refresh paths.
 */
package com.zaldario.approve.ui.lightapplications.formapplicationslistdetail

import com.zaldario.approve.ext.getFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.approve.base.ActivityManager
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormAccess
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDeleteReqBean
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailReq
import com.zaldario.approve.bean.lightapplicationsbean.BizDetailRes
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ActivityFormApplicationsListDetailBinding
import com.zaldario.utils.LiveDataBus
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.ui.lightapplications.edit.LightAppEditActivity
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.empty.EmptyFragment
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.toolbar.JvtdToolbarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FormApplicationsListDetailActivity : BaseActivity<FormApplicationsListDetailViewModel, ActivityFormApplicationsListDetailBinding>() {
    var bizRecordId: String? = null

    //表单模板id
    var formDefineId: String? = null

    //表单模板名称
    var approveTitle: String? = null
    /**
     * Defaults to 1; initView replaces it only with a positive "version" extra, so a missing or
     * zero extra keeps 1.
     */
    var version: Int = 1

    /**
     * Nullable because bundle?.getBoolean yields null when the intent has no extras; the detail
     * observer treats any value other than true as read-only.
     */
    var operability: Boolean? = true




    /**
     * Rebuilt on every detail delivery, and a new adapter is created over the new list each time.
     */
    private var drawingBeanList: MutableList<ApproveEditDrawingBean> = ArrayList()


    var adapter: ApproveEditAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        initToolBar()
        initView()
        initData()
        // Passes true so the first load shows a loading indicator, while the
        // "refreshLightAppDetail" reload passes false.
        getBizDetailAndPermission(true)
        initClick()
    }




    var bizDetailRes: BizDetailRes? = null

    private fun initToolBar() {
        val onDefaultMenuCloseListener: JvtdToolbarHelper.OnDefaultMenuCloseListener = object : JvtdToolbarHelper.OnDefaultMenuCloseListener {
          override  fun onClose() {
                // The menu close action finishes every activity via ActivityManager, whereas the
                // navigation icon below finishes only this screen.
                ActivityManager.finishAllActivity()
            }
        }

        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)

        JvtdToolbarHelper.defaultMenu(binding.titleBar, onDefaultMenuCloseListener, null, false)

        binding.titleBar.setNavigationOnClickListener { finish() }

        //去除 Recyclerview滑动沉淀
        binding.rvForm.isNestedScrollingEnabled = false
    }

    //点击事件
    private fun initClick() {

        binding.tvDelete.setOnClickListener {
            JvtdDialog.Build()
                .setMessage(JvtdRes.getString(com.zaldario.approve.R.string.approve_confirm_delete_light_record))
                .setButtonCancel(JvtdRes.getString(com.zaldario.approve.R.string.approve_cancel), null)
                .setButtonYes(JvtdRes.getString(com.zaldario.approve.R.string.approve_confirm)) {
                    // Sends the field values current at confirm time; the result arrives on
                    // bizDeleteRes, which is observed in initData.
                    viewModel.bizDelete(BizDeleteReqBean(formDefineId, bizRecordId, version))
                }.show(supportFragmentManager)
        }

        binding.tvEdit.setOnClickListener {
            // Passes the title, form id, record id and version as they are when the button is
            // clicked.
            LightAppEditActivity.startActivity(this, approveTitle, formDefineId
            , bizRecordId, "1",version = version)
        }
    }



    private fun initData() {


        viewModel.detailLiveData.observe(this){ detailAndPermission ->

            bizDetailRes = detailAndPermission.detailRes

            val permissionsRes = detailAndPermission.permissionsRes
           // Bottom bar rules: operability not true hides it. A form creator, or the user who
           // submitted this record, gets both buttons. Anyone else gets each button only through
           // its own permission.
           if(operability != true){
               binding.llBottom.visibility = View.GONE
           }else{
                val loginUser = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
                if (permissionsRes?.isCreater == true){
                    binding.llBottom.visibility = View.VISIBLE
                    binding.tvEdit.visibility = View.VISIBLE
                    binding.tvDelete.visibility = View.VISIBLE
                }else{
                    // Compares the logged-in user's id with the record submitter's id.
                    if (TextUtils.equals(loginUser?.userId, bizDetailRes?.bizRecordUserId)){
                        binding.llBottom.visibility = View.VISIBLE
                        binding.tvEdit.visibility = View.VISIBLE
                        binding.tvDelete.visibility = View.VISIBLE
                    }else{
                        if (permissionsRes?.haveEdit() == true){
                            binding.llBottom.visibility = View.VISIBLE
                            binding.tvEdit.visibility = View.VISIBLE
                        }
                        if (permissionsRes?.haveDelete() == true){
                            binding.llBottom.visibility = View.VISIBLE
                            binding.tvDelete.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // For example, a headPortrait of "/a.png" becomes Net.HOST + "file/a.png"; a null or
            // empty value passes null instead of a URL.
            val url = if (!TextUtils.isEmpty(bizDetailRes?.headPortrait)) Net.HOST + "file" + bizDetailRes?.headPortrait else null
            // String interpolation turns a null submitter name into the text "null".
            binding.userLogo.setImageText(url, "${bizDetailRes?.bizRecordUserName}", 14f)

            binding.tvFormName.text = bizDetailRes?.recordTitle

            val recordTitle1 = bizDetailRes?.recordTitle
            // Prefers the record's own title and falls back to the approveTitle extra.
            binding.titleBar.title = recordTitle1 ?: approveTitle
            binding.tvSubmitPeople.text = "${JvtdRes.getString(com.zaldario.approve.R.string.submit_one)}${bizDetailRes?.bizRecordUserName ?: ""}"
            // A missing creation time is shown as "--".
            binding.tvSubmitTime.text = "${JvtdRes.getString(com.zaldario.approve.R.string.submit_time)}${bizDetailRes?.bizRecordCreateTime ?: "--"}"

            //传入表单结构和已有数据
            drawingBeanList = ApproveDataUtil.initFormData(
                bizDetailRes?.formDefine?.list,
                bizDetailRes?.record, true)

            //来源模块
            val souceArr = ArrayList<ApproveFormDefineBean.SourceBean>()


            // Built with empty source and access lists, and the adapter is flagged as used from a
            // detail screen.
            adapter = ApproveEditAdapter(drawingBeanList, souceArr, this, supportFragmentManager, ArrayList<ApproveFormAccess>())
            adapter?.fromDetail = true

            binding.rvForm.layoutManager = LinearLayoutManager(this)

            // The callback result is handled inside lifecycleScope on Dispatchers.Main, so view
            // changes run on the main thread and stop once the activity is destroyed.
            ApproveActionRequestUtil.getInstance().getFormEnable(formDefineId,bizDetailRes?.recordTitle,object : OnResultCallBack<Boolean>{
                override fun onResult(result: Boolean?) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Only an explicit true shows the form; false or null shows the empty page
                        // instead.
                        if (result == true){
                            binding.llContent.visibility = View.VISIBLE
                            binding.navEmpty.visibility = View.GONE
                            binding.rvForm.adapter = adapter
                        }else{
                            binding.llContent.visibility = View.GONE
                            binding.navEmpty.visibility = View.VISIBLE
                            // Deferred with post so the fragment inside navEmpty is looked up
                            // after the visibility change has been handled.
                            binding.navEmpty.post {
                                val emptyFragment: EmptyFragment = binding.navEmpty.getFragment<EmptyFragment>()
                                emptyFragment.getContentLayout().setBackgroundColor(ContextCompat.getColor(this@FormApplicationsListDetailActivity, com.zaldario.resource.R.color.color_F6F8FB))
                                emptyFragment.setData("表单已删除或所在应用已停用", com.zaldario.empty.R.mipmap.empty_error)
                            }
                        }
                    }
                }
            })
        }

        viewModel.bizDeleteRes.observe(this){
            // Posts an empty string on "refreshApproveAndLightAppList" to notify observers of that
            // key, then closes this screen.
            LiveDataBus.get().with("refreshApproveAndLightAppList").value = ""
            finish()
        }

        // Any screen posting "ApproveDetailsActivity" on "finishActivity" closes this one as well.
        LiveDataBus.get().with("finishActivity",String::class.java).observe(this) {
            if (TextUtils.equals(it,"ApproveDetailsActivity")){
                finish()
            }
        }

        LiveDataBus.get().with("refreshLightAppDetail",String::class.java).observe(this) {
            // Takes the posted record id and reloads without a loading indicator; formDefineId and
            // version stay as they were.
            bizRecordId = it
            getBizDetailAndPermission(false)
        }
    }

    private fun getBizDetailAndPermission(isShowLoading: Boolean) {
        // Every request is built from the current bizRecordId, formDefineId and version fields.
        viewModel.getBizDetailAndPermission(isShowLoading, BizDetailReq(formDefineId, bizRecordId, "0",version),formDefineId = formDefineId, version = version)
    }

    private fun initView() {
        val bundle = intent.extras
        formDefineId = bundle?.getString("formDefineId")
        bizRecordId = bundle?.getString("bizRecordId")
        operability = bundle?.getBoolean("operability", true)
        if (bundle != null){
            val versions = bundle.getInt("version")
            if (versions > 0) {
                version = versions
            }
        }

        approveTitle = bundle?.getString("approveTitle")
        // Sets an initial title that the detail observer later replaces with the record title when
        // one exists.
        binding.titleBar.title = approveTitle
    }
}
