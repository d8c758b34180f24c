/*
 * Runs a single floating window that shows incoming reminders as horizontally paged cards. The
 * shared instance builds the FloatWindow when it is first touched. setLayoutView must run before
 * showRemind adds to a visible window, since it inflates the binding, connects the RecyclerView to
 * the adapter and sets the window content. showRemind opens the window with one card when hidden;
 * otherwise it prepends the reminder unless a card for the same mid and chatId exists. Every card
 * button removes its card, and removing the last one hides the window; isShow tracks whether the
 * window is up.
 */
package com.zaldario.jim.ui.reminder.float_

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.zaldario.jim.Hchat
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.ApplicationUtils
import com.zaldario.jim.base.utils.JumpUtils
import com.zaldario.jim.data.bean.RemindFloatBean
import com.zaldario.jim.data.repository.ImRepository
import com.zaldario.jim.databinding.FloatWangLayoutBinding
import com.zaldario.ui.dialogbox.floatingview.FloatWindow
import com.zaldario.ui.toast.JvtdToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

class FloatViewManager {

    companion object {
        val instance: FloatViewManager by lazy(LazyThreadSafetyMode.NONE) {
            FloatViewManager()
        }
    }

    init {
        // Builds the window once here so later FloatWindow.get() calls find it.
        FloatWindow.with(ApplicationUtils.getCurApplication()).build()
    }

    /**
     * Reading this before setLayoutView throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FloatWangLayoutBinding

    fun setLayoutView(layoutInflater: LayoutInflater) {
        binding = FloatWangLayoutBinding.inflate(layoutInflater)
        initView()
        FloatWindow.get().setContentView(binding.root)

    }

    private val adapter by lazy {
        RemindFloatAdapter().apply {
            addChildClickViewIds(R.id.tv_ignore, R.id.tv_see, R.id.tv_read)
            // Position comes from the click, so the item is read before removeAt shifts the list.
            setOnItemChildClickListener { _, view, position ->
                val item = data[position]
                when(view.id) {
                    R.id.tv_see -> {
                        JumpUtils.jumpToChat(item.chatId, item.mid)
                    }
                    R.id.tv_ignore -> { /*忽略不处理*/ }
                    R.id.tv_read -> {
                        // The read report runs in a fresh MainScope on IO; its outcome does not
                        // affect removing the card.
                        MainScope().launch(Dispatchers.IO) {
                            try {
                                ImRepository.reminderReadReport(item.chatId, item.reminderId,
                                    item.targetUid, item.sendTime) {  }
                            } catch (e: Exception) {
                                JvtdToast.show(e.message)
                            }
                        }
                    }
                }
                // Every action dismisses the reminder; close the window once none are left
                removeAt(position)
                if (data.size == 0) {
                    hide()
                }
            }
        }
    }

    /**
     * Decides whether showRemind replaces the list and shows the window, or adds a card to the
     * visible one.
     */
    private var isShow = false

    private fun initView() {
        binding.mRecyclerView.isNestedScrollingEnabled = false
        // Snaps paging so one reminder card fills the view at a time.
        PagerSnapHelper().attachToRecyclerView(binding.mRecyclerView)
        binding.mRecyclerView.layoutManager = LinearLayoutManager(Hchat.appContext, LinearLayoutManager.HORIZONTAL, false)
        binding.mRecyclerView.adapter = adapter
    }

    fun showRemind(
        chatId: String,
        content: String,
        mid: String,
        reminderId: String?,
        targetUid: String?,
        sendTime: Long?
    ) {

        val remindFloatBean = RemindFloatBean(chatId, mid, content, reminderId, targetUid, sendTime)

        // The first reminder replaces any leftover list before showing.
        if (!isShow) {
            isShow = true
            adapter.setList(arrayListOf(remindFloatBean))
            FloatWindow.get().show()
        } else {
            // addRemind inserts at index 0, so scrolling to 0 brings the new card into view.
            adapter.addRemind(remindFloatBean)
            binding.mRecyclerView.scrollToPosition(0)
        }
    }

    fun hide() {
        if (isShow) {
            // Clears the cards so the next showRemind starts from an empty list.
            adapter.setList(emptyList())
            isShow = false
            FloatWindow.get().hide()
        }
    }
}
