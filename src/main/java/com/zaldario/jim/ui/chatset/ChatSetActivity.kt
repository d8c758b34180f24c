/*
 * Runs the chat settings screen. It takes the chat id and intent extras, wires every row and
 * switch to ChatSetViewModel, and reshapes the layout whenever the view model publishes the chat
 * entity, the current user's role, the member list or the badge list. User actions either call a
 * view model method or open another screen through ARouter. Results from the member picker, the
 * admin screen and the new-group picker come back through onActivityResult and are told apart by
 * the request codes below. Leaving, dissolving and clearing records each go through a confirmation
 * dialog that calls the view model only from its OK callback.
 */
package com.zaldario.jim.ui.chatset

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.UserInfoManager
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.data.bean.GroupBadgeResBean
import com.zaldario.jim.data.bean.SaveGroupBadgeReqBean
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.pojo.ImSetExtendPojo
import com.zaldario.jim.data.pojo.MemberSelectPojo
import com.zaldario.jim.databinding.ActivityChatSetBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.visible
import com.zaldario.jim.ui.chatset.badge.BadgeAdapter
import com.zaldario.jim.ui.chatset.extend.ChatSetExtendAdapter
import com.zaldario.jim.ui.chatset.group.GroupInfoActivity
import com.zaldario.jim.ui.chatset.member.ChatSetItemMemberAdapter
import com.zaldario.jim.ui.member.MemberChooseDialog
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.switchbutton.JvtdSwitchButton
import com.zaldario.ui.tag.GroupType
import java.util.ArrayList
import java.util.HashMap

/**
 * onActivityResult tells the three returning screens apart only by these values, so they must stay
 * distinct.
 */
const val REQUEST_CODE_MEMBER_SELECT=1000
const val REQUEST_CODE_CHAT_SET_ADMIN=1002
const val REQUEST_CODE_ADD_GROUP=1003

/**
 *  IM设置界面
 */
