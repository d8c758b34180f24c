/*
 * Shows the profile of one organization member, picked by user ID and an optional organization
 * (bp) ID passed in the launch intent. loadData chooses a lookup from how that bp ID relates to
 * the logged-in user's bp list. Observers then fill the profile from either the staff record or
 * the plain user record, and build the shared `bean` used by messaging and calling. Calling goes
 * through a choice dialog, then CallViewModel, then a CALL_PHONE permission request, then a dial
 * intent. On leaving, finishAc posts the latest avatar and name to DataBus.
 */
package com.zaldario.address.mvvm.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.address.R
import com.zaldario.address.base.BaseActivity
import com.zaldario.address.data.entity.JumpReminderBean
import com.zaldario.address.data.entity.UserInfoStaffBean
import com.zaldario.address.databinding.ActivityOrganizationUserInfoLayoutNewBinding
import com.zaldario.address.ext.buildHeaderPath
import com.zaldario.address.ext.dp
import com.zaldario.address.ext.gone
import com.zaldario.address.ext.phoneEncrypt
import com.zaldario.address.ext.singleClick
import com.zaldario.address.ext.visible
import com.zaldario.address.mvvm.ui.adapter.UserInfoDeptAdapter
import com.zaldario.address.mvvm.viewmodel.CallViewModel
import com.zaldario.address.mvvm.viewmodel.UserPageViewModel
import com.zaldario.address.uitils.AndroidUtils
import com.zaldario.address.uitils.UserInfoManager
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.IsNetwork
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusImPrivateChat
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusSendCallMsgChat
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdSingleChoiceLeftDialog
import com.zaldario.ui.toast.JvtdToast

/**
 *@Des: 通讯录-组织架构员工查看
 */
class OrganizationUserInfoActivity : BaseActivity<UserPageViewModel>() {

