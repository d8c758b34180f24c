/*
 * Supplies a tappable text label for a toolbar menu item. Text, color and click listener are held
 * in fields with defaults. Each is applied at once if the view exists and reapplied when
 * onCreateActionView inflates it, so setters work in any order.
 */
package com.zaldario.ui.toolbar

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import androidx.core.view.ActionProvider

import com.zaldario.ui.toolbar.databinding.JvtdMenuTextLayoutBinding

class JvtdTextActionProvider(context: Context) : ActionProvider(context) {

    private var binding: JvtdMenuTextLayoutBinding? = null
    private var clickListener: View.OnClickListener? = null

    private var text: String = "确定"
    private var color: Int = Color.parseColor("#1F2329")

    override fun onCreateActionView(): View {
        binding = JvtdMenuTextLayoutBinding.inflate(LayoutInflater.from(context))
        setText(text)
        setTextColor(color)
        // Attach a listener that was set before the view existed
        if (clickListener != null) {
            binding?.root?.setOnClickListener {
                clickListener?.onClick(binding?.root);
            }
        }
        return binding?.root ?: View(context);
    }

    fun setListener(listener: View.OnClickListener?) {
        clickListener = listener
        // The lambda reads clickListener at click time, so passing null later makes clicks do
        // nothing rather than removing the handler.
        binding?.root?.setOnClickListener {
            clickListener?.onClick(binding?.root);
        }
    }

    fun setText(text: String?) {
        this.text = text ?: ""
        binding?.textView?.text = text
    }

    fun setTextColor(color: Int) {
        this.color = color
        binding?.textView?.setTextColor(color)
    }

}
