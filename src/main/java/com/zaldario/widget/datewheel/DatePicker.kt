/*
 * Shows a date-choosing sheet dialog whose wheel, title, optional "forever" checkbox and hidden
 * day or month wheels all come from the arguments Bundle that newInstance fills. onCreateView
 * inflates the binding, onViewCreated reads the arguments and wires the two buttons, and
 * onDestroyView drops the binding. One button dismisses and calls onClear. The other builds a
 * Calendar from the wheel and passes it with the checkbox state to onResult.
 */
package com.zaldario.widget.datewheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.zaldario.widget.datetimepicker.databinding.PickerDateDialogLayoutBinding
import com.zaldario.widget.datewheel.entity.DateEntity
import java.util.Calendar

class DatePicker : JvtdSheetDialog() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: PickerDateDialogLayoutBinding? = null
    private val binding: PickerDateDialogLayoutBinding
        get() = _binding!!

    /**
     * A plain field, not kept in the arguments, so the caller must set it on this instance.
     */
    var listener: OnListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PickerDateDialogLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView16.text = arguments?.getString(ITEM_TITLE) ?: ""

        // The fallbacks apply only when arguments is null; a Bundle missing the key gives 0. The
        // month is 1-based, matching newInstance.
        val y = arguments?.getInt(ARG_DATA_YEAR) ?: 2022
        val m = arguments?.getInt(ARG_DATA_MONTH) ?: 1
        val d = arguments?.getInt(ARG_DATA_DAY) ?: 1
        val dataEntity = DateEntity.target(y, m,d)
        binding.wheel.setDefaultValue(dataEntity)
        binding.pickerDateDialogForever.apply {
            visibility = if (arguments?.getBoolean(ARG_SHOW_FOREVER) == true) View.VISIBLE else View.GONE
            text = arguments?.getString(ARG_TITLE_FOREVER)
            // Posted so the checked state is applied after the current pass on the view's message
            // queue; it defaults to true when there are no arguments.
            post { isChecked = arguments?.getBoolean(ARG_FOREVER) ?: true }
        }

        binding.wheel.dayWheelView.apply {
            visibility = if (arguments?.getBoolean(ARG_HIDE_DAY) == true) View.GONE else View.VISIBLE
        }
        binding.wheel.monthWheelView.apply {
            visibility = if (arguments?.getBoolean(ARG_HIDE_MONTH) == true) View.GONE else View.VISIBLE
        }


        // The dialog is dismissed before the listener runs, in both button handlers.
        binding.textView14.setOnClickListener {
            dismiss()
            listener?.onClear()
        }


        binding.textView15.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, binding.wheel.selectedYear)
            // The wheel month is 1-based and Calendar's is 0-based, so a selected month of 3
            // becomes MONTH 2. Hour, minute and second keep the values from getInstance.
            calendar.set(Calendar.MONTH, binding.wheel.selectedMonth - 1)
            calendar.set(Calendar.DAY_OF_MONTH, binding.wheel.selectedDay)

            dismiss()
            listener?.onResult(calendar, binding.pickerDateDialogForever.isChecked)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no views after they are destroyed.
        _binding = null
    }

    companion object {
        /**
         * Stores the date as 1-based parts, so a Calendar MONTH of 0 is put as 1.
         */
        fun newInstance(
            date: Calendar = Calendar.getInstance(),
            title: String = "选择日期",
            forever: Boolean = true,
            showForever: Boolean = false,
            foreverTitle: String = "直到永远",
            hideDay: Boolean = false,
            hideMonth: Boolean = false
        ): DatePicker {
            val fragment = DatePicker()
            fragment.arguments = Bundle().apply {
                putInt(ARG_DATA_YEAR, date.get(Calendar.YEAR))
                putInt(ARG_DATA_MONTH, date.get(Calendar.MONTH)+1)
                putInt(ARG_DATA_DAY, date.get(Calendar.DAY_OF_MONTH))
                putString(ITEM_TITLE, title)
                putBoolean(ARG_FOREVER, forever)
                putBoolean(ARG_SHOW_FOREVER, showForever)
                putString(ARG_TITLE_FOREVER, foreverTitle)
                putBoolean(ARG_HIDE_DAY, hideDay)
                putBoolean(ARG_HIDE_MONTH, hideMonth)
            }
            return fragment
        }
    }


    interface OnListener {
        fun onResult(date: Calendar, forever: Boolean)
        fun onClear()
    }
}
