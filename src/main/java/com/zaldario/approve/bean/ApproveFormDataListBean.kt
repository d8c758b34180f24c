/*
 * A JSON-mapped definition of one approval-form field, holding its widget type, display and
 * validation settings, options, linkage, relation and formula data, with nested `detail` rows as
 * further instances of the same class. Because the JSON is loosely typed, many fields are kept as
 * `Any?` or maps, and helper accessors turn them into plain values: `getIsSystem` accepts a
 * boolean or a number, and the `ZhCN` properties read and write the "zh-CN" entry of the localized
 * `label`, `desc` and `unit` maps, creating the map on first write.
 */
package com.zaldario.approve.bean

import android.text.TextUtils
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.utils.net.libray.bean.BaseJsonEntity

class ApproveFormDataListBean : BaseJsonEntity() {

    var itemId: String = ""

    var type: String? = null
    /**
     * Localized text keyed by locale code; `labelByZhCN` reads and writes only the "zh-CN" entry.
     */
    var label: MutableMap<String, Any?>? = null
    var sizeLimit: Int = 0

    // 行为为 HIDDEN 或未勾选显示时视为隐藏
    val isHiddenView: Boolean
        get() = TextUtils.equals(behavior, "HIDDEN") || !isCheckedShow


    var alias: String? = null

    var maxLength: Int = 0
    var isSearch: Boolean = false
    /**
     * Kept as `Any?` because its shape depends on the widget type.
     */
    var value: Any? = null


    var isPreview: Boolean = false
    var optionRelated: List<ApproveFormDefineBean.OptionRelatedBean> = ArrayList()
    var col: List<ApproveFormDefineBean.DefineJsonBean> = ArrayList()
    /**
     * Raw JSON value that may be a boolean or a number; read it through `getIsSystem` rather than
     * directly.
     */
    var isSystem: Any? = null

    var addressType: Int = 0
    @JvmField
    var currencySymbol: ApproveCurrencySymbolBean? = null

    /**
     * Defaults to true, so a field whose JSON omits this flag counts as visible to `isHiddenView`
     * unless `behavior` is "HIDDEN".
     */
    var isCheckedShow: Boolean = true //控件的显示和隐藏
    var behavior: String? = null//控件的显示和隐藏
    var isRequired: Boolean = false //是否必填

    var textAlign: String? = null
    var forbidDetail: Boolean = false
    var allowHalf: Boolean = false
    var rules: Any? = null

    var disabledDateEnd: String? = null//限制日期结束
    var disabledDateStart: String? = null//限制日期开始


    var targetArea: TargetAreaBean? = null


    var hasClear: Boolean = false
    var dataFilter: Int = 0
    var optionType: String? = null

    var kitType: String? = null
    var foldable: Boolean = false
    var emptyValue: Map<String, Any>? = null

    var fit: String? = null
    var hasSearch: Boolean = false

    @JvmField
    var dataType: String? = null

    var conditions: List<QueryAdvancedConditionBean> = ArrayList()

    var action: String? = null
    var actionList: Map<String, MutableList<ApproveActionListResBean>>? = null
    var bind: Map<String, String>? = null

    var options: MutableList<ApproveFormDefineBean.OptionBean>? = null
    var rowCount: Int = 0

    var dataLinkage: List<DataLinkage?>? = null

    var showIndex: Boolean = false

    var btnText: Map<String, Any>? = null

    var createTime: String? = null

    var delBtnText: Map<*, *>? = null

    var disabledDateType: String? = null//日期区间类型
    var decimal: Int = 0

    var multiple: Boolean = false

    var disabledBefore: KitDisabledBeforeBean? = null

    var allowLocation: Boolean = false

    var autoObtainLocation: Boolean = false

    var imgUrl: String? = null

    var processDefineId: String? = null

    var functionClass: String? = null
    var functionMethod: String? = null
    var functionName: String? = null
    var formulaType: Int = 0
    var quantityLimit: Int = 0
    var exp: List<Any?>? = ArrayList()
    var str: List<Any?>? = ArrayList()

