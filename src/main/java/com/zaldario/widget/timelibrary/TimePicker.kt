/*
 * Bottom-sheet dialog that lets the user pick a time of day on a wheel and reports it back through
 * OnListener. newInstance stores the starting hour, minute and second, the title, the second-wheel
 * flag and the minute step in the fragment arguments, and onViewCreated reads them back to set up
 * the wheel. textView14 reports onClear and textView15 reports onResult, each after dismissing.
 * The view binding exists only between onCreateView and onDestroyView.
 */
package com.zaldario.widget.timelibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.zaldario.widget.datetimepicker.databinding.PickerTimeDialogLayoutBinding
import com.zaldario.widget.timelibrary.entry.TimeEntity
import java.util.Calendar

class TimePicker : JvtdSheetDialog() {

    interface OnListener {
        fun onClear()

        fun onResult(date: Calendar)
    }

    /**
     * Held only in memory and not in the arguments, so a fragment recreated by the system starts
     * with it null and the buttons then notify nobody.
     */
    var listener: OnListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PickerTimeDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.wheel.apply {
            setTimeMode(1)
            setTimeMinuteStep(arguments?.getInt(ARG_STEP_MINUTE) ?: 1)
            // The second wheel is hidden (-1) unless seconds were requested
            setHMSInVisiableView(
                0, 0,
                if (arguments?.getBoolean(ARG_SHOW_SECOND) == true) 0 else -1
            )
        }
        binding.textView16.text = arguments?.getString(ARG_ITEM_TITLE) ?: ""

        // Missing arguments default to 0, so in that case the wheel is targeted at 00:00:00.
        val target = TimeEntity.target(
            arguments?.getInt(ARG_DATA_HOUR) ?: 0,
            arguments?.getInt(ARG_DATA_MINUTE) ?: 0,
            arguments?.getInt(ARG_DATA_SECOND) ?: 0
        )
        binding.wheel.setRange(null, null, target)

        binding.textView14.setOnClickListener {
            dismiss()
            listener?.onClear()
        }
        binding.textView15.setOnClickListener {
            // Starts from the current date and time and replaces only hour, minute and second, so
            // the date and milliseconds stay those of the moment of the tap; e.g. picking 9:05:30
            // yields today at 09:05:30.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, binding.wheel.selectedHour)
            calendar.set(Calendar.MINUTE, binding.wheel.selectedMinute)
            calendar.set(Calendar.SECOND, binding.wheel.selectedSecond)
            // Dismisses before notifying, so the callback runs while the dialog is already
            // closing.
            dismiss()
            listener?.onResult(calendar)
        }
    }

    companion object {
        fun newInstance(
            date: Calendar = Calendar.getInstance(),
            title: String = "选择时间",
            isShowSecond: Boolean? = false
        ): TimePicker {
            // Forwards to the full overload with a minute step of 1.
            return newInstance(date, title, isShowSecond, 1)
        }

        fun newInstance(
            date: Calendar = Calendar.getInstance(),
            title: String = "选择时间",
            isShowSecond: Boolean? = false,
            stepMinute: Int = 1
        ): TimePicker {
            return TimePicker().also { picker ->
                picker.arguments = Bundle().also {
                    // Only the time-of-day fields of date are kept; its year, month and day are
                    // dropped.
                    it.putInt(ARG_DATA_HOUR, date.get(Calendar.HOUR_OF_DAY))
                    it.putInt(ARG_DATA_MINUTE, date.get(Calendar.MINUTE))
                    it.putInt(ARG_DATA_SECOND, date.get(Calendar.SECOND))
                    it.putString(ARG_ITEM_TITLE, title)
                    // A null isShowSecond is stored as false.
                    it.putBoolean(ARG_SHOW_SECOND, isShowSecond == true)
                    it.putInt(ARG_STEP_MINUTE, stepMinute)
                }
            }
        }
    }

    private var _binding: PickerTimeDialogLayoutBinding? = null
    private val binding: PickerTimeDialogLayoutBinding get() = _binding!!


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
