/*
 * Shows a confirmation dialog for forwarding or sharing to chats picked elsewhere: it lists the
 * target chats and a one-line preview, then asks the activity-scoped SelectContactsViewModel to
 * send. The nested Build collects the chat list, a forward type and the payload for that type: a
 * file bean, a daily id, a share URL or a ChatForwardingBean. onCreateView reads Build to choose
 * how targets and preview look, and sendMsg reads the same forwardType to choose the view model
 * call. The dialog closes itself only when the view model's closeDialog emits, after a toast and a
 * post of true on the "pageClose" bus channel.
 */
package com.zaldario.jim.ui.forwarding.tool

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.zaldario.common.OriginalContext
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.MessageUtil
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.CloudDiskFileBean
import com.zaldario.jim.data.bean.MessageBodyChatRecordBean
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.ui.forwarding.SelectContactsViewModel
import com.zaldario.ui.circleimage.CircleTxtImageView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which is the path that yields an empty Build with a null selectedList.
 */
class SelectedDialog(private  var build: Build = Build()) : AppCompatDialogFragment() {

    /* 与Activity共用同一个ViewModel */
    private val viewModel: SelectContactsViewModel by activityViewModels()
    /**
     * Assigned before the early return in onCreateView, and read only by the IM-message branch of
     * sendMsg as the optional leave-message text.
     */
    private lateinit var  etLeave :EditText
    
    /**
     * Window settings are applied here because the dialog window exists by onStart; a tap outside
     * does not close it, so cancel or a successful send ends it.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        // Full width plus 50dp of relative padding on each side leaves the content 100dp narrower
        // than the window.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        /* 设置左右留空 */
        window.decorView.setPaddingRelative(
            DensityUtil.dip2px(context, 50f),
            0,
            DensityUtil.dip2px(context,50f),
            0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view =inflater.inflate(R.layout.selected_dialog_layout, container, false)
        val tvCancel :TextView = view.findViewById(R.id.tv_cancel)
        val tvSure : TextView= view.findViewById(R.id.tv_sure)
        val avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        val tvTitle:TextView = view.findViewById(R.id.tv_title)
        val llSingle: LinearLayout = view.findViewById(R.id.ll_single)
        val recyclerView: RecyclerView = view.findViewById(R.id.recycler_view)
        val tvContent: TextView = view.findViewById(R.id.tv_content)
        etLeave = view.findViewById(R.id.et_leave)
        // A re-created instance has lost its chats and content and closes itself.
        if (build.selectedList == null) {
            dismissAllowingStateLoss()
            return view
        }
        tvCancel.setOnClickListener {
              dismiss()
        }
        // A selection of exactly one shows the single avatar-and-name row, while any other count
        // takes the grid branch.
        if(build.selectedList?.size == 1){ /* 单个显示 */
            llSingle.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            /* 单个聊天会话 */
            lifecycleScope.launch(Dispatchers.IO) {
                 // The avatar source is collected on IO, and each emitted value is turned into a
                 // path and applied on Main because views may only be touched on the main thread;
                 // the chat name and a 12f size are passed alongside.
                 ImHeadRepository.parsePic(build.selectedList?.first()?.chatId, build.selectedList?.first()?.type, build.selectedList?.first()?.pic).collect {
                     withContext(Dispatchers.Main) {
                         avatarIv.setImageText(FileUtils.buildFilePath(it), "${build.selectedList?.first()?.name}", 12f)
                     }
                 }
            }
            tvTitle.text = "${build.selectedList?.first()?.name}"
        }else{
            llSingle.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
            // Four columns, so for example six chats fill one full row and two cells of the next;
            // the adapter gets this fragment and the same list object Build holds.
            recyclerView.layoutManager = GridLayoutManager(OriginalContext.INSTANCE.context, 4)
            recyclerView.adapter = SelectedDialogAdapter(this, build.selectedList!!,OriginalContext.INSTANCE.context!!)
        }
        // Type 1 gets a fixed daily-log label, 2 and 3 share the cloud-file label, and any other
        // value shows the URL when one is set, otherwise a summary of the forwarded messages,
        // which then needs a non-null chatForwardingBean.
        when(build.forwardType){
            1 -> {
                tvContent.text = "[分享] 工作日志"
            }
            2 ,
            3-> {
                tvContent.text = getCloudShowContent(build.fileBean?.orgFileName)
            }
            else -> {
                if(build.shareUrl.isNullOrEmpty()){
                    tvContent.text = getMessageContent(build.chatForwardingBean!!)
                }else {
                    tvContent.text = "[分享] " + build.shareUrl
                }
            }
        }
        tvSure.setOnClickListener {
            sendMsg()
        }
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed; the
        // bus post happens before dismiss.
        viewModel.closeDialog.observe(viewLifecycleOwner ){
            /* 更新转发成功 */
            ToastHelper.show("转发成功！")
            DataBus.with("pageClose", false)
                .postValue(true)
            dismiss()
        }
        return view
    }
    
