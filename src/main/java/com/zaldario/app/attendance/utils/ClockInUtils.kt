/*
 * Works out attendance clock state from a ConfigInfoBean and builds the RequestClockBean sent for
 * a clock action. The clock records in clockInfo and the shift rules in shiftInfo are compared by
 * workOrder, and clockType values 0 and 1 mark the two clocks of a shift. getClockType,
 * getWorkOrder and isField feed the request builders. Each builder reads the current location from
 * SingleLocation and, if there is none, falls back to the Wi-Fi MAC. Shift deadlines are resolved
 * against the attendance date stored in preferences, not always today's date.
 */
package com.zaldario.app.attendance.utils

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.app.attendance.base.utils.DateUtils
import com.zaldario.app.attendance.base.utils.LocationUtils
import com.zaldario.app.attendance.data.bean.ConfigInfoBean
import com.zaldario.app.attendance.data.bean.MapLocationBean
import com.zaldario.app.attendance.data.bean.RequestClockBean
import com.zaldario.common.storage.PreferenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

object ClockInUtils {

    /**
     * Opens the field-clock route when ruleInfo allows clocking outside, and the other clock route
     * when it does not, passing buttonType and the whole bean as a serializable extra. ruleInfo
     * must be non-null, because the !! throws otherwise.
     */
    fun clickInOpen(configInfoBean: ConfigInfoBean,buttonType:Int) {
        if (configInfoBean.ruleInfo!!.isEnableOutside) {
            ARouter.getInstance().build("/attendance/clock/fieldClock")
                .withInt("buttonType",buttonType)
                .withSerializable(
                    "bean",
                    configInfoBean
                ).navigation()
        } else {
            ARouter.getInstance().build("/attendance/clock/otherClock")
                .withInt("buttonType",buttonType)
                .withSerializable(
                    "bean",
                    configInfoBean
                ).navigation()
        }
    }

    /**
     * Returns the first rule, in list order, whose clock-off time has not yet passed. If every
     * deadline has passed, it returns the last rule. If the list is empty or null, it returns
     * null.
     */
    fun getAreaShitRuleInfo(attShiftRuleInfoList: MutableList<ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean>?): ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean? {
        if (attShiftRuleInfoList.isListEmpty()) {
            return null
        }
        attShiftRuleInfoList?.forEach {
            // Resolves clockOffTime against the stored attendance date, shifted one day when
            // clockOffTimeType is "tomorrow" or "yesterday".
            val date = getClockTypeTime(
                it.clockOffTime,
                it.clockOffTimeType
            )
            if (Date().time <= date.time) {
                return it
            }
        }
        attShiftRuleInfoList?.let {
            return it.last()
        }
        return null
    }

    /**
     * 获取最大打卡sort注信息
     */
    fun getMaxWorkOrderClockInfo(bean: ConfigInfoBean): ConfigInfoBean.ClockInfoBean {
        // Starts from a freshly constructed bean, so an empty clockInfo returns that default
        // object rather than null.
        var maxClockInfo: ConfigInfoBean.ClockInfoBean = ConfigInfoBean.ClockInfoBean()
        bean.clockInfo.forEach {
            //最大workOrder已经打了上班卡,此时应该允许打下班卡
            if (maxClockInfo.workOrder < it.workOrder
                || maxClockInfo.workOrder == it.workOrder && it.clockType == 1) {
                maxClockInfo = it
            }
        }
        return maxClockInfo
    }

    /**
     * 获取打卡类型
     */
    fun getClockType(bean: ConfigInfoBean): Int {
        //是否有打卡记录
        if (bean.clockInfo.isListEmpty()) {
            // No records at all gives clock type 0.
            return 0
        }
        //最大workOrder的打卡记录
        val maxClockInfo = getMaxWorkOrderClockInfo(bean)
        // The latest shift has only a type-0 record, so the next clock is type 1 for that same
        // shift.
        if (maxClockInfo.clockType == 0) {
            return 1
        }
        //找到下一个班次(最大workOrder小于下一个班次)
        var attShiftRuleInfo: ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean? = null
        // Only whether some rule has a larger workOrder matters here; the rule that is kept is
        // never read.
        bean.shiftInfo?.attShiftRuleInfoList?.forEach {
            if (maxClockInfo.workOrder < it.workOrder) {
                attShiftRuleInfo = it
            }
        }
        // A later shift exists, so the next clock starts it with type 0. With no later shift the
        // answer stays 1, so clocking again after the last shift still yields type 1.
        return if (attShiftRuleInfo == null) {
            1
        } else {
            0
        }
    }

