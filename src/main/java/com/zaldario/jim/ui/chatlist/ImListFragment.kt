/*
 * Shows the conversation list in a RecyclerView with a collapsible top header, and routes toolbar,
 * header and popup taps to other screens through ARouter. ImChatViewModel, scoped to this
 * fragment, feeds its chat LiveData into the adapter as diffs. ChatTopViewModel, scoped to the
 * activity, holds whether the top list is expanded. DataBus events trigger reloads, a jump to the
 * next unread chat, and an avatar update. The scan and group-chat actions are two-step flows: a
 * permission request answered in onGranted or onDenied, and an organization pick answered in
 * onActivityResult under request code 1000.
 */
package com.zaldario.jim.ui.chatlist

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.common.JvtdRes
import com.zaldario.common.storage.PreferenceHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.databus.DataBus
import com.zaldario.jim.Hchat
import com.zaldario.jim.R as JimR
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.widget.refresh.ZNoHeader
import com.zaldario.jim.data.buskey.DataBusChatChange
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.data.db.entity.ImChatEntity
import com.zaldario.jim.data.repository.ViewModelFactory
import com.zaldario.jim.databinding.ChatTopHeaderLayoutBinding
import com.zaldario.jim.databinding.FragmentImListBinding
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ui.chattop.ChatTopViewModel
import com.zaldario.jim.ui.guidedialog.CreateBpGuideDialog
import com.zaldario.jim.ui.guidedialog.GptDialog
import com.zaldario.resource.R
import com.zaldario.resource.buskey.DataBusDoubleClick
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusShowUserPage
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.dialogbox.JvtdDialog
import com.zaldario.ui.dialogbox.JvtdDialogDataBean
import com.zaldario.ui.popwin.JvtdPopupItemData
import com.zaldario.ui.popwin.JvtdPopupListHelper
import com.zaldario.ui.popwin.JvtdPopupWindow
import java.util.ArrayList

/**
 * The fragment is its own OnPermissionCallback, so the camera and audio request made from the
 * popup reports back to onGranted and onDenied below.
 */
class ImListFragment : BaseFragment(), OnPermissionCallback {

    /**
     * Created together with the fragment rather than its view, so one adapter instance, with its
     * header and diff callback, outlives any number of view recreations.
     */
    private val adapter = ImChatAdapter(this)
    private lateinit var viewModel: ImChatViewModel
    /**
     * Obtained from the activity's ViewModelProvider, so any other fragment in the same activity
     * that asks for ChatTopViewModel gets this same instance and shares its expanded state.
     */
    private lateinit var viewModelTop: ChatTopViewModel
    private lateinit var binding: FragmentImListBinding
    private lateinit var bindingTop: ChatTopHeaderLayoutBinding
     /**
      * Replaced on each showMorePop call and dismissed after any item is picked; it is null until
      * the popup is first opened.
      */
     var popupWindow: JvtdPopupWindow? = null

