/*
 * Shows the day's clock-in entries in a list and turns a tap on an entry into a clock request, a
 * mood record or a move to another screen. The host passes in a ConfigInfoBean through
 * setConfigData. It is kept in configInfoBean, handed to the adapter, and read by every later
 * decision. Confirming an update in the dialog leads, by clockType, time window and rule flags, to
 * a routed screen, a viewModel.record call or a camera capture. The ViewModel is shared with the
 * activity; its mood results are handled in initObserver, which asks a ClockInFragment parent to
 * refresh.
 */
package com.zaldario.app.attendance.ui.clock

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseFragment
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.ConfigInfoBean.ClockInfoBean
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.data.bean.RequestAddMood
import com.zaldario.app.attendance.data.bean.RequestMoodList
import com.zaldario.app.attendance.data.constant.AttendanceConst
import com.zaldario.app.attendance.data.repository.ViewModelFactory
import com.zaldario.app.attendance.databinding.FragmentClockInListBinding
import com.zaldario.app.attendance.ui.NewAttendanceActivity
import com.zaldario.app.attendance.ui.clock.adapter.ClockInListAdapter
import com.zaldario.app.attendance.ui.clock.dialog.ConfirmationDialog
import com.zaldario.app.attendance.ui.clock.dialog.MoodClockInDialog
import com.zaldario.app.attendance.utils.ClockInUtils
import com.zaldario.app.attendance.utils.SingleLocation
import com.zaldario.app.attendance.utils.SpeedUtil
import com.zaldario.app.attendance.utils.callback.CloseCallback
import com.zaldario.app.attendance.utils.callback.OnItemChildClickCallback
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.zaldario.common.util.ToastHelper
import java.io.Serializable

