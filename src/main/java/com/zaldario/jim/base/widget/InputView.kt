/*
 * A chat input bar that combines a text editor with voice, emoji, "more" and praise controls and a
 * reply strip, all inflated from one binding. Each button's handler hides the other panels before
 * showing its own, switches the soft keyboard to match, and usually reports the change through
 * listener.onInputState. Typed text reaches sendData, which passes it to the listener and clears
 * the editor. Voice panel events are forwarded to the listener unchanged. Several methods cast
 * context to AppCompatActivity to get lifecycleScope, so the view must be hosted in such an
 * activity.
 */
package com.zaldario.jim.base.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zaldario.imview.Emoji
import com.zaldario.imview.emoji.EmojiInputView
import com.zaldario.imview.text.JimEditText
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.data.pojo.ImInfoItemPojo
import com.zaldario.jim.databinding.InputLayoutBinding
import com.zaldario.jim.ui.reply.JimBottomReplyView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InputView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without a parent, so the root's layout_ attributes are not applied; addView in init
     * then gives it this FrameLayout's default layout params.
     */
    private val binding = InputLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
        binding.inputVoiceBtn.setListener(object : VoiceButton.Listener {
            override fun onShowVoiceView(isShow: Boolean) {
                //显示语音
                binding.inputMoreView.visibility = View.GONE
                binding.inputEmojiView.visibility = GONE
                binding.inputEmojiButton.showEmojiView(false)
                binding.inputPraise.visibility = GONE
                // Voice mode and text mode swap places: showing voice hides the editor and
                // keyboard, and hiding voice brings both back.
                binding.inputVoiceView.visibility = if (isShow) View.VISIBLE else View.GONE
                binding.inputEdit.visibility = if (isShow) View.GONE else View.VISIBLE
                binding.inputEdit.showKeyboard(!isShow)
                listener?.onInputState()
            }
        })
        binding.inputEmojiButton.listener = object : EmojiButton.Listener {
            override fun onShowEmoji(isShow: Boolean) {
                //显示表情
                binding.inputMoreView.visibility = GONE
                binding.inputVoiceView.visibility = GONE
                binding.inputEdit.visibility = View.VISIBLE
                binding.inputVoiceBtn.showVoiceView(false)
                binding.inputEdit.showKeyboard(!isShow)
                binding.inputEmojiView.visibility = if (isShow) View.VISIBLE else GONE
                // The praise button follows the emoji panel only while the editor is empty; with
                // text present it keeps its current visibility.
                if (binding.inputEdit.getText().isNullOrEmpty()) {
                    binding.inputPraise.visibility = if (isShow) View.VISIBLE else GONE
                }
                listener?.onInputState()
            }
        }
        binding.inputMoreButton.listener = object : MoreButton.Listener {
            override fun onShowMore() {
                // Toggles on the panel's current state: if it is GONE the panel opens, the
                // keyboard closes and praise shows; otherwise the panel closes, the keyboard opens
                // and praise hides.
                val show = binding.inputMoreView.visibility == GONE
                if (show) {
                    binding.inputEdit.showKeyboard(false)
                    binding.inputMoreView.visibility = View.VISIBLE
                } else {
                    binding.inputMoreView.visibility = GONE
                    binding.inputEdit.showKeyboard(true)
                }
                binding.inputEdit.visibility = View.VISIBLE
                binding.inputVoiceBtn.showVoiceView(false)
                binding.inputEmojiView.visibility = GONE
                binding.inputVoiceView.visibility = GONE
                binding.inputEmojiButton.showEmojiView(false)
                binding.inputPraise.visibility = if (show) View.VISIBLE else GONE
                listener?.onInputState()
            }

            override fun onSend() {
                // While the voice panel is open, send does not send: it switches back to text
                // input and opens the keyboard.
                if (binding.inputVoiceView.visibility == View.VISIBLE) {
                    binding.inputEdit.visibility = View.VISIBLE
                    binding.inputVoiceView.visibility = GONE
                    binding.inputVoiceBtn.showVoiceView(false)
                    binding.inputEdit.showKeyboard(true)
                } else {
                    sendData(binding.inputEdit.getText())
                }
            }
        }
        binding.inputEdit.listener = object : EditInputView.OnListener {
            override fun send(text: String) {
                sendData(text)
            }

            override fun textChange(text: String) {
                // Praise is visible exactly when the editor is empty, and the more button gets the
                // same emptiness flag as its state.
                if (text.isNullOrEmpty()) {
                    binding.inputPraise.visibility = View.VISIBLE
                } else {
                    binding.inputPraise.visibility = GONE
                }
                binding.inputMoreButton.setState(text.isNullOrEmpty())
            }

            override fun showChooseAtItem() {
                listener?.showChooseAtItem()
            }

            override fun focusChange(hasFocus: Boolean) {
                // Gaining focus closes the emoji and more panels and praise, then goes through
                // showKeyboard, which also notifies the listener.
                if (hasFocus) {
                    binding.inputEmojiView.visibility = GONE
                    binding.inputMoreView.visibility = GONE
                    binding.inputPraise.visibility = GONE
                    binding.inputEmojiButton.showEmojiView(false)
                    showKeyboard()
                } else {
                    if (binding.inputEdit.getText().isNullOrEmpty()) {
                        binding.inputPraise.visibility = View.VISIBLE
                    } else {
                        binding.inputPraise.visibility = GONE
                    }
                }
            }
        }

        binding.inputEmojiView.init(object : EmojiInputView.OnEmojiInputListener {
            override fun onEmojiClick(emoji: Emoji?) {
                if (emoji != null) {
                    (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                        binding.inputEdit.addEmoji(emoji.tag)
                    }
                }
            }

            override fun onDelete() {
                (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
                    binding.inputEdit.delete()
                }
            }
        })
        binding.inputVoiceView.setListener(object : VoiceInputView.Listener {
            override fun onRequestPermission() {
                listener?.requestPermission()
            }

            override fun onTimerUpdate(duration: Int) {
                listener?.onTimerUpdate(duration)
            }

            override fun onTimerWave(value: Double) {
                listener?.onTimerWave(value)
            }

            override fun onRecordState(state: Int) {
                listener?.onRecordState(state)
            }

            override fun onSendVoice(fileId: String, filePath: String, duration: Int) {
                listener?.onSendVoice(fileId, filePath, duration)
            }
        })
        binding.inputPraise.setOnClickListener {
            listener?.onSendPraise();
        }
    }

    fun init(chatType: Int, groupType: Int) {
        binding.inputMoreView.init(chatType, groupType)
    }


    /**
     * Null or empty text is ignored; otherwise the listener receives it before the editor is
     * cleared.
     */
    fun sendData(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            listener?.onSend(text)
            binding.inputEdit.setText("")
        }
    }

    /**
     * Leaves the voice panel as it is; the keyboard is only hidden when the editor is showing.
     */
    fun hideAll() {
        binding.inputMoreView.visibility = View.GONE
        binding.inputEmojiView.visibility = View.GONE
        binding.inputEmojiButton.showEmojiView(false)
        if (binding.inputEdit.visibility == View.VISIBLE) {
            binding.inputEdit.showKeyboard(false)
        }
    }

    fun showKeyboard() {
        // Does nothing while the editor is hidden (voice mode), so the listener is not told about
        // a keyboard that never opens.
        if (binding.inputEdit.visibility == View.VISIBLE) {
            listener?.onInputState()
            binding.inputEdit.showKeyboard(true)
        }
    }

    private fun addAtEditView(uid: String?, name: String?) {
        if (name.isNullOrEmpty()) return
        var nameNew = name
        // For uid "0", any name containing both brackets is cut before the first "(": "Team(5)"
        // with uid "0" becomes "@Team[0]", while "Ann(x)" with uid "7" stays "@Ann(x)[7]".
        if (uid == "0" && nameNew.contains("(") && nameNew.contains(")")) {
            nameNew = nameNew.substring(0, nameNew.indexOf("("))
        }
        (context as AppCompatActivity).lifecycleScope.launch() {
            binding.inputEdit.addAt("@${nameNew}[${uid}]")
        }
        showKeyboard()
    }

    /**
     * Mentions the person in a picture item, using its uid and name.
     */
    fun inputAt(pic: ImChatPicPojo?) {
        if (pic == null) return
        addAtEditView(pic.uid, pic.name)
    }

    /**
     * Mentions the sender of a chat message, using senderUid and senderName.
     */
    fun inputAt(pic: ImInfoItemPojo?) {
        if (pic == null) return
        addAtEditView(pic.senderUid, pic.senderName)
    }

    /**
     * Replaces the editor's contents with the message's content so it can be edited again; a null
     * message is ignored.
     */
    fun inputReEdit(pic: ImInfoItemPojo?) {
        if (pic == null) return
        (context as AppCompatActivity).lifecycleScope.launch(Dispatchers.IO) {
            binding.inputEdit.setText(pic.content)
        }
    }

    fun inputReply(entity: ImInfoItemPojo?) {
        // A non-null entity shows and fills the reply strip and sets a close handler again on
        // every call; null just hides the strip.
        if (entity != null) {
            binding.inputReply.visibility = View.VISIBLE
            binding.inputReply.flush(entity)
            binding.inputReply.listener = object : JimBottomReplyView.Listener {
                override fun onClose(view: View, entity: ImInfoItemPojo?) {
                    listener?.onCloseReply(view, entity)
                }
            }
        } else {
            binding.inputReply.visibility = View.GONE
        }
    }

    fun getText(): String {
        return binding.inputEdit.getText()
    }

    fun setText(text: String?) {
        return binding.inputEdit.setText(text)
    }

    fun openAt(open: Boolean) {
        // Passed straight to the editor, which decides how to react to it.
        binding.inputEdit.openAt = open
    }

    val editText: JimEditText
        get() = binding.inputEdit.getEditText()

    /**
     * Every callback in this view uses a safe call, so events arriving while this is null are
     * dropped.
     */
    var listener: ((Listener)?) = null

    /**
     * Receives everything the bar produces: text, praise and voice sends, recording progress,
     * permission requests, mention picking, reply closing and panel changes.
     */
    interface Listener {
        fun onCloseReply(view: View, entity: ImInfoItemPojo?)

        fun onInputState()

        fun onSend(text: String?)

        fun requestPermission()

        fun onTimerUpdate(duration: Int)

        fun onTimerWave(value: Double)

        fun onRecordState(state: Int)

        fun onSendVoice(fileId: String, filePath: String, duration: Int)

        fun showChooseAtItem()

        fun onSendPraise()
    }
}