    /**
     * 获取最大workOrder
     */
    fun getMaxWorkOrder(configInfoBean: ConfigInfoBean): Int {
        // Starts at 1, so it returns 1 for a missing or empty rule list and never returns anything
        // lower.
        var maxWorkOrder = 1
        configInfoBean.shiftInfo?.attShiftRuleInfoList?.forEach {
            if (maxWorkOrder < it.workOrder) {
                maxWorkOrder = it.workOrder
            }
        }
        return maxWorkOrder
    }

    /**
     * 获取最大班次信息
     */
    fun getMaxShitRuleInfo(bean: ConfigInfoBean): ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean {
        // Returns a default-constructed rule when no entry has a workOrder above that default's
        // value.
        var maxInfoBean: ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean =
            ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean()
        bean.shiftInfo?.attShiftRuleInfoList?.forEach {
            if (it.workOrder > maxInfoBean.workOrder) {
                maxInfoBean = it
            }
        }
        return maxInfoBean
    }

    /**
     * 查找sort相同班次信息
     */
    fun getShitRuleInfo(
        attShiftRuleInfoList: MutableList<ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean>?,
        workOrder: Int
    ): ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean? {
        // Returns the first rule with exactly this workOrder, or null when there is no match or
        // the list is null.
        attShiftRuleInfoList?.forEach {
            if (it.workOrder == workOrder) {
                return it
            }
        }
        return null
    }


    /**
     * 查找sort下一个班次信息
     */
    fun getNextShitRuleInfo(
        attShiftRuleInfoList: MutableList<ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean>?,
        workOrder: Int
    ): ConfigInfoBean.ShiftInfoBean.AttShiftRuleInfoBean? {
        // Returns the first rule in list order whose workOrder is greater. That is the nearest
        // following shift only when the list is sorted by workOrder.
        attShiftRuleInfoList?.forEach {
            if (it.workOrder > workOrder) {
                return it
            }
        }
        return null
    }

    /**
     * 获取workOrder
     */
    fun getWorkOrder(configInfoBean: ConfigInfoBean): Int {
        //先判断是否有打卡记录
        if (configInfoBean.clockInfo.isListEmpty()) {
            //无打卡记录
            //判断是否是自由考勤  根据考勤类型判断
            if (configInfoBean.ruleInfo?.attType == "free") {
                // Free attendance with no records always starts at workOrder 1.
                return 1
            }
            //不是自由工时,需要判断是否有班次记录
            if (configInfoBean.shiftInfo?.attShiftRuleInfoList.isListNotEmpty()) {
                // Without records, the first rule in the list gives the starting shift. When there
                // are no rules either, control falls through to the record-based logic below,
                // which then works on the default bean.
                return configInfoBean.shiftInfo?.attShiftRuleInfoList!![0].workOrder
            }
        }
        //有打卡记录
        //最大workOrder的打卡记录
        val maxClockInfo = getMaxWorkOrderClockInfo(configInfoBean)
        //判断最大workOrder是否打了上班卡,如果没有,直接返回workOrder
        if (maxClockInfo.clockType == 0) {
            //如果打卡记录不包含1,也就是自由工时,直接返回1
            return if (maxClockInfo.workOrder == 0) {
                // A workOrder of 0 is mapped to 1, so the result is never 0 on this path.
                1
            } else {
                maxClockInfo.workOrder
            }
        }
        //最大打卡记录已经打了上班卡,找到下一个班次(最大workOrder小于下一个班次,并且返回其Sort)
        configInfoBean.shiftInfo?.attShiftRuleInfoList?.forEach {
            // The max record already has type 1, so this moves to the first later shift in list
            // order. With rules 1, 2, 3 and max record (1,1), it returns 2.
            if (maxClockInfo.workOrder < it.workOrder) {//下一个班次
                return it.workOrder
            }
        }
        //最大workOrder已存在,已经打了下班卡,
        return if (configInfoBean.shiftInfo == null || configInfoBean.shiftInfo?.attShiftRuleInfoList?.size == 0) {
            //非自由工时
            maxClockInfo.workOrder
        } else {
            //自由工时,返回班次最大值
            configInfoBean.shiftInfo?.attShiftRuleInfoList?.last()!!.workOrder
        }
    }

