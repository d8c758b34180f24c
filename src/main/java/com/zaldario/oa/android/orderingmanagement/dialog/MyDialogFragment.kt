/*
 * Base class for dialogs whose layout and binding come from subclasses. onCreateView inflates
 * getLayoutRes() and hands a BaseViewHolder to bindView. onViewCreated applies the outside-touch
 * rule from isCancelableOutside. onStart then styles the window as full width, centered and dimmed
 * over a transparent background.
 */
package com.zaldario.oa.android.orderingmanagement.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class MyDialogFragment : DialogFragment() {
    protected abstract fun getLayoutRes(): Int
    protected abstract fun bindView(holder: BaseViewHolder)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var view: View? = null
        // A layout id of zero or less yields no view, and bindView is then never called.
        if (getLayoutRes() > 0) {
            view = inflater.inflate(getLayoutRes(), container, false)
            val viewHolder = BaseViewHolder(view)
            bindView(viewHolder)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCanceledOnTouchOutside(isCancelableOutside())
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, so the attributes are applied to the dialog window each time
        // the fragment starts; subclasses may override setWindowAttributes.
        setWindowAttributes(dialog!!.window)
    }

    open fun setWindowAttributes(window: Window?) {
        val lp = window!!.attributes
        lp.width=ViewGroup.LayoutParams.MATCH_PARENT
        lp.dimAmount = 0.5f
        lp.gravity = Gravity.CENTER
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun show(manager: FragmentManager) {
        // The concrete subclass's canonical name becomes the fragment tag.
        this.show(manager,this::class.java.canonicalName)
    }

    protected open fun isCancelableOutside(): Boolean {
        return false
    }
}
