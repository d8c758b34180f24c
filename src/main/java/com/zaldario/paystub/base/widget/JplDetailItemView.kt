package com.zaldario.paystub.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zaldario.paystub.databinding.JplDetailItemViewBinding

/**
 * One row of a payslip's detail: the item's name on the left, its value on the right and a
 * divider line under it, which the last row hides.
 */
class JplDetailItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = JplDetailItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setNameAndValue(name: String?, value: String?) {
        binding.tvItemLeft.text = name ?: ""
        binding.tvItemRight.text = value ?: ""
    }

    fun setLastLine(isLast: Boolean) {
        binding.jplVLine.visibility = if (isLast) View.GONE else View.VISIBLE
    }
}
