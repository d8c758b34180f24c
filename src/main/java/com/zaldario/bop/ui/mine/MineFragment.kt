/*
 * Builds the "mine" side-menu screen: it inflates the layout, hosts a header child fragment and
 * wires each menu entry to a destination. Most entries go through clickAndHideLeftMenu, which
 * disables the tapped view, posts a closed status for the left menu and navigates 150 ms later.
 * The title given to newInstance reaches MineViewModel through the fragment arguments. binding is
 * set in onCreateView, which runs before onViewCreated reads it.
 */
package com.zaldario.bop.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.bop.R
import com.zaldario.bop.base.BaseFragment
import com.zaldario.bop.databinding.FragmentMineBinding
import com.zaldario.bop.ui.setting.MyCustomerActivity
import com.zaldario.bop.ui.setting.SystemSettingActivity
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.jim.ext.singleClick
import com.zaldario.login.ui.mine.MineHeaderFragment
import com.zaldario.resource.buskey.DataBusMainLeftMenuStatus
import com.zaldario.share.ui.ShareDialog
import androidx.lifecycle.ViewModelProvider

class MineFragment : BaseFragment() {

    /**
     * Created only when the container holds no header yet, so a restored header is reused instead.
     */
    private val mineHeaderFragment: MineHeaderFragment by lazy {
        MineHeaderFragment.newInstance()
    }

    private lateinit var viewModel: MineViewModel
    lateinit var binding: FragmentMineBinding

    companion object {
        /**
         * The "title" key must match the one MineViewModel.init reads; a null title is stored as
         * is.
         */
        fun newInstance(title: String) = MineFragment().apply {
            val bundle = Bundle()
            bundle.putString("title", title)
            this.arguments = bundle
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarPaddingLayout(binding.clRoot)
        // Scoped to this fragment, so the model outlives configuration changes with it.
        viewModel = ViewModelProvider(this)[MineViewModel::class.java]
        viewModel.titleLiveData.observe(requireActivity()) {
        }
        // With no arguments the LiveData receives null.
        viewModel.init(arguments)
        showMineHeader()

        binding.tvToRedPackageRecord.setOnClickListener {
            clickAndHideLeftMenu(binding.tvToRedPackageRecord) {
                ARouter.getInstance().build("/redEnvelope/record")
                    .navigation(requireContext())
            }
        }

        // Unlike the other entries, sharing leaves the left menu open and shows its dialog at
        // once.
        binding.tvShareFriend.setOnClickListener {
            ShareDialog.Build()
                .setShareIcon("https://assets.example/icon_oa_logo.png")
                .setShareUrl("https://app.example/h5static/page/appload.html")
                .setTitle("我正在使用" + JvtdRes.getString(R.string.app_name) + ",推荐给您。")
                .setContent("实时协同，高效沟通，信息及时传达")
                .build()
                .show(childFragmentManager, "ShareDialog")

        }

        binding.tvFeedBack.singleClick {
            clickAndHideLeftMenu(binding.tvFeedBack) {
                ARouter.getInstance().build("/complaint/home")
                    .navigation(requireContext())
            }
        }

        binding.tvSystemSetting.singleClick {
            clickAndHideLeftMenu(binding.tvSystemSetting) {
                startActivity(
                    Intent(
                        activity, SystemSettingActivity::class.java
                    )
                )
            }
        }

        binding.tvToPerson.singleClick {
            clickAndHideLeftMenu(binding.tvToPerson) {
                ARouter.getInstance().build("/mine/code")
                    .navigation(requireContext())
            }
        }

        binding.tvLoginDevice.singleClick {
            clickAndHideLeftMenu(binding.tvLoginDevice) {
                ARouter.getInstance().build("/login/device")
                    .navigation(requireContext())
            }
        }

        binding.tvHelp.singleClick {
            clickAndHideLeftMenu(binding.tvHelp) {
                MyCustomerActivity.show(requireContext())
            }
        }
    }

    // Closes the left menu, then runs the callback after a short delay
    fun clickAndHideLeftMenu(view: View, callback: () -> Unit) {
        // Blocks repeat taps during the delay; the view is enabled again only after the callback
        // returns.
        view.isEnabled = false
        // Posting false tells listeners on the left-menu status key to close the menu before
        // navigation starts.
        DataBus.with<DataBusMainLeftMenuStatus>(DataBusMainLeftMenuStatus::class.java.simpleName, false)
            .postValue(DataBusMainLeftMenuStatus(false))
        // The 150 ms delay lets the menu close first; if callback throws, the view stays disabled.
        view.postDelayed({
            callback()
            view.isEnabled = true
        }, 150)
    }

    private fun showMineHeader() {
        val transaction = childFragmentManager.beginTransaction()
        // After recreation the child manager may already hold the header in this container, so
        // reusing it avoids adding a second copy.
        val header = childFragmentManager.findFragmentById(R.id.fragmentLayout) ?: mineHeaderFragment
        if (!header.isAdded) {
            transaction.add(R.id.fragmentLayout, header)
        }
        transaction.show(header)
        // Permits the commit even after state was saved, though such a transaction can be lost on
        // restore.
        transaction.commitAllowingStateLoss()
    }


}