class ClockInListFragment : BaseFragment() {
    private lateinit var binding: FragmentClockInListBinding // 界面控件引用
    /**
     * Assigned in onViewCreated from the activity's ViewModelProvider, so it must not be touched
     * before that, and any fragment of the same activity asking the same way gets this instance.
     */
    lateinit var viewModel: ClockInViewModel
    /**
     * Created on first access with an empty list; rows only arrive through setConfigData.
     */
    private val clockInListAdapter: ClockInListAdapter by lazy { ClockInListAdapter(requireActivity(), arrayListOf()) }
    /**
     * Set only by setConfigData; the confirm handler and the mood callback dereference it with !!,
     * so a config is expected before the user taps.
     */
    var configInfoBean: ConfigInfoBean? = null
    /**
     * Keeps the moods from the last non-empty result so the dialog callback can map a tapped index
     * to a moodConfigId.
     */
    var records: List<MoodListBean.MoodBean> = mutableListOf()
    /**
     * Index of the entry being clocked, stored when an update is confirmed and read back when the
     * photo result arrives; -1 until the first confirm.
     */
    var clockPosition: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentClockInListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Owning the ViewModel by the activity lets it outlive this fragment's view and keeps its
        // LiveData values across view recreation.
        viewModel = ViewModelProvider(requireActivity(), ViewModelFactory())[ClockInViewModel::class.java]
        // Must come after viewModel is assigned, since initObserver reads it.
        initObserver()
        binding.rvClockIn.layoutManager = LinearLayoutManager(requireContext())
        binding.rvClockIn.adapter = clockInListAdapter
        // One handler serves every row; the clicked view's id picks the action, and position is
        // the index into the config's clockInfo.
        clockInListAdapter.setOnChildItemClick(object : OnItemChildClickCallback {
            override fun itemChildClick(position: Int, view: View) {
                when (view.id) {
                    R.id.tv_updateClockIn -> {
                        updateClock(position)
                    }
                    R.id.tv_mood -> {
                        // Only requests the list; the dialog is built later by the
                        // moodListResultLiveData observer.
                        viewModel.moodList(RequestMoodList())
                    }
                    R.id.tv_clock_card -> {
                        // The type check keeps other host activities from failing the cast;
                        // openApprove is called with 1.
                        if (requireActivity() is NewAttendanceActivity) {
                            (requireActivity() as NewAttendanceActivity).openApprove(1)
                        }
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun initObserver() {
        // Observers are bound to the fragment view's lifecycle, so they are removed when the view
        // is destroyed even though the ViewModel is activity-scoped.
        viewModel.moodListResultLiveData.observe(viewLifecycleOwner) {
            // An empty list shows no dialog and triggers no refresh.
            if (it.records.size > 0) {
                records = it.records
                MoodClockInDialog.Build()
                    .setData(it.records)
                    .setCallBack(object : OnItemClickCallback {
                        override fun itemClick(position: Int) {
                            // records was set from the same list the dialog shows, so indexes
                            // match; tapping the third mood sends records[2].moodConfigId.
                            val configId = records[position].moodConfigId
                            // The config's requestData is sent as the record date.
                            val recordDate = configInfoBean!!.requestData
                            viewModel.addMood(RequestAddMood(configId, recordDate))
                        }
                    })
                    .setCloseCallBack(object : CloseCallback {
                        override fun close() {
                            // Closing the dialog refreshes a ClockInFragment parent whether or not
                            // a mood was picked.
                            if (parentFragment is ClockInFragment) {
                                (parentFragment as ClockInFragment).refreshData()
                            }
                        }
                    })
                    .show(childFragmentManager)
            }
        }
        // Any emitted value is treated as success: a toast, then the parent refreshes.
        viewModel.addMoodResultLiveData.observe(viewLifecycleOwner) {
            ToastHelper.show("打卡成功")
            if (parentFragment is ClockInFragment) {
                (parentFragment as ClockInFragment).refreshData()
            }
        }
    }

    /**
     * 设置更新打卡数据
     */
    fun setConfigData(bean: ConfigInfoBean) {
        configInfoBean = bean
        clockInListAdapter.setConfigData(bean)
        // clockInfo must be an ArrayList at runtime for this cast to succeed.
        clockInListAdapter.setData(bean.clockInfo as ArrayList<ClockInfoBean>)
    }

    fun updateClock(position: Int) {
        // Read when the dialog is built, so the time in its text is the time of the tap, not of
        // the confirm.
        val currentDate = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        // Characters 0 to 10 hold the date and the space, so substring(11, length) leaves only
        // HH:mm:ss for the message.
        ConfirmationDialog
            .Build()
            .setTitle_2("更新打卡")
            .setContent_2("您确定要将打卡时间更新为${
                currentDate.substring(
                    11,
                    currentDate.length
                )
            },更新后将影响您的考勤结果。")
            .setSureOnClick_2(object : ConfirmationDialog.SureOnClick {
                // Everything below runs only from the dialog's confirm callback.
                override fun onSureClick() {
                    // Saved before any branch so a later photo result can be tied back to this
                    // entry.
                    clockPosition = position
                    // Null when there is no config or clockInfo; then neither clockType branch
                    // matches and confirming has no effect.
                    val itemBean = configInfoBean?.clockInfo?.get(position)
                    // With a location fix the area is decided by SpeedUtil.inArea from longitude
                    // and latitude; without one, SpeedUtil.inWifiArea decides.
                    val location = SingleLocation.instance.getLocation()
                    var isInArea = false
                    if (location != null) {
                        isInArea = SpeedUtil.inArea(
                            configInfoBean,
                            location.longitude,
                            location.latitude,
                            requireContext()
                        )
                    } else {
                        isInArea = SpeedUtil.inWifiArea(configInfoBean, requireContext())
                    }

                    // Only clockType 0 and 1 are handled; any other value leaves the confirm
                    // without effect.
                    if (itemBean?.clockType == 0) {
                        // A false isInClock lets the clock go ahead; a true one either refuses on
                        // a work day or sends an update directly on other days.
                        if (!DateUtils.isInClock(itemBean.regularClockTime)) {
                            // isOutClock entries go to the field clock screen with position and
                            // bean only, no buttonType.
                            if (itemBean.isOutClock) {
                                ARouter.getInstance().build("/attendance/clock/fieldClock")
                                    .withInt("position", position)
                                    .withSerializable("bean", configInfoBean as Serializable)
                                    .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                            } else {
                                onAndOffDuty(
                                    isInArea,
                                    position,
                                    itemBean
                                )
                            }
                        } else {
                            // On a work day the update is refused and the parent refreshed; on
                            // other days the record is sent without the area and photo checks of
                            // onAndOffDuty.
                            if (configInfoBean!=null&& configInfoBean!!.isWorkDay) {
                                ToastHelper.show("已经超出上班打卡时间哦")
                                if (parentFragment is ClockInFragment) {
                                    (parentFragment as ClockInFragment).refreshData()
                                }
                            } else {
                                viewModel.record(
                                    ClockInUtils.requestUpdateClockDate(
                                        itemBean,
                                        configInfoBean!!,
                                        requireContext()
                                    )
                                )
                            }
                        }
                    } else if (itemBean?.clockType == 1) {
                        // A late update on a work day goes through the leave rules; every other
                        // case falls to the latest-off check and onAndOffDuty.
                        if (DateUtils.isUpdateOffClock(itemBean.regularClockTime) && itemBean.isWorkDay) {
                            // When neither a leave remark nor a photo is required, the record goes
                            // straight out unless clocking outside the area needs a photo or
                            // remark.
                            if (configInfoBean?.ruleInfo?.isEnableLeaveRemark != true && configInfoBean?.ruleInfo?.isNeedPhoto != true) {
                                if (configInfoBean?.ruleInfo?.isEnableOutside == true && !isInArea) {
                                    if (configInfoBean?.ruleInfo?.outsideNeedPhoto == true || configInfoBean?.ruleInfo?.outsideNeedRemark == true) {
                                        // This path passes buttonType 7 to the field screen,
                                        // unlike the 2 used elsewhere for outside clocks.
                                        ARouter.getInstance().build("/attendance/clock/fieldClock")
                                            .withInt("position", position)
                                            .withInt("buttonType", 7)
                                            .withSerializable("bean", configInfoBean as Serializable)
                                            .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                                        // Leaves onSureClick so the direct record below is not
                                        // also sent.
                                        return
                                    }
                                }
                                // Reached inside the area, with outside clocking off, or when
                                // outside clocking needs neither photo nor remark; isInArea goes
                                // into the request.
                                viewModel.record(
                                    ClockInUtils.requestLeaveClockDate(
                                        configInfoBean!!,
                                        isInArea,
                                        requireContext()
                                    )
                                )
                            } else {
                                // A remark or photo is required here, so the user always goes to a
                                // screen: field clock with buttonType 2 when outside the area with
                                // outside clocking on, otherwise other clock with buttonType 7.
                                if (configInfoBean?.ruleInfo?.isEnableOutside == true && !isInArea) {
                                    /*是否支持外勤打卡,反向定位在外勤区域*/
                                    ARouter.getInstance().build("/attendance/clock/fieldClock")
                                        .withInt("position", position)
                                        .withInt("buttonType", 2)
                                        .withSerializable("bean", configInfoBean as Serializable)
                                        .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                                } else {
                                    ARouter.getInstance().build("/attendance/clock/otherClock")
                                        .withInt("position", position)
                                        .withInt("buttonType", 7)
                                        .withSerializable("bean", configInfoBean as Serializable)
                                        .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                                }
                            }
                        } else {
                            // Free attendance skips the latest-off limit and goes straight to
                            // onAndOffDuty.
                            if (configInfoBean?.ruleInfo?.attType != "free" && configInfoBean !=null && configInfoBean!!.isWorkDay){
                                // The rule is found by the entry's workOrder; a null result skips
                                // the limit and the clock continues.
                                val shitRuleInfo = ClockInUtils.getShitRuleInfo(
                                    configInfoBean?.shiftInfo?.attShiftRuleInfoList,itemBean!!.workOrder
                                )
                                shitRuleInfo?.run {
                                    // latestOffMins comes from the found rule through run; once
                                    // compareLessThanNowTime reports the limit passed, the clock
                                    // is refused.
                                    if(DateUtils.compareLessThanNowTime(itemBean!!.regularClockTime,latestOffMins)){
                                        ToastHelper.show("已超过最晚可打卡时间哦")
                                        if (parentFragment is ClockInFragment) {
                                            (parentFragment as ClockInFragment).refreshData()
                                        }
                                        // Returns from onSureClick, so onAndOffDuty is not
                                        // reached.
                                        return
                                    }
                                }
                            }
                            // Reached for free attendance, non-work days, no matching rule, or
                            // while still within the limit.
                            onAndOffDuty(
                                isInArea,
                                position,
                                itemBean
                            )
                        }
                    }
                }
            }).show(childFragmentManager)

    }

    /**
     * @param isInArea 是否在考勤区域内
     * @param position 当前打卡位置
     * @param itemBean 当前打卡项
     */
    private fun onAndOffDuty(
        isInArea: Boolean,
        position: Int,
        itemBean: ClockInfoBean
    ) {
        /*是否开启拍照*/
        if (configInfoBean?.ruleInfo?.isNeedPhoto == true) {
            // With photos required, being outside the area with outside clocking on sends the user
            // to the field screen instead of the camera.
            if (configInfoBean?.ruleInfo?.isEnableOutside == true && !isInArea) {
                /*是否支持外勤打卡,反向定位在外勤区域*/
                ARouter.getInstance().build("/attendance/clock/fieldClock")
                    .withInt("position", position)
                    .withInt("buttonType", 2)
                    .withSerializable("bean", configInfoBean as Serializable)
                    .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
            } else {
                /*是否反向定位成功,在打卡内部*/
                XXPermissions.with(requireContext())
                    .permission(Manifest.permission.CAMERA)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String?>, all: Boolean) {
                            // The camera opens only when every requested permission is granted; a
                            // partial grant does nothing.
                            if (all) {
                                // The picture is written to viewModel.getPhoneUri(), the same uri
                                // the result callback saves under clockPosition.
                                takePhone.launch(viewModel.getPhoneUri())
                            }
                        }

                        // The parent handler runs first, then a toast is shown for any denial.
                        override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                            super.onDenied(permissions, never)
                            ToastHelper.show("您拒绝了相机权限")
                        }
                    })
            }
        } else {
            // Without a photo rule, being in the area, or outside with outside clocking off or
            // needing neither photo nor remark, ends in the record call below.
            if (!isInArea) {
                /*反向定位不在打卡内*/
                if (configInfoBean?.ruleInfo?.isEnableOutside == true) {
                    /*是否支持外勤打卡,反向定位在外勤区域*/
                    if (configInfoBean?.ruleInfo?.outsideNeedPhoto == true || configInfoBean?.ruleInfo?.outsideNeedRemark == true) {
                        ARouter.getInstance().build("/attendance/clock/fieldClock")
                            .withInt("position", position)
                            .withInt("buttonType", 2)
                            .withSerializable("bean", configInfoBean as Serializable)
                            .navigation(requireActivity(), AttendanceConst.REQUEST_CODE_CLOCK)
                        // Skips the direct record so only the field screen completes this clock.
                        return
                    }
                }
            }
            // Uses the same request builder as the non-work-day update in updateClock.
            viewModel.record(
                ClockInUtils.requestUpdateClockDate(
                    itemBean,
                    configInfoBean!!,
                    requireContext()
                )
            )
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as registerForActivityResult requires.
     */
    private val takePhone =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saveSuccess ->
            if (saveSuccess) {
                // Only a saved picture is passed on, with the uri and clockPosition set before
                // launch; a cancelled capture sends nothing.
                viewModel.saveImage(viewModel.getPhoneUri(), clockPosition)
            }
        }
}
