/*
 * A FrameLayout that inflates its own layout and takes its title from an XML attribute. It hosts a
 * seven-column grid of member cells driven by ChatSetItemMemberAdapter. setMember passes the
 * callbacks and the list to that adapter.
 */
package com.zaldario.jim.ui.chatset.member

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.ImSetItemMemberViewLayoutBinding

class ChatSetItemMemberView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Inflated without attaching, then added by hand in init so the binding root becomes this
     * frame's only child.
     */
    private val binding = ImSetItemMemberViewLayoutBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    )
    private val adapter: ChatSetItemMemberAdapter by lazy {
        ChatSetItemMemberAdapter()
    }

    init {
        addView(binding.root)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChatSetItemMemberView)
        binding.textView40.text = array
            .getString(R.styleable.ChatSetItemMemberView_jvtd_im_chat_set_member_title)

        // The typed array must be recycled once the title has been read.
        array.recycle()

        binding.imSetItemMemberList.layoutManager = GridLayoutManager(context, 7)
        (binding.imSetItemMemberList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.imSetItemMemberList.adapter = adapter
    }

    fun setTitle(title: String) {
        binding.textView40.text = title
    }

    fun setContent(content: String) {
        binding.textView41.text = content
    }

    fun setMember(data: List<ChatMemberBean>, listener: ChatSetItemMemberAdapter.Listener) {
        adapter.listener = listener
        adapter.setData(data)
    }
}