    fun requestClockDate(
        bean: ConfigInfoBean,
        context: Context
    ): RequestClockBean {
        // Builds a request for a new clock. Both clock type and workOrder are derived from the
        // existing records in bean.
        val clockBean = RequestClockBean()
        // The date comes from bean.requestData rather than from the device clock, while clockTime
        // below is the device's current local time.
        clockBean.attDate = bean.requestData
        clockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        clockBean.clockType = getClockType(bean)
        //地址信息
        val locationBean = SingleLocation.instance.getLocation()
        // A known location takes priority and marks the request as mode 0. The address uses detail
        // when it is non-empty, and otherwise uses showContent.
        locationBean?.let {
            clockBean.attMode = 0
            clockBean.longitude = it.longitude.toString()
            clockBean.latitude = it.latitude.toString()
            clockBean.address = if (!TextUtils.isEmpty(locationBean.detail)) {
                it.detail.toString()
            } else {
                it.showContent
            }
        } ?: run {
            //wifi打卡
            if (WifiManagerUtils.getWifiMac(context) != "") {
                clockBean.attMode = 1
                clockBean.wifiName = WifiManagerUtils.getWifiMac(context)
            }
        }
        clockBean.deviceCode = UniqueIDUtils.getUniqueID(context).toString()
        clockBean.deviceName = UniqueIDUtils.getDeviceName()
        // Field status is computed from the same location snapshot used for the coordinates above.
        clockBean.outClock = isField(bean, locationBean, context)
        clockBean.photoClock = false
        clockBean.photoUrls = ""
        clockBean.remark = ""
        clockBean.workOrder = getWorkOrder(bean)
        clockBean.speedClock = false
        clockBean.timeZone = TimeZone.getDefault().id
        return clockBean
    }


    fun requestUpdateClockDate(
        recordBean: ConfigInfoBean.ClockInfoBean,
        bean: ConfigInfoBean,
        context: Context
    ): RequestClockBean {
        // Builds a request that updates an existing record. Clock type, workOrder and the
        // speed-clock flag are copied from recordBean instead of being derived from bean.
        val clockBean = RequestClockBean()
        clockBean.attDate = bean.requestData
        clockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        clockBean.clockType = recordBean.clockType
        //地址信息
        val locationBean = SingleLocation.instance.getLocation()
        locationBean?.let {
            clockBean.attMode = 0
            clockBean.longitude = it.longitude.toString()
            clockBean.latitude = it.latitude.toString()
            clockBean.address = if (!TextUtils.isEmpty(locationBean.detail)) {
                it.detail.toString()
            } else {
                it.showContent
            }
        } ?: run {
            //wifi打卡
            if (WifiManagerUtils.getWifiMac(context) != "") {
                clockBean.attMode = 1
                clockBean.wifiName = WifiManagerUtils.getWifiMac(context)
            }
        }
        clockBean.deviceCode = UniqueIDUtils.getUniqueID(context).toString()
        clockBean.deviceName = UniqueIDUtils.getDeviceName()
        //判断是否是外勤
        clockBean.outClock = isField(bean, locationBean, context)
        clockBean.photoClock = false
        clockBean.photoUrls = ""
        clockBean.remark = ""
        clockBean.workOrder = recordBean.workOrder
        clockBean.speedClock = recordBean.isSpeedClock
        clockBean.timeZone = TimeZone.getDefault().id
        return clockBean
    }

