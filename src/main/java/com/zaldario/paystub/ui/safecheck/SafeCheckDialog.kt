/*
 * Bottom sheet that collects a four-digit safe code and reacts to its check. Keystrokes from the
 * IdentifyCodeEditText go to SafeCheckViewModel. The view model posts the typed text back through
 * safeCodeLiveData, so showNum can highlight one box per entered character, and it posts the check
 * outcome through safeCodeCheckResult. On success the dialog opens PaystubActivity and finishes
 * the host activity. On failure it clears the input and shows the error message in a toast. A null
 * result, set when the dialog is dismissed, resets the boxes.
 */
package com.zaldario.paystub.ui.safecheck

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.paystub.R
import com.zaldario.paystub.base.widget.IdentifyCodeEditText
import com.zaldario.paystub.data.repository.ViewModelFactory
import com.zaldario.paystub.databinding.PaystubSafeCheckBinding
import com.zaldario.paystub.ui.home.PaystubActivity
import com.zaldario.ui.dialogbox.JvtdEditSheetDialog

class SafeCheckDialog(private val listener: OnSafeCheckListener) : JvtdEditSheetDialog() {
    private lateinit var binding: PaystubSafeCheckBinding
    private lateinit var viewModel: SafeCheckViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaystubSafeCheckBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to requireActivity(), not to the dialog, so the same instance
        // and its last posted values outlive a single showing; that is why onDialogDismiss clears
        // the result.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(SafeCheckViewModel::class.java)
        binding.imageView3.setOnClickListener {
            dismiss()
        }

        // Tapping anywhere on the sheet moves focus back to the code input and raises the
        // keyboard.
        binding.root.setOnClickListener {
            binding.safeCodeInput.requestFocus()
            KeyboardHelper.show(binding.safeCodeInput)
        }

        binding.safeCodeInput.onKeyListener = object : IdentifyCodeEditText.OnResultListener {
            override fun onResult(text: String) {
                viewModel.inputNum(text)
            }
        }

        binding.textView10.setOnClickListener {
            dismiss()
            listener.onForgetPwd()
        }

        viewModel.safeCodeLiveData.observe(viewLifecycleOwner) {
            showNum(it)
        }

        viewModel.safeCodeCheckResult.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isSuccess) {
                    startActivity(Intent(requireActivity(), PaystubActivity::class.java))
                    requireActivity().finish()
                } else {
                    binding.safeCodeInput.setText("")
                    ToastHelper.showCenter(it.exceptionOrNull()?.message.toString())
                }
            } ?: run {
                resetDefault()
            }
        }
    }

    /**
     * Nulling the result makes the observer reset the boxes and keeps LiveData from replaying a
     * stale success or failure to the observer of the next showing.
     */
    override fun onDialogDismiss() {
        viewModel.clearResult()
    }

    private fun showNum(text: String) {
        resetDefault()
        // Only indexes 0 to 3 map to boxes, so characters past the fourth are ignored; for
        // example, "12" highlights textCode1 and textCode2. Boxes only change background and their
        // text stays empty, so the digits themselves are never shown.
        text.forEachIndexed { index, c ->
            when (index) {
                0 -> {
                    binding.textCode1.showItem()
                }
                1 -> {
                    binding.textCode2.showItem()
                }
                2 -> {
                    binding.textCode3.showItem()
                }
                3 -> {
                    binding.textCode4.showItem()
                }
            }
        }
    }

    private fun resetDefault() {
        binding.textCode1.text = ""
        binding.textCode1.background = JvtdRes.getDrawable(R.drawable.safe_code_normal)

        binding.textCode2.text = ""
        binding.textCode2.background = JvtdRes.getDrawable(R.drawable.safe_code_normal)

        binding.textCode3.text = ""
        binding.textCode3.background = JvtdRes.getDrawable(R.drawable.safe_code_normal)

        binding.textCode4.text = ""
        binding.textCode4.background = JvtdRes.getDrawable(R.drawable.safe_code_normal)
    }

    private fun TextView.showItem() {
        background = JvtdRes.getDrawable(R.drawable.safe_code_selected)
    }

    override fun onResume() {
        super.onResume()
        binding.safeCodeInput.postDelayed({
            binding.safeCodeInput.requestFocus()
            KeyboardHelper.show(binding.safeCodeInput)
        },500)
    }

    interface OnSafeCheckListener {
        fun onForgetPwd()
    }
}
