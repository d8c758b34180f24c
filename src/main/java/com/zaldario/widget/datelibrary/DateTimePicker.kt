/*
 * Bottom-sheet dialog for picking a date on a wheel, with an optional time row that opens a nested
 * TimePicker. newInstance stores the initial Calendar's fields and the options as arguments, and
 * onViewCreated copies them into the shared dateTime and seeds the wheel. The time dialog writes
 * hour, minute and second back into dateTime. The confirm button then adds the wheel's year, month
 * and day and hands that same Calendar to listener. The clear button dismisses and calls onClear.
 */
package com.zaldario.widget.datelibrary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.zaldario.widget.datetimepicker.databinding.PickerDatetimeDialogLayoutBinding
import com.zaldario.widget.timelibrary.TimePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateTimePicker : JvtdSheetDialog() {

    interface OnListener {
        fun onResult(date: Calendar)
        fun onClear()
    }

    companion object {
        /**
         *
         * @date 当前日期
         * @title 标题
         * @time 是否显示时间
         */
        fun newInstance(date: Calendar, title: String?, time: Boolean?): DateTimePicker {
            val pickerDlg = DateTimePicker()
            val b = Bundle()
            // Each field is stored separately and MONTH keeps Calendar's zero-based value, so
            // March is stored as 2.
            b.putInt(ARG_DATA_YEAR,date[Calendar.YEAR])
            b.putInt(ARG_DATA_MONTH,date[Calendar.MONTH])
            b.putInt(ARG_DATA_DAY,date[Calendar.DAY_OF_MONTH])
            b.putInt(ARG_DATA_HOUR,date[Calendar.HOUR_OF_DAY])
            b.putInt(ARG_DATA_MINUTE,date[Calendar.MINUTE])
            b.putInt(ARG_DATA_SECOND,date[Calendar.SECOND])
            b.putString(ARG_ITEM_TITLE,title)
            b.putBoolean(ARG_SHOW_TIME,time ?: false)
            pickerDlg.arguments = b
            return pickerDlg
        }
    }

    private var _binding: PickerDatetimeDialogLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it after _binding is cleared
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!
    var listener: OnListener? = null
    /**
     * One Calendar is shared by the wheel setup, the time callback and the confirm handler, and
     * this same instance is passed to onResult.
     */
    private val dateTime: Calendar by lazy { Calendar.getInstance() }

    /**
     * Shows hours and minutes only, so seconds are kept in dateTime but never displayed.
     */
    private val simpleTime: SimpleDateFormat by lazy {
        SimpleDateFormat(TYPE_DATE_FORMAT, Locale.CHINA)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PickerDatetimeDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //初始化数据
        arguments?.let { dateTime.set(Calendar.YEAR, it.getInt(ARG_DATA_YEAR)) }
        arguments?.let { dateTime.set(Calendar.MONTH, it.getInt(ARG_DATA_MONTH)) }
        arguments?.let { dateTime.set(Calendar.DAY_OF_MONTH, it.getInt(ARG_DATA_DAY)) }
        arguments?.let { dateTime.set(Calendar.HOUR_OF_DAY, it.getInt(ARG_DATA_HOUR)) }
        arguments?.let { dateTime.set(Calendar.MINUTE, it.getInt(ARG_DATA_MINUTE)) }
        arguments?.let { dateTime.set(Calendar.SECOND, it.getInt(ARG_DATA_SECOND)) }
         // The wheel takes one-based months, so a stored 2 (March) becomes 3 here; the confirm
         // handler subtracts 1 on the way back.
         binding.wheel.setSelectYearMonthDay(
            dateTime.get(Calendar.YEAR),
            dateTime.get(Calendar.MONTH) + 1,
            dateTime.get(Calendar.DAY_OF_MONTH)
        )
        binding.wheel.setSelectTime(simpleTime.format(dateTime.time))
        // The time row stays visible only when ARG_SHOW_TIME is true; missing arguments hide it.
        if (arguments?.getBoolean(ARG_SHOW_TIME)!=true){
            binding.wheel.hideTimerView()
        }
        //显示时间点击监听
        binding.wheel.setOnTimerBottomPickedListener {
           showTimeDialog()
        }
        binding.wheel.setSelectTxt("选择时间")
        binding.textView16.text= arguments?.getString(ARG_ITEM_TITLE) ?: ""
        binding.textView14.setOnClickListener {
            dismiss()
            listener?.onClear()
        }

        binding.textView15.setOnClickListener {
            // Only date fields are read from the wheel, and the time fields keep their seeded
            // values or those set by the time dialog.
            dateTime.set(Calendar.YEAR, binding.wheel.getmYear())
            dateTime.set(Calendar.MONTH, binding.wheel.month-1)
            dateTime.set(Calendar.DAY_OF_MONTH, binding.wheel.day)
            dismiss()
            listener?.onResult(dateTime)
        }
    }


    /**
     * 显示时间
     */
    private fun showTimeDialog() {
        val dialog = TimePicker.newInstance(dateTime, arguments?.getString(ARG_ITEM_TITLE) ?: "", false)
        dialog.listener = (object : TimePicker.OnListener {

            override fun onResult(date: java.util.Calendar) {
                // Only time fields are copied, so the date already in dateTime is left unchanged
                // until confirm.
                dateTime.set(Calendar.HOUR_OF_DAY,date[Calendar.HOUR_OF_DAY])
                dateTime.set(Calendar.MINUTE,date[Calendar.MINUTE])
                dateTime.set(Calendar.SECOND,date[Calendar.SECOND])
                binding.wheel.setSelectTime(simpleTime.format(dateTime.time))
            }

            override fun onClear() {
            }

        })
        // Using childFragmentManager shows the time dialog as a child of this dialog.
        dialog.show(childFragmentManager, null)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
