/*
 * Collects a free-text opinion in a dialog fragment and passes the trimmed text to a callback set
 * by the caller. Callers set the callbacks and then call showInputDialog. It stores the title,
 * hint and empty-check flag before showing, because onCreateView runs initView and initView reads
 * those fields. If the fragment is already added, showInputDialog reruns initView to refresh the
 * visible text instead of showing it again. onStart restyles the window every time the dialog
 * starts.
 */
package com.zaldario.approve.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.address.ext.dp
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.R
import com.zaldario.approve.databinding.ApproveInputDialogLayoutBinding
import com.zaldario.ui.toast.JvtdToast

/**
 * Description :  审批意见输入弹框
 */
class ApprovalOpinionDialog : AppCompatDialogFragment() {
    /**
     * May stay null; the confirm button then just dismisses once the check passes.
     */
    private var contentCallBack: ContentCallBack? = null
    private var cancelCallBack : CancelCallBack? = null
    /**
     * Inflated on first access and then reused, so a second initView call rebinds the same views.
     */
    private val binding: ApproveInputDialogLayoutBinding by lazy {
        ApproveInputDialogLayoutBinding.inflate(layoutInflater)
    }

    interface ContentCallBack {
        fun callBack(content: String)
    }

    interface CancelCallBack {
        fun cancelCallBack()
    }
    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window!!.let { window->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val mAttributes: WindowManager.LayoutParams = window.attributes
            mAttributes.let {
                it.width = WindowManager.LayoutParams.MATCH_PARENT
                it.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            window.setAttributes(mAttributes)
            // The bottom padding is 20% of the screen height, so a 2000 px tall screen gives 400
            // px and lifts the card off the bottom edge. Both sides get 36.dp.
            window.decorView.setPaddingRelative(
                36.dp, 0, 36.dp,
                context?.resources?.displayMetrics?.let { (it.heightPixels * 0.2).toInt() } ?: 0
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        return binding.root
    }

    fun setCallBack(callBack: ContentCallBack?) {
        this.contentCallBack = callBack
    }
    fun setCancelCallBack(cancelCallBack: CancelCallBack?) {
        this.cancelCallBack = cancelCallBack
    }
    private fun initView() {
        binding.tvCancel.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Taps within 800 ms of the last accepted tap on this view are ignored. A second tap
            // 500 ms later does nothing, but one 900 ms later goes through.
            if (currentTime - it.lastClickTime > 800L) {
                it.lastClickTime = currentTime
                // Only this button calls cancelCallBack. Touching outside still dismisses the
                // dialog, but without this call.
                cancelCallBack?.cancelCallBack()
                dismiss()
            }
        }
        binding.tvSure.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 800L) {
                it.lastClickTime = currentTime
                val text = binding.etText.text.toString().trim()
                // With checkNull false, even an empty string is passed on. With it true, blank
                // input shows a toast and keeps the dialog open.
                if (!checkNull || text.isNotEmpty()) {
                    contentCallBack?.callBack(text)
                    dismiss()
                } else {
                    JvtdToast.show(getString(R.string.approve_label_check_not_null, "内容"))
                }
            }
        }
        binding.tvTitle.text = title
        binding.etText.hint = hintString
    }

    private var hintString: String? = null
    private var title: String? = null
    private var checkNull: Boolean = false
    fun showInputDialog(
        hintString: String?,
        title: String?,
        checkNull: Boolean = false,
        supportFragmentManager: FragmentManager
    ) {
        this.checkNull = checkNull
        this.hintString = hintString
        this.title = title
        // Refreshes the title, hint and listeners on the live view instead of adding the fragment
        // a second time.
        if (isAdded) {
            initView()
        } else {
            super.show(supportFragmentManager,null)
        }
    }
}
