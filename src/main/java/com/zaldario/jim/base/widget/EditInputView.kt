/*
 * Wraps a JimEditText from EditInputLayoutBinding in a FrameLayout and reports its events to
 * OnListener. Typed text goes through a TextWatcher. While openAt is true, it drops a lone "@" and
 * asks the listener to show a choice of items. It then reports the whole text after each change,
 * and focus changes are reported too. The delete key is taken over and sent to the edit text's own
 * delete on the activity's lifecycle scope. addEmoji and addAt put a tag at the cursor and move
 * the cursor past it.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.imview.text.JimEditText
import com.zaldario.jim.databinding.EditInputLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditInputView : FrameLayout {

    /**
     * Inflated with no parent, so it is only shown once the constructor adds its root to this
     * layout.
     */
    private val binding: EditInputLayoutBinding =
        EditInputLayoutBinding.inflate(LayoutInflater.from(context))
    /**
     * May stay null; every call goes through a safe call, so events are then dropped.
     */
    var listener: OnListener? = null
    var openAt: Boolean = true

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null) : super(context!!, attrs) {
        addView(binding.root)
        binding.inputEdittext.isLongClickable = true
        binding.inputEdittext.setTextIsSelectable(false)
        binding.inputEdittext.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Only the key release triggers a delete, so one press deletes once.
                if (event.action == KeyEvent.ACTION_UP) {
                    (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                        binding.inputEdittext.delete()
                    }
                }
                // The delete key is consumed on both press and release, so the default deletion
                // never runs.
                return@setOnKeyListener true
            } else {
                return@setOnKeyListener false
            }
        }
        binding.inputEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //修改文本期间暂时移除监听，避免重复回调
                binding.inputEdittext.removeTextChangedListener(this)
                if (openAt) {
                    //输入的 @ 不保留在文本中，改为弹出选择
                    val end = start + count
                    // Typing "@" at the end of "abc" gives start 3 and count 1, so the span is
                    // "@". Pasting "@x" gives "@x", which is kept.
                    val subSequence = s.subSequence(start, end).toString()
                    if (subSequence == "@") {
                        listener?.showChooseAtItem()
                        try {
                            val stringBuilder = StringBuilder(s)
                            stringBuilder.replace(start, end, "")
                            // Read before setText replaces the content. The minus one accounts for
                            // the removed "@", so a cursor at 4 goes back to 3.
                            val selectionStart = binding.inputEdittext.selectionStart - 1
                            binding.inputEdittext.setText(stringBuilder)
                            binding.inputEdittext.setSelection(selectionStart)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Re-attached on every path, including when openAt is false, so later edits are
                // still watched.
                binding.inputEdittext.addTextChangedListener(this)

            }

            override fun afterTextChanged(s: Editable) {
                // Sends the full current text, not only the changed span.
                listener?.textChange(getText())
            }

        })

        binding.inputEdittext.setOnFocusChangeListener { v, hasFocus ->
            listener?.focusChange(hasFocus)
        }

    }

    suspend fun addEmoji(emojiTag: String) {
        try {
            val selectionStart = binding.inputEdittext.selectionStart
            val insert = StringBuilder(binding.inputEdittext.text.toString()).insert(
                selectionStart,
                emojiTag
            )
            binding.inputEdittext.setText(insert.toString())
            // Puts the cursor right after the tag. For example, a cursor at 2 with a 5-character
            // tag ends at 7.
            binding.inputEdittext.setSelection(selectionStart + emojiTag.length)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun addAt(atTag: String) {
        try {
            val selectionStart = binding.inputEdittext.selectionStart
            val insert = StringBuilder(binding.inputEdittext.text.toString()).insert(
                selectionStart,
                "$atTag "
            )
            binding.inputEdittext.setText(insert.toString())
            // The extra one skips the trailing space. For example, a cursor at 2 with "@Ann"
            // (length 4) ends at 7.
            binding.inputEdittext.setSelection(selectionStart + atTag.length + 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showKeyboard(isShow: Boolean) {
        if (isShow) {
            binding.inputEdittext.requestFocus()
            // Both focus requests come before showing the keyboard, so it opens on a focused
            // field.
            binding.inputEdittext.requestFocusFromTouch()
            KeyboardHelper.show(binding.inputEdittext)
        } else {
            binding.inputEdittext.clearFocus()
            KeyboardHelper.hide(binding.inputEdittext)
        }
    }

    fun setText(str: String?) {
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            binding.inputEdittext.setText(str)
        }
    }

    suspend fun delete() {
        binding.inputEdittext.delete()
    }

    fun getText(): String {
        return binding.inputEdittext.text.toString()
    }

    fun getEditText(): JimEditText {
        return binding.inputEdittext
    }


    interface OnListener {
        fun send(text: String)
        fun textChange(text: String)
        fun focusChange(hasFocus: Boolean)
        fun showChooseAtItem()
    }
}
