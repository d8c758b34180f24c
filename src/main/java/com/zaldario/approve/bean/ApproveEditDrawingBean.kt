/*
 * Holds the configuration and current value of one form control and is Serializable so it can be
 * passed around whole. Display texts such as label, placeholder, desc, unit and btnText are maps
 * keyed by language tag, and the ...ByZhCN properties read and write their "zh-CN" entry. The
 * behavior string decides the hidden and read-only checks, with isCheckedShow also feeding into
 * hiddenness. actionList maps event names to action lists; hasAction and the has...Action wrappers
 * test whether an event has any actions, and getActionByActionName returns them.
 */
package com.zaldario.approve.bean

import android.text.TextUtils
import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.RemedyTimeRangeBean
import com.zaldario.devkit.utils.CollectionUtils
import java.io.Serializable

class ApproveEditDrawingBean : Serializable {
    @JvmField
    var allowLocation = false

    //必填提示
    var requiredTips: String? = null

    //是否默认选中当前示意内容
    var isCheckedShow = true

    @JvmField
    var itemId: String? = null
    var isShowInEdit = false

    @JvmField
    var exp: List<Any>? = null

    /**
     * Holds the control's current value as any type; setValue below assigns this same field.
     */
    @JvmField
    var value: Any? = null

    //选项联动信息
    var optionRelated: List<ApproveFormDefineBean.OptionRelatedBean>? = null

    //描述
    var desc: HashMap<String, Any>? = null

    @JvmField
    var placeholder: MutableMap<String, Any>? = null

    @JvmField
    var label: MutableMap<String, Any>? = null

    //是否显示序号
    @JvmField
    var showIndex = false

    @JvmField
    var delBtnText: Map<*, *>? = null

    /**
     * detail is the working list of rows; detailSource keeps a separate list of rows alongside it.
     */
    @JvmField
    var detail: MutableList<ApproveFormDataListBean>? = null

    //原始数据
    @JvmField
    var detailSource: MutableList<ApproveFormDataListBean>? = null

    //按钮行为
    var btnBehavior: String? = null
    //布局方向（垂直）
    @JvmField
    var vertical: String? = null

    //布局列
    var col: List<ApproveFormDefineBean.DefineJsonBean>? = null

    @JvmField
    var type: String? = null

    @JvmField
    var total: Int = 0

    @JvmField
    var height = 0

    @JvmField
    var width = 0

    @JvmField
    var hIsAuto = false

    @JvmField
    var wIsAuto = false

    var hasTotal = false

    var hasMax = false

    var hasMin = false

    var hasSearch = false

    var clearable = false

    @JvmField
    var hasClear = false

    var isSearch = false

    //进行过滤的文件类型
    @JvmField
    var fileType: String? = null

    var kitProps: KitPropsBean? = null

    var kitType: String? = null

    @JvmField
    var options: MutableList<ApproveFormDefineBean.OptionBean>? = null

    @JvmField
    var version = 0

    @JvmField
    var imgUrl: String? = null

    @JvmField
    var customRoundValue = 0

    @JvmField
    var roundValue = 0

    @JvmField
    var unit: MutableMap<String, Any>? = null

    @JvmField
    var subTitle: Map<String, Any>? = null

    @JvmField
    var subPlaceholder: MutableMap<String, Any>? = null

    @JvmField
    var props: Map<String, Any>? = null

    var emptyValue: MutableMap<String, Any>? = null

    //数据过滤
    @JvmField
    var dataFilter = 0

    @JvmField
    var location: ApproveFormLocationReqBean? = null

    var remedyTimeRangeBean: RemedyTimeRangeBean? = null

    @JvmField
    var formulaType = 0

    /***
     * 自动获取地理位置
     */
    @JvmField
    var autoObtainLocation = false

    var disabledBefore: KitDisabledBeforeBean? = null

    var disabledDateStart: String? = null

    var disabledDateEnd: String? = null

    @JvmField
    var disabledDateType: String? = null

    //高级查询字段使用
    var queryCondition: QueryAdvancedConditionBean? = null

    @JvmField
    var conditions: List<QueryAdvancedConditionBean>? = null

    /**
     * min and max are Long and both default to 0 when the source data leaves them out.
     */
    @JvmField
    var min = 0L

    @JvmField
    var max = 0L

    var maxLength = 0

    var minLength = 0

    /**
     * Keys are event names such as "change", "onOpen", "blur", "click" and "focus", as used by the
     * wrappers at the end of the class.
     */
    var actionList: Map<String, List<ApproveActionListResBean>>? = null

    //格式化
    @JvmField
   var format: String? = null

    @JvmField
    var showRate = false

    @JvmField
    var showInterval = false

    //按钮的标题
    var btnText:MutableMap<String,Any>? = null

    var str: List<Any>? = null

    @JvmField
    var textAlign: String? = null

    var tuningArea = 0

    @JvmField
    var currencySymbol: ApproveCurrencySymbolBean? = null

    @JvmField
    var addressType:Int = 0

    @JvmField
    var allowFineTuning:Boolean = false

    @JvmField
    var targetArea:TargetAreaBean? = null

    var foldable = false

    var thousandsSeparation = false

    @JvmField
    var capitalized = false

    @JvmField
    var allowHalf = false

    @JvmField
    var openMax = false

    @JvmField
    var openMin = false

    @JvmField
    var multiple = false

    var sizeLimit = 0

    @JvmField
    var processDefineId: String? = null

    var rowCount = 0

    @JvmField
    var dataType: String? = null

    @JvmField
    var fit: String? = null

    @JvmField
    var quantityLimit = 0