class ChatSetActivity :
    BaseActivity<ChatSetViewModel, ActivityChatSetBinding>(),
    ChatSetItemMemberAdapter.Listener {
    @JvmField
    var chatId = ""

    /**
     * Read from the intent on first access, with 0 when the extra is missing. It is only forwarded
     * to the record screens.
     */
    val chatType: Int by lazy {
        intent.getIntExtra("chatType", 0)
    }

    /**
     * Null when the intent lacks the extra. It is passed to the organization picker unchanged.
     */
    val bpId:String? by lazy {
        intent.getStringExtra("bpId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.imChatSetComplaint.setOnClickListener {
            ARouter.getInstance().build("/complaint/home").navigation(this)
        }
        binding.chatSetBackground.setOnClickListener {
            ARouter.getInstance().build("/im/chat/background")
                .withString("chatId", chatId)
                .navigation(this)
        }
        binding.chatSetAdmin.setOnClickListener {
            ARouter.getInstance().build("/im/chat/admin")
                .withString("chatId", chatId)
                .navigation(this, REQUEST_CODE_CHAT_SET_ADMIN)
        }
        binding.imChatSetTopLayout.root.setOnClickListener {
            // A null groupType also passes this check, and GroupInfoActivity then receives type 0.
            if (viewModel.groupType != 2) {  //全员群不允许点击
                GroupInfoActivity.show(
                    this, chatId, viewModel.groupHeadImg.value,
                    viewModel.groupName, viewModel.groupType ?: 0
                )
            }
        }

        binding.chatSetExtendView.setItemClickListener(object : ChatSetExtendAdapter.Listener {
            override fun onItemClick(view: View, pojo: ImSetExtendPojo?) {
                chatSetExtendViewitemClick(pojo)
            }

        })
        // These three listeners forward user toggles to the view model. When the view model pushes
        // values back, the observers below call switch(), which detaches the listener for a moment
        // so that the pushed value is not sent back as a new toggle.
        binding.chatSetPersistent.setOnCheckedChangeListener(object : JvtdSwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: JvtdSwitchButton, isChecked: Boolean) {
                viewModel.switchPersistent(isChecked)
            }

        })
        binding.chatSetTopchat.setOnCheckedChangeListener(object : JvtdSwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: JvtdSwitchButton, isChecked: Boolean) {
                viewModel.switchTopChat(isChecked)
            }
        })
        binding.chatSetNotify.setOnCheckedChangeListener(object : JvtdSwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: JvtdSwitchButton, isChecked: Boolean) {
                viewModel.switchSetNotify(isChecked)
            }

        })
        binding.chatSetClearRecords.setOnClickListener {
            clearRecords()
        }
        binding.chatSetLeaveGroup.singleClick{
            showExitDialog()
        }
        binding.imChatAdminBreakGroup.singleClick{
            breakGroup()
        }
        // Passes the member list as JSON rather than only the chat id, so the member screen gets
        // the list as it stood when the row was tapped.
        binding.chatSetMemberView.setOnClickListener {
            ARouter.getInstance().build("/im/member/show")
                .withString(Const.KEY_FROM_DATA, GsonUtil.getInstance().toJson(viewModel.members))
                .withString("chatId", chatId)
                .navigation(this)
        }
        // Any value posted on this key closes the screen, whatever Boolean it carries.
        DataBus.with<Boolean>("BREAK_GROUP_SUCCESS", false).observe(this) {
            finish()
        }
        viewModel.leaveGroupSuccess.observe(this) {
        }
        // The header image, name, arrow and group tag are all refreshed from this one observer.
        // They therefore use whatever groupName and groupType the view model holds when the image
        // is emitted.
        viewModel.groupHeadImg.observe(this) { image ->
            val headImg: CircleTxtImageView = binding.imChatSetTopLayout.imageView11
            headImg.setImageText(
                FileUtils.buildFilePath(image),
                viewModel.groupName,
                0.0f,
                viewModel.defaultHead
            )
            // The arrow is only hidden here and is never shown again. This matches the click guard
            // above, which ignores taps when the group type is 2.
            if (viewModel.groupType==2){
                binding.imChatSetTopLayout.ivArrow.visibility = View.GONE
            }
            flushTag(viewModel.groupType)
        }
        viewModel.groupNameLiveData.observe(this) {
            binding.imChatSetTopLayout.textView30.text = it
        }

        viewModel.groupPrivateHeadImg.observe(this) {
            binding.imChatSetHeadPrivate.setHeadImg(it)
        }
        viewModel.isPersistentLiveData.observe(this) {
            binding.chatSetPersistent.switch(it)
        }
        viewModel.isTopChatLiveData.observe(this) {
            binding.chatSetTopchat.switch(it)
        }
        viewModel.isSetNotifyLiveData.observe(this) {
            binding.chatSetNotify.switch(it)
        }
        // Each new member summary also asks the view model for the member list, before the summary
        // text is set.
        viewModel.memberTipsLiveData.observe(this) {
            viewModel.getChatMember()
            binding.chatSetMemberView.setContent(it)
        }
        viewModel.membersLiveData.observe(this) { list ->
            binding.chatSetMemberView.setMember(list, this)

            // Finds the signed-in user in the member list by userId. If no entry matches, the
            // badge list is not requested.
            val bean = list.firstOrNull {
                it.userId == UserInfoManager.getUserInfo()
                    ?.userId
            }
            // Any non-zero role, such as 1 or 2, loads badges. Role 0 leaves the badge block as it
            // was.
            if (bean != null && bean.role != 0) {  //不是普通群成员
                viewModel.getGroupBadgeList()  //获取勋章列表
            }
        }
        // A null role is ignored, so the admin rows keep their current visibility until a role
        // arrives.
        viewModel.roleManagerLiveData.observe(this){
            if (it != null) {
                resetRole(it)
            }
        }
        viewModel.chatInfoLiveData.observe(this) {
            resetUIOfType(it)
        }

        // init runs only after all the listeners and most observers above are attached, so values
        // it publishes right away reach the UI.
        viewModel.init(chatId)
        // A new adapter and a four-column grid are created on every emission. A null or empty list
        // hides the whole badge block.
        viewModel.badgeList.observe(this) {
            if (it!=null && it.size>0) {
                binding.llBadge.visibility = View.VISIBLE
                val adapter = BadgeAdapter(this, it, object : BadgeAdapter.OnItemClick {
                    override fun itemClick(bean: GroupBadgeResBean) {
                        selectMember(bean)
                    }
                })
                binding.rvBadge.layoutManager = GridLayoutManager(this, 4)
                binding.rvBadge.adapter = adapter
            } else {
                binding.llBadge.visibility = View.GONE
            }
        }

        // Members are fetched again after a save because each member's groupBadgeRelaVOList
        // decides who is preselected the next time a badge is tapped.
        viewModel.saveBadgeSuccess.observe(this) {
            if (it == true) {
                viewModel.getChatMember()             //重新请求成员列表数据
            }
        }
    }

    /**
     * Preselects every member who already holds this badge, keyed by userId as text. A member
     * linked to the badge more than once is stored only once. The ids chosen in the dialog are
     * sent, together with the badge id and the chat's bpId, to saveGroupBadgeStaff.
     */
    private fun selectMember(bean: GroupBadgeResBean) {  //选择群成员
        val map = hashMapOf<String, ChatMemberBean>()
        viewModel.members?.forEach {
            val groupBadgeRelaVOList = it.groupBadgeRelaVOList
            if (groupBadgeRelaVOList != null) {
                for (badgeMember in groupBadgeRelaVOList) {
                    if (bean.id == badgeMember.badgeId) {
                        map[it.userId.toString()] = it
                    }
                }
            }
        }

        val dialog = MemberChooseDialog(
            chatId, false, map, HashMap(), false, "选择群成员", false, false, null, true
        )
        dialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                val arrayList: ArrayList<String> = ArrayList()
                pojo?.onEach {
                    arrayList.add(it.value?.userId.toString())
                }
                viewModel.saveGroupBadgeStaff(
                    SaveGroupBadgeReqBean(
                        userIds = arrayList,
                        groupId = chatId,
                        badgeId = bean.id,
                        bpId = viewModel.chatInfoLiveData.value?.bpId?.toLong()
                    )
                )
            }
        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     *  退出群提示dialog
     */
    private fun showExitDialog() {
        val dialog = JvtdDialog()
        val arguments = Bundle()
        val data = JvtdDialogDataBean().apply {
            title = "退出群组"
            message = "确定要退出 ${viewModel.groupName} 吗？退出后将不再接收此群组消息"
            btnCancelTitle = JvtdRes.getString(R.string.cancel)
            btnTxtTitle = JvtdRes.getString(R.string.sure)
            btnTxtColor = R.color.color_F54A45
        }
        // JvtdDialog reads its title, message and button texts from the Serializable bean stored
        // under key_params_data. leaveGroup runs only when OK is pressed, and cancel does nothing.
        arguments.putSerializable("key_params_data", data)
        dialog.arguments = arguments
        dialog.onCancelListener = {
        }
        dialog.onOkListener = {
            viewModel.leaveGroup()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     *  解散群
     */
    private fun breakGroup() {
        val dialog = JvtdDialog()
        val arguments = Bundle()
        val data = JvtdDialogDataBean().apply {
            title = "解散群组"
            message = "解散该群后，所有群成员将失去和群友的联系，同事该群的聊天图片、文件也将被删除"
            btnCancelTitle = JvtdRes.getString(R.string.cancel)
            btnTxtTitle = JvtdRes.getString(R.string.sure)
            btnTxtColor = R.color.color_F54A45
        }
        arguments.putSerializable("key_params_data", data)
        dialog.arguments = arguments
        dialog.onCancelListener = {
        }
        // Dissolving is only requested here. The screen itself closes when a value arrives on the
        // BREAK_GROUP_SUCCESS key observed in onCreate.
        dialog.onOkListener = {
            viewModel.breakGroup()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Role 2 shows the admin row, the persistent switch and the dissolve button. Role 1 shows the
     * same rows without the dissolve button, and any other role hides the admin rows. The dissolve
     * views are only ever made visible here, never hidden.
     */
    private fun resetRole(role: Int?) {
        if (role == 2) {    //群主
            binding.chatSetAdmin.visibility = View.VISIBLE
            binding.chatSetPersistent.visibility = View.VISIBLE
            binding.view15.visible()
            binding.imChatAdminBreakGroup.visible()
            binding.vBreak.visible()
        } else if (role == 1) { // 管理员
            binding.chatSetAdmin.visibility = View.VISIBLE
            binding.chatSetPersistent.visibility = View.VISIBLE
            binding.view15.visible()
        } else {
            binding.chatSetAdmin.visibility = View.GONE
            binding.chatSetPersistent.visibility = View.GONE
            binding.view15.gone()
        }
    }

    /**
     * 设置扩展区域的点击跳转逻辑
     */
    private fun chatSetExtendViewitemClick(pojo: ImSetExtendPojo?) {
        // The tapped entry is identified by its icon resource rather than by position or title, so
        // reusing one of these icons in the extend list changes which screen opens. All four
        // record entries share one route and differ only in the type extra: 2 for images, 1 for
        // files, 3 for links and 0 for search.
        if (pojo?.icon == R.mipmap.icon_setting_notice) {
            ARouter.getInstance().build("/im/group/announcement/home")
                .withString("chatId", chatId)
                .navigation(this)
        } else if (pojo?.icon == R.mipmap.icon_setting_img) {
            ARouter.getInstance().build("/im/chatset/record")
                .withString("chatId", chatId)
                .withInt("chatType", chatType)
                .withInt("type", 2)
                .navigation(this)
        } else if (pojo?.icon == R.mipmap.icon_setting_file) {
            ARouter.getInstance().build("/im/chatset/record")
                .withString("chatId", chatId)
                .withInt("chatType", chatType)
                .withInt("type", 1)
                .navigation(this)
        } else if (pojo?.icon == R.mipmap.icon_setting_link) {
            ARouter.getInstance().build("/im/chatset/record")
                .withString("chatId", chatId)
                .withInt("chatType", chatType)
                .withInt("type", 3)
                .navigation(this)
        } else if (pojo?.icon == R.mipmap.icon_setting_search) {
            ARouter.getInstance().build("/im/chatset/record")
                .withString("chatId", chatId)
                .withInt("chatType", chatType)
                .withInt("type", 0)
                .navigation(this)
        } else if (pojo?.icon == R.mipmap.icon_setting_replay) {
            // chatName is null until chatInfoLiveData has a value.
            ARouter.getInstance().build("/im/chatset/replay")
                .withString("chatId", chatId)
                .withString("chatName", viewModel.chatInfoLiveData.value?.name)
                .navigation(this)
        }
    }

    /**
     * After finish the call still falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only group types 0, 2 and 3 show a tag, and each case sets the text and the theme together.
     * Null and every other value hide the tag.
     */
    private fun flushTag(groupType: Int?) {
        when (groupType) {
            0 -> { //内部群
                binding.imChatSetTopLayout.jimChatSetTag.visibility = View.VISIBLE
                binding.imChatSetTopLayout.jimChatSetTag.text =
                    JvtdRes.getString(R.string.jim_list_tag_text_inside)
                binding.imChatSetTopLayout.jimChatSetTag.setTheme(GroupType.INTER_GROUP)
            }
            2 -> {  //全体
                binding.imChatSetTopLayout.jimChatSetTag.visibility = View.VISIBLE
                binding.imChatSetTopLayout.jimChatSetTag.text =
                    JvtdRes.getString(R.string.jim_list_tag_text_allstaff)
                binding.imChatSetTopLayout.jimChatSetTag.setTheme(GroupType.ALL_GROUP)
            }
            3 -> {  //部门
                binding.imChatSetTopLayout.jimChatSetTag.visibility = View.VISIBLE
                binding.imChatSetTopLayout.jimChatSetTag.text =
                    JvtdRes.getString(R.string.jim_list_tag_text_department)
                binding.imChatSetTopLayout.jimChatSetTag.setTheme(GroupType.DEPT_GROUP)
            }
            else -> {
                binding.imChatSetTopLayout.jimChatSetTag.visibility = View.GONE
            }
        }

    }

    /**
     * Unlike the leave and dissolve confirmations, this dialog sets no message and no custom
     * button color.
     */
    private fun clearRecords() {
        val dialog = JvtdDialog()
        val arguments = Bundle()
        val data = JvtdDialogDataBean().apply {
            title = "清空聊天记录"
            btnCancelTitle = JvtdRes.getString(R.string.cancel)
            btnTxtTitle = JvtdRes.getString(R.string.sure)
        }
        arguments.putSerializable("key_params_data", data)
        dialog.arguments = arguments
        dialog.onCancelListener = {
        }
        dialog.onOkListener = {
            viewModel.clearRecords()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Opens the profile screen of the tapped member, keyed by userId.
     */
    override fun onItemClick(pojo: ChatMemberBean) {
        ARouter.getInstance()
            .build("/organization/person")
            .withString("USER_ID", pojo.userId)
            .navigation(this)
    }

    /**
     * checkBox is 1 only for group type 1, and 0 otherwise, including when the type is null.
     * Current members go in as noEditIds. The picked people come back through onActivityResult
     * under REQUEST_CODE_MEMBER_SELECT.
     */
    override fun onAdd() {
        var type = 0
        if (viewModel.groupType == 1) {
            type = 1
        }
        ARouter.getInstance().build("/organization/select")
            .withSerializable(
                "RouterParamsOrganization",
                RouterParamsOrganization(
                    0, noEditIds = viewModel.memberIds, checkBox = type, bpId = bpId
                )
            )
            .navigation(this, REQUEST_CODE_MEMBER_SELECT)
    }

    /**
     * The chooser gets only the chat id, and the chosen map, which may be null, goes straight to
     * removeMember.
     */
    override fun onRemove() {
        val dialog = MemberChooseDialog(
            chatId
        )
        dialog.listener = object : MemberChooseDialog.Listener {
            override fun onChooseInfo(pojo: HashMap<String, ChatMemberBean>?) {
                viewModel.removeMember(pojo)
            }

        }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Each branch acts only on RESULT_OK, and the superclass is called in every case. Picked
     * members have their id and name turned to text and typeIndex fixed at 1 before addMember. A
     * successful admin-screen result closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE_MEMBER_SELECT && resultCode == Activity.RESULT_OK) {
            val router =
                data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>
            val members = arrayListOf<MemberSelectPojo>()
            router.forEach {
                members.add(
                    MemberSelectPojo(
                        id = it.id.toString(),
                        name = it.name.toString(),
                        typeIndex = 1,
                        iconLogo = it.headPortrait
                    )
                )
            }
            viewModel.addMember(members)
        }else if(requestCode ==REQUEST_CODE_CHAT_SET_ADMIN && resultCode == Activity.RESULT_OK) {
            finish()
        }else if (requestCode == REQUEST_CODE_ADD_GROUP && resultCode == Activity.RESULT_OK) {
            // People picked for a new group are handed to dealAddGroup, which opens the add-group
            // route.
            dealAddGroup(data?.getSerializableExtra("RouterResultOrganization") as ArrayList<RouterResultOrganization>)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Views here are only ever made visible, never hidden, so a later call with a different type
     * leaves the earlier type's views showing. Type 1 with group type 4, and any type other than
     * 0, 1 and 6 (null included), get the notice header titled by getGroupName. Types 0 and 6 use
     * the private header. For type 6 the add button is hidden and the header is filled from the
     * logged-in user.
     */
    private fun resetUIOfType(it: ImChatEntity?) {
        binding.chatSetSwitchLayout.visibility = View.VISIBLE
        if (it?.type == 1) {    //群聊
            binding.toolbar.title = "群设置"
            if (it.groupType == 4) { //通知
                binding.toolbar.title = viewModel.getGroupName(it)
                binding.imChatSetHeadNotice.visibility = View.VISIBLE
                binding.imChatSetHeadNotice.flush(it)
                binding.tvNotifyAttention.visible()
            } else {
                binding.llGroupHeader.visibility = View.VISIBLE
                binding.chatSetExtendView.visibility = View.VISIBLE
                binding.chatSetExtendView.showAll()
                binding.chatSetLeaveGroup.visibility = View.VISIBLE
                binding.chatSetMemberView.visibility = View.VISIBLE
                binding.view20.visibility = View.VISIBLE
                binding.chatSetBackground.visibility = View.VISIBLE
                binding.view17.visibility = View.VISIBLE
                binding.chatSetClearRecords.visibility = View.VISIBLE
            }
        } else if (it?.type == 0) { //单聊
            binding.toolbar.title = "聊天设置"
            binding.chatSetExtendView.visibility = View.VISIBLE
            binding.imChatSetHeadPrivate.visibility = View.VISIBLE
            binding.imChatSetHeadPrivate.setAddListener(privateAddListener)
            binding.chatSetBackground.visibility = View.VISIBLE
            binding.view17.visibility = View.VISIBLE
            binding.chatSetClearRecords.visibility = View.VISIBLE
        } else if (it?.type == 6) { //个人会话
            binding.toolbar.title = "聊天设置"
            binding.chatSetExtendView.visibility = View.VISIBLE
            binding.imChatSetHeadPrivate.visibility = View.VISIBLE
            binding.imChatSetHeadPrivate.setAddListener(privateAddListener, true)
            binding.imChatSetHeadPrivate.flushUI(
                imageUrl = ImConst.loginUserInfo?.headPortrait,
                name = ImConst.loginUserInfo?.userFullName
            )
            binding.chatSetBackground.visibility = View.VISIBLE
            binding.view17.visibility = View.VISIBLE
            binding.chatSetClearRecords.visibility = View.VISIBLE
        } else {
            // A null entity also lands here and is passed as is to getGroupName and flush.
            binding.toolbar.title = viewModel.getGroupName(it)
            binding.imChatSetHeadNotice.visibility = View.VISIBLE
            binding.imChatSetHeadNotice.flush(it)
        }
    }

    /**
     * The add button and the avatar of the private header share this listener and are told apart
     * by view id. The property is initialised when the activity is constructed, so it is ready
     * before any observer calls resetUIOfType.
     */
    private val privateAddListener = View.OnClickListener {
        when (it.id) {
            R.id.chatSetHeadNoticeAdd -> {  //选人发起群聊
                val organization = RouterParamsOrganization(
                    0, noEditIds = viewModel.noEditIds, checkBox = 1
                    , bpId = bpId
                )
                ARouter.getInstance().build("/organization/select")
                    .withSerializable("RouterParamsOrganization", organization)
                    .navigation(this@ChatSetActivity, REQUEST_CODE_ADD_GROUP)
            }
            R.id.chatSetHeadNoticeHead -> { //点击头像跳转至详情界面
                ARouter.getInstance().build("/organization/person")
                    .withString("USER_ID", viewModel.privateTargetUid)
                    .navigation(binding.root.context)
            }
        }
    }
    private fun dealAddGroup(it: ArrayList<RouterResultOrganization>) {
         // noEditUsers is sent under KEY_FROM_ID and the picked list under KEY_FROM_DATA.
         ARouter.getInstance().build("/im/chat/addGroup")
             .withSerializable(Const.KEY_FROM_ID, viewModel.noEditUsers)
             .withSerializable(Const.KEY_FROM_DATA, it)
             .navigation(this)
    }
}
