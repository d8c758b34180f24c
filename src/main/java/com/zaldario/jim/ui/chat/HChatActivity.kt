/*
 * Runs one chat conversation screen. It feeds view-model LiveData and DataBus events into a
 * RecyclerView of messages backed by MessageAdapter, and it sends input-bar actions (text, voice,
 * @, reply) back to the view model. Taps on message bubbles arrive through the IChatEventListener
 * overrides, and permission results come through OnPermissionCallback, which picks its branch by
 * comparing the whole permission list that was granted or denied. One piece of state, mScrollY,
 * grows as the user scrolls up from the bottom; it decides whether new data keeps the list pinned,
 * whether the quick tips show and whether auto-scroll happens. Red-envelope and call work goes to
 * two lazily created view models, and the five observeForever registrations made in onCreate must
 * be removed in onDestroy.
 */
package com.zaldario.jim.ui.chat

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.databus.DataBus
import com.zaldario.imview.Emoji
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.ClipboardHelper
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.GlideEngineUtils
import com.zaldario.jim.base.utils.H5Utils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.base.utils.NumberFormat
import com.zaldario.jim.base.utils.SoftKeyBoardListener
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.base.widget.AudioPlayView
import com.zaldario.jim.base.widget.InputView
import com.zaldario.jim.base.widget.MultipleForwardingBottomView
import com.zaldario.jim.base.widget.NotInGroupDialog
import com.zaldario.jim.data.bean.ChatForwardingBean
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GetRedEnvelopeBean
import com.zaldario.jim.data.bean.MessageAddGroupMeetResBean
import com.zaldario.jim.data.bean.MessageChatCfgPicBean
import com.zaldario.jim.data.bean.MessageLocationBean
import com.zaldario.jim.data.bean.MessageVideoBean
import com.zaldario.jim.data.bean.RedEnvelopeAssisMsgBean
import com.zaldario.jim.data.bean.WpsJumpValueBean
import com.zaldario.jim.data.buskey.DataBusDeleteMessage
import com.zaldario.jim.data.buskey.DataBusMessageChange
import com.zaldario.jim.data.buskey.DataBusModifyGroupName
import com.zaldario.jim.data.buskey.DataBusReminderMessage
import com.zaldario.jim.data.buskey.DataBusWithdrawMessage
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImChatLinkPojo
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ActivityHchatBinding
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.at.AtChooseFragment
import com.zaldario.jim.ui.call.CallViewModel
import com.zaldario.jim.ui.chat.model.MessageReminderModel
import com.zaldario.jim.ui.chat.view.TimeLineItemDecoration
import com.zaldario.jim.ui.chat.view.Watermark
import com.zaldario.jim.ui.forwarding.tool.MultipleForwardingDialog
import com.zaldario.jim.ui.map.LocationDetailActivity
import com.zaldario.jim.ui.map.SelectLocationActivity
import com.zaldario.jim.ui.meet.util.JumpMeetH5Utils
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.jim.ui.redenvelope.ChatTopRedEnvelopeView
import com.zaldario.jim.ui.redenvelope.RedEnvelopeViewModel
import com.zaldario.jim.ui.voice.VoiceRunningDialog
import com.zaldario.jim.ui.wps.dialog.WpsFileSaveSuccessDialog
import com.zaldario.resource.buskey.DataBusCancelNotification
import com.zaldario.resource.buskey.DataBusReloadSync4
import com.zaldario.resource.buskey.DataBusSendRedEnvelope
import com.zaldario.resource.buskey.DataBusUpdateRedStatus
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeCheck
import com.zaldario.resource.routerParam.RouterParamsRedEnvelopeDialog
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.service.ossfile.JvtdOSS
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.dialogbox.JvtdSingleChoiceDialog
import com.zaldario.ui.dialogbox.JvtdSingleChoiceLeftDialog
import com.zaldario.ui.imagebrower.ImageBrowseActivity
import com.zaldario.ui.toast.JvtdToast
import java.net.URLDecoder
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * IM 聊天
 */
