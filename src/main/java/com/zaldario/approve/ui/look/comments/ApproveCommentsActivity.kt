/*
 * Lets a user write a comment on an approval instance, attach images and files, choose people to
 * notify and a notification channel, and then post it to the comment endpoint. initData builds
 * three form rows (textarea, imageUpload, file), and ApproveEditAdapter renders them. The
 * adapter's formCallback mirrors each row's value into contentString, imageList and fileList, and
 * requestData reads these when send is tapped. Picked files come back through onActivityResult and
 * are uploaded by uploadFile. checkUploadCount hands the results to ApproveFormFileView once every
 * upload in the batch has reported. A successful comment response sets RESULT_OK, hides the
 * keyboard and finishes the screen.
 */
package com.zaldario.approve.ui.look.comments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.bean.ApproveCommentNotifyBean
import com.zaldario.approve.bean.ApproveCommentsReqBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.CommentFileBean
import com.zaldario.approve.bean.InstanceOperateLogBean
import com.zaldario.approve.bean.NotifyWayBean
import com.zaldario.approve.bean.response.ApproveWaitingTaskBean
import com.zaldario.approve.data.repository.NetHelper
import com.zaldario.approve.databinding.ActivityApproveCommentsBinding
import com.zaldario.approve.ext.singleClick
import com.zaldario.approve.oss.OaOSSUtil
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.ui.look.ApproveDetailsActivity
import com.zaldario.approve.ui.look.comments.adapter.NotifyAdapter
import com.zaldario.approve.ui.look.comments.adapter.NotifyWayAdapter
import com.zaldario.approve.utils.RecycleViewSpaceUtil
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.BopSelectPickerViewUtil
import com.zaldario.approve.widget.form.ApproveFormFileView
import com.zaldario.common.util.FileUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toast.JvtdToast
import java.io.File

class ApproveCommentsActivity: BaseActivity<ApproveCommentsViewModel, ActivityApproveCommentsBinding>() {

