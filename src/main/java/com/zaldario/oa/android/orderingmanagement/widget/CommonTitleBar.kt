/*
 * A title bar view that inflates its layout and wires its back and close views to finish the
 * hosting Activity. It then applies the title text, back icon, icon visibility and title color
 * from XML attributes. Callers can replace the back action, change the title, swap the icon or
 * reach the inflated binding. The binding is set during construction, before anything else runs,
 * so the public methods can use it at once.
 */
package com.zaldario.oa.android.orderingmanagement.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.databinding.LayoutTitleBarBinding

/**
 * 标题栏
 */
class CommonTitleBar : LinearLayout {
    private lateinit var binding: LayoutTitleBarBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    private var titleText: String? = ""
    private var backDrawable = 0
    private var titleTextColor = 0
    private var isHideBackDrawable = true
    private fun initView(context: Context, attrs: AttributeSet?) {
        // With attachToRoot false and an explicit addView, the inflated root becomes the bar's
        // first child.
        binding = LayoutTitleBarBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        initListener()
        // Without attributes, the text, icon and color stay as the layout defines them.
        if (attrs != null && attrs.attributeCount > 0) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar)
            titleText = typedArray.getString(R.styleable.CommonTitleBar_titleText)
            backDrawable = typedArray.getResourceId(
                R.styleable.CommonTitleBar_backDrawable,
                R.mipmap.icon_black_left_back
            )
            // A true value (the default) shows the back icon; false hides it with GONE.
            isHideBackDrawable =
                typedArray.getBoolean(R.styleable.CommonTitleBar_backDrawableVisible, true)
            titleTextColor = typedArray.getColor(
                R.styleable.CommonTitleBar_titleTextColor,
                ContextCompat.getColor(context, com.zaldario.resource.R.color.black)
            )
            typedArray.recycle()
            binding.run {
                ivBack.setImageResource(backDrawable)
                ivBack.visibility = if (!isHideBackDrawable) View.GONE else View.VISIBLE
                tvTitle.text = titleText
                tvTitle.setTextColor(titleTextColor)
            }
        }
    }

    /**
     * 点击事件监听
     */
    private fun initListener() {
        binding.llBack.setOnClickListener {
            // Both handlers finish only when the view's context is an Activity; in any other
            // context a click does nothing.
            if (context is Activity) {
                val activity = context as Activity
                activity.finish()
            }
        }
        binding.ifClose.setOnClickListener {
            if (context is Activity) {
                val activity = context as Activity
                activity.finish()
            }
        }
    }

    /**
     * Replaces the finishing handler on llBack and forces it visible.
     */
    fun setBackClickListener(clickListener: OnClickListener) {
        binding.llBack.visibility = View.VISIBLE
        binding.llBack.setOnClickListener(clickListener)
    }

    fun getCurrentBinding(): LayoutTitleBarBinding {
        return binding
    }

    fun setTitle(value: String) {
        binding.tvTitle.text = value
    }

    fun setBackDrawable(id: Int) {
        binding.ivBack.setImageResource(id)
    }
}