class HChatActivity : BaseActivity<CusMessageViewModel, ActivityHchatBinding>(), IChatEventListener,
    OnPermissionCallback {

    /**
     * True while messages are being picked. Only cancelMultiple sets it, and onPrepareOptionsMenu
     * reads it to hide both the phone item and the settings item.
     */
    private var mIsMultiSelect = false

    /**
     * 列表上滑的距离
     */
    private var mScrollY = 0

    /**
     * 录音弹窗
     */
    private var voiceRunningDialog: VoiceRunningDialog? = null

    /**
     * Created in onCreate. Observers registered before that assignment still find it set, because
     * LiveData delivers values only once the activity is started.
     */
    internal lateinit var messageAdapter: MessageAdapter

    internal var noEditIds = ArrayList<Long>()

    /**
     * Built on first use and scoped to this activity through ViewModelProvider, so every later
     * access returns the same instance. It holds the top envelope banner data and the message the
     * user last tapped.
     */
    private val redEnvelopeViewModel: RedEnvelopeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(RedEnvelopeViewModel::class.java)
    }

    /**
     * Its canCallPhone result is observed in onCreate. It decides between sending a call message
     * directly or also asking for the CALL_PHONE permission.
     */
    private val callViewModel: CallViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(CallViewModel::class.java)
    }

    /*onResume*/
    override fun onResume() {
        super.onResume()
        // The active chat id is set while this screen is in front and cleared in onPause.
        Hchat.instance.activeChatId = intent.extras?.getString("chatId")
    }

    /**
     * Reuses this screen for a different chat. The titles are cleared first so the old chat's
     * names do not linger while the view model reloads.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        binding.tvTitle.text = ""
        binding.tvSubTitle.text = ""
        // Replaces the stored intent, so later reads of intent.extras (onResume, the
        // cancel-notification post) see the new chat id instead of the first one.
        setIntent(intent)
        viewModel.reset(intent?.extras)
        // The menu is prepared again 300 ms later, using whatever chatType and groupType the view
        // model holds by then.
        lifecycleScope.launch {
            delay(300)
            onPrepareOptionsMenu(binding.hchatToolbar.menu)
        }
    }

    /*onCreate*/
    override fun onCreate(savedInstanceState: Bundle?) {
        // These flags are set before super.onCreate, so they are already in place when the base
        // class runs its own onCreate.
        setNeedTransNavigation(false)
        setNeedTransparentBar(false)
        this.window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.hchatToolbar)
        binding.hchatToolbar.setNavigationOnClickListener {
            finish()
        }
        // Any value on this key closes the screen. The chat id is not compared here, unlike the
        // kick-out event below.
        DataBus.with<Boolean>("BREAK_GROUP_SUCCESS", false).observe(this) {
            finish()
        }
        // Raised here and lowered in onDestroy. activeChatId, by contrast, only tracks the
        // resume/pause window.
        Hchat.instance.isInActivity = true
        // Draws a watermark over the chat using the app name and the logged-in user's full name.
        // The name may be null when no login info is present.
        Watermark.getInstance().show(
            binding.imChatWater,
            arrayListOf(getString(R.string.app_name), ImConst.loginUserInfo?.userFullName)
        )
        //获取bpId回调
        viewModel.getBpIdSuccess.observe(this) {
            // The adapter gets the bp id. The same LiveData value is used as the bpId argument for
            // the settings route, where "2" is the fallback.
            it?.run {
                messageAdapter.bpId = this
            }
        }
        // Hides the whole input bar when the view model says input is not allowed. Otherwise it
        // shows it.
        viewModel.inputSee.observe(this) {
            binding.inputView.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.corpAuthState.observe(this) {
            binding.notificationsHintView.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // Only a true value clears the adapter. A false value leaves the list as it is.
        viewModel.clearData.observe(this) {
            if (it) {
                messageAdapter.clearMessage()
            }
        }
        //被群主踢出群聊或者群聊解散
        DataBus.with<Pair<Int, String>>("GROUP_KICK_OUT_ME", false).observe(this) { data ->
            if (data.second == viewModel.chatId) {
                // Reacts only when the event's second value equals this chat's id. The Int in
                // first is passed to the dialog unchanged, and the dialog's click closes the
                // screen.
                NotInGroupDialog.showGroupKickOrDissDialog(
                    supportFragmentManager,
                    data.second,
                    data.first,
                    object : NotInGroupDialog.KickOutDialogClickListener {
                        override fun onClick() {
                            finish()
                        }
                    })
            }
        }
        // Posts the chat id from the launching intent on the cancel-notification key. When the
        // extra is missing, the event carries null.
        DataBus.with<DataBusCancelNotification>(DataBusCancelNotification::class.java.simpleName, false).postValue(
            DataBusCancelNotification(
                intent.extras?.getString("chatId")
            )
        )
        // A null chat info is ignored. Red envelopes are initialised for every groupType except 4.
        viewModel.chatInfoLiveData.observe(this) {
            it ?: return@observe
            if (it.groupType != 4) {
                redEnvelopeViewModel.init(it)
            }
            initToolBar(it)
            // A null chatType or groupType is passed on as 0.
            binding.inputView.init(viewModel.chatType ?: 0, viewModel.groupType ?: 0)
            // The @ button is enabled only for group chats (chatType 1) whose groupType is not 4.
            // Private chats and groupType 4 get it disabled.
            if (viewModel.chatType == 1 && viewModel.groupType != 4) {
                binding.inputView.openAt(true)
            } else {
                binding.inputView.openAt(false)
            }
        }
        // The forward tip shows the count it received. Its click handler is replaced on each
        // emission, so a tap always loads the latest count.
        viewModel.forwardLiveData.observe(this) { count ->
            //聊天记录转发单个或多个
            binding.imForwardView.apply {
                showTipsForward(count)
                visibility = View.VISIBLE
                singleClick {
                    getForwardMessage(count)
                }
            }
        }

        viewModel.chatTitle.observe(this) {
            binding.tvTitle.text = if (TextUtils.isEmpty(it)) "" else it
        }
        // Setting itemAnimator to null turns off the default change animations, so updateItem
        // calls redraw rows in place without a fade.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(TimeLineItemDecoration(this))
        binding.recyclerView.itemAnimator = null
        messageAdapter = MessageAdapter(this)
        binding.recyclerView.adapter = messageAdapter
        // Pull-down calls loadHistory. The refresh indicator is closed by finishRefresh in the
        // allEntity observer further down.
        binding.imChatRefresh.setOnRefreshListener {
            viewModel.loadHistory()
        }

        // Pull-up calls loadMiddenData. The footer is closed by finishLoadMore in the middenEntity
        // observer.
        binding.imChatRefresh.setOnLoadMoreListener {
            viewModel.loadMiddenData()
        }
        // Jump results are added and then scrolled to through scrollPosition, which also
        // highlights jumpMid. An empty or null list is ignored.
        viewModel.jumpEntity.observe(this) {
            if (!it.isNullOrEmpty()) {
                messageAdapter.addJumpMessage(it)
                scrollPosition()
            }
        }
        // finishLoadMore runs even when the result is null or has no data, so the load-more footer
        // never stays spinning.
        viewModel.middenEntity.observe(this) {
            if (it != null && !it.data.isNullOrEmpty()) {
                messageAdapter.addMiddenMessage(it.data, it.index)
            }
            binding.imChatRefresh.finishLoadMore()
        }
        // The second argument is true only while the list sits at the bottom. For example, after
        // the user scrolls up 300 px, mScrollY is 300 and false is passed.
        viewModel.allEntity.observe(this) {
            messageAdapter.addMessage(it, mScrollY == 0)
            binding.imChatRefresh.finishRefresh()
        }
        // After new messages arrive, the tips are recomputed, so an unread count or a
        // back-to-bottom button can appear while the user reads older messages.
        viewModel.newsEntity.observe(this) {
            messageAdapter.addNewsMessage(it)
            checkMessageTips()
        }
        //关闭顶部红包
        binding.mTopRedEnvelopeView.listener = object :ChatTopRedEnvelopeView.CloseTopRedEnvelopeViewListener{
            // Closes the banner entries whose ids are in redIds. The banner is hidden once
            // closeTopRedEnvelopeSuccess fires.
            override fun closeTopRedView(redIds:String) {
                //关闭红包
                redEnvelopeViewModel.closeTopRedEnvelope(redIds)
            }
            // Sends a reminder for the single envelope redId, and leaves the banner visible.
            override fun remindTopRedView(redId: String) {
               //提醒领取红包
                redEnvelopeViewModel.remindTopRedEnvelope(redId)
            }
        }
        // Any success value hides the top envelope banner.
        redEnvelopeViewModel.closeTopRedEnvelopeSuccess.observe(this) {
            //红包关闭
            binding.mTopRedEnvelopeView.gone()
        }
        // The emitted value is not used; every emission shows the no-permission dialog.
        viewModel.showOpenFileNoPermission.observe(this) {
            showFileNoPermissionDialog()
        }
        // The location payload string on this key goes to sendLocationMessage as it is.
        DataBus.with<String>("location_select_send_msg", false).observe(this) {
            viewModel.sendLocationMessage(it)
        }

        // The pair is passed on in order, first then second, to updateMemberHeader.
        DataBus.with<Pair<String, String>>("UPDATE_USER_HEADER", false).observe(this) { data ->
            viewModel.updateMemberHeader(data.first, data.second)
        }

        // The pair is passed on in order, first then second, to updateMemberNick.
        DataBus.with<Pair<String, String>>("UPDATE_USER_NAME", false).observe(this) { data ->
            viewModel.updateMemberNick(data.first, data.second)
        }

        // Events with a null mid are dropped before the adapter is searched.
        DataBus.with<DataBusReminderMessage>(DataBusReminderMessage::class.java.simpleName, false).observe(this) { data ->
            val mid = data.mid ?: return@observe
            // Only messages already loaded in the adapter are looked at. A reminder for a message
            // outside the loaded window is ignored.
            val message = messageAdapter.getModelItemByMid(mid)
            if (message?.data != null) {
                val msg = message.data
                // Asks for a reminder update when the message has no reminder data yet, or when
                // its row is not already a reminder row. A message that already has both is left
                // alone.
                if (msg?.reminderPojo == null || message !is MessageReminderModel) {
                    viewModel.updateReminder(mid)
                }
            }
        }

        // A rename is applied only to this chat and only when the new name is not empty. The title
        // observer then writes it to the toolbar.
        DataBus.with<DataBusModifyGroupName>(DataBusModifyGroupName::class.java.simpleName, false).observe(this){ data ->
            if(data.chatId==viewModel.chatId){
                if(!data.name.isNullOrEmpty()){
                    viewModel.chatTitle.postValue(data.name)
                }
            }
        }

        // A null event or null id list deletes nothing. Each id is wrapped in a new ImInfoItemPojo
        // before it is handed to deleteItem.
        DataBus.with<DataBusDeleteMessage?>(DataBusDeleteMessage::class.java.simpleName, false).observe(this) { data ->
            data?.msgIds?.forEach {
                messageAdapter.deleteItem(ImInfoItemPojo(it))
            }
        }

        // Only the mid is passed on; the view model decides how the withdrawn message is redrawn.
        DataBus.with<DataBusWithdrawMessage>(DataBusWithdrawMessage::class.java.simpleName, false).observe(this){ data ->
            viewModel.updateEntityItemByMid(data.mid)
        }

        //发送红包流程
        DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false)
            .observeForever(sendRedObservable)
        //红包回调
        DataBus.with<RouterParamsRedEnvelopeDialog>(RouterParamsRedEnvelopeDialog::class.java.simpleName, false)
            .observeForever(openRedObservable)
        //红包刷新
        DataBus.with<DataBusUpdateRedStatus>(DataBusUpdateRedStatus::class.java.simpleName, false)
            .observeForever(updateRedStatusObservable)
        //红包回复
        DataBus.with<String>("DataBusRedEnvelopeReply", false).observeForever(replyRedObservable)

        // This is the fifth observeForever registration. Like the four red-envelope ones above, it
        // keeps firing while the activity is stopped, until onDestroy removes it.
        DataBus.with<DataBusReloadSync4>(DataBusReloadSync4::class.java.simpleName, false)
            .observeForever(reloadSync4Observable)

        // viewModel.chatId must be non-null by the time this event arrives. The list is cleared on
        // the main thread, then refreshChatSet runs on the IO dispatcher.
        DataBus.with<String>("ImChatSetRepository", false).observe(this) {
            val chatId = viewModel.chatId!!
            if (chatId == it) {
                messageAdapter.clearMessage()
                lifecycleScope.launch(Dispatchers.IO) {
                    viewModel.refreshChatSet(this@HChatActivity, it)
                }
            }
        }
        //消息变更处理
        DataBus.with<DataBusMessageChange>(DataBusMessageChange::class.java.simpleName, false).observe(this) {
            // Each change event subscribes to the LiveData returned for it, tied to this
            // activity's lifecycle. Every item it delivers is redrawn through updateItem.
            viewModel.getChangeMessageList(it).observe(this) { item ->
                item.forEach { messageAdapter.updateItem(it) }
            }
        }
        // The list value must not be null here, because it is unwrapped with !! before going to
        // the banner.
        redEnvelopeViewModel.redEnvelopeList.observe(this){
            //红包
            binding.mTopRedEnvelopeView.setData(it!!)
        }

        // A background value that NumberFormat.toInt turns into a number is loaded as a resource
        // id. Any other string goes to Glide as a path or URL. A null value changes nothing.
        viewModel.chatBgLiveData.observe(this){
            if(it!=null){
             val resId=NumberFormat.toInt(it)
                if(resId!=null){
                    Glide.with(binding.imChatBg).load(resId).into(binding.imChatBg)
                }else{
                    Glide.with(binding.imChatBg).load(it).into(binding.imChatBg)
                }
            }
        }

        // Redraws a single message that the view model has rebuilt, such as after a withdraw.
        viewModel.updateEntityItemLiveData.observe(this) {
            messageAdapter.updateItem(it)
        }

        // Also receives the null written by onCloseReply, and passes it to inputReply.
        viewModel.replyMessage.observe(this) {
            binding.inputView.inputReply(it)
        }

        // The translated text goes to the row whose message id matches, both turned into strings
        // first.
        viewModel.translateAudioTxt.observe(this) {
            if (it != null) {
                messageAdapter.updateTranslate(it.msgId.toString(), it.content.toString())
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // isScrolled stays true while the list is dragged or settling. Tips are recomputed on
            // every state change, including the return to idle.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                messageAdapter.isScrolled = newState != RecyclerView.SCROLL_STATE_IDLE
                checkMessageTips()
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // dy is negative when the user scrolls toward older messages, so mScrollY grows as
                // they move away from the bottom. For example, 0 - (-40) gives 40. scrollBottomTo
                // resets it to 0.
                mScrollY = mScrollY - dy
                // A move of more than 20 px in one callback closes any open input panel. Small
                // drift leaves it open.
                if (abs(dy) > 20) {
                    //隐藏弹窗
                    binding.inputView.hideAll()
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        binding.inputView.listener = object : InputView.Listener {
            override fun onSend(text: String?) {
                //发送文字消息
                viewModel.sendMessage(text)
            }

            override fun onSendPraise() {
                //直接发送一个赞
               viewModel.sendPraise()
            }

            override fun showChooseAtItem() {
                //@
                showChooseAtDialog(true)
            }

            override fun requestPermission() {
                grantRecordVoice()
            }

            override fun onSendVoice(fileId: String, filePath: String, duration: Int) {
                viewModel.sendVoice(fileId, filePath, duration)
            }

            override fun onTimerUpdate(duration: Int) {
                voiceRunningDialog?.updateTime(duration)
            }

            override fun onTimerWave(duration: Double) {
                voiceRunningDialog?.updateWave(duration)
            }

            // The dialog is created lazily on the first state callback. State 0 shows it, 2 tears
            // it down, and any other value switches it to state 1.
            override fun onRecordState(state: Int) {
                if (voiceRunningDialog == null) {
                    voiceRunningDialog = VoiceRunningDialog.newInstance()
                }
                if (state == 0) {
                    // The dialog is shown only when it is not already visible, so repeated state-0
                    // callbacks do not stack dialogs.
                    if (voiceRunningDialog == null || voiceRunningDialog?.isVisible == false) {
                        voiceRunningDialog?.show(supportFragmentManager, null)
                    }
                    voiceRunningDialog?.updateState(0)
                } else if (state == 2) {
                    // Any exception from dismiss is swallowed. The reference is dropped either
                    // way, so the next state 0 builds a fresh dialog.
                    try {
                        voiceRunningDialog?.dismiss()
                    } catch (e: Exception) {

                    }
                    voiceRunningDialog = null
                } else {
                    voiceRunningDialog?.updateState(1)
                }
            }

            // Clearing the value sends null through the replyMessage observer, which removes the
            // reply preview from the input bar.
            override fun onCloseReply(view: View, entity: ImInfoItemPojo?) {
               viewModel.replyMessage.value=null
            }

            // Focusing the input has the same effect as tapping the quick-tips view: it jumps to
            // the newest messages.
            override fun onInputState() {
                jumpNewAndClear()
            }
        }

        // The list is scrolled to the bottom on both keyboard show and hide, and mScrollY resets
        // to 0 each time.
        SoftKeyBoardListener.setListener(
            this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    scrollBottomTo()
                }

                override fun keyBoardHide(height: Int) {
                    scrollBottomTo()
                }
            })
        // When first is true, a call message is sent with 2. Otherwise a message with 3 is sent
        // and CALL_PHONE is requested; grantedCall then dials the number held in second.
        callViewModel.canCallPhone.observe(this) {
            if (it.first) {
                viewModel.sendCallMsg(2, 0)
            } else {
                viewModel.sendCallMsg(3, 0)
                grantedCall.launch(Manifest.permission.CALL_PHONE)
            }
        }
        binding.imQuickTipsView.singleClick {
            //快捷回到底部或者回到新消息
            jumpNewAndClear()
        }
        // Builds the private-chat subtitle only when the other member's state is 1. The name comes
        // from roster, then staffName, then userFullName, whichever is first non-empty.
        viewModel.otherMemberEntity.observe(this) {
            if (it == null) return@observe
            if (it.state == 1) {
                val roster = if (!TextUtils.isEmpty(it.roster)) {
                    it.roster
                } else if (!TextUtils.isEmpty(it.staffName)) {
                    it.staffName
                } else {
                    it.userFullName
                }
                // Joins department names with "-" and prefers deptName over deptFullName. For
                // example, departments A and B give "A-B".
                var isFirst = true
                var deptStr = ""
                it.deptList?.forEach {
                    deptStr += "${if (isFirst) "" else "-"}${if (!TextUtils.isEmpty(it.deptName)) it.deptName else it.deptFullName}"
                    isFirst = false
                }
                binding.tvSubTitle.visibility = View.VISIBLE
                // Produces the form name(departments | position). The " | position" part is left
                // out when position is empty.
                val userName =
                    "$roster(${deptStr}${if (!TextUtils.isEmpty(it.position)) " | ${it.position}" else ""})"
                // Labels of 22 characters or more keep their first and last 11 characters around
                // "...". For example, a 30-character label becomes 25 characters.
                if (userName.length < 22) {
                    binding.tvSubTitle.text = userName
                } else {
                    binding.tvSubTitle.text =
                        "${userName.substring(0, 11)}...${
                            userName.substring(
                                userName.length - 11,
                                userName.length
                            )
                        }"
                }
                // The title block is switched to wrap its content once a subtitle is shown.
                binding.llTitle.layoutParams=binding.llTitle.layoutParams.apply {
                    width=ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
        // Runs last, after every observer and listener is attached, so the first data the view
        // model emits has a receiver.
        viewModel.init(intent.extras)
    }


    /**
     * 快速切换消息的状态
     */
    private fun checkMessageTips() {
        //上划非底部状态>20才显示这两个tips
        if (mScrollY >= 20) {
            // The tips only appear once the user has scrolled at least 20 px up. For example, with
            // mScrollY 35 and 3 unread, the new-message tip shows 3; with 0 unread it offers
            // scroll-to-bottom.
            val chatInfo = viewModel.chatInfo
            val unReadNum = chatInfo?.unreadNum ?: 0
            if (unReadNum > 0) {
                binding.imQuickTipsView.showTipsNew(unReadNum)
                return
            }
            binding.imQuickTipsView.showScrollBottom()
            return
        }
        binding.imQuickTipsView.hide()
    }

    //快速重置消息和操作
    internal fun jumpNewAndClear() {
        // Hides the tips first, in both branches.
        binding.imQuickTipsView.hide()
        //查看新消息
        if (viewModel.enterDataType == 1) {
            messageAdapter.clearMessage()
            viewModel.loadHistory(true)
        } else {
            scrollBottomTo()
        }
    }

    /**
     * 群聊展示当前bp名称
     */
    private fun initToolBar(it: ImChatEntity?) {
        // Returns early when the chat has no bpId, so private chats without one never get a
        // subtitle here.
        if (TextUtils.isEmpty(it?.bpId)) return
        // Applies to group chats with groupType 0, 2 or 3. The login user's bp entry is found by
        // comparing its bpId as a string.
        if (it?.type == 1 && (it.groupType == 0 || it.groupType == 3 || it.groupType == 2)) {
            val userInfo = ImConst.loginUserInfo?.userBpList?.firstOrNull { bpInfo ->
                bpInfo.bpId.toString() == it.bpId
            }
            if (userInfo != null) {
                binding.tvSubTitle.visibility = View.VISIBLE
                // When the chat has a name, the matched bp's name is shown. Otherwise the login
                // user's own bpName is used. No subtitle appears when no bp entry matches.
                binding.tvSubTitle.text = if (!TextUtils.isEmpty(it.name)) {
                    userInfo.bpName
                } else {
                    ImConst.loginUserInfo?.bpName
                }
            }
        }
    }

    private fun showFileNoPermissionDialog() {
        val jvtdDialog = JvtdDialog()
        val bundle = Bundle()
        bundle.putSerializable("key_params_data", JvtdDialogDataBean().apply {
            title = "暂无访问权限"
            message = "你无权限编辑文档，如需访问，请联系文件所有者修改权限"
            btnCancelTitle = JvtdRes.getString(R.string.cancel)
            btnTxtTitle = JvtdRes.getString(R.string.sure)
        })
        jvtdDialog.arguments = bundle
        // Both buttons do nothing beyond the dialog's own closing, so the dialog only informs the
        // user.
        jvtdDialog.onCancelListener = { }
        jvtdDialog.onOkListener = { }
        jvtdDialog.show(supportFragmentManager)
    }

    /*收起输入面板*/
    fun clearInput() {
        binding.inputView.hideAll()
    }

    /*onStart*/
    override fun onStart() {
        super.onStart()
        // The draft saved in onPause is read back into the input on every start.
        viewModel.getDraft().observe(this) {
            binding.inputView.setText(it)
        }
        // resetSendFailure runs on every start, after the draft observer is attached.
        viewModel.resetSendFailure()
    }

    /*定位到跳转的消息*/
    private fun scrollPosition() {
        // Nothing happens when jumpMid is not among the loaded messages.
        val positionOfMid = messageAdapter.getPositionOfMid(viewModel.jumpMid)
        if (positionOfMid != null) {
            // The scroll waits 200 ms after the jump messages are added.
            binding.recyclerView.postDelayed({
                binding.recyclerView.scrollToPosition(positionOfMid)
                if (!viewModel.jumpMid.isNullOrEmpty()) {
                    messageAdapter.dealHighlight(viewModel.jumpMid)
                    // jumpMid is cleared so a later call does not highlight the message again.
                    // mScrollY is set to 20, the threshold used by checkMessageTips and
                    // scrollBottom, so the list counts as scrolled away from the bottom.
                    viewModel.jumpMid = ""
                    mScrollY = 20
                }
            }, 200)
        }
    }

    /*onPause*/
    override fun onPause() {
        // The draft is saved before the active chat id is cleared and playback is paused. onStart
        // reads it back.
        viewModel.saveDraft(binding.inputView.getText())
        Hchat.instance.activeChatId = null
        AudioPlayView.pause()
        super.onPause()
    }

    /**
     * Registered as a field initializer, because registerForActivityResult has to be called before
     * the activity is started.
     */
    private val grantedCall =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                val intent = Intent(Intent.ACTION_CALL)
                // Dials the second value of canCallPhone with ACTION_CALL, and only if the
                // permission was granted.
                intent.data = Uri.parse("tel:" + callViewModel.canCallPhone.value?.second)
                startActivity(intent)
            }
        }

    private val sendRedObservable: Observer<DataBusSendRedEnvelope> by lazy {
        Observer {
            // A null value is ignored. Posting null on the same key right after is then skipped by
            // this same check, so a stored envelope is not sent twice.
            it ?: return@Observer
            DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false).postValue(null)
            // A null chatType defaults to 1. The other arguments are copied from the bus event as
            // they are, with totalMoney converted by toInt.
            redEnvelopeViewModel.sendRedEnvelope(
                viewModel.chatId,
                viewModel.chatType ?: 1,
                19,
                sendType = it.redEnvelopeSendType,
                it.redEnvelopeSendTime,
                it.redEnvelopeId,
                it.redEnvelopeType,
                it.redEnvelopeStatus,
                it.totalMoney.toInt(),
                it.desc,
                it.redEnvelopeAssignUserList
            )
        }
    }

    private val openRedObservable: Observer<RouterParamsRedEnvelopeDialog> by lazy {
        Observer {
            // Handles only events for this chat. Sender uid and name come from the message saved
            // by onRedEnvelopeClick; the chat id falls back to this chat when no message is saved.
            if (it.chatId == viewModel.chatId) {
                redEnvelopeViewModel.sendGetRedEnvelope(
                    redEnvelopeViewModel.currentRedClickMessage.value?.chatId
                        ?: viewModel.chatId, viewModel.chatType ?: 1,
                    GetRedEnvelopeBean(
                        redEnvelopeViewModel.currentRedClickMessage.value?.senderUid,
                        redEnvelopeViewModel.currentRedClickMessage.value?.senderName, it.redEnvelopeType ?: 1,
                        it.redEnvelopeSendType ?: 0, it.redEnvelopeId
                    )
                )
            }
        }
    }

    private val replyRedObservable: Observer<String> by lazy {
        Observer {
            // The bus string is handed to the red-envelope view model to be sent.
            redEnvelopeViewModel.sendRedMessage(it)
        }
    }

    private val reloadSync4Observable: Observer<DataBusReloadSync4> by lazy {
        Observer {
            viewModel.reloadSync4(it)
        }
    }

    private val updateRedStatusObservable: Observer<DataBusUpdateRedStatus> by lazy {
        Observer {
            // Only the status field of the event is forwarded.
            redEnvelopeViewModel.updateRedEnvelopeStatus(it.redEnvelopeStatus)
        }
    }

    /*onDestroy*/
    override fun onDestroy() {
        // Every observeForever registration from onCreate is undone here.
        Hchat.instance.isInActivity = false
        // Each removal uses the same key and the same lazy Observer instance that was registered.
        // A new instance would not match, and the old one would keep receiving events.
        DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false)
            .removeObserver(sendRedObservable)
        DataBus.with<RouterParamsRedEnvelopeDialog>(RouterParamsRedEnvelopeDialog::class.java.simpleName, false)
            .removeObserver(openRedObservable)
        DataBus.with<DataBusUpdateRedStatus>(DataBusUpdateRedStatus::class.java.simpleName, false)
            .removeObserver(updateRedStatusObservable)
        DataBus.with<String>("DataBusRedEnvelopeReply", false).removeObserver(replyRedObservable)
        DataBus.with<DataBusReloadSync4>(DataBusReloadSync4::class.java.simpleName, false)
            .removeObserver(reloadSync4Observable)
        //播放器销毁
        AudioPlayView.destroy()
        super.onDestroy()
    }

    /*滚动到底部*/
    private fun scrollBottomTo() {
        (binding.recyclerView.layoutManager as LinearLayoutManager).apply {
            // stackFromEnd is turned on only when the content is taller than the viewport, so a
            // short conversation stays aligned to the top.
            stackFromEnd = binding.recyclerView.computeVerticalScrollRange() >
                    binding.recyclerView.computeVerticalScrollExtent()
        }
        binding.recyclerView.scrollToPosition(messageAdapter.itemCount - 1)
        // Setting mScrollY to 0 marks the list as at the bottom. This re-enables pinning in
        // addMessage and auto-scroll in scrollBottom.
        mScrollY = 0
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // The result for request code 99 carries an edit status. Only a true editStatus has
            // its editData JSON parsed and the save dialog shown.
            99 -> {
                if (resultCode == RESULT_OK) {
                    if (data?.getBooleanExtra("editStatus", false) == true) {
                        val wpsJumpValueBean = GsonUtil.instance.fromJson(
                            data.getStringExtra("editData"),
                            WpsJumpValueBean::class.java
                        )
                        noticeDialog(wpsJumpValueBean!!)
                    }
                }
            }

            Const.SHOOTING_SUCCESS -> {
                //拍摄成功的回调
                if (resultCode == RESULT_OK) {
                    // A missing video type counts as 1, which sends a shooting message with its
                    // size. Type 2 sends a plain video message, and an empty URL sends nothing.
                    val videoType = data?.getIntExtra(Const.VIDEO_TYPE, 1)
                    val videoUrl = data?.getStringExtra(Const.VIDEO_URL)
                    val videoWidth = data?.getIntExtra(Const.VIDEO_WIDTH, 0)
                    val videoHeight = data?.getIntExtra(Const.VIDEO_HEIGHT, 0)
                    if (!TextUtils.isEmpty(videoUrl)) {
                        if (videoType == 1) {
                            viewModel.sendShooting(videoUrl, videoWidth, videoHeight)
                        } else if (videoType == 2) {
                            viewModel.sendVideoMessage(
                                viewModel.chatId.toString(), viewModel.chatType!!, videoUrl.toString()
                            )
                        }
                    }
                }
            }
            INSTANT_MEETING_MEMBER_SELECT -> {
                if (resultCode == RESULT_OK) {
                    // Each picked entry's id becomes a string and is added to the meeting whose id
                    // is stored in addGroupMeetData.
                    val result =
                        data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
                    val userIds=arrayListOf<String>()
                    result.forEach {
                        userIds.add(it.id.toString())
                    }
                    viewModel.addMeetMember(addGroupMeetData?.meetId,userIds)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // During multi-select both toolbar items are hidden, whatever the chat type.
        if (mIsMultiSelect) {
            menu?.findItem(R.id.menu_hchat_phone)?.isVisible = false
            menu?.findItem(R.id.menu_hchat_setting)?.isVisible = false
        } else {
            val chatType = viewModel.chatType
            val item = menu?.findItem(R.id.menu_hchat_phone)
            // The phone icon depends on chatType: 0 (private) gets the call icon, every other type
            // gets the conversation icon.
            if (chatType == 0) {
                item?.icon = resources.getDrawable(R.mipmap.icon_nav_make_call)
            } else {
                item?.icon = resources.getDrawable(R.mipmap.icon_conversation_phone)
            }
            // Phone is shown for private chats, and for group chats whose groupType is neither 4
            // nor 1. For example, chatType 1 with groupType 1 hides it.
            menu?.findItem(R.id.menu_hchat_phone)?.isVisible =
                chatType == 0 || (chatType == 1 && viewModel.groupType != 4 && viewModel.groupType != 1)
            menu?.findItem(R.id.menu_hchat_setting)?.isVisible = true
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_hchat, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                KeyboardHelper.hide(binding.inputView.editText)
                finish()
            }
            // Opens chat settings. The chat type falls back to 0 and bpId to "2" when no value has
            // arrived yet.
            R.id.menu_hchat_setting -> {
                //会话设置
                ARouter.getInstance().build("/im/chat/set")
                    .withString("chatId", viewModel.chatId)
                    .withInt("chatType", viewModel.chatInfo?.type ?: 0)
                    .withString("bpId", viewModel.getBpIdSuccess.value ?: "2")
                    .navigation(this)
            }
            // Private chats (chatType 0) go to doCall. Every other type offers the meeting choice.
            R.id.menu_hchat_phone -> {
                //拨打电话
                if (viewModel.chatType == 0) {
                    doCall()
                } else {
                    doConference()
                }
            }
        }
        // Returns true for every item, so the menu event never reaches the base class.
        return true
    }

    //发送中的消息重发
    fun moveMessageToLast(pojo: ImInfoItemPojo?) {
        // A null message is ignored. Otherwise the row is moved to the end of the list before the
        // view model resends it.
        pojo ?: return
        messageAdapter.moveItemToLast(pojo)
        viewModel.resendMessage(pojo)
    }

    private var atChooseFragment: AtChooseFragment? = null
    private fun showChooseAtDialog(show: Boolean) {
        // With show false and no fragment created yet, the method returns at once.
        val chooseFragment = if (show) AtChooseFragment() else atChooseFragment ?: return
        chooseFragment.listener = object : AtChooseFragment.Listener {
            override fun onChooseInfo(pojo: ImChatPicPojo) {
                binding.inputView.inputAt(pojo)
            }
        }
        this.atChooseFragment = chooseFragment
        val transaction = supportFragmentManager.beginTransaction()
        // A new fragment is built for every show; hiding removes the one shown. The arguments are
        // set before show, so the fragment reads this chat's members and the admin at-all flag.
        if (!chooseFragment.isAdded) {
            transaction.add(R.id.hchatContainer, chooseFragment)
        }
        if (show) {
            val bundle = Bundle()
            bundle.putString(Const.KEY_FROM_DATA, GsonUtil.instance.toJson(viewModel.getMemberAt()))
            bundle.putBoolean(Const.KEY_FROM_ENABLE, viewModel.getAdminAtAll())
            chooseFragment.arguments = bundle
            transaction.show(chooseFragment)
            KeyboardHelper.hide(binding.inputView)
        } else {
            transaction.remove(chooseFragment)
        }
        // commitAllowingStateLoss lets the transaction run even after the state has been saved.
        // The change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back release while the @ list is visible closes the list and consumes the key instead of
        // leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event?.action == KeyEvent.ACTION_UP
            && atChooseFragment?.isVisible == true
        ) {
            showChooseAtDialog(false)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Asks for storage access. onGranted opens the album only when exactly this list, in this
     * order, comes back granted.
     */
    fun selectPhone() {
        XXPermissions.with(this).permission(
            arrayListOf(
                Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE
            )
        ).request((this))
    }

    /**
     * Asks for fine and coarse location. Full success opens SelectLocationActivity.
     */
    fun sendLocation() {
        XXPermissions.with(this).permission(
            arrayListOf(
                Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION
            )
        ).request(this)
    }

    /**
     * Asks for camera and audio together. Full success opens the shooting route.
     */
    fun shooting() {
        XXPermissions.with(this).permission(
            arrayListOf(Permission.CAMERA, Permission.RECORD_AUDIO)
        ).request(this)
    }

    /**
     * Read in onActivityResult as the source of the meeting id when the member picker returns.
     */
    internal var addGroupMeetData: MessageAddGroupMeetResBean?=null

    /**
     * 立即会议
     */
    fun instantMeeting() {
        JumpMeetH5Utils.createMeet {
            // The meeting callback is sorted by code: 0 opens the member picker, 1 shows the
            // message in a toast, and 2 and 3 show and close the loading indicator.
            when (it?.code) {
                0 -> {
                    val memberDialog =
                        MemberChooseDialog(
                            viewModel.chatId,
                            title = "选择参会人",
                            sureIsClick = true
                        )
                    memberDialog.listener = object : MemberChooseDialog.Listener {
                        override fun onChooseInfo(data: HashMap<String, ChatMemberBean>?) {
                            sendMeetMessage(data)
                        }
                    }
                    memberDialog.show(supportFragmentManager, null)
                }
                1 -> {
                    JvtdToast.show(it?.msg)
                }
                2 -> {
                    showLoading()
                }
                3 -> {
                    closeLoading()
                }
            }
        }
    }

    /**
     * noEditIds must be non-null. Picks are capped at 50 minus the fixed ids; for example, 8 fixed
     * members leave room for 42.
     */
    internal fun instantMeetingSelected(requestCode:Int,noEditIds:ArrayList<Long>?){
        ARouter.getInstance().build("/organization/select")
            .withSerializable(
                "RouterParamsOrganization",
                RouterParamsOrganization(
                    0,
                    maxCount = 50 - noEditIds?.size!!,
                    noEditIds = noEditIds
                )
            ).navigation(this, requestCode)
    }

    internal fun sendMeetMessage(pojo: HashMap<String, ChatMemberBean>?) {
        // A null selection is ignored. The map keys are the member ids that get sent.
        pojo ?: return
        val members = arrayListOf<String>()
        pojo.forEach {
            members.add(it.key)
        }
        // More than 49 selected members are rejected with a toast. 49 are allowed and 50 are not.
        if (members.size > 49) {
            JvtdToast.show(R.string.youCanInviteUpPeople)
            return
        }
        // The callback parses the reply as JSON. An empty meetId stops there; otherwise the
        // meeting page opens as the creator.
        viewModel.sendMeetMessage(members) {
            val result = GsonUtil.instance.fromJson(it, MessageAddGroupMeetResBean::class.java)
            if (TextUtils.isEmpty(result?.meetId)) {
                return@sendMeetMessage
            }
            JumpMeetH5Utils.jumpMeetH5(result?.meetId.toString(), null, this, false, isCreateMeet = true)
        }
    }

    fun bookMeeting() {
        // 预定会议
        ARouter.getInstance().build("/webview/home")
            .withString(
                "key_params_url",
                H5Utils.getUrlWithParams(
                    "${UserInfoManager.getAppInfo()?.baseH5Url}meeting-schedule-h5/meeting/create"
                )
            ).withBoolean("fromAc", true).navigation()
    }


    /*录音权限*/
    fun grantRecordVoice() {
        // Only microphone access is asked for. Its granted branch in onGranted does nothing, so
        // recording goes on in the input view.
        XXPermissions.with(this).permission(
            arrayListOf(Permission.RECORD_AUDIO)
        ).request(this)
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        // Only a permanent denial shows a dialog. Its title names the permission group whose list
        // matches exactly, and stays generic when none matches.
        if (never) {
            val name = StringBuffer()
            if (permissions == listOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                name.append("相机、麦克风权限")
            } else if (permissions == listOf<String>(Manifest.permission.RECORD_AUDIO)) {
                name.append("麦克风权限")
            } else if (permissions == listOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                name.append("位置信息权限")
            } else if (permissions == listOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                name.append("存储权限")
            }
            val jvtdDialog = JvtdDialog()
            val bundle = Bundle()
            bundle.putSerializable("key_params_data", JvtdDialogDataBean().apply {
                title = "${name}被永久拒绝授权，请手动授予权限!"
                message = ""
                btnCancelTitle = JvtdRes.getString(R.string.cancel)
                btnTxtTitle = JvtdRes.getString(R.string.sure)
            })
            jvtdDialog.arguments = bundle
            jvtdDialog.onCancelListener = { }
            // OK opens the system settings page for the denied permissions, then closes the
            // dialog.
            jvtdDialog.onOkListener = {
                //跳转到权限设置页
                XXPermissions.startPermissionActivity(jvtdDialog.requireActivity(), permissions)
                jvtdDialog.dismiss()
            }
            jvtdDialog.show(supportFragmentManager)
        }
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        if (all) {
            // The granted list is compared with == against fixed lists, so a request must name the
            // same permissions in the same order as its branch to reach it.
            when (permissions) {
                listOf<String>(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO) -> {
                    ARouter.getInstance().build("/im/shooting")
                        .withString("chatId", viewModel.chatId)
                        .withString("chatType", viewModel.chatType.toString())
                        .navigation(this, Const.SHOOTING_SUCCESS)
                }
                listOf<String>(Manifest.permission.RECORD_AUDIO) -> {
                }
                listOf<String>(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) -> {
                    SelectLocationActivity.show(this)
                }
                listOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                    selectedPhoto()
                }
            }
        } else {
            // A partial grant only shows a toast.
            JvtdToast.show("权限不足！")
        }
    }

    /*选择图片*/
    private fun selectedPhoto() {
        val selectCallback: SelectCallback = object : SelectCallback() {
            override fun onResult(photos: java.util.ArrayList<Photo>?, isOriginal: Boolean) {
                LogUtils.d("${photos.toString()}")
                // Files of type video/mp4 are sent as video messages by path. Every other pick is
                // sent as an image by URI.
                photos?.forEach {
                    if (it?.type == "video/mp4") {
                        viewModel.sendVideoMessage(viewModel.chatId!!, viewModel.chatType!!, it.path)
                    } else {
                        viewModel.sendImage(it?.uri)
                    }
                }
            }

            override fun onCancel() {
            }
        }
        // At most 9 items can be picked, and videos are allowed. The authority string must match a
        // FileProvider declared for the app.
        EasyPhotos.createAlbum(this, false, false, GlideEngineUtils().getInstance()!!)
            .setFileProviderAuthority("com.zaldario.bop.fileProvider")
            .setPuzzleMenu(false)
            .setCleanMenu(false)
            .setVideo(true)
            .setCount(9)
            .start(selectCallback)
    }

    fun addReminder() {
        ARouter.getInstance().build("/im/reminder/add")
            .withString("chatId", viewModel.chatId)
            .withInt("chatType", viewModel.chatType ?: 0)
            .navigation()
    }

    fun sendRedEnvelope() {
        // The target id is the other user's uid in a private chat and the chat id otherwise. The
        // member count comes from the loaded members list.
        ARouter.getInstance().build("/redEnvelope/checkAuth")
            .withSerializable(
                "RouterParamsRedEnvelopeCheck",
                RouterParamsRedEnvelopeCheck(
                    viewModel.chatType ?: 0,
                    if (viewModel.chatType == 0) viewModel.otherInFo?.uid else viewModel.chatId,
                    0,
                    viewModel.chatInfo?.name,
                    viewModel.members?.size
                )
            ).navigation()
    }

    override fun onMultiple(view: View, pojo: ImInfoItemPojo?) {
        //开启多选功能
        ZLog.d("多选消息=>${pojo?.content}")
        // The input panels are closed before entering multi-select. cancelMultiple(true, VISIBLE,
        // true) turns on selection, shows the bottom bar and refreshes the menu.
        clearInput()
        cancelMultiple(true, View.VISIBLE, true)
        binding.multipleForwarding.setBottomOnClickListener(object :
            MultipleForwardingBottomView.BottomOnClickListener {
            override fun cancelOnClick() {
                cancelMultiple()
            }

            override fun deleteMessageOnClick() {
                // Deletes by the selected map keys, leaves multi-select, and shows a toast when
                // nothing is selected.
                val selectedMap = messageAdapter.multiSelectMap
                if (selectedMap != null && selectedMap.size > 0) {
                    val ids = arrayListOf<String?>()
                    ids.addAll(selectedMap.keys)
                    viewModel.sendDeleteMsg(viewModel.chatId, ids)
                    cancelMultiple()
                } else {
                    JvtdToast.show(JvtdRes.getString(R.string.pleaseDeleteMessage))
                }
            }

            override fun forwardingOnClick() {
                //转发消息
                val selectedMap = messageAdapter.multiSelectMap
                if (selectedMap != null && selectedMap.size > 0) {
                    // one by one, merged or as a screenshot, as the view model forwards each
                    MultipleForwardingDialog.Build().setItemOnClick(ForwardingItemClick(this@HChatActivity)).show(supportFragmentManager)
                } else {
                    JvtdToast.show(JvtdRes.getString(R.string.pleaseSelectMessage))
                }
            }
        })
    }

    override fun scrollBottom() {
        // No automatic scroll while the user has moved 20 px or more away from the bottom.
        if (mScrollY >= 20) {
            return
        }
        val layoutManager: LinearLayoutManager? = binding.recyclerView.layoutManager as LinearLayoutManager?
        val last = layoutManager?.findLastVisibleItemPosition()
        // Returns when the last item is already visible. Otherwise it scrolls after 100 ms, giving
        // the new row time to be laid out.
        if (last == messageAdapter.itemCount - 1) {
            return
        }
        binding.recyclerView.postDelayed({ scrollBottomTo() }, 100)
    }

    override fun onAvatarClick(view: View, pic: ImInfoItemPojo?) {
        //跳转联系人
        if (viewModel.chatType == 0 || viewModel.chatType == 6) {
            ARouter.getInstance().build("/organization/person")
                .withString("USER_ID", pic?.senderUid).navigation(this)
            return
        }
        if (viewModel.chatType == 1 && viewModel.chatInfo?.groupType != 4) {
            ARouter.getInstance().build("/organization/person")
                .withString("USER_ID", pic?.senderUid).navigation(this)
        }
    }

    override fun onAvatarLongClick(view: View, pic: ImInfoItemPojo?) {
        //输入框@
        if (viewModel.chatType == 1 && viewModel.chatInfo?.groupType != 4) {
            binding.inputView.inputAt(pic)
        }
    }

    override fun onCopy(view: View, pojo: ImInfoItemPojo?) {
        //复制消息内容
        val content = if (pojo?.type == 14) {
            GsonUtil.instance.fromJson(
                pojo.content, ImChatLinkPojo::class.java
            )?.linkUrl
        } else if (pojo?.type == 11) {
            pojo.cardPojo?.bizTypeDec + ":" + pojo?.cardPojo?.title
        } else {
            pojo?.content
        }
        content?.run { ClipboardHelper.copyStr(this) }
    }

    override fun onShare(view: View, pojo: ImInfoItemPojo?) {
        //跳转转发到好友列表
        ZLog.d("转发消息=>${pojo?.content}")
        // The message must be non-null. It is wrapped as a one-item list with mode 3 and opened
        // through the application context from OriginalContext.
        val sharedList = arrayListOf<ImInfoItemPojo>().apply { add(pojo!!) }
        val bean = ChatForwardingBean(sharedList, null, 3)
        ARouter.getInstance().build("/im/forwarding/selectContacts")
            .withString("chatForwardingBean", GsonUtil.instance.toJson(bean))
            .navigation(OriginalContext.INSTANCE.context)
    }

    override fun onReply(view: View, pojo: ImInfoItemPojo?) {
        //输入框回复
        viewModel.replyMessage.value = pojo
        if (viewModel.chatType == 1 && viewModel.chatInfo?.groupType != 4 && pojo?.senderUid != ImConst.loginUserInfo?.userId) {
            binding.inputView.inputAt(pojo)
        } else {
            binding.inputView.showKeyboard()
        }
    }

    override fun onReEditMessage(view: View, pojo: ImInfoItemPojo?) {
        //重编辑
        binding.inputView.inputReEdit(pojo)
    }

    override fun onReminderReply(view: View, pojo: ImInfoItemPojo?) {
        //快速回复提醒事项
        val items = resources.getStringArray(R.array.array_reminder_quick_reply_items).toCollection(ArrayList())
        val dialog = JvtdSingleChoiceDialog.newInstance(
            items, -1, JvtdRes.getString(R.string.jim_reminder_reply_dialog_title)
        )
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                // The reply target is set before sending, so the chosen quick-reply text goes out
                // as a reply to the reminder message.
                viewModel.replyMessage.value = pojo
                viewModel.sendMessage(items[position])
            }

            override fun onClear() {
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    override fun onDealLater(view: View, data: ImInfoItemPojo?) {
        //稍后处理
        viewModel.dealLater(viewModel.chatId, data?.mid)
    }

    override fun onSendReminder(view: View, data: ImInfoItemPojo?) {
        //发送提醒事项
        ARouter.getInstance().build("/im/reminder/add")
            .withString("chatId", viewModel.chatId)
            .withString("defaultFinalContent", data?.content)
            .withInt("chatType", viewModel.chatType ?: 0)
            .withString("mid", data?.mid)
            .navigation()
    }

    override fun onWithdraw(view: View, data: ImInfoItemPojo?) {
        //消息撤回
        ZLog.d("撤回消息=>${data?.content}")
        viewModel.sendWithdraw(viewModel.chatId, data?.mid)
    }

    override fun onDelete(view: View, data: ImInfoItemPojo?) {
        //消息删除
        ZLog.d("删除消息=>${data?.content}")
        // Nothing is deleted when the message has no mid.
        if (data?.mid != null) {
            viewModel.sendDeleteMsg(viewModel.chatId, mutableListOf(data.mid))
        }
    }

    override fun onTranslate(view: View, data: ImInfoItemPojo?) {
        //语音转文字
        ZLog.d("语音转文字=>${data?.content}")
        viewModel.translate(data)
    }

    override fun onQuickExpression(view: View, emoji: Emoji?, data: ImInfoItemPojo?) {
        //快速发送表情消息
        ZLog.d("发送表情消息=>${emoji?.tag}")
        // Both the message's mid and the whole message go with the emoji.
        viewModel.sendExpression(emoji, data?.mid, data)
    }

    override fun onAddOne(view: View, data: ImInfoItemPojo?) {
        //消息+1
        viewModel.addOne(data)
    }

    override fun onWithdrawExpression(view: View, expMid: String?, data: ImInfoItemPojo?) {
        //撤销表情消息
        ZLog.d("删除表情消息=>$expMid")
        // Removes the reaction expMid from the message with data's mid.
        viewModel.removeExpression(expMid, data?.mid)
    }

    /**
     * 取消多选
     */
    internal fun cancelMultiple(
        isMultiSelect: Boolean? = false, isMultipleForwarding: Int? = View.GONE, enableMutable: Boolean? = false
    ) {
        // Enters multi-select when called with true, VISIBLE and true. The defaults undo all
        // three. Each argument must be non-null.
        mIsMultiSelect = isMultiSelect!!
        binding.multipleForwarding.visibility = isMultipleForwarding!!
        messageAdapter.enableMutable(enableMutable!!)
        onPrepareOptionsMenu(binding.hchatToolbar.menu)
    }

    //文件消息点击
    fun fileBubblesOnClick(pojo: ImInfoItemPojo, onClickType: Int? = 0, isCloudDiskObject: Boolean? = false) {
        // The report is sent before either open path. Cloud-disk files use cloudFileClick, and
        // every other file uses fileBubblesOnClick.
        viewModel.playReport(pojo)
        if (isCloudDiskObject == true) {
            viewModel.cloudFileClick(pojo, onClickType, this)
        } else {
            viewModel.fileBubblesOnClick(pojo, onClickType, this)
        }
    }

    /**
     * WPS
     */
    private fun noticeDialog(wpsJumpValueBean: WpsJumpValueBean) {
        WpsFileSaveSuccessDialog.fileSaveSuccessDialog(this, supportFragmentManager)
        WpsFileSaveSuccessDialog.setSureOnClick(object : WpsFileSaveSuccessDialog.SureOnClickListener {
            override fun onClick() {
                // The message text is the "updated the file" string, with the title added in 【】
                // when the title is not empty.
                viewModel.sendFileDataDeal(
                    wpsJumpValueBean,
                    if (TextUtils.isEmpty(wpsJumpValueBean.title)) JvtdRes.getString(R.string.iUpdatedTheFile) else JvtdRes.getString(
                        R.string.iUpdatedTheFile
                    ) + "【" + wpsJumpValueBean.title + "】"
                )
            }
        })
    }

    //打开红包弹框
    override fun onRedEnvelopeClick(data: ImInfoItemPojo?) {
        // Stores the tapped message so openRedObservable can later read its sender and chat id.
        redEnvelopeViewModel.currentRedClickMessage.postValue(data)

        // Type 21 takes its chat id from the content JSON. Other types use the message's own
        // chatId, or this chat's id when that is empty.
        val chatId: String? = if (data?.type == 21) {
            val assisMsgData = GsonUtil.instance.fromJson(
                data.content.toString(), RedEnvelopeAssisMsgBean::class.java
            )
            assisMsgData?.chatId
        } else if (data?.chatId.isNullOrEmpty()) {
            viewModel.chatId
        } else {
            data?.chatId
        }
        val dialog = RouterParamsRedEnvelopeDialog(
            data?.redEnvelopeId,
            data?.redEnvelopeType,
            data?.redEnvelopeStatus,
            desc = data?.desc,
            senderName = data?.senderName,
            senderHeader = data?.senderHeadPortrait?.buildUrlPath(),
            chatId = chatId
        )
        // In a private chat, the sender's own envelope opens the detail page. Every other case
        // opens the grab dialog.
        if (viewModel.chatType == 0 && data?.senderUid == ImConst.loginUserInfo?.userId) {
            ARouter.getInstance().build("/redEnvelope/detail")
                .withSerializable("RouterParamsRedEnvelopeDialog", dialog).navigation(this)
            return
        }
        ARouter.getInstance().build("/redEnvelope/dialog")
            .withSerializable("RouterParamsRedEnvelopeDialog", dialog).navigation(this)
    }

    //查看位置信息
    override fun onLocationClick(data: MessageLocationBean?) {
        // The location data must be non-null.
        LocationDetailActivity.show(this, data!!)
    }

    override fun onLinkClick(data: ImChatLinkPojo?) {
        ARouter.getInstance().build("/webview/home/title")
            .withString("key_params_url", data?.linkUrl).navigation(this)
    }

    //单条消息阅读回执
    override fun onMessageReadReport(view: View, data: ImInfoItemPojo?) {
        viewModel.readReport(data)
    }

    //提醒事项阅读回执
    override fun onReminderReadReport(data: ImInfoItemPojo?, isAutoReadAction: Boolean) {
        viewModel.reminderReadReport(data, isAutoReadAction)
    }

    //点击视频消息
    override fun onMessageVideoClick(data: ImInfoItemPojo?) {
        viewModel.playReport(data);

        val videoBean = GsonUtil.instance.fromJson(data?.content, MessageVideoBean::class.java);
        ARouter.getInstance().build("/im/videoPlay")
            .withString("videoUrl", videoBean?.videoUrl)
            .navigation(this)
    }

    //点击群公告消息
    override fun onStartGroupAnnouncementDetail(data: ImInfoItemPojo?) {
        if (data != null) {
            ARouter.getInstance().build("/im/group/announcement/detail")
                .withString("reminderId", data.reminderPojo?.reminder?.reminderId)
                .withString("chatId", viewModel.chatId)
                .withString("msgId", data.mid)
                .navigation(this)
        }
    }

    /**
     * 点击消息
     */
    override fun onMessageReadInfo(view: View, data: ImInfoItemPojo?, type: Int) {
        // Acts only on messages with sendState 2. Group chats open the read-detail page, which
        // gets msgType -1 when the type is missing.
        if (data == null || data.sendState != 2) return
        when (data.chatType) {
            1 -> {
                //查看消息阅读详情（群聊）
                ARouter.getInstance().build("/im/message/unread")
                    .withString("chatId", viewModel.chatId)
                    .withString("msgContent", data.content)
                    .withString("msgId", data.mid)
                    .withInt("jumpFrom", type)
                    .withInt("msgType", data.type ?: -1)
                    .navigation(this)
            }
            null, 0, 6 -> {
                // In private-type chats, a text message (type 0) opens reminder creation, unless
                // personal functions are disabled. The first member whose uid differs from the
                // login user is passed as JSON, with the nickname preferred over the full name.
                if (data.type == 0) {
                    if (!ImConst.disablePersonalFunc()) {
                        var otherMember: String? = null
                        val member = viewModel.members?.firstOrNull {
                            it?.uid != ImConst.loginUserInfo?.userId
                        }
                        if (member != null) {
                            otherMember =
                                GsonUtil.instance.toJson(
                                    arrayListOf(
                                        MessageChatCfgPicBean(
                                            member.uid,
                                            if (!TextUtils.isEmpty(member.nickName)) {
                                                member.nickName
                                            } else {
                                                member.userFullName
                                            },
                                            member.headPortrait
                                        )
                                    )
                                )
                        }
                        ARouter.getInstance().build("/im/reminder/add")
                            .withInt("chatType", data.chatType ?: 0)
                            .withString("mid", data.mid)
                            .withString("chatId", viewModel.chatId).withString(
                                "ChatMemberBean", otherMember
                            ).withString("defaultFinalContent", data.content).navigation(this)
                    }
                }
            }
        }
    }

    /**
     * 添加参会人
     */
    override fun addMeetMember(data: MessageAddGroupMeetResBean?) {
        // checkAddMeetMember runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            checkAddMeetMember(data)
        }
    }

    override fun onImageClick(data: ImInfoItemPojo?) {
        //打开图片
        val url = if (FileUtils.isNetUrl(data?.imagePojo?.url)) {
            data?.imagePojo?.url
        } else {
            URLDecoder.decode(
                JvtdOSS.getInstance().getOssUrl(
                    ImConst.bucket.toString(),
                    data?.imagePojo?.thumbnail.toString()
                )
            )
        }
        val imageList = messageAdapter.getImageUrls()
        var position = imageList.indexOfFirst { it == url }
        ImageBrowseActivity.open(this, imageList, position)
    }

    private fun doConference() {
        val data = arrayListOf(
            JvtdRes.getString(R.string.timely_meet),
            JvtdRes.getString(R.string.book_meet)
        )
        var dialog: JvtdSingleChoiceDialog = JvtdSingleChoiceDialog.newInstance(
            data, -1, getString(R.string.initiate_meet)
        )
        dialog.listener = object : JvtdSingleChoiceDialog.OnListener {
            override fun onResult(position: Int) {
                // Position 0 starts an instant meeting and 1 books one.
                if (position == 0) {
                    instantMeeting()
                } else if (position == 1) {
                    bookMeeting()
                }
            }

            override fun onClear() {

            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * 再次拨打电话
     * type 0:语音 1:视频 2：智能语音 3:普通语音
     */
    fun doCallAgain(type: Int) {
        // Types 0 and 1 only show a toast. Type 2 calls with 2, and any other value calls with 3;
        // for example, type 5 calls with 3.
        when (type) {
            0 -> {
                JvtdToast.show("再次拨打语音电话")
                return
            }
            1 -> {
                JvtdToast.show("再次拨打视频电话")
                return
            }
        }
        callViewModel.callPhone(
            viewModel.otherMemberEntity.value?.user?.userId.toString(),
            if (type == 2) 2 else 3
        )
    }

    /**
     * 私聊的时候发起电话
     */
    fun doCall() {
        // A call starts only when hasSameBp is 0. A value of 1 asks the user to switch merchant,
        // and anything else reports that the two users share none.
        when (viewModel.hasSameBp) {
            0 -> {
                doPrivateCall()
                clearInput()
            }
            1 -> {
                JvtdToast.show("请切换商户，再使用呼叫功能")
            }
            else -> {
                JvtdToast.show("你们还没有共同商户，无法使用呼叫功能")
            }
        }
    }

    /**
     * 1:1的时候呼叫
     */
    private fun doPrivateCall() {
        // The menu names and menuIcon are matched by index, so both lists must keep the same
        // order.
        val menu: ArrayList<String> = arrayListOf(    //菜单名称
            JvtdRes.getString(R.string.smart_work_call), JvtdRes.getString(R.string.normal_call)
        )
        val menuIcon: ArrayList<Int> = arrayListOf(
            R.mipmap.icon_im_work_call, R.mipmap.icon_im_call
        )
        val singleDialog = JvtdSingleChoiceLeftDialog.newInstance(
            menu, menuIcon, -1, "呼叫 ${viewModel.chatInfo?.name}"
        )
        singleDialog.listener = object : JvtdSingleChoiceLeftDialog.OnListener {
            override fun onResult(position: Int) {
                val toId: String? = viewModel.otherMemberEntity.value?.user?.userId
                // Position 0 calls with 2 and position 1 with 3. The target is the other member's
                // user id, converted to a string.
                if (position == 0) {
                    callViewModel.callPhone(toId.toString(), 2)
                } else if (position == 1) {
                    callViewModel.callPhone(toId.toString(), 3)
                }
            }

            override fun onClear() {
            }
        }
        singleDialog.show(supportFragmentManager, null)
    }

    internal fun getForwardMessage(count: Int) {
        // Hides the forward tip before loading, so it can only be tapped once for each emission.
        binding.imForwardView.visibility = View.GONE
        // The forwarded messages are added without anchoring. The list scrolls to the last one and
        // highlights it after 200 ms. An empty list is never posted.
        viewModel.getForwardMessage(count).observe(this) {
            messageAdapter.addMessage(it, false)
            val mid = it.last().mid
            val positionOfMid = messageAdapter.getPositionOfMid(mid)
            if (positionOfMid != null) {
                binding.recyclerView.postDelayed({
                    binding.recyclerView.scrollToPosition(positionOfMid)
                    messageAdapter.dealHighlight(mid)
                    // mScrollY 20 keeps the forwarded position from being pulled to the bottom by
                    // scrollBottom.
                    mScrollY = 20
                }, 200)
            }
        }
    }
}
