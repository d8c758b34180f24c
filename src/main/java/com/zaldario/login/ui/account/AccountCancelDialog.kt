/*
 * Runs a multi-step account-deletion confirmation dialog. A private step counter decides what each
 * tap on the confirm label does. The steps are a 10-second countdown, a password check in another
 * activity, a final confirmation that a DataBus event unlocks, and a call to the shared view
 * model. The dialog then closes once the view model reports a new deletion result, and it posts a
 * forced app-exit event.
 */
package com.zaldario.login.ui.account

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.login.R
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.repository.ViewModelFactory
import com.zaldario.login.databinding.DialogAccountCancelLayoutBinding
import com.zaldario.login.ui.ext.dp
import com.zaldario.login.ui.ext.singleClick
import com.zaldario.resource.buskey.DataBusAppExit

class AccountCancelDialog : AppCompatDialogFragment() {

    /**
     * Inflated lazily from the fragment's own inflater, so the same binding is returned on every
     * access after the first.
     */
    private val viewBinding: DialogAccountCancelLayoutBinding by lazy {
        DialogAccountCancelLayoutBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to the activity, so it is shared with other screens of that activity rather than
     * owned by this dialog.
     */
    private val viewModel: AccountCenterViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[AccountCenterViewModel::class.java]
    }

    /**
     * True only while the countdown runs; the confirm click handler ignores taps while it is set.
     */
    var isTimer = false
    /**
     * Runs 0 to 3. It is 0 before the countdown, 1 after the countdown, 2 briefly when the bus
     * event arrives, and 3 awaiting final confirmation.
     */
    private var step = 0
    private val countDownTimer =
        object : CountDownTimer(10000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining, truncated; for example, 7,600 ms left shows 7.
                viewBinding.tvSure.text = "继续注销（${millisUntilFinished / 1000}）"
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                isTimer = false
                step = 1
                viewBinding.tvSure.text = "继续注销"
                viewBinding.tvSure.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_FF5046))
            }

        }

    override fun onStart() {
        super.onStart()
        // The dialog and window exist by onStart, which is why they are force-unwrapped here.
        dialog!!.apply {
            setCanceledOnTouchOutside(false)
            window!!.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes = attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                // Bottom padding is 20% of the screen height, so a 2,000 px tall screen gives 400
                // px; it falls back to 0 if the context is gone.
                decorView.setPaddingRelative(
                    36.dp, 0, 36.dp,
                    (this@AccountCancelDialog.context?.resources?.displayMetrics?.heightPixels?.times(
                        0.2
                    ) ?: 0).toInt()
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Sets the starting texts before the listeners are attached, so the first tap sees step
        // 0's labels.
        initView()
        initListener()
        return viewBinding.root
    }

    private fun initListener() {
        viewBinding.tvCancel.singleClick {
            dismiss()
        }

        viewBinding.tvSure.singleClick {
            if (!isTimer) {
                updateUI()
            }
        }
        // The incoming value is ignored; any emission advances to the final-confirmation step
        // regardless of the current step.
        DataBus.with<Boolean>("ACCOUNT_CANCEL_NEXT", false)
            .observe(this) {
                step = 2
                updateUI()
            }
        // Observed on this fragment, so the observer goes away with the dialog; a result already
        // held by the shared ViewModel when the dialog opens is not acted on.
        var skipHeldValue = viewModel.writtenOffUserSuccess.value != null
        viewModel.writtenOffUserSuccess.observe(this) {
            if (skipHeldValue) {
                skipHeldValue = false
                return@observe
            }
            dismiss()
            DataBus.with<DataBusAppExit>(DataBusAppExit::class.java.simpleName).postValue(
                DataBusAppExit(forceExit = true)
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateUI() {
        // Each call acts on the current step and, except for step 2, leaves it unchanged; the
        // countdown's onFinish sets step 1.
        when (step) {
            0 -> {
                isTimer = true
                viewBinding.tvDesc1.text = JvtdRes.getString(R.string.person_account_cancel_2)
                viewBinding.tvDesc1.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_black_2B2F36))
                viewBinding.tvSure.setTextColor(
                    JvtdRes.getColor(R.color.color_60FF5046)
                )
                viewBinding.tvSure.text = "继续注销（10）"
                // Restarting is only possible after onFinish, because taps are blocked while
                // isTimer is true.
                countDownTimer.start()
            }

            1 -> {
                // The step stays 1, so another tap opens the password screen again.
                CheckPasswordActivity.show(requireContext(), (UserLocal.user.value)?.mobile.toString())
            }

            2 -> {
                viewBinding.tvDesc1.text = JvtdRes.getString(R.string.person_account_cancel_3)
                viewBinding.tvSure.text = "确定"
                // Advanced here so the next tap falls through to the deletion request.
                step = 3
            }

            else -> {
                // The result arrives through the writtenOffUserSuccess observer, which dismisses
                // the dialog.
                viewModel.writtenOffUser()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        viewBinding.tvDesc1.text = JvtdRes.getString(R.string.person_account_cancel_1)
        viewBinding.tvDesc1.setTextColor(JvtdRes.getColor(R.color.color_function_error))
        viewBinding.tvSure.text = "注销"
        viewBinding.tvSure.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_FF5046))
    }

    private fun getBpName(): String {
        // Wraps each bpName in 【】 and joins them in list order; with no user or no list, the loop
        // never runs.
        var bpStr = ""
        (UserLocal.user.value)?.bpList?.forEach {
            bpStr = "$bpStr【${it.bpName}】"
        }
        return bpStr
    }

    /**
     * Shows the dialog with a null tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    companion object {
        fun instance(): AccountCancelDialog {
            return AccountCancelDialog()
        }
    }
}
