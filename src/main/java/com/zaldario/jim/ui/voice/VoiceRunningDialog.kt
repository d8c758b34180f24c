package com.zaldario.jim.ui.voice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.zaldario.jim.R
import com.zaldario.jim.databinding.FragmentVoiceRunningDialogBinding

/**
 * The panel over the chat while a voice message is recorded: the level meter and the time while
 * recording (state 0), the cancel hint while the finger is up (state 1).
 */
class VoiceRunningDialog : AppCompatDialogFragment() {

    private var binding: FragmentVoiceRunningDialogBinding? = null
    private var state = 0
    private var duration = 0

    companion object {
        @JvmStatic
        fun newInstance() = VoiceRunningDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(0f)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = FragmentVoiceRunningDialogBinding.inflate(inflater, container, false)
        binding = view
        flushState()
        flushTime()
        return view.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun updateState(state: Int) {
        this.state = state
        flushState()
    }

    fun updateTime(duration: Int) {
        this.duration = duration
        flushTime()
    }

    fun updateWave(value: Double) {
        binding?.progressBar?.addWave(value)
    }

    private fun flushState() {
        val view = binding ?: return
        if (state == 0) {
            view.group2.visibility = View.VISIBLE
            view.group3.visibility = View.GONE
            view.frameLayout2.setBackgroundResource(R.drawable.jim_voice_runing_bg)
            view.textView12.setText(R.string.jim_input_voice_up)
        } else {
            view.group2.visibility = View.GONE
            view.group3.visibility = View.VISIBLE
            view.frameLayout2.setBackgroundResource(R.drawable.jim_voice_cancel_bg)
            view.textView15.setText(R.string.jim_input_voice_cancel)
        }
    }

    private fun flushTime() {
        binding?.textView11?.text = String.format("%d:%02d", duration / 60, duration % 60)
    }
}
