/*
 * Shows the confirm step for a group announcement. The user picks one of three send modes, can
 * turn on a scheduled send time, and then confirms. All state lives in the view model, so the
 * fragment only forwards clicks to it and redraws from its LiveData. A result on addOrUpdateResult
 * sets RESULT_OK, finishes the activity and posts a bus notification.
 */
package com.zaldario.jim.ui.announcement.add

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zaldario.common.JvtdRes
import com.zaldario.databus.DataBus
import com.zaldario.jim.base.BaseFragment
import com.zaldario.jim.data.buskey.DataBusGroupAnnouncementNotify
import com.zaldario.jim.databinding.FragmentGroupAnnouncementAddConfirmBinding
import com.zaldario.ui.switchbutton.JvtdSwitchButton
import com.zaldario.widget.datewheel.DateWheelPicker
import java.util.Calendar
import java.util.Date

/**
 * 发送群公告确认fragment
 */
class GroupAnnouncementAddConfirmFragment : BaseFragment() {
    private lateinit var binding: FragmentGroupAnnouncementAddConfirmBinding
    private lateinit var viewModel: AddOrUpdateAnnouncementViewModel

    /**
     * Holds the three mode views, which are matched to send modes by their view tags.
     */
    private lateinit var typeList: List<TextView>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupAnnouncementAddConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the view model outlives this fragment and is shared with
        // other fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity()).get(AddOrUpdateAnnouncementViewModel::class.java)
        binding.titleBar.setNavigationIcon(com.zaldario.ui.toolbar.R.drawable.ic_icon_toolbar_back)
        binding.titleBar.setNavigationOnClickListener { requireActivity().finish() }
        typeList = arrayListOf(binding.tvType1, binding.tvType2, binding.tvType3)
        initClickListener()
        initObserver()
        // Selects the first mode and sets the time switch to off as defaults. Both go through the
        // view model, so the observers registered above draw the starting state.
        viewModel.typeClick(binding.tvType1.tag.toString())
        viewModel.senTimeSelectLiveData.postValue(false)
    }

    private fun initObserver() {
        // Observed with the fragment view as owner, so these callbacks follow the view lifecycle
        // rather than the activity.
        viewModel.addOrUpdateResult.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
            // This posting still runs after finish(), because finish() only schedules the
            // activity's teardown.
            DataBus.with(DataBusGroupAnnouncementNotify::class.java.simpleName, false)
                .postValue(DataBusGroupAnnouncementNotify())
        }
        viewModel.sendModeLiveData.observe(viewLifecycleOwner) {
            updateSendMode(it)
        }

        viewModel.senTimeSelectLiveData.observe(viewLifecycleOwner) {
            updateSendTime(it)
        }

        viewModel.sendTimeLiveData.observe(viewLifecycleOwner) {
            // A null time clears the text. Otherwise the epoch-millisecond value is formatted down
            // to minutes.
            if (it == null) {
                binding.tvSendTime.text = ""
            } else {
                binding.tvSendTime.text = DateWheelPicker.getDateStr(Date(it), "yyyy-MM-dd HH:mm")
            }
        }
    }

    /**
     * Runs on every switch change, including when the switch is turned off. An unset time counts
     * as 0, and any time earlier than now plus five minutes is moved forward to that point. For
     * example, at 10:00 a stored 10:03 becomes 10:05, while a stored 10:20 is kept.
     */
    private fun updateSendTime(it: Boolean) {
        binding.clSendTime.visibility = if (it) View.VISIBLE else View.GONE
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MINUTE, 5)
        val value = viewModel.sendTimeLiveData.value ?: 0L
        if (calendar.timeInMillis > value) {
            viewModel.sendTimeLiveData.postValue(calendar.timeInMillis)
        }
    }

    private fun updateSendMode(sendMode: String) {
        typeList.forEach {
            // The tag is compared with equals. A view whose tag matches the mode string gets the
            // done icon on its right side, and every other view has its drawables cleared.
            if (sendMode == it.tag) {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    JvtdRes.getDrawable(com.zaldario.resource.R.drawable.ic_icon_done),
                    null
                )
            } else {
                it.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    private fun initClickListener() {
        typeList.forEach {
            // Reads the tag once per view, so each listener sends its own view's mode.
            val tag = it.tag
            it.setOnClickListener {
                viewModel.typeClick(tag.toString())
            }
        }

        binding.tvConfirm.setOnClickListener {
            viewModel.addOrUpdate()
        }

        binding.switchTime.setOnCheckedChangeListener(object : JvtdSwitchButton.OnCheckedChangeListener {
            override fun onCheckedChanged(view: JvtdSwitchButton, isChecked: Boolean) {
                viewModel.senTimeSelectLiveData.postValue(isChecked)
            }
        })

        // Opens the time picker through the view model, which needs the activity and that
        // activity's fragment manager.
        binding.tv2.setOnClickListener {
            viewModel.showTimeSelect(requireActivity(), requireActivity().supportFragmentManager)
        }
    }
}