    /**
     * Child rows reuse this class, so code that walks fields may need to recurse into this list.
     */
    var detail: List<ApproveFormDataListBean>? = null

    var desc: HashMap<String, Any?>? = null //描述
    var unit: HashMap<String, Any>? = null

    var vertical: String? = null

    var max: Long = 0
    var min: Long = 0

    var allowFineTuning: Boolean = false
    var autoHeight: Boolean = false
    var btnBehavior: String? = null
    @JvmField
    var capitalized: Boolean = false
    var clearable: Boolean = false
    var customRoundValue: Int = 0
    var roundValue: Int = 0
    var fileType: String? = null
    var format: String? = null
    var hIsAuto: Boolean = false
    var wIsAuto: Boolean = false
    var width: Int = 0
    var height: Int = 0
    var hasAllSelect: Boolean = false
    var hasMax: Boolean = false
    var hasMin: Boolean = false
    var hasTotal: Boolean = false
    var holidayBean: HolidayBean? = null
    var holidayBeanList: List<HolidayBean>? = null
    var kitProps: KitPropsBean? = null
    var minLength: Int = 0
    var openMax: Boolean = false
    var openMin: Boolean = false
    var placeholder: Map<String, Any>? = null
    var props: Map<String, Any>? = null
    var relationFormId: String? = null
    var relationItemId: String? = null
    var relationName: String? = null
    var relationType: String? = null
    var relationShowItem: List<String> = ArrayList()
    var requiredTips: String? = null
    var showInterval: Boolean = false
    var showRate: Boolean = false
    @JvmField
    var subPlaceholder: Map<String, Any>? = null
    @JvmField
    var subTitle: Map<String, Any>? = null
    @JvmField
    var thousandsSeparation: Boolean = false
    var total: Int = 0
    var tuningArea: Int = 0
    var version: Int = 0

    //是否是系统组件（兼容布尔值与数字）
    fun getIsSystem(): Boolean {
        // A Boolean value is returned as is; every other type, including null, goes through the
        // numeric parse below.
        if (isSystem is Boolean) {
            return (isSystem as Boolean?)!!
        } else {
            var num = 0
            try {
                // String concatenation turns the value into text before parsing, so 1.0 gives
                // "1.0", then 1, then true, while 0.5 truncates to 0 and gives false. Null becomes
                // "null", which fails to parse; the exception is caught and num stays 0, so the
                // result is false.
                num = ("" + isSystem).toDouble().toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return num != 0
        }
    }


    var labelByZhCN: String?
        get() {
            // The getter returns "" when the map is null, the key is absent, or the value is null,
            // so it never yields null despite the nullable type.
            var labelValue = ""
            label?.let {
                if (it.containsKey("zh-CN") && it["zh-CN"] != null) {
                    // Non-string values are stringified, so a stored number 5 reads back as "5".
                    labelValue = "" + it["zh-CN"]
                }
            }

            return labelValue
        }
        set(text) {
            // Creates the map on demand so the setter also works on a bean whose JSON had no
            // label; existing entries for other locales are kept.
            if (label == null) {
                label = java.util.HashMap()
            }

            // Setting null stores a null entry, which the getter then reports as "".
            label!!["zh-CN"] = text
        }


    var descByZhCN: String?
        get() {
            var labelValue = ""
            desc?.let {
                if (it.containsKey("zh-CN") && it["zh-CN"] != null) {
                    labelValue = "" + it["zh-CN"]
                }
            }
            return labelValue
        }
        set(text) {
            if (desc == null) {
                desc = java.util.HashMap()
            }
            // Same null-entry behaviour as the label setter: a null text later reads back as "".
            desc!!["zh-CN"] = text
        }

    var unitByZhCN: String
        get() {
            // Unlike the other two getters, this one uses toString, which gives the same text for
            // a non-null value.
            return unit?.get("zh-CN")?.toString() ?: ""
        }
        set(text) {
            if (unit == null) {
                unit = java.util.HashMap()
            }
            // `unit` holds non-null values, and this setter only accepts a non-null String to
            // match.
            unit?.put("zh-CN", text)
        }
}
