/*
 * Reads the logged-in user from DataBus and shows their name and avatar. It then asks
 * SecretViewModel whether the lock is open or a password is set, and routes to match. When the
 * lock is open, it starts PaystubActivity and finishes the host. Otherwise it may first move to
 * the SMS screen, and it always opens SafeCheckDialog. The button and the observer share one
 * dialog field, so a second dialog is not stacked while the last one is visible.
 */
package com.zaldario.paystub.ui.secret

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.common.net.Net
import com.zaldario.databus.DataBus
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseFragment
import com.zaldario.paystub.data.repository.ViewModelFactory
import com.zaldario.paystub.databinding.FragmentSecretBinding
import com.zaldario.paystub.ui.home.PaystubActivity
import com.zaldario.paystub.ui.safecheck.SafeCheckDialog
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class SecretFragment : BaseFragment(), JvtdToolbarHelper.OnDefaultMenuCloseListener {

    /**
     * Set in onCreateView and read in onViewCreated, so it must not be touched before the view is
     * inflated.
     */
    private lateinit var binding: FragmentSecretBinding
    private lateinit var viewModel: SecretViewModel
    /**
     * Holds the most recently created dialog; it is only read to decide whether one is still
     * visible.
     */
    private var safeCheckDialog: SafeCheckDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSecretBinding.inflate(
            inflater, container, false)

        JvtdToolbarHelper.defaultMenu(binding.paystubSecretToolbar, this, object : JvtdToolbarHelper.OnDefaultMenuMoreListener{
            override fun onMore() {
                // The more action goes through ARouter's path route, not this fragment's
                // navigation graph.
                ARouter.getInstance().build("/paystub/question").navigation()
            }
        }, true)
        return binding.root
    }

    override fun onClose() {
        // Close ends the whole host activity, not just this fragment.
        requireActivity().finish()
    }

    /**
     * The cast requires the host to be a JvtdThemeActivity and throws otherwise; the status bar
     * choice is reapplied on every resume.
     */
    override fun onResume() {
        super.onResume()
        (activity as JvtdThemeActivity).setStatusBarTextDark(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paystubSecretToolbar.title = JvtdRes.getString(R.string.jpl_home_title)
        // The user is looked up under the class's simple name; when nothing is held, the name and
        // avatar keep their layout defaults.
        val userInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName).value
        userInfo?.let {
            binding.textView2.text = it.userFullName
            // The URL is plain concatenation, e.g. headPortrait "/a.png" gives Net.HOST followed
            // by "file/a.png".
            binding.imageView.setImageText(
                "${Net.HOST}file${it.headPortrait}", "${it.userFullName}"
            )
        }
        binding.button.setOnClickListener {
            showSafeCheckDialog()
        }

        // Each view creation calls getIsSetPwd, which starts a new request and returns a new
        // LiveData, so coming back to this view repeats the check.
        viewModel = ViewModelProvider(this, ViewModelFactory()).get(SecretViewModel::class.java)
        viewModel.getIsSetPwd().observe(viewLifecycleOwner) {
            // 是否开启
            if (it?.is_open == 1) {
                // Finishing after the start keeps back navigation from returning to this screen.
                startActivity(Intent(requireActivity(), PaystubActivity::class.java))
                requireActivity().finish()
            } else {
                // 是否设置了密码
                if (it?.is_set_pwd == 1) {
                    // 跳转短信页面
                    Navigation.findNavController(binding.root).navigate(R.id.action_secretFragment_to_smsFragment)
                }
                // Runs for every result that is not open, including a null one, so with a password
                // set the dialog appears over the SMS screen.
                showSafeCheckDialog()
            }
        }
    }

    private fun showSafeCheckDialog() {
        // Stops the button and the observer from showing two dialogs at once.
        if (safeCheckDialog?.isVisible == true) {
            return
        }
        safeCheckDialog = SafeCheckDialog(object : SafeCheckDialog.OnSafeCheckListener{
            override fun onForgetPwd() {
                // With a password set the SMS screen is already open under the dialog, and the
                // action exists only from this screen, so forget then just leaves the dialog.
                if (findNavController().currentDestination?.id == R.id.secretFragment) {
                    findNavController().navigate(R.id.action_secretFragment_to_smsFragment)
                }
            }
        })
        // Shown through the parent fragment manager with no tag.
        safeCheckDialog?.show(parentFragmentManager, null)
    }

}
