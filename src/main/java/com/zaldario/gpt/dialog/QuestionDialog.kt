/*
 * Displays a dialog fragment from question_dialog whose close icon dismisses it. Build.show
 * creates it and shows it without a tag. onStart then makes the window transparent, full width and
 * content height, and anchors it to the bottom.
 */
package com.zaldario.gpt.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import com.zaldario.gpt.R

/**
 * With Build defaulted, Kotlin also emits a no-argument constructor, which fragment recreation
 * needs.
 */
class QuestionDialog(
    private val build: Build = Build()
) : AppCompatDialogFragment() {




    /**
     * Window settings go here because the dialog window exists by onStart; dialog!! throws if the
     * fragment is not shown as a dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(true)
        // 获取Dialog的窗口对象
        val window = this.dialog!!.window
        // 设置窗口背景为透明
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 获取窗口的布局参数
        val layoutParams = window.attributes
        // 宽度设置为屏幕宽度（这里是全屏宽度）
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 高度设置为包裹内容
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置Dialog出现在底部
        layoutParams?.gravity = Gravity.BOTTOM
        // 应用布局参数
        window.attributes = layoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.question_dialog, container, false)

        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }


        return rootView
    }

    fun show(manager: FragmentManager) {
        this.show(manager, null)
    }




    /**
     * Build carries no options; its show is build followed by show.
     */
    class Build {


        fun build(): QuestionDialog {
            return QuestionDialog(this)
        }



        fun show(manager: FragmentManager) {
            val dialog = build()
            dialog.show(manager)
        }
    }



}