    /**
     * Scrolls so that the row one past indexTemp ends up near the top, choosing a method by where
     * that row sits relative to the visible range. Example: firstItem 3, lastItem 10, indexTemp 5
     * gives movePosition 6, child index 6 - 3 = 3, and if that child's top is 240 px the list
     * scrolls by 240 to bring it to the top edge.
     */
    private fun moveToPosition(indexTemp: Int) {
        //获取第一个可见view的位置
        val firstItem = (binding.chatList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        //获取最后一个可见view的位置
        val lastItem = (binding.chatList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        val movePosition = indexTemp + 1
        // The target is above the viewport, and scrollToPosition brings it in at the top edge.
        if (movePosition <= firstItem) {
            binding.chatList.scrollToPosition(indexTemp)
        } else if (movePosition <= lastItem) {
            // getChildAt takes an index among the attached children, not an adapter position,
            // hence the subtraction of firstItem.
            val top = binding.chatList.getChildAt(movePosition - firstItem).top
            if (top > 0) {
                binding.chatList.scrollBy(0, top)
            } else {
                binding.chatList.scrollToPosition(indexTemp)
            }
        } else if (movePosition > lastItem) {
            // scrollToPosition only scrolls until the row is visible, which for a row below the
            // viewport leaves it at the bottom edge. Overshooting by the visible row count minus
            // one puts movePosition near the top instead. Example: firstItem 0, lastItem 7,
            // indexTemp 20 gives 21 + 6 = 27.
            binding.chatList.scrollToPosition(movePosition + (lastItem - firstItem - 1))
        } else {
            binding.chatList.scrollToPosition(movePosition)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, ViewModelFactory())[ImChatViewModel::class.java]
        viewModelTop = ViewModelProvider(requireActivity(), ViewModelFactory())[ChatTopViewModel::class.java]
        // Must be set before the first setDiffNewData call in the chat-list observer, which
        // compares old and new lists with this callback.
        adapter.setDiffCallback(DiffChatCallback())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentImListBinding.inflate(inflater, container, false)
        // The header is inflated on every view creation and added to the adapter. The adapter is a
        // field that lives as long as the fragment, so any earlier header is removed first.
        bindingTop = ChatTopHeaderLayoutBinding.inflate(layoutInflater, container, false)
        adapter.removeAllHeaderView()
        adapter.addHeaderView(bindingTop.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.chatList.layoutManager = LinearLayoutManager(requireActivity())
        // The cast relies on the RecyclerView's default animator, which is a SimpleItemAnimator.
        // Turning off change animations makes rows changed by a diff rebind in place without a
        // cross-fade.
        val itemAnimator: SimpleItemAnimator = binding.chatList.itemAnimator as SimpleItemAnimator
        itemAnimator.supportsChangeAnimations = false
        binding.chatList.adapter = adapter
        binding.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // 展开状态下列表滚离顶部时收起顶部列表
                if (viewModelTop.isAllKey()) {
                    val layoutManager = binding.chatList.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    // A first visible position above 0 means the row at adapter position 0 has
                    // scrolled out of the top.
                    if (firstVisibleItemPosition > 0) {
                        viewModelTop.showList(false)
                    }
                }
            }
        })

        // Observers use the view lifecycle owner, so they are removed when this fragment's view
        // is destroyed and each onViewCreated registers a fresh set.
        viewModel.getAddChatList().observe(viewLifecycleOwner) {
            // Each emission is diffed against the adapter's current list rather than replacing it
            // wholesale.
            adapter.setDiffNewData(it)
        }
        viewModel.getAtMeList().observe(viewLifecycleOwner) {
            // The @ icon is drawn as selected only while the at-me list has entries.
            binding.jimListTopLayout.ivAtIcon.isSelected = it.isNotEmpty()
        }

        binding.imListTopBarSearch.singleClick(800) {
            ARouter.getInstance()
                .build("/search/home")
                .navigation(Hchat.appContext)
        }
        binding.imListTopBarAdd.singleClick(800) {
            showMorePop()
        }

        // The three header entries open the at-me, deal-later and red-envelope lists, each
        // entering from above with no exit animation.
        binding.jimListTopLayout.textView7.singleClick(800) {
            ARouter.getInstance()
                .build("/im/at/atme")
                .withTransition(R.anim.bop_in_from_up, 0)
                .navigation(requireActivity())
        }
        binding.jimListTopLayout.textView8.singleClick(800) {
            ARouter.getInstance()
                .build("/im/deallater/list")
                .withTransition(R.anim.bop_in_from_up, 0)
                .navigation(requireActivity())
        }
        binding.jimListTopLayout.textView9.singleClick(800) {
            ARouter.getInstance()
                .build("/redEnvelope/list")
                .withTransition(R.anim.bop_in_from_up, 0)
                .navigation(requireActivity())
        }

        binding.imListTopBarSearch.singleClick(800) {
            ARouter.getInstance()
                .build("/im/search/searchHome")
                .navigation()
        }
        // Pull-to-refresh reloads nothing: the gesture ends at once and only expands the shared
        // top list, and ZNoHeader is used as the refresh header.
        binding.imChatRefresh.setRefreshHeader(ZNoHeader(requireContext()))
        binding.imChatRefresh.setOnRefreshListener {
            binding.imChatRefresh.finishRefresh(true)
            viewModelTop.showList(true)
        }
        DataBus.with<DataBusChatChange>(DataBusChatChange::class.java.simpleName, false)
            .observe(viewLifecycleOwner) {
                // A chat-change event reloads the list through the view model, and the new data
                // then comes back through the chat-list observer above.
                viewModel.getChatList()
            }

        DataBus.with<DataBusDoubleClick>(DataBusDoubleClick::class.java.simpleName, false)
            .observe(viewLifecycleOwner) {
                // A double-click event jumps to the first unread chat at or after the current top
                // row, or back to position 0 when there is none.
                moveToPosition(getNextPosition())
            }

        DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName)
            .observe(viewLifecycleOwner) {
                if (it != null) {
                    // The avatar update runs from the view's message queue rather than inside the
                    // observer. The nickname is used unless it is null or empty, in which case the
                    // full name is used.
                    binding.imListTopBarImg.post {
                        val name = if (it.nickName.isNullOrEmpty()) {
                            it.userFullName
                        } else {
                            it.nickName
                        }
                        binding.imListTopBarImg.setImageText(
                            FileUtils.buildFilePath(it.headPortrait),
                            name.toString(),
                            12f,
                            reSize = 60
                        )
                    }
                }
            }
        DataBus.with<Boolean>("tabMenuSuccess", false)
            .observe(viewLifecycleOwner) {
                if (!(ImConst.disablePersonalFunc())) {
                    if (it) {
                    }
                }
            }
        binding.imListTopBarImg.singleClick(800) {
            // Tapping the avatar posts a show-user-page event tagged with this fragment's class
            // name.
            DataBus.with<DataBusShowUserPage>(DataBusShowUserPage::class.java.simpleName, false)
                .postValue(DataBusShowUserPage(this::class.java.simpleName))
        }
        if (ImConst.disablePersonalFunc()) {
            /**
             * 创建引导弹窗
             */
            PreferenceHelper.apply {
                // The guide is shown once per user: the key carries the user id and defaults to
                // true, and it is set to false right after the dialog is shown.
                if (getPreferenceLowSafety("createBpGuide_${ImConst.loginUserInfo?.userId}", true) == true) {
                    CreateBpGuideDialog.Build()
                        .setItemOnClick(object : CreateBpGuideDialog.ItemOnClick {
                            override fun onCreateClick() {

                            }
                        })
                        .show(childFragmentManager)
                    PreferenceHelper.setPreferenceLowSafety("createBpGuide_${ImConst.loginUserInfo?.userId}", false)

                }
            }
        }
        binding.gptAi.singleClick(800) {
            ARouter.getInstance()
                .build("/gpt/home")
                .navigation()
        }
    }

    /**
     * GPT机器人引导
     */
    private fun gptGuideDialog() {
        // Uses the same once-per-user preference pattern as the create guide, under a gptGuide
        // key; the dialog's button opens the GPT home screen.
        PreferenceHelper.apply {
            if (getPreferenceLowSafety(
                    "gptGuide_${
                        ImConst.loginUserInfo?.userId
                    }", true
                ) == true
            ) {
                GptDialog.Build()
                    .setItemOnClick(object : GptDialog.ItemOnClick {
                        override fun onClick() {
                            ARouter.getInstance()
                                .build("/gpt/home")
                                .navigation()
                        }
                    })
                    .show(childFragmentManager)
                PreferenceHelper.setPreferenceLowSafety(
                    "gptGuide_${
                        ImConst.loginUserInfo?.userId
                    }", false
                )
            }
        }
    }

    /**
     * Scans adapter positions from the first visible row to the end and returns the first one
     * whose unreadNum is above zero, treating a null count as zero. It falls back to 0 when
     * nothing matches or getItem throws. Example: moveToPosition(0) then gives movePosition 1, and
     * with firstItem 4 that takes the first branch, scrolling to the top.
     */
    private fun getNextPosition(): Int {
        val layoutManager = binding.chatList.layoutManager as LinearLayoutManager
        var firstItem = layoutManager.findFirstVisibleItemPosition()
        try {
            if (firstItem < adapter.itemCount) {
                for (i in firstItem until adapter.itemCount) {
                    if ((adapter.getItem(i).unreadNum ?: 0) > 0) {
                        return i
                    }
                }
            }
        } catch (e: Exception) {

        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Reloads the chat list and unread count on every resume, so changes made on screens
        // opened from here appear on return.
        viewModel.getChatList()
        viewModel.getUnReadCount()
    }

    /**
     * 选择成员回调
     */
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 1000 is the request code newGroupChat passes to the organization picker, so only
        // its result is handled here.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            //获取回调的选中成员
            val list =
                data?.getSerializableExtra(RouterResultOrganization::class.java.simpleName) as ArrayList<RouterResultOrganization>
            //判断是否有数据
            if (list.isNotEmpty()) {
                // The picked members go on to the add-group screen together with the view model's
                // noEditUsers.
                ARouter.getInstance()
                    .build("/im/chat/addGroup")
                    .withSerializable(Const.KEY_FROM_ID, viewModel.noEditUsers)
                    .withSerializable(Const.KEY_FROM_DATA, list)
                    .navigation(requireActivity())
            }
        }
    }

    fun getList(): RecyclerView = binding.chatList

    /**
     * Chat types 8, 9, 10 and 3, and type 1 chats whose groupType is 4, are refused with a toast.
     * Every other chat goes to the view model for removal.
     */
    fun onChatRemove(pojo: ImChatEntity) {
        when (pojo.type) {
            8, 9, 10, 3 -> {
                ToastHelper.show("不可删除")
            }
            1 -> {
                if (pojo.groupType == 4) {
                    ToastHelper.show("不可删除")
                } else {
                    viewModel.dealChatRemove(pojo)
                }
            }
            else -> {
                viewModel.dealChatRemove(pojo)
            }
        }

    }

    /**
     * Pinning or unpinning is passed straight to the view model along with the requested state.
     */
    fun onChatTop(pojo: ImChatEntity, isTopChat: Boolean) {
        viewModel.dealChatTop(pojo, isTopChat)
    }

    /**
     *
     * Description: 显示更多按钮的弹出
     *
     */
    internal fun showMorePop() {
        // "Scan" is always offered, and "start group chat" only when personal functions are
        // enabled. onSelectItem below matches on these exact title strings, so the two must be
        // kept in step.
        val arrayList = arrayListOf<JvtdPopupItemData>()
        arrayList.add(
            JvtdPopupItemData(
                "扫一扫",
                JimR.drawable.icon_jim_scan
            )
        )

        if (!(ImConst.disablePersonalFunc())) {
            //发起群聊
            arrayList.add(
                JvtdPopupItemData(
                    "发起群聊",
                    JimR.drawable.icon_jim_chats
                )
            )
        }

        popupWindow = JvtdPopupListHelper.createWhite(
            requireActivity(),
            arrayList,
            object : JvtdPopupListHelper.OnPopupListListener {
                override fun onSelectItem(view: View, data: JvtdPopupItemData?) {
                    if (data?.title == "扫一扫") {
                        // Both camera and record-audio permissions are requested, and the result
                        // arrives in onGranted or onDenied on this fragment.
                        XXPermissions.with(this@ImListFragment)
                            .permission(
                                arrayListOf(
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.RECORD_AUDIO
                                )
                            )
                            .request(this@ImListFragment)
                    } else if (data?.title == "发起群聊") {
                        newGroupChat()
                    }
                    // The popup closes after any selection, including the permission path, whose
                    // result arrives later.
                    popupWindow?.dismiss()
                }

            })
        popupWindow?.show(binding.imListTopBarAdd)
    }

    /**
     *
     * Description  跳转到发起群聊
     *
     */
    internal fun newGroupChat() {
        // 回显的用户id
        val items = arrayListOf<Long>()
        // The logged-in user's id, when present, is sent as noEditIds. The request code 1000
        // routes the picker's result to onActivityResult.
        ImConst.loginUserInfo?.userId?.let { items.add(it.toLong()) }
        ARouter.getInstance()
            .build("/organization/select")
            .withSerializable(
                RouterParamsOrganization::class.java.simpleName,
                RouterParamsOrganization(0, noEditIds = items)
            )
            .navigation(requireActivity(), 1000)
    }

    override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
        // The scanner opens only when every requested permission was granted; a partial grant does
        // nothing.
        if (all) {
            ARouter.getInstance().build("/scanner/home").navigation(requireActivity())
        }
    }

    override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
        super.onDenied(permissions, never)
        // A denial that can still be asked again is ignored. Only a permanent denial leads to the
        // settings dialog.
        if (!never) {
            return
        }
        val dialog = JvtdDialog()
        val bundle = Bundle()
        // JvtdDialog reads its title and button labels from this bean under the key_params_data
        // argument.
        bundle.putSerializable(
            "key_params_data",
            JvtdDialogDataBean().apply {
                title = "相机权限被永久拒绝授权，请手动授予权限!"
                btnCancelTitle = JvtdRes.getString(JimR.string.cancel)
                btnTxtTitle = JvtdRes.getString(JimR.string.sure)
            }
        )
        dialog.arguments = bundle
        dialog.onCancelListener = {
        }
        // OK sends the user to the system permission page for the denied permissions; cancel only
        // closes the dialog.
        dialog.onOkListener = {
            XXPermissions.startPermissionActivity(dialog, permissions)
        }
        dialog.show(childFragmentManager)
    }
}
