package com.zaldario.approve.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormLocationReqBean
import com.zaldario.approve.bean.FormAddressReqBean
import com.zaldario.approve.bean.response.ApproveFlowConditions
import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.ui.toast.JvtdToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic

object ApproveDataUtil {
    /**
     * 校验是否可提交，可提交条件：全部必填字段已填写且所有填写的字段数据符合规则校验
     */
    @JvmOverloads
    @JvmStatic
    fun checkFormData(
        callBackList: List<ApproveEditDrawingBean>,
        isShowToast: Boolean,
        isSubmit: Boolean,
        conditionItems: List<ApproveFlowConditions>? = null
    ): Boolean {
        var canSubmit = true
        for (bean in callBackList) {
            if (bean.isHiddenView) {
                continue
            }

            //条件控件互斥展示：未展示的控件跳过所有校验和取值
            if ((!TextUtils.equals(bean.type, "field") && !TextUtils.equals(bean.type, "sonForm")) && (conditionItems != null && !conditionItems.isEmpty())) {
                var foundDrawingBean = false
                for (drawingBean in conditionItems) {
                    if (TextUtils.equals(drawingBean.itemId, bean.itemId)) {
                        foundDrawingBean = true
                        break
                    }
                }
                if (!foundDrawingBean) {
                    continue
                }
            }
            //如果已经校验失败了，跳出所有校验
            if (canSubmit) {
                // A record-repair count failure ends the whole check without the required-field
                // toasts below.
                canSubmit = checkUserRecordRepairNum(bean, isShowToast, null)
            }
            if (!canSubmit) {
                break
            }
            var label: String? = ""
            var errorMsg = ""
            try {
                label = bean.labelByZhCN
                errorMsg =
                    if (bean.isRequired && !TextUtils.isEmpty(bean.requiredTips)) bean.requiredTips else JvtdRes.getString(
                        R.string.approve_label_check_not_null,
                        label
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //默认正常填写的字段才校验
            if (bean.behavior == "NORMAL" || bean.behavior == "DISABLED") {
                //判空必填
                if (!bean.isHiddenView) {
                    if (TextUtils.equals(bean.type, "text") || TextUtils.equals(
                            bean.type,
                            "textarea"
                        )
                    ) {
                        if (bean.isRequired) {
                            if (bean.value == null || TextUtils.isEmpty("" + bean.value)) {
                                if (isShowToast) {
                                    JvtdToast.show(errorMsg)
                                }
                                return false
                            }
                        } else {
                            if (bean.value == null || TextUtils.isEmpty("" + bean.value)) {
                                // An empty optional text field skips every later check for this
                                // bean, including the balance and time comparisons at the end of
                                // this loop body.
                                continue  //选填字段值为空不校验
                            }
                        }
                        // Format and length rules run only on submit and only for String values,
                        // so a draft save accepts malformed text as long as required fields are
                        // present.
                        if (isSubmit && bean.value is String) {
                            val text = "" + bean.value
                            if (TextUtils.equals(
                                    bean.dataType,
                                    "IDCard"
                                ) && !ApproveRegularUtil.isRegular(
                                    text,
                                    "^[1-9]\\d{5}\\d{4}((0[1-9])|(1[0-2]))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$"
                                )
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(label + "格式不正确")
                                }
                                return false
                            }
                            if (TextUtils.equals(
                                    bean.dataType,
                                    "tel"
                                ) && !ApproveRegularUtil.isRegular(
                                    text,
                                    "^1(3[0-9]|4[01456879]|5[0-35-9]|6[2567]|7[0-8]|8[0-9]|9[0-35-9])\\d{8}$"
                                )
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(label + "格式不正确")
                                }
                                return false
                            }
                            if (TextUtils.equals(bean.dataType, "email") && !ApproveRegularUtil.isRegular(
                                    text,
                                    "^\\w+@[a-z0-9]+\\.[a-z]{2,4}$"
                                )
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(label + "格式不正确")
                                }
                                return false
                            }
                            if (TextUtils.equals(
                                    bean.dataType,
                                    "website"
                                ) && !ApproveRegularUtil.isRegular(
                                    text,
                                    "^([hH][tT]{2}[pP]:\\/\\/|[hH][tT]{2}[pP][sS]:\\/\\/)(([A-Za-z0-9-~]+)\\.)+([A-Za-z0-9-~/])+$"
                                )
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(label + "格式不正确")
                                }
                                return false
                            }
                            if (TextUtils.equals(
                                    bean.dataType,
                                    "postCode"
                                ) && !ApproveRegularUtil.isRegular(text, "^[0-9]{6}$")
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(label + "格式不正确")
                                }
                                return false
                            }
                            //最大字数限制
                            if ((bean.hasMax && bean.maxLength > 0) || bean.hasTotal && bean.total > 0) {
                                // When both limits are set, maxLength wins over total; for example
                                // maxLength 50 and total 200 reject a 51-character text.
                                val maxNum =
                                    if (bean.hasMax && bean.maxLength > 0) bean.maxLength else bean.total
                                if (text.length > maxNum) {
                                    if (isShowToast) {
                                        JvtdToast.show(label + "输入内容不能多于" + maxNum + "个字")
                                    }
                                    return false
                                }
                            }
                            //最小字数限制
                            if (bean.hasMin && (bean.minLength > 0)) {
                                val minNum = if (bean.minLength > 0) bean.minLength else 0
                                if (text.length < minNum) {
                                    if (isShowToast) {
                                        JvtdToast.show(label + "输入内容不能少于" + bean.minLength + "个字")
                                    }
                                    return false
                                }
                            }
                        }
                    } else if (TextUtils.equals(bean.type, "field") || TextUtils.equals(
                            bean.type,
                            "sonForm"
                        )
                    ) {
                        //只校验明细表的必填项
                        val list: MutableList<Map<String, Any?>?>? =
                            if (bean.value is MutableList<*>) bean.value as MutableList<Map<String, Any?>?> else null
                        if (CollectionUtils.isEmpty(list)) {
                            // An empty or non-list detail value validates against a blank row
                            // built from detailSource, so required columns still fail; the result
                            // of that check is returned at once and later fields in this list are
                            // never checked.
                            val formDataBeans = GsonUtil.getInstance().fromJson<List<ApproveFormDataListBean>>(
                                    GsonUtil.getInstance().toJson(bean.detailSource),
                                    object : TypeToken<List<ApproveFormDataListBean>>() {}.type
                                )!!
                            //判断是否填写了明细表中所有必填字段
                            return checkFormData(
                                initFormData(formDataBeans, null, false),
                                isShowToast,
                                isSubmit,
                                conditionItems
                            )
                        } else {
                            // Each existing row is checked on its own against a fresh copy of the
                            // column definitions, because the Gson round trip deep-copies
                            // detailSource and initFormData fills it with that row's map; the
                            // first failing row stops the loop.
                            for (map in list!!) {
                                val formDataBeans = GsonUtil.getInstance().fromJson<List<ApproveFormDataListBean>>(
                                        GsonUtil.getInstance().toJson(bean.detailSource),
                                        object : TypeToken<List<ApproveFormDataListBean>>() {}.type
                                    )!!
                                //判断是否填写了明细表中所有必填字段
                                canSubmit = checkFormData(
                                    initFormData(formDataBeans, map, false),
                                    isShowToast,
                                    isSubmit,
                                    conditionItems
                                )
                                if (!canSubmit) {
                                    break
                                }
                            }
                            if (!canSubmit) {
                                return canSubmit
                            }
                        }
                    } else if (TextUtils.equals(bean.type, "dateRange") && bean.isRequired) {//判空必填：时间区间
                        if (bean.value == null) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        } else if (bean.value is Map<*, *>) {
                            val values = bean.value as Map<*, *>
                            if (TextUtils.isEmpty("" + values["startTime"]) || TextUtils.isEmpty(
                                    "" + values["endTime"]
                                )
                            ) {
                                if (isShowToast) {
                                    JvtdToast.show(errorMsg)
                                }
                                return false
                            }
                        }
                    } else if (TextUtils.equals(bean.type, "location") && bean.isRequired) {//判空必填：地点定位
                        val vo: ApproveFormLocationReqBean? = bean.location
                        // A latitude or longitude of exactly 0.0 is treated as not located.
                        if (vo == null || vo.latitude == 0.0 || vo.longitude == 0.0) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        } else if (isSubmit && bean.targetArea != null && bean.targetArea!!.isLocationPoint
                        ) {
                            // On submit, a point outside the target radius blocks submission even
                            // though the point itself is filled in.
                            val distance = LocationUtils.isMoreThenDistance(
                                vo.latitude, vo.longitude,
                                bean.targetArea!!.latitude, bean.targetArea!!.longitude, bean.targetArea!!.radius
                            )
                            if (distance) {
                                if (isShowToast) {
                                    JvtdToast.show(
                                        bean.labelByZhCN + JvtdRes.getString(
                                            R.string.approve_location_out_of_bounds
                                        )
                                    )
                                }
                                return false
                            }
                        }
                    } else if ((TextUtils.equals(bean.type, "multipleSelect") || TextUtils.equals(
                            bean.type,
                            "checkbox"
                        ) || TextUtils.equals(bean.type, "file") || TextUtils.equals(
                            bean.type,
                            "imageUpload"
                        )) && bean.isRequired
                    ) {//判空必填：多选、附件、多图
                        val list: MutableList<*>? =
                            if (bean.value is MutableList<*>) bean.value as MutableList<*> else null
                        if (CollectionUtils.isEmpty(list)) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        }
                    } else if (TextUtils.equals(bean.type, "address") && bean.isRequired) {//判空必填：地址
                        var ids: List<*>? = null
                        var detail: String? = null
                        try {
                            if (bean.value is Map<*, *>) {
                                val values =
                                    bean.value as Map<*, *>
                                ids = values["ids"] as MutableList<String?>?
                                val values2 =
                                    bean.value as Map<*, *>
                                detail = values2["detail"] as String?
                            } else if (bean.value is FormAddressReqBean) {
                                val values =
                                    bean.value as FormAddressReqBean
                                ids = values.ids
                                detail = values.detail
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            detail = null
                        }
                        if (CollectionUtils.isEmpty(ids)) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        } else if (bean.addressType == 1 && TextUtils.isEmpty(
                                detail
                            )
                        ) {//详细地址为必填项时增加判断
                            if (isShowToast) {
                                JvtdToast.show(
                                    JvtdRes.getString(
                                        R.string.approve_label_check_not_null,
                                        bean.subPlaceholderByZhCN
                                    )
                                )
                            }
                            return false
                        }
                    } else if (TextUtils.equals(bean.type, "rate") && bean.isRequired) {//判空必填：打分
                        // A rating counts as empty when its numeric form is "0" or blank, so a
                        // zero score fails the required check.
                        if (bean.value == null || TextUtils.equals(
                                "0",
                                ApproveFormulaUtil.getPriceValue(bean.value.toString() + "")
                            ) ||
                            TextUtils.equals(
                                "",
                                ApproveFormulaUtil.getPriceValue(bean.value.toString() + "")
                            )
                        ) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        }
                    } else if (bean.isRequired && (bean.value == null || TextUtils.isEmpty("" + bean.value) || TextUtils.equals(
                            "null",
                            "" + bean.value
                        ) || TextUtils.equals("[]", "" + bean.value) || TextUtils.equals(
                            "{}",
                            "" + bean.value
                        ))
                    ) {
                        if (isShowToast) {
                            JvtdToast.show(errorMsg)
                        }
                        return false
                    }
                }
                //判断请假时长是否比假期余额大
                if (canSubmit) {
                    canSubmit = checkKitDurationBalance(bean, isShowToast)
                }
                //判断开始时间是否比结束时间大
                if (canSubmit) {
                    // These cross-field checks scan the whole list and are repeated for every
                    // NORMAL or DISABLED bean; they stop running once canSubmit turns false.
                    canSubmit = checkStartTimeAndEndTime(callBackList, isShowToast)
                }
                //判断移班时间是否比返班时间大
                if (canSubmit) {
                    canSubmit = checkChangeTimeAndReturnTime(callBackList, isShowToast)
                }
                if (canSubmit) {
                    canSubmit = checkChangeTimeAndReturnTime(callBackList, isShowToast)
                }
            }
        }
        // Returns true for an empty list.
        return canSubmit
    }

    /**
     * 判断开始时间是否比结束时间大
     */
    fun checkStartTimeAndEndTime(
        callBackList: List<ApproveEditDrawingBean>?,
        isShowToast: Boolean
    ): Boolean {
        if (callBackList == null) {
            return true
        }
        var startDrawingBean: ApproveEditDrawingBean? = null
        var endDrawingBean: ApproveEditDrawingBean? = null
        for (drawingBean in callBackList) {
            if (drawingBean.isHiddenView) {
                continue
            }
            // If several visible beans share an alias, the last one in the list is used.
            if (TextUtils.equals(drawingBean.alias, "startTime")) {
                startDrawingBean = drawingBean
            } else if (TextUtils.equals(drawingBean.alias, "endTime")) {
                endDrawingBean = drawingBean
            }
        }
        //当开始时间和结束时间都是启用状态时才需要继续校验
        if (startDrawingBean != null && endDrawingBean != null) {
            try {
                var format = startDrawingBean.format
                // Equal start and end are rejected only when the format carries a time of day; for
                // date-only formats the same day is allowed.
                val isToMinut = TextUtils.equals(
                    format,
                    "yyyy-MM-dd HH:mm"
                ) || TextUtils.equals(format, "yyyy-MM-dd HH:mm:ss")
                val simpleDateFormat = SimpleDateFormat(format)
                format = "" + startDrawingBean.value
                val startTime = simpleDateFormat.parse(format)
                format = "" + endDrawingBean.value
                val endTime = simpleDateFormat.parse(format)
                if (startTime.time <= endTime.time) {
                    if (startTime.time == endTime.time && isToMinut) {
                        if (isShowToast) {
                            try {
                                JvtdToast.show(R.string.start_time_must_more_then_end_time)
                            } catch (e: Exception) {
                            }
                        }
                        return false
                    }
                } else {
                    if (isShowToast) {
                        try {
                            JvtdToast.show(R.string.start_time_must_more_then_end_time)
                        } catch (e: Exception) {
                        }
                    }
                    return false
                }
            } catch (e: Exception) {
            }
        }
        return true
    }

    /**
     * 判断移班时间是否比返班时间大
     */
    fun checkChangeTimeAndReturnTime(
        callBackList: List<ApproveEditDrawingBean>?,
        isShowToast: Boolean
    ): Boolean {
        var changeShiftDateBean: ApproveEditDrawingBean?
        var returnShiftDateBean: ApproveEditDrawingBean?
        if (callBackList != null) {
            changeShiftDateBean = null
            returnShiftDateBean = null
            for (drawingBean in callBackList) {
                if (drawingBean.isHiddenView) {
                    continue
                }
                if (TextUtils.equals(drawingBean.alias, "changeShiftDate")) {
                    changeShiftDateBean = drawingBean
                } else if (TextUtils.equals(drawingBean.alias, "returnShiftDate")) {
                    returnShiftDateBean = drawingBean
                }
            }
        } else {
            changeShiftDateBean = null
            returnShiftDateBean = null
        }
        //当移班时间和返班时间都是启用状态时才需要继续校验
        if (changeShiftDateBean != null && returnShiftDateBean != null) {
            try {
                var format = changeShiftDateBean.format
                val isToMinut = TextUtils.equals(
                    format,
                    "yyyy-MM-dd HH:mm"
                ) || TextUtils.equals(format, "yyyy-MM-dd HH:mm:ss")
                // Both values are parsed with the change date's format; a value that fails to
                // parse stays null and skips the comparisons that need it.
                val simpleDateFormat = SimpleDateFormat(format)
                var changeTime: Date? = null
                try {
                    format = "" + changeShiftDateBean.value
                    changeTime = simpleDateFormat.parse(format)
                } catch (e: Exception) {
                }
                var returnTime: Date? = null
                try {
                    format = "" + returnShiftDateBean.value
                    returnTime = simpleDateFormat.parse(format)
                } catch (e: Exception) {
                }
                //移班时间必须晚于今天
                if (changeTime != null && !BopDateUtil.isMoreThenToday(changeTime.time)) {
                    if (isShowToast) {
                        try {
                            JvtdToast.show(R.string.change_time_must_more_then_today_time)
                        } catch (e: Exception) {
                        }
                    }
                    return false
                } else if (changeTime != null && returnTime != null) {
                    if (changeTime.time <= returnTime.time) {
                        // Same-instant change and return times are rejected only for formats with
                        // minutes; date-only formats allow the same day.
                        if (changeTime.time == returnTime.time && isToMinut) {
                            if (isShowToast) {
                                try {
                                    JvtdToast.show(R.string.change_time_must_more_then_return_time)
                                } catch (e: Exception) {
                                }
                            }
                            return false
                        }
                    } else {
                        if (isShowToast) {
                            try {
                                JvtdToast.show(R.string.change_time_must_more_then_return_time)
                            } catch (e: Exception) {
                            }
                        }
                        return false
                    }
                }
            } catch (e: Exception) {
            }
        }
        return true
    }

    /**
     * 判断请假时长是否比假期余额大
     */
    fun checkKitDurationBalance(
        approveEditDrawingBean: ApproveEditDrawingBean,
        isShowToast: Boolean
    ): Boolean {
        if (approveEditDrawingBean.isHiddenView) {
            return true
        }
        if (!TextUtils.equals(approveEditDrawingBean.alias, "kitDuration")) {
            return true
        }
        try {
            var decimal: Double
            val balanceBean: HolidayBalanceBean? = approveEditDrawingBean.getHolidayBalanceBean()
            val bool =
                balanceBean != null && balanceBean.balance != null && balanceBean.balance!!.length > 0
            if (!bool) {
                return true
            }
            val balance: String? = approveEditDrawingBean.getHolidayBalanceBean()?.getBalance()
            var value = "" + approveEditDrawingBean.value
            //去掉括号及其后的说明文字
            if (value.indexOf("(") >= 0) {
                // Text from the first "(" on is dropped before subtraction; for example "3.5(天)"
                // becomes "3.5", and with balance "3" the difference 0.5 is greater than zero, so
                // the request is blocked.
                value = value.substring(0, value.indexOf("("))
            }
            // An unparsable duration or balance lands in the catch and the check passes.
            decimal = BigDecimalUtil.sub(value, balance)
            if (decimal > 0.0) {
                if (isShowToast) {
                    try {
                        JvtdToast.show(R.string.holiday_lack_of_balance)
                    } catch (e: Exception) {
                    }
                }
                return false
            }
        } catch (e: Exception) {
        }
        return true
    }
}
