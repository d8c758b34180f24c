/*
 * Decides whether an automatic "speed clock" request should be sent now, and how long to wait
 * before checking again, using only the attendance config and the current location passed in.
 * speedClock first checks the rule flags, the allowed clock-in types, whether a clock is needed,
 * GPS or Wi-Fi presence and the photo setting. It then walks the workday shift rules or the
 * rest-day rest window, and each branch ends either in null or in a RequestClockBean built by
 * requestClockDate. nextClockTime follows the same branch layout to return a delay in seconds,
 * with -1 when no check is needed. Apart from the log output, the only side effect is that
 * speedClock stores today's date in preferences.
 */
package com.zaldario.app.attendance.utils

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.LocationUtils
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MapLocationBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.common.storage.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Has no fields, so the methods keep no state between calls and can be called in any order.
 */
object SpeedUtil {
    /**
     * Returns a non-null request only through requestClockDate; every check that does not pass
     * ends in null, either by returning early or by falling through to the final return.
     */
    fun speedClock(
        configInfoBean: ConfigInfoBean?,
        mapLocationBean: MapLocationBean?,
        context: Context
    ): RequestClockBean? {
        // A null ruleInfo, or isSpeedClock being false or null, skips everything, including the
        // preference write below.
        if (configInfoBean?.ruleInfo != null && configInfoBean.ruleInfo?.isSpeedClock == true) {
            // The date is written before the clock-in type check, so ATTENDANCE_DATE is updated
            // even when the method goes on to return null.
            PreferenceHelper.setPreferenceLowSafety(
                "ATTENDANCE_DATE",
                DateUtils.timeStampDateStr(Date().time, "yyyy-MM-dd")
            )
            // At least one of "gps" or "wifi" must be listed; for example, a list holding only
            // other types returns null here.
            if (!configInfoBean.ruleInfo?.clockInTypes!!.contains("gps")
                && !configInfoBean.ruleInfo?.clockInTypes!!.contains("wifi")
            ) {
                return null
            }
            // Because && binds tighter than ||, this reads isNeedClock && ((location present &&
            // inArea) || inWifiArea), so Wi-Fi presence alone passes even with no location. inArea
            // also falls back to the Wi-Fi check, so Wi-Fi may be checked twice.
            if (configInfoBean.isNeedClock && (mapLocationBean != null && inArea(
                    configInfoBean,
                    mapLocationBean.longitude,
                    mapLocationBean.latitude,
                    context
                ) || inWifiArea(configInfoBean, context))
            ) {
                //设置需拍照但不拍照则不执行自动极速打卡
                if (configInfoBean.ruleInfo?.isNeedPhoto == true) {
                    return null
                }
                // A "free" attType skips both branches and ends at the final null.
                if (configInfoBean.ruleInfo?.attType != "free") {
                    if (configInfoBean.isWorkDay) { //工作日判断是否下班打卡
                        // The current work order picks the shift rule; when no rule matches,
                        // nothing below runs and the result is null.
                        val workOrder = ClockInUtils.getWorkOrder(configInfoBean)
                        val shitRuleInfo =
                            ClockInUtils.getShitRuleInfo(configInfoBean.shiftInfo?.attShiftRuleInfoList, workOrder)
                        if (shitRuleInfo != null) { //设置上下班时间
                            // Stays null when there are no clock records, which later makes the
                            // elastic off-duty branch skip its request.
                            var clockInfoBean: ConfigInfoBean.ClockInfoBean? = null
                            // Only 0 (clock on now) and 7 (off-duty handling) lead to a request;
                            // any other value, such as 4, ends in null.
                            var clockOnType: Int
                            if (configInfoBean.clockInfo.size > 0) {
                                // The clock record with the highest work order drives the
                                // decision.
                                clockInfoBean = ClockInUtils.getMaxWorkOrderClockInfo(configInfoBean)
                                if (clockInfoBean != null && clockInfoBean.clockType == 1) {
                                    // Looks for a shift rule after the record's work order; if one
                                    // exists, the on-duty type comes from the current rule,
                                    // otherwise 4 is used.
                                    val nextShitRuleInfo = ClockInUtils.getNextShitRuleInfo(
                                        configInfoBean.shiftInfo?.attShiftRuleInfoList,
                                        clockInfoBean.workOrder
                                    )
                                    clockOnType = if (nextShitRuleInfo != null) {
                                        setShiftRuleInfoType(
                                            configInfoBean,
                                            shitRuleInfo
                                        )
                                    } else {
                                        4
                                    }
                                    // A value of 0 sends the on-duty request immediately, without
                                    // the interval checks below.
                                    if (clockOnType == 0) {
                                        Log.d("tag--", "上班极速打卡。。。")
                                        // The address is detail, or showContent when detail is
                                        // empty; toString turns a null value into the text "null".
                                        return if (mapLocationBean != null) {
                                            requestClockDate(
                                                configInfoBean, mapLocationBean.longitude,
                                                mapLocationBean.latitude,
                                                (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                            )
                                        } else {
                                            // With no location, both coordinates are 0.0, which
                                            // requestClockDate treats as having no GPS fix, so it
                                            // tries Wi-Fi instead.
                                            requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                        }
                                    }
                                    // 判断配置打卡间隔
                                    if (DateUtils.getClockOffLeadTime(
                                            shitRuleInfo.clockOffTime,
                                            shitRuleInfo.latestOffMins, shitRuleInfo.clockOffTimeType
                                        ) >= 600
                                    ) {
                                        // The current time is formatted in the same pattern as
                                        // clockTime so that getTimeDifference compares two strings
                                        // of the same shape.
                                        val date = SimpleDateFormat(
                                            "yyyy-MM-dd HH:mm:ss",
                                            Locale.getDefault()
                                        ).format(Date())
                                        val minutesDiffernce =
                                            DateUtils.getTimeDifference(
                                                clockInfoBean.clockTime,
                                                date
                                            )
                                        // A difference below 10 since the last record blocks a
                                        // repeat clock, even if the off-duty time has already
                                        // passed.
                                        if (minutesDiffernce < 10) {
                                            return null
                                        }
                                        // A zero offset means the exact off-duty time is used,
                                        // with no early leave allowed.
                                        if (DateUtils.isOffClock(
                                                shitRuleInfo.clockOffTime,
                                                0, shitRuleInfo.clockOffTimeType
                                            )
                                        ) {
                                            return if (mapLocationBean != null) {
                                                requestClockDate(
                                                    configInfoBean, mapLocationBean.longitude,
                                                    mapLocationBean.latitude,
                                                    (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                                )
                                            } else {
                                                requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                            }
                                        }
                                    }
                                } else {
                                    // Status 3 together with clockType 0 selects the off-duty path
                                    // (7); any other combination gives 4.
                                    val isStatusOff =
                                        clockInfoBean!!.clockStatus == 3 && clockInfoBean.clockType == 0
                                    clockOnType = if (isStatusOff) 7 else 4
                                    //判断上班当前时间在下班之后，则设置下班
                                    if (DateUtils.timeInClock(
                                            clockInfoBean.clockTime,
                                            shitRuleInfo.clockOffTime, shitRuleInfo.clockOffTimeType
                                        )
                                    ) {
                                        // Overrides the value from the line above, so a clock time
                                        // that timeInClock accepts against the off-duty time
                                        // always leads to the off-duty path.
                                        clockOnType = 7
                                    }
                                }
                            } else {
                                // With no records yet, the on-duty type comes straight from the
                                // shift rule.
                                clockOnType = setShiftRuleInfoType(configInfoBean, shitRuleInfo)
                                if (clockOnType == 0) {
                                    Log.d("tag--", "上班极速打卡。。。")
                                    return if (mapLocationBean != null) {
                                        requestClockDate(
                                            configInfoBean, mapLocationBean.longitude,
                                            mapLocationBean.latitude,
                                            (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                        )
                                    } else {
                                        requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                    }
                                }
                            }
                            // This check can be reached from all three branches above, because
                            // setShiftRuleInfoType and the record-based branch can both produce 7.
                            if (clockOnType == 7) {
                                //班次设置下班的，则判断是否固定班制或者弹性班制
                                if (configInfoBean.shiftInfo!!.shiftType == "elastic") { //判断弹性班制是否执行下班打卡
                                    // Elastic shifts need a clock record; with none, this branch
                                    // ends in null.
                                    if (clockInfoBean != null) {
                                        var minutes = 0
                                        // Only a record with a non-empty clockTime and status 0
                                        // shifts the off-duty threshold. For example, a difference
                                        // of 45 with clockOffCanEarlyMins of 30 is capped to 30,
                                        // and minutes becomes -30.
                                        if (clockInfoBean.clockTime != "" && clockInfoBean.clockStatus == 0) { //获取需早退时间
                                            var timeDifference =
                                                DateUtils.getTimeDifference(clockInfoBean.clockTime, clockInfoBean.schClockTime)
                                            if (timeDifference
                                                > configInfoBean.shiftInfo!!.elasticRule!!.clockOffCanEarlyMins
                                            ) {
                                                //早退时间超过设置时间，则取设置的早退时间
                                                timeDifference =
                                                    configInfoBean.shiftInfo!!.elasticRule!!.clockOffCanEarlyMins
                                            }
                                            minutes = -timeDifference
                                        }
                                        // Passes the negative offset worked out above, or 0 when
                                        // no adjustment applies.
                                        if (DateUtils.isOffClock(
                                                shitRuleInfo.clockOffTime,
                                                minutes, shitRuleInfo.clockOffTimeType
                                            )
                                        ) {
                                            Log.d("tag--", "下班极速打卡。。。")
                                            return if (mapLocationBean != null) {
                                                requestClockDate(
                                                    configInfoBean, mapLocationBean.longitude,
                                                    mapLocationBean.latitude,
                                                    (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                                )
                                            } else {
                                                requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                            }
                                        }
                                    }
                                } else { //固定班制
                                    // A lead time of 0 or less returns null before the off-duty
                                    // check runs.
                                    if (DateUtils.getClockOffLeadTime(
                                            shitRuleInfo.clockOffTime,
                                            shitRuleInfo.latestOffMins, shitRuleInfo.clockOffTimeType
                                        )
                                        <= 0
                                    ) {
                                        return null
                                    }
                                    // Fixed shifts use the exact off-duty time, with a zero
                                    // offset.
                                    if (DateUtils.isOffClock(
                                            shitRuleInfo.clockOffTime,
                                            0, shitRuleInfo.clockOffTimeType
                                        )
                                    ) {
                                        return if (mapLocationBean != null) {
                                            requestClockDate(
                                                configInfoBean, mapLocationBean.longitude,
                                                mapLocationBean.latitude,
                                                (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                            )
                                        } else {
                                            requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                        }
                                    }
                                }
                            }
                        }
                    } else { //排班的根据休息时间是否执行极速打卡
                        // On non-workdays a request is made only inside the rest window; a null
                        // restInfo ends in null.
                        if (configInfoBean.restInfo != null && DateUtils.inTimeArea(
                                configInfoBean.restInfo!!.restStartTime,
                                configInfoBean.restInfo!!.restEndTime
                            )
                        ) {
                            Log.d("tag--", "极速打卡。。。")
                            if (configInfoBean.clockInfo.size > 0) {
                                val clockInfoBean =
                                    ClockInUtils.getMaxWorkOrderClockInfo(configInfoBean)
                                // If the latest record has clockType 1, a difference of at least
                                // 10 since that clock is required; records of any other type send
                                // the request at once.
                                if (clockInfoBean.clockType == 1) { //打下班卡
                                    val date = SimpleDateFormat(
                                        "yyyy-MM-dd HH:mm:ss",
                                        Locale.getDefault()
                                    ).format(Date())
                                    //判断排班休息极速打卡间隔时间
                                    if (DateUtils.getTimeDifference(clockInfoBean.clockTime, date)
                                        >= 10
                                    ) {
                                        if (mapLocationBean != null) {
                                            return requestClockDate(
                                                configInfoBean, mapLocationBean.longitude,
                                                mapLocationBean.latitude,
                                                (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                            )
                                        } else {
                                            return requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                        }
                                    }
                                } else {
                                    if (mapLocationBean != null) {
                                        return requestClockDate(
                                            configInfoBean, mapLocationBean.longitude,
                                            mapLocationBean.latitude,
                                            (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                        )
                                    } else {
                                        return requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                    }
                                }
                            } else {
                                // With no records, the request is sent as soon as the current time
                                // is inside the rest window.
                                if (mapLocationBean != null) {
                                    return requestClockDate(
                                        configInfoBean, mapLocationBean.longitude,
                                        mapLocationBean.latitude,
                                        (if (TextUtils.isEmpty(mapLocationBean.detail)) mapLocationBean.showContent else mapLocationBean.detail).toString(), context
                                    )
                                } else {
                                    return requestClockDate(configInfoBean, 0.0, 0.0, "", context)
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is the shared fallthrough for every check that did not pass.
        return null
    }

    /**
     * Returns true only when ruleInfo is present, speed clock is on, a clock is needed, "gps" is
     * listed, no photo is required and attType is not "free". It does not check location, workday
     * or shift timing.
     */
    fun isAllowGpsSpeedClock(configInfoBean: ConfigInfoBean): Boolean {
        if (configInfoBean.ruleInfo != null && configInfoBean.ruleInfo!!.isSpeedClock
            && configInfoBean.isNeedClock && configInfoBean.ruleInfo?.clockInTypes != null
            && configInfoBean.ruleInfo!!.clockInTypes!!.contains("gps")
        ) {
            //设置需拍照但不拍照则不执行自动极速打卡
            if (configInfoBean.ruleInfo != null && !configInfoBean.ruleInfo!!.isNeedPhoto && configInfoBean.ruleInfo?.attType != "free") {
                return true
            }
        }
        return false
    }

    /**
     * Uses the same conditions as isAllowGpsSpeedClock, except that "wifi" must be listed instead
     * of "gps".
     */
    fun isAllowWifiSpeedClock(configInfoBean: ConfigInfoBean): Boolean {
        if (configInfoBean.ruleInfo != null && configInfoBean.ruleInfo!!.isSpeedClock
            && configInfoBean.isNeedClock && configInfoBean.ruleInfo?.clockInTypes != null
            && configInfoBean.ruleInfo!!.clockInTypes!!.contains("wifi")
        ) {
            //设置需拍照但不拍照则不执行自动极速打卡
            if (configInfoBean.ruleInfo != null && !configInfoBean.ruleInfo!!.isNeedPhoto && configInfoBean.ruleInfo?.attType != "free") {
                return true
            }
        }
        return false
    }

    /**
     * The result of timeClockCompare is returned unchanged, and speedClock acts on it only when it
     * is 0 or 7.
     */
    private fun setShiftRuleInfoType(
        configInfoBean: ConfigInfoBean?,
        attShiftRuleInfoBean: ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean
    ): Int {
        // Elastic shifts take the late allowance from elasticRule, with serious-late minutes fixed
        // at 0 and the serious-late flag off.
        if (configInfoBean?.shiftInfo?.shiftType == "elastic") { //弹性班制
            return DateUtils.timeClockCompare(
                attShiftRuleInfoBean.clockOnTime,
                configInfoBean.shiftInfo!!.elasticRule!!.clockOnCanLateMins, //可迟到时间
                0,
                attShiftRuleInfoBean.earliestOnMins,
                false,
                attShiftRuleInfoBean.clockOnTimeType,
                configInfoBean.lastOffLastOnLong
            )
        }
        //固定班制
        return DateUtils.timeClockCompare(
            attShiftRuleInfoBean.clockOnTime,
            attShiftRuleInfoBean.lateOnMins, //可迟到时间
            configInfoBean?.shiftInfo!!.seriousLateOnMins, // 严重迟到
            attShiftRuleInfoBean.earliestOnMins, //可提前打卡时间
            configInfoBean.shiftInfo!!.enableSeriousLate,
            attShiftRuleInfoBean.clockOnTimeType,
            configInfoBean.lastOffLastOnLong
        )
    }

    /**
     * Returns true for the first configured GPS point that LocationUtils.getDistance accepts,
     * using addrScope as the range. A null or empty list, or no match, falls back to the Wi-Fi
     * check, so true does not always mean GPS presence.
     */
    fun inArea(
        configInfoBean: ConfigInfoBean?,
        longitude: Double,
        latitude: Double,
        context: Context
    ): Boolean {
        if (configInfoBean != null && configInfoBean.ruleInfo != null
            && configInfoBean.ruleInfo!!.gpsInfos != null
            && configInfoBean.ruleInfo!!.gpsInfos!!.size > 0
        ) { // 取基准位置信息
            for (gpsInfoBean in configInfoBean.ruleInfo!!.gpsInfos!!) {
                if (LocationUtils.getDistance(
                        longitude, latitude, gpsInfoBean.longitude,
                        gpsInfoBean.latitude, gpsInfoBean.addrScope.toDouble()
                    )
                ) {
                    return true
                }
            }
        }
        return inWifiArea(configInfoBean, context)
    }

    /**
     * All Wi-Fi presence checks here go through ClockInUtils.inWifiArea.
     */
    fun inWifiArea(configInfoBean: ConfigInfoBean?, context: Context): Boolean {
        return ClockInUtils.inWifiArea(configInfoBean, context)
    }

    /**
     * The request is fully built from current device state; attDate and clockTime come from two
     * separate getNowDate calls.
     */
    private fun requestClockDate(
        configInfoBean: ConfigInfoBean?,
        longitude: Double,
        latitude: Double,
        details: String,
        context: Context
    ): RequestClockBean {
        val requestClockBean = RequestClockBean()
        requestClockBean.attDate = DateUtils.getNowDate("yyyy-MM-dd")
        requestClockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        // clockType is null only when no config is passed.
        requestClockBean.clockType = if (configInfoBean == null)
            null else ClockInUtils.getClockType(
            configInfoBean
        )
        // 判断打卡地点类型，上传打卡地址信息，wifi或GPS定位信息
        if (configInfoBean?.ruleInfo?.clockInTypes != null && configInfoBean.ruleInfo!!
                .clockInTypes!!.contains("gps")
            && (longitude != 0.0 || latitude != 0.0)
        ) {
            requestClockBean.attMode = 0
            requestClockBean.longitude = longitude.toString()
            requestClockBean.latitude = latitude.toString()
            requestClockBean.address = details
        } else if (configInfoBean?.ruleInfo?.clockInTypes!!.contains("wifi")
            && inWifiArea(configInfoBean, context)
        ) {
            // In Wi-Fi mode the current network name is sent instead of coordinates. When neither
            // branch matches, attMode, the coordinates and wifiName are all left unset here.
            requestClockBean.attMode = 1
            requestClockBean.wifiName = WifiManagerUtils.getWifiName(context)
        }
        // Device identity is attached to every request.
        requestClockBean.deviceCode = UniqueIDUtils.getUniqueID(context).toString()
        requestClockBean.deviceName = UniqueIDUtils.getDeviceName()
        // These flags mark the request as an automatic, in-range clock without a photo or remark.
        requestClockBean.outClock = false
        requestClockBean.photoClock = false
        requestClockBean.remark = ""
        requestClockBean.workOrder = ClockInUtils.getWorkOrder(configInfoBean)
        requestClockBean.speedClock = true
        // Sends the device's time zone ID so that the attDate and clockTime strings can be read in
        // local time.
        requestClockBean.timeZone = TimeZone.getDefault().id
        // Serializes the whole request, including coordinates and address, to the debug log.
        Log.d("tag--", "gson = " + Gson().toJson(requestClockBean))
        return requestClockBean
    }

    /**
     * 返回距离下次打卡秒数，为-1时不需要执行任务
     */
    fun nextClockTime(configInfoBean: ConfigInfoBean?): Int {
        // Applies the same opening gates as speedClock, but does not check isNeedClock, the photo
        // setting or location, and writes no preference.
        if (configInfoBean?.ruleInfo != null && configInfoBean.ruleInfo!!.isSpeedClock) {
            if (configInfoBean.ruleInfo?.clockInTypes?.contains("gps") == true
                || configInfoBean.ruleInfo?.clockInTypes?.contains("wifi") == true
            ) {
                //设置至少延迟10分钟执行
                val clockLeadTime = 600
                // On workdays a "free" attType skips the inner block and reaches the -1 at the
                // end.
                if (configInfoBean.isWorkDay) { //工作日判断是否下班打卡
                    if (configInfoBean.ruleInfo?.attType != "free") {
                        val workOrder = ClockInUtils.getWorkOrder(configInfoBean)
                        // When no shift rule matches the current work order, the method returns -1
                        // at once through the elvis operator.
                        val shitRuleInfo =
                            ClockInUtils.getShitRuleInfo(configInfoBean.shiftInfo?.attShiftRuleInfoList, workOrder)
                                ?: return -1
                        if (configInfoBean.clockInfo.size > 0) {
                            val clockInfoBean =
                                ClockInUtils.getMaxWorkOrderClockInfo(configInfoBean)
                            // clockType 1 on the latest record selects the branch that considers
                            // both the current rule and the next rule.
                            val page_on = clockInfoBean.clockType == 1
                            if (page_on) {
                                val currentShitRuleInfo = ClockInUtils.getShitRuleInfo(
                                    configInfoBean.shiftInfo?.attShiftRuleInfoList,
                                    clockInfoBean.workOrder
                                )
                                val nextTypeShitRuleInfo = ClockInUtils.getNextShitRuleInfo(
                                    configInfoBean.shiftInfo?.attShiftRuleInfoList,
                                    clockInfoBean.workOrder
                                )
                                // When both rules exist, a remaining off-duty lead time of 0 or
                                // less hands over to the next rule's on-duty lead time. For
                                // example, a lead of 1200 returns 600, while a lead of -30 returns
                                // the next rule's on-duty lead time.
                                if (nextTypeShitRuleInfo != null && currentShitRuleInfo != null) {
                                    val minutesDiffernce =
                                        DateUtils.getClockOffLeadTime(
                                            currentShitRuleInfo.clockOffTime,
                                            currentShitRuleInfo.latestOffMins, currentShitRuleInfo.clockOffTimeType
                                        )
                                    return if (minutesDiffernce <= 0) {
                                        DateUtils.getClockOnLeadTime(
                                            nextTypeShitRuleInfo.clockOnTime,
                                            nextTypeShitRuleInfo.earliestOnMins, nextTypeShitRuleInfo.clockOnTimeType
                                        )
                                    } else {
                                        clockLeadTime
                                    }
                                }
                                // Reached only when one of the two rules is missing. A lead of at
                                // least 600 waits 600 seconds, and anything smaller, such as 300,
                                // falls through to -1.
                                if (currentShitRuleInfo != null
                                    && DateUtils.getClockOffLeadTime(
                                        currentShitRuleInfo.clockOffTime,
                                        currentShitRuleInfo.latestOffMins, currentShitRuleInfo.clockOffTimeType
                                    ) >= 600
                                ) {
                                    return 600
                                }
                            } else {
                                //距下班打卡的时间
                                return DateUtils.getClockOffLeadTime(
                                    shitRuleInfo.clockOffTime,
                                    0, shitRuleInfo.clockOffTimeType
                                )
                            }
                        } else {
                            //未打卡，获取距上班打卡的时间
                            return DateUtils.getClockOnLeadTime(
                                shitRuleInfo.clockOnTime,
                                shitRuleInfo.earliestOnMins, shitRuleInfo.clockOnTimeType
                            )
                        }
                    }
                } else { //休息时间
                    // On non-workdays only the rest window matters: with records the next check is
                    // in 600 seconds, and with none it is in 15 seconds.
                    if (configInfoBean.restInfo != null && DateUtils.inTimeArea(
                            configInfoBean.restInfo!!.restStartTime,
                            configInfoBean.restInfo!!.restEndTime
                        )
                    ) {
                        Log.d("tag--", "极速打卡。。。")
                        if (configInfoBean.clockInfo.size > 0) {
                            return 600
                        } else {
                            return 15
                        }
                    }
                }
                // This covers a workday with a "free" attType, a workday that falls out of the
                // clock-record branch, or a time outside the rest window.
                return -1
            } else {
                // Neither "gps" nor "wifi" is listed, so no check is scheduled.
                return -1
            }
        }
        // A missing config or ruleInfo, or speed clock turned off, schedules no check.
        return -1
    }
}