    companion object {
        const val USER_ID = "USER_ID"
        const val BP_ID = "BP_ID"
        const val IS_ADDRESS_JUMP = "is_address_jump"
        /**
         * The bp ID is stored as a String extra, so bpId reads it back with getStringExtra; the
         * Long is only formatted here.
         */
        fun show(context: Context, userId: String, bpId: Long, isAddressJump: Boolean? = false) {
            val intent = Intent(context, OrganizationUserInfoActivity::class.java).apply {
                putExtra(USER_ID, userId)
                putExtra(BP_ID, bpId.toString())
                putExtra(IS_ADDRESS_JUMP, isAddressJump)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set by whichever profile result comes first, since setStaffUI only fills it when null.
     * Message and call actions do nothing with it while it is null.
     */
    var bean: RouterResultOrganization? = null

    private val viewBinding: ActivityOrganizationUserInfoLayoutNewBinding by lazy { ActivityOrganizationUserInfoLayoutNewBinding.inflate(layoutInflater) }

    /**
     * If the extra is absent, toString() on null gives the literal text "null", so this value is
     * never null.
     */
    private val userId: String by lazy { intent.getStringExtra(USER_ID).toString() }
    private val bpId: String? by lazy { intent.getStringExtra(BP_ID) }

    private val isAddressJump: Boolean by lazy { intent.getBooleanExtra(IS_ADDRESS_JUMP, false) }

    private val adapter: UserInfoDeptAdapter by lazy {
        UserInfoDeptAdapter().apply {
            addChildClickViewIds(R.id.rl_container)
            setOnItemChildClickListener { adapter, view, position ->
                if (AndroidUtils.isFastClick) {
                }
            }
        }
    }
    /**
     * Kept in step with the displayed profile so finishAc can post the current avatar path even if
     * no result has arrived (then it posts an empty string).
     */
    private var headerUrl = ""
    private var mobile = ""
    private var currentName = ""

    override fun initView() {
        viewBinding.ivBack.singleClick { finishAc() }
        viewBinding.ivShare.singleClick { }
        viewBinding.ivMore.singleClick { }

        val userInfo = UserInfoManager.getUserInfo()
        // Viewing your own profile hides the call, reminder and schedule actions, shows the code
        // entry, and restyles the message button with a new icon and a 40dp height.
        if (userId == userInfo?.userId) {
            viewBinding.view1.gone()
            viewBinding.view2.gone()

            viewBinding.tvSendWang.gone()
            viewBinding.tvSendCall.gone()
            viewBinding.tvSchedule.gone()
            viewBinding.tvCode.visible()

            viewBinding.tvSendMessage.setCompoundDrawablesWithIntrinsicBounds(com.zaldario.address.R.mipmap.icon_persion_send_message, 0, 0, 0)
            // The params are changed and then set again, because reassigning layoutParams is what
            // triggers the view to apply the new height.
            val layoutParams = viewBinding.tvSendMessage.layoutParams
            layoutParams.height = 40.dp
            viewBinding.tvSendMessage.layoutParams = layoutParams
        }
    }

    /**
     * Routes the back key through finishAc so the DataBus updates are sent on this exit too.
     */
    override fun onBackPressed() {
        finishAc()
    }

    fun finishAc() {
        // Each post pairs the viewed userId with a value, for example ("42" to "Ann"), so
        // listeners can update just that user's avatar and name.
        DataBus.with("UPDATE_USER_HEADER", false).postValue(userId to headerUrl)
        DataBus.with("UPDATE_USER_NAME", false).postValue(userId to viewBinding.tvName.text.toString())
        finish()
    }

    override fun getTitleContent() = ""

    override fun hideTitleBar() = true

    override fun initStatusStyle() {

    }

    override fun getLayoutContentView(): View = viewBinding.root

    override fun loadData() {
        // No bp ID: getSameBpList settles the bp first, and its observer does the same branching.
        // A bp equal to the login user's own bp loads the staff record. A bp in the user's bp list
        // gets a login token. Any other bp falls back to the plain user lookup.
        if (bpId.isNullOrEmpty()) {
            viewModel.getSameBpList(arrayListOf(userId))
        } else {
            val userInfo = UserInfoManager.getUserInfo()
            if ("${userInfo?.bpId}" == bpId) {
                viewModel.getStaffById(userId, "$bpId", context = this, isAddressJump = isAddressJump)
            } else {
                val sameBp = getSameBp(bpId)
                if (sameBp == null) {
                    viewModel.getUserInfoByIds(userId)
                } else {
                    viewModel.getLoginToken("$bpId", userId, this)
                }
            }
        }
    }

    /**
     * Created directly rather than through a provider, so it lives only as long as this activity
     * instance.
     */
    private val callViewModel: CallViewModel by lazy { CallViewModel() }
    /**
     * registerForActivityResult is called during field initialization, which is before the
     * activity starts, as the Activity Result API requires. When permission is granted, it dials
     * the number held in the second slot of canCallPhone's current value.
     */
    private val grantedCall = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = Uri.parse("tel:" + callViewModel.canCallPhone.value?.second)
            startActivity(intent)
        }
    }

    override fun initListener() {
        callViewModel.canCallPhone.observe(this) {
            // A true flag posts a type-2 call message only. A false flag posts a type-3 message
            // and then asks for CALL_PHONE, which dials via grantedCall if granted.
            if (it.first) {
                DataBus.with(DataBusSendCallMsgChat::class.java.simpleName, false).postValue(DataBusSendCallMsgChat(bean, 2))
            } else {
                DataBus.with(DataBusSendCallMsgChat::class.java.simpleName, false).postValue(DataBusSendCallMsgChat(bean, 3))
                grantedCall.launch(Manifest.permission.CALL_PHONE)
            }
        }
        viewModel.getSameBpListSuccess.observe(this) {
            // A successful result carries the resolved bp ID in second. It is compared as text
            // with the login user's bp, mirroring the branch in loadData.
            if (it.first) {
                val userInfo = UserInfoManager.getUserInfo()
                if ("${userInfo?.bpId}" == it.second) {
                    viewModel.getStaffById(userId, "${UserInfoManager.getUserInfo()?.bpId}", context = this)
                } else {
                    viewModel.getLoginToken("${it.second}", userId, this)
                }
            } else {
                viewModel.getUserInfoByIds(userId)
            }
        }
        viewModel.getUserInfoSuccess.observe(this) {
            if (it.first) {
                // String templates turn a null nickName or avatar into the text "null", while the
                // visible name falls back to userName.
                currentName = "${it.second?.nickName}"
                viewBinding.tvName.text = it.second?.nickName ?: it.second?.userName
                headerUrl = "${it.second?.avatar}"

                viewBinding.civHeader.setImageText(it.second?.avatar?.buildHeaderPath(), "${it.second?.nickName ?: it.second?.userName}")
                viewBinding.tvEmail.text = it.second?.email
                viewBinding.tvMobile.text = it.second?.mobile?.phoneEncrypt()

                viewBinding.tvCom.gone()
                viewBinding.tvPosition.gone()


                // userId!! plus toLong() throws if the ID is missing or not numeric, so this path
                // expects numeric user IDs.
                bean = RouterResultOrganization(it.second?.userId!!.toLong(), it.second?.nickName ?: it.second?.userName, it.second?.avatar)
            }
        }
        viewModel.getStaffInfoSuccess.observe(this) {
            setStaffUI(it)
        }
        //发送私信
        viewBinding.llSendMsg.singleClick {
            // run binds the bean as `this`, so the private chat event carries it. The activity
            // then closes with finish(), not finishAc, so no header or name update is posted.
            bean?.run {
                DataBus.with(DataBusImPrivateChat::class.java.simpleName, false).postValue(DataBusImPrivateChat(this, true))
                finish()
            }
        }
        //打电话
        viewBinding.tvSendCall.singleClick {
            //呼叫
            if (IsNetwork.isNetwork(this)) doPrivateCall() else JvtdToast.show("网络异常，请稍后重试")
        }
        //添加提醒
        viewBinding.tvSendWang.singleClick {
            if (IsNetwork.isNetwork(this)) {
                // The reminder screen gets a single-member list serialized as JSON, with chatType
                // 0.
                val jumpReminderBean = ArrayList<JumpReminderBean>()
                jumpReminderBean.add(JumpReminderBean(userId, viewBinding.tvName.text.toString()))
                ARouter.getInstance().build("/im/reminder/add")
                    .withInt("chatType", 0)
                    .withString("ChatMemberBean", GsonUtil.getInstance().toJson(jumpReminderBean))
                    .navigation(this)
            } else {
                JvtdToast.show("网络异常，请稍后重试")
            }
        }

        viewBinding.tvCode.singleClick {
            ARouter.getInstance().build("/mine/code").navigation(this)
        }
    }

    private fun setStaffUI(staffBean: UserInfoStaffBean?) {
        // staffBean?.userId!! throws when the result is null. An existing bean, for example one
        // from getUserInfoSuccess, is kept rather than replaced.
        if (bean == null) bean = RouterResultOrganization(staffBean?.userId!!, staffBean.staffName, staffBean.headPortrait)

        mobile = "${staffBean?.mobile}"
        viewBinding.tvName.text = staffBean?.staffName
        headerUrl = "${staffBean?.headPortrait}"
        viewBinding.civHeader.setImageText(staffBean?.headPortrait?.buildHeaderPath(), "${staffBean?.staffName}")

        // The company name comes only from the login user's own bp list; if the staff member's bp
        // is not in it, the field is cleared.
        viewBinding.tvCom.text = getSameBp("${staffBean?.bpId}")?.bpName
        viewBinding.tvPosition.text = staffBean?.position
        viewBinding.tvEmail.text = staffBean?.bpEmail
        viewBinding.tvMobile.text = staffBean?.mobile?.phoneEncrypt()
        viewBinding.mRecyclerView?.layoutManager = LinearLayoutManager(this)
        viewBinding.mRecyclerView?.adapter = adapter
        adapter.setList(staffBean?.deptList)
    }

    /**
     * 是否是一个联盟下得
     */
    private fun getSameBp(bpId: String?): DataBusLoginUserInfo? {
        // Matches are made on text: for example, bpId "12" matches a list item whose bpId is 12.
        // It returns the first match, or null when the list is null or has no match.
        if (UserInfoManager.getUserInfo()?.userBpList == null) return null
        for (item in UserInfoManager.getUserInfo()?.userBpList!!) {
            if (bpId == "${item.bpId}") {
                return item
            }
        }
        return null
    }

    /**
     * 打电话
     */
    private fun doPrivateCall() {
        val mData = ArrayList<String>()
        mData.add("智能办公电话")
        mData.add("普通电话")
        val callImg = ArrayList<Int>()
        callImg.add(R.mipmap.icon_address_work_call)
        callImg.add(R.mipmap.icon_address_call)
        // Index -1 is passed as the preselected position, and the title includes the currently
        // displayed name.
        val singleChoiceLeftDialog = JvtdSingleChoiceLeftDialog.newInstance(mData, callImg, -1, "呼叫 ${viewBinding.tvName.text}")
        singleChoiceLeftDialog.listener = object : JvtdSingleChoiceLeftDialog.OnListener {
            override fun onResult(position: Int) {
                // Dialog position 0 requests call type 2 and position 1 requests type 3. Any other
                // position is ignored.
                when (position) {
                    0 -> callViewModel.callPhone(userId, 2) //智能办公电话
                    1 -> callViewModel.callPhone(userId, 3)  //普通电话
                }
            }

            override fun onClear() {
            }

        }
        singleChoiceLeftDialog.show(supportFragmentManager, null)
    }
}