    /**
     * Decides whether a clock counts as outside work. The result is false whenever ruleInfo is
     * null or outside clocking is disabled. Otherwise the allowed clockInTypes decide which area
     * checks apply.
     */
    private fun isField(
        configInfoBean: ConfigInfoBean,
        locationBean: MapLocationBean?,
        context: Context
    ): Boolean {
        //判断是否是外勤
        return if (configInfoBean.ruleInfo != null) {
            if (configInfoBean.ruleInfo!!.isEnableOutside) {
                if (configInfoBean.ruleInfo?.clockInTypes?.contains("gps") == true) {
                    if (locationBean != null) {
                        // When both gps and wifi are allowed and a location exists, a Wi-Fi match
                        // is checked first and makes the clock an inside clock. Only when there is
                        // no match does the GPS fence decide.
                        if (configInfoBean.ruleInfo?.clockInTypes!!.contains("wifi") && inWifiArea(
                                configInfoBean,
                                context
                            )
                        ) {
                            false
                        } else {
                            !inGpsArea(
                                configInfoBean,
                                locationBean.longitude,
                                locationBean.latitude
                            )
                        }
                    } else {
                        // With gps allowed but no location, only the Wi-Fi check remains. With no
                        // wifi type allowed, the clock is always outside.
                        if (configInfoBean.ruleInfo?.clockInTypes!!.contains("wifi")) {
                            !inWifiArea(configInfoBean, context)
                        } else {
                            true
                        }
                    }
                } else {
                    // When gps is not allowed, only Wi-Fi can place the clock inside. If neither
                    // type is listed, the clock is never outside.
                    if (configInfoBean.ruleInfo?.clockInTypes!!.contains("wifi")) {
                        !inWifiArea(configInfoBean, context)
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        } else {
            false
        }
    }

    /**
     * Like requestClockDate, except that the caller supplies inArea instead of the area being
     * checked here.
     */
    fun requestLeaveClockDate(
        bean: ConfigInfoBean,
        inArea: Boolean,
        context: Context
    ): RequestClockBean {
        val clockBean = RequestClockBean()
        clockBean.attDate = bean.requestData
        clockBean.clockTime = DateUtils.getNowDate("yyyy-MM-dd HH:mm:ss")
        clockBean.clockType = getClockType(bean)
        //地址信息
        val locationBean = SingleLocation.instance.getLocation()
        locationBean?.let {
            clockBean.attMode = 0
            clockBean.longitude = it.longitude.toString()
            clockBean.latitude = it.latitude.toString()
            clockBean.address = if (!TextUtils.isEmpty(locationBean.detail)) {
                it.detail.toString()
            } else {
                it.showContent
            }
        } ?: run {
            //wifi打卡
            if (WifiManagerUtils.getWifiMac(context) != "") {
                clockBean.attMode = 1
                clockBean.wifiName = WifiManagerUtils.getWifiMac(context)
            }
        }
        clockBean.deviceCode = UniqueIDUtils.getUniqueID(context).toString()
        clockBean.deviceName = UniqueIDUtils.getDeviceName()
        //判断是否是外勤
        bean.ruleInfo?.let {
            clockBean.outClock = it.isEnableOutside && !inArea
        }
        clockBean.photoClock = false
        clockBean.photoUrls = ""
        clockBean.remark = ""
        clockBean.workOrder = getWorkOrder(bean)
        clockBean.speedClock = false
        clockBean.timeZone = TimeZone.getDefault().id
        return clockBean
    }


    /**
     * Returns true as soon as LocationUtils.getDistance accepts the position against any
     * configured GPS point, using that point's addrScope as the range. It returns false when there
     * are no points.
     */
    fun inGpsArea(bean: ConfigInfoBean, longitude: Double, latitude: Double): Boolean {
        bean.ruleInfo?.gpsInfos?.forEach {
            if (LocationUtils.getDistance(
                    longitude, latitude, it.longitude,
                    it.latitude, it.addrScope.toDouble()
                )
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Matches if any configured Wi-Fi entry shares the first four colon-separated groups with the
     * current MAC. For example, aa:bb:cc:dd:ee:ff matches aa:bb:cc:dd:11:22.
     */
    fun inWifiArea(configInfoBean: ConfigInfoBean?, context: Context): Boolean {
        configInfoBean?.ruleInfo?.wifiInfos?.forEach {
            val configMacGroups = it.macAddress.split(":")
            // The current MAC is read again for each configured entry.
            val currentMacGroups = WifiManagerUtils.getWifiMac(context).split(":")
            //只比较MAC地址的前4段
            if (configMacGroups.size > 4 && currentMacGroups.size > 4) {
                var isSame = true
                for (i in 0.until(4)) {
                    // The comparison is plain string equality, so case differences in the hex
                    // digits count as a mismatch.
                    if (configMacGroups[i] != currentMacGroups[i]) {
                        isSame = false
                    }
                }
                if (isSame) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * True only if a type-1 record exists for this workOrder. A null bean or null record list
     * gives false.
     */
    fun isClockOff(configInfoBean: ConfigInfoBean?, workOrder: Int): Boolean {
        //有打卡记录
        configInfoBean?.clockInfo?.forEach {
            if (it.workOrder == workOrder && it.clockType == 1) {
                return true
            }
        }
        return false
    }

    fun getClockTypeTime(
        time: String,
        clockTimeType: String? = "today"
    ): Date {
        // The base date is the stored attendance date, with today's date used as the default value
        // when nothing is stored.
        val dateStr = PreferenceHelper.getPreferenceLowSafety(
            "ATTENDANCE_DATE",
            DateUtils.timeStampDateStr(
                Date().time,
                "yyyy-MM-dd"
            )
        )
        // If either the time or the base date is empty, the current moment is returned instead of
        // a parsed deadline.
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(dateStr)) {
            val timeStamp = DateUtils.date2TimeStampLong(
                dateStr,
                "yyyy-MM-dd"
            )
            val format =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // One day is 3600 * 1000 * 24 = 86,400,000 ms. This fits in an Int and is added to the
            // Long timestamp, then reformatted as a date. For example, base 2020-01-31 with
            // "tomorrow" becomes 2020-02-01.
            if (clockTimeType == "tomorrow") {
                return format.parse(
                    DateUtils.timeStampDateStr(
                        timeStamp + 3600 * 1000 * 24,
                        "yyyy-MM-dd"
                    ) + " " + time
                )
            } else if (clockTimeType == "yesterday") {
                return format.parse(
                    DateUtils.timeStampDateStr(
                        (timeStamp - 3600 * 24 * 1000),
                        "yyyy-MM-dd"
                    ) + " " + time
                )
            } else {
                // Any other type, including a null type, uses the base date itself. The time
                // string is appended after a space and must fit HH:mm:ss, or the parse throws.
                return format.parse(
                    DateUtils.timeStampDateStr(
                        timeStamp,
                        "yyyy-MM-dd"
                    ) + " " + time
                )

            }
        }
        return Date()
    }
}
