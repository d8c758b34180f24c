/*
 * Bottom-sheet dialog for choosing a start and end date on one wheel, with an optional time row.
 * newInstance stores yyyy-MM-dd strings, a title and a time flag as arguments. onViewCreated
 * parses the strings into startTime and endTime and seeds the wheel with them. The confirm button
 * reads both Calendars back from the wheel and shows a toast instead of closing when the end comes
 * before the start. Otherwise it passes the pair to listener.
 */
package com.zaldario.widget.datelibrary

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datetimepicker.databinding.PickerDatetimeRangeDialogLayoutBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimeRangePicker : JvtdSheetDialog() {

    interface OnListener {
        fun onResult(startTime: Calendar, endTime: Calendar)
        fun onClear()
    }

    companion object {
        /**
         * @start 开始时间 格式; yyyy-MM-dd
         * @end 结束时间 格式; yyyy-MM-dd
         * @title 标题不为空显示
         * @time 是否显示时间
         */
        fun newInstance(
            startTime: String?,
            endTime: String?,
            title: String? = null,
            isTime: Boolean? = true
        ): DateTimeRangePicker {
            val pickerDlg = DateTimeRangePicker()
            val b = Bundle()
            b.putString(ARG_DATA_START_TIME, startTime)
            b.putString(ARG_DATA_END_TIME,endTime)
            b.putString(ARG_ITEM_TITLE,title)
            b.putBoolean(ARG_SHOW_TIME,isTime ?: false)
            pickerDlg.arguments = b
            return pickerDlg
        }
    }

    private lateinit var binding: PickerDatetimeRangeDialogLayoutBinding
    var listener: OnListener? = null
    /**
     * Both default to the moment the dialog is constructed, so a null or empty argument leaves
     * that end of the range at the current time.
     */
    private var startTime: Calendar = Calendar.getInstance()
    private var endTime: Calendar = Calendar.getInstance()

    private val sdf: SimpleDateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
    private val simpleTime: SimpleDateFormat by lazy {
        SimpleDateFormat(TYPE_DATE_FORMAT, Locale.CHINA)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PickerDatetimeRangeDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString(ARG_DATA_START_TIME)?.let {
            if (it.isNotEmpty()) {
                // sdf.parse throws ParseException on text it cannot read, and a parsed date
                // carries the time 00:00.
                startTime.time = sdf.parse(it)
            }
        }
        arguments?.getString(ARG_DATA_END_TIME)?.let {
            if (it.isNotEmpty()) {
                endTime.time = sdf.parse(it)
            }
        }
        binding.wheel.setTimeRange(startTime, endTime)
        // The time row starts from startTime, which is 00:00 after a date string has been parsed.
        binding.wheel.setSelectTime(simpleTime.format(startTime.time))

        if (arguments?.getBoolean(ARG_SHOW_TIME)!=true){
            binding.wheel.hideTimerView()
        }
        binding.wheel.setSelectTxt("自定义时间")
        // A null or empty title leaves the layout's own text in place.
        arguments?.getString(ARG_ITEM_TITLE)?.let {
            if (!TextUtils.isEmpty(it)) {
                binding.textView16.text=it
            }
        }

        binding.textView14.setOnClickListener {
            dismiss()
            listener?.onClear()
        }

        binding.textView15.setOnClickListener {
            // Both fields are replaced before the check, so after a rejected range they still hold
            // the wheel's values.
            startTime = binding.wheel.startTime
            endTime = binding.wheel.endTime
            // Calendar comparison is by instant, so equal start and end pass, and only an end
            // strictly earlier keeps the dialog open.
            if (endTime < startTime) {
                JvtdToast.show("开始时间不能大于截止时间")
                return@setOnClickListener
            }
            dismiss()
            listener?.onResult(startTime, endTime)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
