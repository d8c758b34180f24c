/*
 * Shows the signed-in user's avatar and name, the current team and which other device is logged
 * in, and sends taps on these to other screens. Both view models are scoped to the host activity,
 * so other fragments of that activity share them. A change in UserLocal.user, or any resume after
 * the first, runs updateUserInfo. That method reads the DataBus user info and UserLocal and fills
 * the header. The device list arrives through deviceModel.getDeviceSuccess and is fetched again
 * whenever "UPDATE_DEVICE_LIST" is posted. Navigation taps go through clickAndHideLeftMenu, which
 * closes the left menu before acting, and most taps are throttled with a per-view timestamp.
 */
package com.zaldario.login.ui.mine

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.databus.DataBus
import com.zaldario.login.R
import com.zaldario.login.base.BaseFragment
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.pojo.DeviceInfoBean
import com.zaldario.login.data.repository.ViewModelFactory
import com.zaldario.login.databinding.FragmentMineHeaderBinding
import com.zaldario.login.ui.device.DeviceModel
import com.zaldario.login.ui.ext.buildHeaderPath
import com.zaldario.login.ui.ext.getLastClickTime
import com.zaldario.login.ui.ext.getOneStr
import com.zaldario.login.ui.ext.inVisible
import com.zaldario.login.ui.ext.setLastClickTime
import com.zaldario.login.ui.ext.visible
import com.zaldario.login.ui.team.JoinOrCreateTeamActivity
import com.zaldario.login.ui.team.list.TeamListActivity
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.resource.buskey.DataBusMainLeftMenuStatus
import com.zaldario.ui.toast.JvtdToast

class MineHeaderFragment : BaseFragment() {