    /* 封装云盘展示内容 */
    private fun getCloudShowContent(orgFileName: String?): String {
        // Image, video and audio names get a bare tag; any other type, including a null name, gets
        // the file tag followed by the file bean's name, and a null name appears as the text null.
        return when(FileUtils.getCloudFileType(orgFileName)){
            FileUtils.FileType.IMAGE->{
                "[图片]"
            }
            FileUtils.FileType.VIDEO->{
                "[视频]"
            }
            FileUtils.FileType.AUDIO->{
                "[语音]"
            }
            else ->{
                "[文件] " +  build.fileBean?.orgFileName
            }
        }
    }

    /* 发送消息 */
    private fun sendMsg() {
        // The branches mirror the preview in onCreateView; nothing is dismissed here, since
        // closing waits for closeDialog.
        when(build.forwardType){
            1 -> {
                viewModel.shareDailyRecord(build.dailyId.toString(),build.selectedList)
            }
            2 -> {
                viewModel.fileSendLink(build.fileBean!!,build.selectedList)
            }
            3-> {
                viewModel.sendCloudFile(build.fileBean!!,build.selectedList,true)
            }
            else -> {  /* IM消息 */
                // A non-empty URL takes priority over a forwarding bean, and only the message path
                // sends the trimmed leave-message text.
                if(!build.shareUrl.isNullOrEmpty()){
                    viewModel.shareUrl(build.shareUrl, build.selectedList!!)
                }else {
                    viewModel.moreChatDeal(build.selectedList!!, build.chatForwardingBean!!,etLeave.text.toString().trim())
                }
            }
        }

    }

    fun show(manager: FragmentManager) {
        // A null tag means this dialog cannot be found again by tag through the manager.
        super.show(manager, null)
    }


    /**
     * Type 1 parses the first bean's content as a chat record, then that record's content as a
     * list of items; a record holding 5 items gives the merge-send string plus 共5条消息. Type 0
     * counts the beans themselves, type 3 formats only the first bean, and other types give an
     * empty string.
     */
    private fun getMessageContent(chatForwardingBean: ChatForwardingBean):String {
        if(chatForwardingBean.msgBeanList != null && chatForwardingBean.msgBeanList!!.size > 0) {
            when(chatForwardingBean.forwardingType){
                1 ->{ //合并转发
                    val msgSum : String ;
                    val beanResult = GsonUtil.instance.fromJson(chatForwardingBean.msgBeanList!!.first().content, MessageBodyChatRecordBean::class.java)
                    val result = GsonUtil.instance.fromJson(beanResult?.content, object : TypeToken<List<ImInfoItemPojo>>() {}.type) as List<ImInfoItemPojo>?
                    msgSum = OriginalContext.INSTANCE.context!!.getString(R.string.mergeSend)+"共${result?.size}条消息"
                    return msgSum
                }
                0 ->{ //逐条发送
                    return OriginalContext.INSTANCE.context!!.getString(R.string.oneByOneSend)+"共${chatForwardingBean.msgBeanList?.size}条消息"
                }
                3 ->{//单条转发
                    return MessageUtil.parseMessageContent(chatForwardingBean.msgBeanList?.first()?.type, chatForwardingBean.msgBeanList?.first()?.content)
                }
                else ->{
                    return ""
                }
            }
        }
        // A null or empty bean list falls back to the image tag string.
        return OriginalContext.INSTANCE.context!!.getString(R.string.imageTag)
    }

    /**
     * Build is held by reference in the constructor and never written to the arguments bundle, so
     * a dialog restored by the system is recreated without it and closes itself.
     */
    class Build{
        /**
         * The new dialog keeps this Build by reference, so setter calls made after build() are
         * still seen when the view is created.
         */
        fun build(): SelectedDialog {
            return SelectedDialog(this)
        }

        var fileBean: CloudDiskFileBean? = null

        fun setFileBean(cloudFileBean:CloudDiskFileBean?): Build {
            fileBean = cloudFileBean;
            return this
        }

        /* 1 日志分享 2 云盘文件链接分享 3 云盘直接文件分享 其他 im消息 */
        var forwardType = 0
        fun setForwardType(type: Int): Build {
            forwardType = type
            return this
        }
        var dailyId:String? = null
        fun setDailyId(id: String?) :Build{
            dailyId = id
            return this;
        }
        var shareUrl:String? = null
        fun setShareUrl(shareUrl:String?):Build{
            this.shareUrl = shareUrl
            return this
        }
        /**
         * Stored without copying and shared with the grid adapter; while it stays null, the dialog
         * dismisses itself on creation.
         */
        var selectedList: MutableList<ImChatEntity>? = null

        fun setSelectedList(tempList:MutableList<ImChatEntity>):Build {
            selectedList = tempList
            return this
        }
        /* im转发bean，转发IM消息时生效 */
        var chatForwardingBean : ChatForwardingBean? = null
        fun setChatForwardingBean(chatForwardingBean: ChatForwardingBean?) :Build{
            this.chatForwardingBean = chatForwardingBean
            return this
        }

        fun show( manager: FragmentManager){
            // Builds and shows in one step, so every setter must be called before this.
            build().show(manager)
        }

    }
}
