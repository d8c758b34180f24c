/*
 * A short-lived network error dialog fragment that draws its layout in a transparent window, turns
 * off the background dim when started, and dismisses itself two seconds after show.
 */
package com.zaldario.jim.base.widget

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.jim.databinding.NetWorkErrorDialogLayoutBinding

class NetWorkErrorDialog : AppCompatDialogFragment() {
    /**
     * Nullable because the binding exists only once onCreateView has run.
     */
    private var binding: NetWorkErrorDialogLayoutBinding? = null

    companion object {
        /**
         * 创建实例
         */
        @JvmStatic
        fun newInstance(): NetWorkErrorDialog {
            return NetWorkErrorDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = NetWorkErrorDialogLayoutBinding.inflate(inflater, container, false)
        // A transparent background means only the inflated layout is drawn.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()
        dialog!!.window!!.run {
            val layoutParams = attributes
            // A dimAmount of 0 leaves the content behind undimmed; the attributes are assigned
            // back so the window applies the change.
            layoutParams.dimAmount = 0f
            attributes = layoutParams
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
        // Close automatically after two seconds
        Handler(Looper.getMainLooper()).postDelayed({
            // Skips dismissal if the dialog is already gone or hidden when the delay ends.
            if (isVisible && dialog != null) {
                dismissAllowingStateLoss()
            }
        }, 2000)
    }
}