    /**
     * requireActivity() throws if this is read before the fragment is attached, so the first
     * access must come from a lifecycle callback.
     */
    private val viewModel: MineHeaderViewModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelFactory()
        )[MineHeaderViewModel::class.java]
    }

    private val deviceModel: DeviceModel by lazy {
        ViewModelProvider(
            requireActivity(), ViewModelFactory()
        )[DeviceModel::class.java]
    }

    companion object {
        fun newInstance() = MineHeaderFragment().apply {
            arguments = Bundle().apply {}
        }
    }

    /**
     * Assigned in onCreateView; touching it before then throws.
     */
    private lateinit var binding: FragmentMineHeaderBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentMineHeaderBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.titleLiveData.observe(viewLifecycleOwner) {

        }

        // Receives the fragment arguments, which newInstance sets to an empty bundle.
        viewModel.init(arguments)

        initListener()
        loadDevice()

        //监听用户信息数据变化
        UserLocal.user.observe(viewLifecycleOwner) {
            // The refresh runs 100 ms later on the avatar view's queue, so the DataBus user info
            // is read at that moment rather than during this dispatch.
            binding.ctiUserHeader.postDelayed({
                updateUserInfo()
            },100L)
        }

        // A null or non-positive count only installs a new click action on the team name, which
        // opens the team list; it does not navigate now. A positive count shows a toast. The next
        // updateUserInfo run puts the getSelfOnlineNum listener back.
        viewModel.getSelfOnlineNumSuccess.observe(viewLifecycleOwner) {
            if (it == null || it <= 0) {
                binding.tvTeamName.clickAndHideLeftMenu {
                    startActivity(Intent(requireActivity(),TeamListActivity::class.java))
                }
            } else {
                JvtdToast.show(getString(R.string.switching_merchants))
            }
        }

    }

    private fun loadDevice() {
        //设备列表
        deviceModel.getDeviceSuccess.observe(viewLifecycleOwner) {
            setDeviceUI(it)
        }

        // Each emission triggers a new fetch, and the result comes back through getDeviceSuccess
        // above.
        DataBus.with<Boolean>("UPDATE_DEVICE_LIST", false)
            .observe(viewLifecycleOwner) {
                deviceModel.getDeviceList()
            }
    }

    private fun setDeviceUI(deviceInfoList: List<DeviceInfoBean>?) {
        // Any entry with deviceType 1 picks the Mac icon and the PC text. A null list, an empty
        // list or no type-1 entry picks the phone icon. Both branches show the panel.
        if (deviceInfoList?.firstOrNull { it.deviceType == 1 } == null) {
            binding.ivLogin.setImageResource(R.mipmap.icon_device_phone)
            binding.llOtherLoginInfo.visibility = View.VISIBLE
            binding.tvOtherLoginDesc.text = JvtdRes.getString(R.string.label_phone_is_login)
        } else {
            binding.ivLogin.setImageResource(R.mipmap.icon_device_mac)
            binding.llOtherLoginInfo.visibility = View.VISIBLE
            binding.tvOtherLoginDesc.text = JvtdRes.getString(R.string.label_pc_is_login)
        }
    }

    private fun initListener() {
        binding.ivToQrCode.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // The timestamp is stored only when a tap is accepted. With a stored 1000, a tap at
            // 1500 is ignored (500 ≤ 800) and a tap at 1900 passes (900).
            if (currentTimeMillis - it.getLastClickTime() > 800L) {
                it.setLastClickTime(currentTimeMillis)
                binding.ivToQrCode.clickAndHideLeftMenu {
                    ARouter.getInstance().build("/mine/code").navigation(requireContext())
                }
            }
        }

        binding.clTopLayout.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L) {
                it.setLastClickTime(currentTimeMillis)
                // Opens the profile only when a user with a non-null userId is loaded.
                UserLocal.user.value?.userId?.let {
                    binding.clTopLayout.clickAndHideLeftMenu {
                        ARouter.getInstance().build("/mine/info").navigation(requireContext())
                    }
                }
            }
        }

        binding.llOtherLoginInfo.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L) {
                it.setLastClickTime(currentTimeMillis)
                binding.llOtherLoginInfo.clickAndHideLeftMenu {
                    ARouter.getInstance().build("/login/device").navigation(requireContext())
                }
            }
        }

        binding.tvAddStatus.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L) {
                it.setLastClickTime(currentTimeMillis)
            }
        }
    }

    /**
     * Disabling the view blocks repeat taps during the 150 ms delay. The menu-close event is
     * posted first so the menu starts hiding before the callback navigates. The view is enabled
     * again only after the callback returns.
     */
    private fun View.clickAndHideLeftMenu(callback: () -> Unit) {
        //隐藏菜单
        this.isEnabled = false
        DataBus.with<DataBusMainLeftMenuStatus>(DataBusMainLeftMenuStatus::class.java.simpleName, false)
            .postValue(DataBusMainLeftMenuStatus(false))
        this.postDelayed({
            callback.invoke()
            this.isEnabled = true
        }, 150L)
    }

    private fun updateUserInfo() {
        val userInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
        // Both the DataBus info and the local user must be present, otherwise nothing in the
        // header changes.
        userInfo ?: return
        val userLocal = UserLocal.user.value
        userLocal ?: return
        binding.ctiUserHeader.setImageText(userInfo.headPortrait?.buildHeaderPath(),
            if (TextUtils.isEmpty(userInfo.nickName)) {
                userInfo.userFullName
            } else {
                userInfo.nickName
            } ?: "")
        binding.tvUserName.text = userLocal.nickName ?: userLocal.userFullName ?: ""

        // Listeners are set again on every refresh and replace earlier ones, including the one set
        // from getSelfOnlineNumSuccess.
        binding.tvTeamName.setOnClickListener {
            viewModel.getSelfOnlineNum()
        }

        binding.tvAddOrCreateTeam.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.getLastClickTime() > 800L) {
                it.setLastClickTime(currentTimeMillis)
                binding.tvAddOrCreateTeam.clickAndHideLeftMenu {
                    startActivity(Intent(requireActivity(), JoinOrCreateTeamActivity::class.java))
                }
            }
        }

        if (userLocal.bpInfo != null) {
            binding.clCurrentTeam.visibility = View.VISIBLE
            binding.tvAddOrCreateTeam.visibility = View.GONE
            binding.tvBpName.text = userLocal.bpInfo?.bpName
            binding.tvTeamName.text = userLocal.bpInfo?.bpName
            // getOneStr of the team name is the text shown when there is no logo.
            binding.tvTeamIconName.text = userLocal.bpInfo?.bpName?.getOneStr()
            // A null or empty logo shows the text icon. The image is made invisible rather than
            // gone, so it keeps its place in the layout.
            if (userLocal.bpInfo?.bpLogo.isNullOrEmpty()) {
                binding.ivTeamIcon.inVisible()
                binding.tvTeamIconName.visible()
            } else {
                binding.ivTeamIcon.visible()
                binding.tvTeamIconName.inVisible()
                binding.ivTeamIcon.loadTeamIcon(userLocal.bpInfo?.bpLogo?.buildHeaderPath())
            }
        } else {
            binding.clCurrentTeam.visibility = View.GONE
            binding.tvAddOrCreateTeam.visibility = View.VISIBLE
        }
        // Computed after the branch, so a team with a null or empty name still hides this label.
        binding.tvBpName.visibility = if ((userLocal.bpInfo?.bpName?.length ?: 0) > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onFragmentResume(firstResume: Boolean) {
        super.onFragmentResume(firstResume)
        // The first resume is skipped because observing UserLocal.user in onViewCreated already
        // schedules a refresh when the LiveData holds a value.
        if (!firstResume) {
            updateUserInfo()
        }
    }

    private fun ImageView.loadTeamIcon(url: String?) {
        // Binding to the fragment ties the request to the fragment's lifecycle.
        val builder = Glide.with(this@MineHeaderFragment)
            .asDrawable()
            .load(url)
        // The corner radius is 4 dp, converted to pixels for this context.
        builder.apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dip2px(requireContext(), 4f))))
        builder.placeholder(JvtdRes.getDrawable(R.drawable.login_shape_rounded_rect_bg_border_app_main_r_4dp))
        builder.error(JvtdRes.getDrawable(R.drawable.login_shape_rounded_rect_bg_border_app_main_r_4dp))
        // A CustomTarget means Glide does not set the view itself; each callback below sets the
        // drawable by hand.
        builder.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    if (resource is GifDrawable) {
                        //如果请求结果为gif图片
                        this@loadTeamIcon.setImageDrawable(resource)
                        // A GIF in a custom target does not animate until it is started.
                        resource.start()
                        return
                    }
                    this@loadTeamIcon.setImageDrawable(resource)
                }

                // Left empty, so the view keeps its last drawable when the request is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A null error drawable leaves whatever the view already shows.
                    if (errorDrawable != null) {
                        this@loadTeamIcon.setImageDrawable(errorDrawable)
                    }
                }
            })
    }
}
