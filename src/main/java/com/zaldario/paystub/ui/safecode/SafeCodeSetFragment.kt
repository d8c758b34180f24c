/*
 * Runs the screen for entering a four-character safe code, using a view model scoped to the host
 * activity. Each change from the code input widget goes to the view model through setInput. The
 * fragment then renders only what the view model publishes: loading state, toolbar title, eye
 * (visibility) state, the current input and the result of setting the password. A successful
 * result navigates to the secret screen, and a failure shows its message as a toast.
 */
package com.zaldario.paystub.ui.safecode

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdThemeActivity
import com.zaldario.paystub.R
import com.zaldario.paystub.base.BaseFragment
import com.zaldario.paystub.base.widget.IdentifyCodeEditText
import com.zaldario.paystub.data.repository.ViewModelFactory
import com.zaldario.paystub.databinding.FragmentSafeCodeSetBinding
import com.zaldario.ui.toolbar.JvtdToolbarHelper

class SafeCodeSetFragment: BaseFragment(), JvtdToolbarHelper.OnDefaultMenuCloseListener {

    private lateinit var binding: FragmentSafeCodeSetBinding
    private lateinit var viewModel: SafeCodeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View?
    {
        binding = FragmentSafeCodeSetBinding.inflate(inflater, container, false)

        // Passing this fragment as the close listener routes the toolbar's close action to
        // onClose.
        JvtdToolbarHelper.defaultMenu(binding.paystubSecretToolbar, this)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as JvtdThemeActivity).setStatusBarTextDark(true)
    }

    /**
     * Hides the keyboard before finishing the host activity, which ends the whole flow and not
     * just this fragment.
     */
    override fun onClose() {
        KeyboardHelper.hide(binding.root)
        requireActivity().finish()
    }

    override fun onStart() {
        super.onStart()
        // Show the keyboard shortly after the fragment becomes visible
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardHelper.show(binding.safeCodeInput)
        }, 200)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping to requireActivity() makes the provider return the same view model instance to
        // any fragment that asks with this activity, and the instance outlives this fragment's
        // view.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory()).get(SafeCodeViewModel::class.java)
        // requireArguments() throws if the fragment was started without an arguments bundle.
        viewModel.init(requireArguments())

        // Observed with the view lifecycle as owner, so loading updates arrive only while this
        // fragment's view lives.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                showLoading()
            } else {
                closeLoading()
            }
        }

        // Input is only forwarded here; the boxes are redrawn solely by the inputLiveData observer
        // below.
        binding.safeCodeInput.onKeyListener = object: IdentifyCodeEditText.OnResultListener {
            override fun onResult(text: String) {
                viewModel.setInput(text)
            }
        }

        viewModel.titleLiveData.observe(viewLifecycleOwner) {
            binding.paystubSecretToolbar.title = it
        }

        // The click only asks the view model to toggle; the selected state comes back through
        // eyeLiveData.
        binding.safeCodeEye.setOnClickListener {
            viewModel.changeEye()
        }
        viewModel.eyeLiveData.observe(viewLifecycleOwner) {
            binding.safeCodeEye.isSelected = it
        }
        viewModel.inputLiveData.observe(viewLifecycleOwner) {
            showNum(it)
        }


        viewModel.setPwdResult.observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                goSecretPage()
            } else {
                ToastHelper.show(it.exceptionOrNull()?.message.toString())
            }
        }
    }

    private fun goSecretPage() {
        Navigation.findNavController(binding.root).navigate(R.id.action_safeCodeSetFragment_to_secretFragment)
    }

    // Fills the four code boxes from the current input, one character per box
    private fun showNum(text: String) {
        // On empty input the hidden edit text is cleared too, so it stays in step. The check skips
        // the reset when it is already empty.
        if (TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(binding.safeCodeInput.text)) {
                binding.safeCodeInput.text = Editable.Factory.getInstance().newEditable("")
            }
        }
        val cs = text.toCharArray()
        var c: Char
        var i = 0
        // Resetting first returns boxes past the new length to blank. For example, going from
        // "123" to "12" clears all four boxes, refills boxes one and two, and leaves box three
        // empty.
        resetDefault()
        while (i < cs.size) {
            c = cs[i]
            // Characters past the fourth match no branch and are dropped.
            when(i++) {
                0 -> showItem(binding.textCode1, c.toString())
                1 -> showItem(binding.textCode2, c.toString())
                2 -> showItem(binding.textCode3, c.toString())
                3 -> showItem(binding.textCode4, c.toString())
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

    /**
     * When isShow() is false the box keeps the empty text set by resetDefault, and only the
     * selected background marks it as filled. So resetDefault must run first.
     */
    private fun showItem(tv: TextView, text: String) {
        if (viewModel.isShow()) {
            tv.text = text
            tv.background = JvtdRes.getDrawable(R.drawable.safe_code_clear)
        } else {
            tv.background = JvtdRes.getDrawable(R.drawable.safe_code_selected)
        }
    }

}