    /**
     * Assigned once in initData; renders drawingBeanList and reports edits back through
     * formCallback.
     */
    private var adapter: ApproveEditAdapter? = null
    /**
     * Holds exactly three rows, in the order textarea, imageUpload, file.
     */
    private val drawingBeanList: MutableList<ApproveEditDrawingBean> = ArrayList()
    /**
     * Latest textarea text copied in by formCallback; send refuses to submit while it is empty.
     */
    private var contentString = ""
    /**
     * Channel code sent as notifyWay; the default "chat" matches the entry that notifyWay()
     * creates already selected.
     */
    private var notifyWap = "chat"
    /**
     * fileList and imageList are cleared and rebuilt from the form row on every formCallback, so
     * they always mirror the current attachments.
     */
    private val fileList = ArrayList<CommentFileBean>()
    private val imageList = ArrayList<CommentFileBean>()
    /**
     * uploadCompleteCount counts finished uploads, successful or failed, in the current batch;
     * uploadFile resets it and checkUploadCount compares it with the batch size.
     */
    var uploadCompleteCount = 0
    var uploadFailCount = 0
    var failMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDefaultMenu(binding.titleBar)
        setNavigation(binding.titleBar)
        setStatusBarPaddingLayout(binding.titleBar)
        initData()
        initObserver()
        initClick()
    }

    private fun initClick(){
        // The candidate list is rebuilt from the intent extras on every click, so the picker never
        // keeps stale entries.
        binding.llNotify.singleClick {
            val dialogList = ArrayList<ApproveBottomDialogBean>()
            val tempList = ArrayList<ApproveBottomDialogBean>()
            val bopIndexList = ArrayList<Int>()
            // Assumes the launching intent carries extras with both keys as strings; the casts do
            // not allow a missing key.
            val extras = intent.extras!!
            val operateLogJson = extras["instanceOperateLogList"] as String
            val waitingTaskJson = extras["waitingTaskList"] as String
            if (!TextUtils.isEmpty(operateLogJson)) {
                //操作记录转的
                var instanceOperateLogBeanList = GsonUtil.getInstance().fromJson<MutableList<InstanceOperateLogBean>>(operateLogJson,object : TypeToken<List<InstanceOperateLogBean>>(){}.type)
                if (instanceOperateLogBeanList != null) {
                    // Adds one entry per distinct operaterId, so repeated log entries for the same
                    // person collapse into one.
                    for (data in instanceOperateLogBeanList) {
                        val firstOrNull = tempList.firstOrNull { it.code == data.operaterId }
                        if (firstOrNull == null) {
                            tempList.add(ApproveBottomDialogBean(data.operaterName,data.operaterId,false))
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(waitingTaskJson)) {
                //待办转的
                var approveWaitingTaskBeans = GsonUtil.getInstance().fromJson<MutableList<ApproveWaitingTaskBean>>(waitingTaskJson,object : TypeToken<List<ApproveWaitingTaskBean>>(){}.type)
                if (approveWaitingTaskBeans != null) {
                    for (data in approveWaitingTaskBeans) {
                        // Deduplicates across both sources. For example, log people A, B and
                        // waiting-task assignees B, C give tempList A, B, C.
                        val firstOrNull = tempList.firstOrNull { it.code == data.assignedUser }
                        if (firstOrNull == null) {
                            tempList.add(ApproveBottomDialogBean(data.approverName,data.assignedUser,false))
                        }
                    }
                }
            }

            //选中 与 非选中 匹配
            if (tempList.size > 0) {
                // Builds dialogList in the same order as tempList. Indexes of people already in
                // mList go into bopIndexList, so the picker opens with them checked.
                for (i in tempList.indices) {
                    val dataBean = tempList[i]
                    var isContains = false
                    for (data in mList) {
                        if (TextUtils.equals(data.code,dataBean.code)) {
                            bopIndexList.add(i)
                            isContains = true
                            break
                        }
                    }
                    dialogList.add(ApproveBottomDialogBean(dataBean.content,dataBean.code,isContains))
                }
                BopSelectPickerViewUtil(this@ApproveCommentsActivity, dialogList, bopIndexList, false,
                    "", object : BopSelectPickerViewUtil.ClickCallBack {
                        // integerList holds indexes into tempList, which has the same order as
                        // dialogList; the selection fully replaces mList.
                        override fun callBack(integerList: MutableList<Int>) {
                            mList.clear()
                            for (data in integerList) {
                                val index = data.toInt()
                                mList.add(tempList[index])
                            }
                            // A new layout manager and NotifyAdapter are attached on every
                            // confirm, laying the chosen people out as wrapping chips.
                            val flexboxLayoutManager = FlexboxLayoutManager(this@ApproveCommentsActivity)
                            flexboxLayoutManager.flexDirection = FlexDirection.ROW
                            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
                            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                            binding.rvMember.layoutManager = flexboxLayoutManager
                            val adapter = NotifyAdapter(this@ApproveCommentsActivity, mList)
                            binding.rvMember.adapter = adapter
                            adapter.setOnItemClick(object : NotifyAdapter.OnItemClick {
                                override fun click(i: Int) {
                                    // Removing a chip drops the person from mList, so requestData
                                    // will not notify them and the next picker opens with them
                                    // unchecked.
                                    mList.removeAt(i)
                                    adapter.notifyDataSetChanged()
                                }
                            })
                        }
                    }
                )
            } else {
                // Reached when neither extra yields any person.
                JvtdToast.show("暂无通知人")
            }
        }
    }

    /**
     * People currently chosen for notification; requestData sends them, and the picker uses them
     * to preselect entries.
     */
    private val mList = ArrayList<ApproveBottomDialogBean>()
    private fun initData(){
        //审批评论单行文本
        val map = ArrayMap<String, Any?>()
        map["ru_RU"] = ""
        map["en-US"] = ""
        map["zh-CN"] = "请输入评论"
        val placeholder = ArrayMap<String, Any?>()
        placeholder["ru_RU"] = ""
        placeholder["en-US"] = ""
        placeholder["zh-CN"] = "请输入评论"
        val bean = ApproveEditDrawingBean()
        bean.type = "textarea"
        bean.value = ""
        bean.behavior = "NORMAL"
        bean.label = (placeholder) as MutableMap<String, Any>?
        bean.placeholder = (map) as MutableMap<String, Any>?
        bean.isRequired = true
        bean.dataType = ""
        drawingBeanList.add(bean)

        //提交表单选择图片组件
        val map2 = ArrayMap<String, Any?>()
        map2["ru_RU"] = ""
        map2["en-US"] = ""
        map2["zh-CN"] = "选择图片"

        val bean2 = ApproveEditDrawingBean()
        bean2.type = "imageUpload"
        bean2.value = ""
        bean2.label = (map2) as MutableMap<String, Any>?
        bean2.placeholder = (map) as MutableMap<String, Any>?
        bean2.isRequired = false
        drawingBeanList.add(bean2)


        //添加提交文件
        val map3 = ArrayMap<String, Any?>()
        map3["ru_RU"] = ""
        map3["en-US"] = ""
        map3["zh-CN"] = "选择附件"

        val bean3 = ApproveEditDrawingBean()
        bean3.type = "file"
        bean3.value = ""
        bean3.label = (map3) as MutableMap<String, Any>?
        bean3.placeholder = (map) as MutableMap<String, Any>?
        bean3.isRequired = false
        drawingBeanList.add(bean3)

        // Vertical scrolling is disabled and nested scrolling is turned off below, so every form
        // row is laid out and the outer layout does the scrolling.
        val mLayoutManager: LinearLayoutManager = object : LinearLayoutManager(this@ApproveCommentsActivity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        adapter = ApproveEditAdapter(drawingBeanList,
            ArrayList(), this@ApproveCommentsActivity,this@ApproveCommentsActivity.supportFragmentManager, ArrayList())

        binding.rvComments.isNestedScrollingEnabled = false
        binding.rvComments.layoutManager = mLayoutManager
        binding.rvComments.setHasFixedSize(false)
        binding.rvComments.adapter = adapter
        adapter?.formCallback = (object : ApproveEditAdapter.FormCallback {
            // Receives the whole row list on each edit, so each branch overwrites its target
            // rather than appending.
            override fun callBack(
                callBackList: List<ApproveEditDrawingBean>,
                drawingBean: ApproveEditDrawingBean
            ) {
                for (data in callBackList) {
                    if (data.type == "textarea") {
                        contentString =  data.value.toString()
                    } else if (data.type == "file") {
                        fileList.clear()
                        val value = data.value
                        // If the value is not a list, fileList stays empty after the clear above.
                        if (value is MutableList<*>) {
                            val list = value as MutableList<ApproveFileBean>
                            if (list.isNotEmpty()) {
                                for (file in list) {
                                    fileList.add(CommentFileBean(file.name, file.url))
                                }
                            }
                        }
                    } else if (data.type == "imageUpload") {
                        imageList.clear()
                        val value = data.value
                        if (value is List<*>) {
                            val list = value as List<ApproveFileBean>
                            if (list.isNotEmpty()) {
                                for (file in list) {
                                    imageList.add(CommentFileBean(file.name, file.url))
                                }
                            }
                        }
                    }
                }
            }

        })
        // Sets up the channel picker and the send button once the form exists.
        notifyWay()
        send()
    }

    private fun initObserver() {
        // first is the response body and second is the request key; null parts become empty
        // strings, which getDataSuccess matches to nothing.
        viewModel.loadDataPostJsonLiveData.observe(this@ApproveCommentsActivity) {
            getDataSuccess(it?.first ?: "", it?.second ?: "")
        }
    }

    /**
     * 点击发送评论
     */
    private fun send(){
        binding.tvSend.setOnClickListener {
            // Only the text is checked here; images and files may be empty.
            if (TextUtils.isEmpty(contentString)) {
                JvtdToast.show("请输入评论内容！")
                return@setOnClickListener
            }
            requestData()
        }
    }

    /**
     * 评论申请
     */
    private fun requestData(){
        // Reads the logged-in user from DataBus; without it, bpId and staffId are sent as empty
        // strings.
        val value = DataBus.with("DataBusLoginUserInfo", true).value as DataBusLoginUserInfo?
        val instId = intent.extras!!["instId"] as String?
        val bean = ApproveCommentsReqBean()
        bean.bpId = value?.bpId?.toString() ?: ""
        bean.comment = contentString
        bean.staffId = value?.staffId ?: ""
        bean.commentFile = fileList
        bean.commentImg = imageList
        bean.instId = instId
        bean.notifyWay = notifyWap

        // Each chosen person becomes a notify entry made from their code and display text.
        val notifyList = ArrayList<ApproveCommentNotifyBean>()
        if (mList.size > 0) {
            for (data in mList) {
                notifyList.add(ApproveCommentNotifyBean(data.code,data.content))
            }
        }
        bean.notifyUsers = notifyList
        // The third argument is the key that comes back as the pair's second value, which lets
        // getDataSuccess tell this response apart.
        viewModel.loadDataPostJson(
            NetHelper.apiPlatformEvnUrl + "bpmn-service/bpmn/comment",
            bean,"bpmn-service/bpmn/comment")
    }

    /**
     * 通知方式集合
     */
    private fun notifyWay(){
        val list = ArrayList<NotifyWayBean>()
        // Three fixed channels, with "chat" preselected to match notifyWap's default.
        list.add(NotifyWayBean("聊天方式",
            "chat",true))
        list.add(NotifyWayBean("工作方式",
            "notice",false))
        list.add(NotifyWayBean("短信方式",
            "sms",false))

        val mLayoutManager: GridLayoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        val adapter = NotifyWayAdapter(this, list)
        binding.rvNotify.addItemDecoration(RecycleViewSpaceUtil(20,0))
        binding.rvNotify.isNestedScrollingEnabled = false
        binding.rvNotify.layoutManager = mLayoutManager
        binding.rvNotify.adapter = adapter
        // The click gives a position in list; only the channel code is stored for the request.
        adapter.setOnItemClick {
            notifyWap = list[it].notifyWap
        }
    }

    /**
     * 成功回调
     */
    private fun getDataSuccess(baseJsonEntity: String, requstDataType: String) {
        Log.i("ApproveCommentsActivity", "返回成功结果： $requstDataType------$baseJsonEntity")
        // Only the comment key is handled; any other key is logged and ignored.
        when (requstDataType) {
            "bpmn-service/bpmn/comment" -> {
                viewModel.toastShow.postValue("评论成功!")
                // The result intent carries no extras; RESULT_OK alone tells the caller that a
                // comment was posted.
                val intent = Intent(this@ApproveCommentsActivity, ApproveDetailsActivity::class.java)
                setResult(RESULT_OK, intent)
                val imm =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                // peekDecorView can return null, in which case there is no window token and the
                // keyboard step is skipped.
                val v = window.peekDecorView()
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                finish()
            }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Document picker: the result extra is a list of paths that is passed straight to
        // uploadFile.
        if (requestCode == ApproveFormFileView.REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            //文档选择回调
            uploadFile(data.getStringArrayListExtra("result"))
        } else if (requestCode == ApproveFormFileView.REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            //相机或者媒体文件拍照回调
            val result = data.getStringExtra("result")
            // The camera or media path returns a single path; an empty result leads to an empty
            // list, which uploadFile ignores.
            val fileNames: MutableList<String> = ArrayList()
            if (!TextUtils.isEmpty(result)) {
                fileNames.add(result!!)
            }
            uploadFile(fileNames)
        } else if (requestCode == ApproveFormFileView.FILE_CODE && resultCode == RESULT_OK && data != null) {
            val pathList: MutableList<String> = ArrayList()
            // A single pick comes in data.data and any failure aborts. Multiple picks come in
            // clipData, where unresolved items are skipped; for example, 3 items with 1 unresolved
            // upload 2.
            if (data.data != null) {
                var path: String? = null
                try {
                    path = FileUtil.getFilePathByUri( this@ApproveCommentsActivity, data.data!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (TextUtils.isEmpty(path)) {
                    JvtdToast.show("获取文件失败，该目录文件无法上传")
                    return
                }
                pathList.add(path!!)
            } else if (data.clipData?.itemCount?:0 > 0) {
                // 如果想单次选择多个文件，用此判断得出所选文件的数量。
                val itemCount = data.clipData?.itemCount ?: 0
                //getClipData
                for (i in 0 until itemCount) {
                    val uri = data.clipData?.getItemAt(i)?.uri
                    var path: String? = null
                    try {
                        path = FileUtil.getFilePathByUri(
                            this@ApproveCommentsActivity,
                            uri!!
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (!TextUtils.isEmpty(path)) {
                        pathList.add(path!!)
                    }
                }
                if (CollectionUtils.isEmpty(pathList)) {
                    JvtdToast.show("获取文件失败，该目录文件无法上传")
                    return
                }
            }
            uploadFile(pathList)
        }else if (requestCode == ApproveFormFileView.REQUEST_CODE_MANAGE_APP && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                ApproveFormFileView.permissionCallBack?.back(true)
            } else {
                JvtdToast.show(getString(R.string.approve_file_permission_fail))
            }
        }
    }

    /**
     * Returns early for an empty list or when ApproveFormFileView's type and zero-size check
     * rejects the batch.
     */
    private fun uploadFile(filePaths: List<String>?) {
        if (CollectionUtils.isEmpty(filePaths)) {
            return
        }
        if (!ApproveFormFileView.checkFileTypeAndFilterZeroKb(filePaths)) {
            return
        }
        // Counters are reset per batch, because checkUploadCount compares them against this
        // batch's size.
        uploadCompleteCount = 0
        uploadFailCount = 0
        failMessage = null
        val map = HashMap<String, ApproveFileBean>()
        if (CollectionUtils.notEmpty(filePaths)) {
            showLoading()
            for (i in filePaths!!.indices) {
                // The string index is the map key, so results can be put back in the original path
                // order whatever order the callbacks arrive in.
                val index = i.toString() + ""
                failMessage += ("\n                    " + filePaths[i]
                        + "\n                    \n                    ").trimIndent()
                val file = File(filePaths[i])
                // The upload key is built from the file name; it, not the url returned to
                // onSuccess, is stored in the resulting bean.
                val vkey = OaOSSUtil.getUploadPath(file.name)
                OaOSSUtil().UploadFile(vkey, filePaths[i], object : OaOSSUtil.OssCallBack {
                    override fun onSuccess(url: String) {
                        // Stores the name, the size in bytes as a string, the upload key and the
                        // local path.
                        val bean = ApproveFileBean(file.name, file.length().toString() +"", vkey,filePaths[i])
                        map[index] = bean
                        checkUploadCount(filePaths, map)
                    }
                    override fun onFail(error: String) {
                        // A failed file gets no map entry, so it is left out of the list handed to
                        // ApproveFormFileView.
                        uploadFailCount++
                        failMessage += error
                        checkUploadCount(filePaths, map as Map<String, ApproveFileBean>)
                    }
                })
            }
        }
    }
    /**
     * Created during construction, so posts run on the thread that built the activity.
     */
    var mHandler = Handler()

    @Synchronized
    internal fun checkUploadCount(filePaths: List<String>?, uploadMap: Map<String, ApproveFileBean>) {
        // Only the callback that completes the batch proceeds, and nothing happens if the activity
        // is already finishing or destroyed.
        if (++uploadCompleteCount == filePaths?.size && !isFinishing && !isDestroyed) {
            // Gathers successes in path order. For example, with paths p0, p1, p2 where p1 failed,
            // the list is [p0, p2].
            mHandler.post {
                val beanList = ArrayList<ApproveFileBean>()
                for (i in filePaths.indices) {
                    val bean = uploadMap[i.toString() + ""]
                    if (bean != null) {
                        beanList.add(bean)
                    }
                }
                ApproveFormFileView.activityResult(beanList)
            }
            // postValue is used because this can run on an upload callback thread.
            viewModel.loading.postValue(false)
            when {
                // With 3 files, 3 failures shows the failure toast, 0 failures shows success, and
                // 1 failure shows partial success with the count 1.
                uploadFailCount == uploadCompleteCount -> {
                    viewModel.toastShow.postValue("上传失败")
                }
                uploadFailCount == 0 -> {
                    viewModel.toastShow.postValue("上传成功")
                }
                else -> {
                    viewModel.toastShow.postValue("部分文件上传成功，上传失败${uploadFailCount}个")
                }
            }
        }
    }



}
