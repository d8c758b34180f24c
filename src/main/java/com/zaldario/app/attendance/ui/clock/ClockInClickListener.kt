/*
 * Debounces the clock-in button and decides whether a click may clock in. An accepted click is
 * checked against the fragment's rule, location and button state. When deviceCount is positive,
 * the user must first confirm in a dialog, whose confirm action (ConfirmClickListener) calls
 * goClock; otherwise goClock is called directly.
 */
package com.zaldario.app.attendance.ui.clock

import android.view.View
import com.zaldario.app.attendance.base.utils.DiffuseV2View
import com.zaldario.app.attendance.ext.lastClickTime
import com.zaldario.app.attendance.utils.ClockClickTime
import com.zaldario.ui.dialogbox.JvtdDialog

/**
 * 打卡按钮点击，防止重复点击
 */
class ClockInClickListener(private val clickedView: View,
                           private val time:Long,
                           private val fragment:ClockInButtonFragment): View.OnClickListener {
    override fun onClick(view: View?) {
       val currentTime = System.currentTimeMillis()
       // Debounce example: with time 800 and the last accepted click at 10000 ms, a click at 10500
       // is ignored, because 500 is not greater than 800.
       if (currentTime - (clickedView.lastClickTime) > time){
           clickedView.lastClickTime = currentTime
           clickedView as DiffuseV2View
           // Outside clocking counts as not allowed when the config or its rule is missing.
           val outside = if (fragment.configInfoBean == null || fragment.configInfoBean?.ruleInfo == null){
               false
           } else{
               fragment.configInfoBean?.ruleInfo?.isEnableOutside ?: false
           }
           // Proceeds only when the user is in the clock area or outside clocking is allowed,
           // buttonType is neither 4 nor 5, and ClockClickTime.singleNextClick() passes.
           if ((outside || fragment.inClockArea) &&
               fragment.buttonType != 4 &&
               fragment.buttonType != 5 &&
               ClockClickTime.singleNextClick()
           ) {
              if (fragment.deviceCount > 0){
                  JvtdDialog.Build().setTitle("您常用的打卡设备已超过管理员限制数量，继续打卡将记为设备异常，是否继续打卡？")
                      .setButtonYes("确定",ConfirmClickListener(fragment))
                      .setButtonCancel("取消", CancelClickListener)
                      .show(fragment.childFragmentManager)
              }else{
                  fragment.goClock()
              }


           }
       }
    }
}