    @JvmField
    var functionName: String? = null

    @JvmField
    var functionMethod: String? = null

    @JvmField
    var functionClass: String? = null

    @JvmField
    var isRequired = false

    @JvmField
    var behavior: String? = null

    var bind: Map<String, String>? = null

    /**
     * 关联的实际ID
     */
    @JvmField
    var relationItemId: String? = null

    /**
     * 关联的表单ID
     */
    @JvmField
    var relationFormId: String? = null

    @JvmField
    var relationType: String? = null

    @JvmField
    var relationName: String? = null

    @JvmField
    var alias: String? = null

    var isPreview = false

    var forbidDetail = false

    @JvmField
    var relationShowItem: MutableList<String>? = null

    /**
     * 自动高度
     */
    var autoHeight = false

    var hasAllSelect = false

    @JvmField
    var decimal = 0

    var action: String? = null

    /**
     * 多个关联对应关系
     */
    var dataLinkage: List<DataLinkage>? = null

    @JvmField
    var holidayBean: HolidayBean? = null

    var holidayBeanList: List<HolidayBean>? = null

    var holidayBalanceBean:HolidayBalanceBean? = null

    /**
     * Starts as an empty mutable list, so it is never null unless something assigns it.
     */
    var valueList:MutableList<Map<String, Any>> = mutableListOf()

    fun setValue(value: Any?) {
        this.value = value
    }

    //系统隐藏或未勾选显示时均视为隐藏
    val isHiddenView: Boolean
        get() {
        // Hidden if either condition holds: behavior "NORMAL" with isCheckedShow false still
        // counts as hidden, while isSystemHidden below checks only behavior.
        return TextUtils.equals(behavior, "HIDDEN") || !isCheckedShow
    }

    val isSystemHidden: Boolean
        get() {
        return TextUtils.equals(behavior, "HIDDEN")
    }

    val isNormal: Boolean
        get() {
        // A null behavior matches none of the strings, so isNormal, isSystemHidden and isReadOnly
        // are all false for it.
        return TextUtils.equals(behavior, "NORMAL")
    }

    val isReadOnly: Boolean
        get() {
        // Three different behavior strings count as read-only; any other value, including
        // "NORMAL", does not.
        return TextUtils.equals(behavior, "DISABLED")
                || TextUtils.equals(behavior, "FORBID")
                || TextUtils.equals(behavior, "READONLY")
    }

    var descByZhCN: String
        get() {
        // Missing map, missing key or null entry all give an empty string rather than null; other
        // values are turned into text with toString.
        return desc?.get("zh-CN")?.toString() ?: ""
    }

        set(zhCN) {
        // Creates the map on first write so the setter works on a fresh bean; entries for other
        // languages are left untouched, and an existing "zh-CN" entry is overwritten.
        if (desc == null) {
            desc = HashMap()
        }
        desc?.put("zh-CN", zhCN)
    }

    var emptyValueByZhCN: String
        get() {
        return emptyValue?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        // Same pattern as descByZhCN: the map is created when null and only the "zh-CN" key is
        // written.
        if (emptyValue == null) {
            emptyValue = HashMap()
        }
        emptyValue?.put("zh-CN", zhCN)
    }

    var labelByZhCN: String
        get() {
        return label?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        // Creating the map here means that after setting the label, label is never null.
        if (label == null) {
            label = HashMap()
        }
        label?.put("zh-CN", zhCN)
    }

    var placeholderByZhCN: String
        get() {
        return placeholder?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        if (placeholder == null) {
            placeholder = HashMap()
        }
        placeholder?.put("zh-CN", zhCN)
    }

    var subPlaceholderByZhCN: String
        get() {
        return subPlaceholder?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        if (subPlaceholder == null) {
            subPlaceholder = HashMap()
        }
        subPlaceholder?.put("zh-CN", zhCN)
    }

    var btnTextByZhCN: String
        get() {
        return btnText?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        if (btnText == null) {
            btnText = HashMap()
        }
        btnText?.put("zh-CN", zhCN)
    }

    var unitByZhCN: String
        get() {
        return unit?.get("zh-CN")?.toString() ?: ""
    }
        set(zhCN) {
        if (unit == null) {
            unit = HashMap()
        }
        unit?.put("zh-CN", zhCN)
    }

    //actionList中存在该行为且对应列表非空
    fun hasAction(action: String): Boolean {
        // Checks each key against action, then asks CollectionUtils whether the mapped list is
        // non-empty; for example, an actionList of {"change": []} makes hasAction("change") return
        // false.
        actionList?.let { map ->
            for (key in map.keys) {
                if (TextUtils.equals(key, action) && CollectionUtils.notEmpty(map[action])) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Unlike hasAction, this returns the mapped list even when it is empty; the result is null
     * only when actionList is null, the key is missing or the key maps to null.
     */
    fun getActionByActionName(action: String): List<ApproveActionListResBean>? {
        actionList?.let { map ->
            for (key in map.keys) {
                if (TextUtils.equals(key, action)) {
                    return map[action]
                }
            }
        }
        return null
    }

    /**
     * The wrappers below each pass one fixed event name to hasAction, so they follow its rule that
     * the key must exist and map to a non-empty list.
     */
    fun hasChangeAction(): Boolean {
        return hasAction("change")
    }

    fun hasOnOpenAction(): Boolean {
        return hasAction("onOpen")
    }

    fun hasBlurAction(): Boolean {
        return hasAction("blur")
    }

    fun hasClickAction(): Boolean {
        return hasAction("click")
    }

    fun hasFocusAction(): Boolean {
        return hasAction("focus")
    }

}
