package com.zaldario.approve.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveDateRangeResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormLocationReqBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils

// This file is an excerpt of the ApproveDataUtil class: it holds the helpers that copy
// form definition fields into an edit bean by field type, and the builder that turns a
// list of edit beans into the form data map for a request.
// Members used here but declared elsewhere in the class:
//   fun initFormData(list: List<*>, map: Map<*, *>, z: Boolean, z1: Boolean, z2: Boolean): List<ApproveEditDrawingBean>
object ApproveDataUtil {

    fun getFormulaBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        item.capitalized = formDataBean.capitalized
        item.decimal = formDataBean.decimal
        item.currencySymbol = formDataBean.currencySymbol
        item.value = formDataBean.value
        item.exp = formDataBean.exp
        item.str = formDataBean.str
        //   关联公式
        item.formulaType = formDataBean.formulaType
        item.relationType = formDataBean.relationType
        // 关联表单id
        item.relationFormId = formDataBean.relationFormId
        // 关联字段名字
        item.relationShowItem = formDataBean.relationShowItem
        // 关联条件
        item.conditions = formDataBean.conditions
        item.version = formDataBean.version
        // 函数计算
        item.functionMethod = formDataBean.functionMethod
        item.functionClass = formDataBean.functionClass
        item.functionName = formDataBean.functionName
        // 关联流程 关联数据项id
        item.relationItemId = formDataBean.relationItemId
        item.relationName = formDataBean.relationName
        item.dataFilter = formDataBean.dataFilter
        // 千位分割
        item.thousandsSeparation = formDataBean.thousandsSeparation
        return item
    }

    fun getCustomButtonBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        item.textAlign = formDataBean.textAlign
        return item
    }

    fun getCaptionBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        item.value = formDataBean.value
        item.dataType = formDataBean.dataType
        return item
    }

    fun getMemberBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 成员
        item.value = formDataBean.value
        item.multiple = formDataBean.multiple
        return item
    }

    fun getDeptBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 部门
        item.value = formDataBean.value
        item.multiple = formDataBean.multiple
        return item
    }

    fun getRelationBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 关联流程
        item.value = formDataBean.value
        item.relationType = formDataBean.relationType
        item.processDefineId = formDataBean.processDefineId
        item.version = formDataBean.version
        item.relationFormId = formDataBean.relationFormId
        item.relationName = formDataBean.relationName
        item.dataFilter = formDataBean.dataFilter
        item.relationShowItem = formDataBean.relationShowItem
        item.conditions = formDataBean.conditions
        item.props = formDataBean.props
        return item
    }

    fun getFieldBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 用于展示多条数据的字段集合 带checkbox 子表单
        item.value = formDataBean.value
        // The cast is unchecked, so the catch only guards the assignment; a list of non-map
        // elements is stored as is and fails later on access.
        if (formDataBean.value is MutableList<*>) {
            try {
                item.valueList =
                    (formDataBean.value) as MutableList<MutableMap<String,Any?>>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        item.detail = formDataBean.detail
        // 通过 JSON 往返复制一份 detail 作为 detailSource
        item.detailSource = (GsonUtil.instance.fromJson(
            GsonUtil.instance.toJson(formDataBean.detail),
            object : TypeToken<MutableList<ApproveFormDataListBean>>() {}.type
        ))
        item.btnText = formDataBean.btnText
        item.delBtnText = formDataBean.delBtnText
        item.showIndex = formDataBean.showIndex
        item.btnBehavior = formDataBean.btnBehavior
        // 限制填写条数
        item.maxLength = formDataBean.maxLength
        return item
    }

    fun getImagesBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 轮播图
        // 图片
        item.imgUrl = formDataBean.imgUrl
        item.width = formDataBean.width
        item.height = formDataBean.height
        item.wIsAuto = formDataBean.wIsAuto
        item.hIsAuto = formDataBean.hIsAuto
        item.fit = formDataBean.fit
        item.roundValue = formDataBean.roundValue
        item.customRoundValue = formDataBean.customRoundValue
        item.isPreview = formDataBean.isPreview
        item.bind = formDataBean.bind
        return item
    }

    fun getSelectBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 下拉选择
        item.value = formDataBean.value
        // Options of type "2" are not copied, so the item keeps whatever options it already had.
        if (!TextUtils.equals(formDataBean.optionType, "2")) {
            item.options = formDataBean.options
        }
        item.optionRelated = formDataBean.optionRelated
        item.multiple = formDataBean.multiple
        return item
    }

    fun getNumberBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 数字
        item.value = formDataBean.value
        item.max = formDataBean.max
        item.min = formDataBean.min
        item.decimal = formDataBean.decimal
        item.dataType = formDataBean.dataType
        item.openMax = formDataBean.openMax
        item.openMin = formDataBean.openMin
        item.unit = formDataBean.unit
        item.capitalized = formDataBean.capitalized
        item.currencySymbol = formDataBean.currencySymbol
        item.thousandsSeparation = formDataBean.thousandsSeparation
        return item
    }

    fun getFileBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 文件
        item.action = formDataBean.action
        item.multiple = formDataBean.multiple
        item.sizeLimit = formDataBean.sizeLimit
        item.quantityLimit = formDataBean.quantityLimit
        item.fileType = formDataBean.fileType
        item.value = formDataBean.value
        return item
    }

    fun getTextBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 运营注 文本
        // 文本
        item.value = formDataBean.value
        item.foldable = formDataBean.foldable
        item.dataType = formDataBean.dataType
        item.hasClear = formDataBean.hasClear
        /** 行数  */
        item.rowCount = formDataBean.rowCount
        item.autoHeight = formDataBean.autoHeight
        item.hasMax = formDataBean.hasMax
        item.hasMin = formDataBean.hasMin
        // 最小输入字符数
        item.minLength = formDataBean.minLength
        // 文本输入框设置字符上限
        item.maxLength = formDataBean.maxLength
        // 输入时计算字数
        item.hasTotal = formDataBean.hasTotal
        item.total = formDataBean.total
        return item
    }

    fun getDateRangeBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        // 日期
        item.value = formDataBean.value
        item.format = formDataBean.format
        item.showInterval = formDataBean.showInterval
        item.disabledDateType = formDataBean.disabledDateType
        item.disabledDateStart = formDataBean.disabledDateStart
        item.disabledDateEnd = formDataBean.disabledDateEnd
        item.hasClear = formDataBean.hasClear
        item.disabledBefore = formDataBean.disabledBefore
        return item
    }

    private fun getRateBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 评分
        item.value = formDataBean.value
        item.allowHalf = formDataBean.allowHalf
        item.showRate = formDataBean.showRate
        item.total = formDataBean.total
        return item
    }

    private fun getCheckBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 多选
        item.value = formDataBean.value
        // As for select, options of type "2" are left untouched on the item.
        if (!TextUtils.equals(formDataBean.optionType, "2")) {
            item.options = formDataBean.options
        }
        item.behavior = formDataBean.behavior
        item.vertical = formDataBean.vertical
        item.optionRelated = formDataBean.optionRelated
        return item
    }

    private fun getLocationBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        //  位置
        item.value = formDataBean.value
        item.autoObtainLocation = formDataBean.autoObtainLocation
        item.allowFineTuning = formDataBean.allowFineTuning
        item.targetArea = formDataBean.targetArea
        item.tuningArea = formDataBean.tuningArea
        return item
    }

    // ---------------------------------------------------------------------------------------------------------------------------------------------------------
    @JvmStatic
    fun requestFormData(
        callBackList: List<ApproveEditDrawingBean>?,
        // 默认0 为 key:{key1:value1} 模式 1为需要根据关联表查询的alias 作为key 2为没有业务层真实id的都是item_id作为key其余为真实id
        requestType: Int = 0
    ): Map<String, Any?> {
        // Later items with the same key overwrite earlier ones, and item types not listed below
        // add nothing.
        val map = HashMap<String, Any?>()
        if (callBackList != null) {
            for (item in callBackList) {
                // The key defaults to itemId, and only type 1 switches to alias; types 0 and 2
                // both use itemId.
                var key: String = item.itemId ?: ""
                when (requestType) {
                    0 -> {
                        key = item.itemId ?: ""
                    }
                    1 -> {
                        key = item.alias ?: ""
                    }
                    2 -> {
                        key = item.itemId ?: ""
                    }
                }
                // Items with no key are skipped, so an unset alias under type 1 leaves that field
                // out of the request.
                if (TextUtils.isEmpty(key)) {
                    continue
                }
                when (item.type) {
                    "text", "date", "wangEditor", "textarea", "graphics" ->  // 运营注    文本
                        map.put(
                            key,
                            if (item.value == null) "" else (item.value.toString())
                        )
                    "multipleSelect", "cascade", "checkbox" ->  // 多选
                        {
                            val data = HashMap<String, Any?>()
                            var values: MutableList<Any> = ArrayList()
                            if (item.value == null) {
                                data["code"] = values
                            } else if (item.value is MutableList<*>) {
                                values = item.value as MutableList<Any>
                                if (CollectionUtils.notEmpty(values)) {
                                    data["code"] = values
                                } else {
                                    data["code"] = ArrayList<Any>()
                                }
                            }
                            data["options"] = item.options
                            // Type 0 sends both the selected codes and the option list; types 1
                            // and 2 send only the raw code list.
                            if (requestType == 0) {
                                map.put(key, data)
                            } else(map.put(key, values))
                        }
                    "dateRange" ->  // 日期
                        {
                            if (item.value == null) {
                                map[key] = null
                            } else if (item.value is ApproveDateRangeResBean) {
                                // A range is sent only when both start and end are non-empty; a
                                // half-filled range omits the key entirely.
                                if (!TextUtils.isEmpty((item.value as ApproveDateRangeResBean?)!!.startTime) &&
                                    !TextUtils.isEmpty((item.value as ApproveDateRangeResBean?)!!.endTime)
                                ) {
                                    map.put(key, item.value)
                                }
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    "rate" ->  // 评分
                        {
                            if (item.value == null) {
                                // An unrated field is sent as 0 rather than null.
                                map[key] = 0
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    "select", "radio" ->  // 单选
                        {
                            val data = HashMap<String, Any?>()
                            val itemValue: String = if (item.value == null) "" else(item.value.toString())
                            data["code"] = itemValue
                            if (CollectionUtils.notEmpty(item.options)) {
                                if (item.options != null) {
                                    for (option in item.options!!) {
                                        // Marks exactly the option whose code equals the stored
                                        // value as checked and clears every other one, so the
                                        // options sent match the selection; an empty value checks
                                        // none unless an option's code is empty.
                                        option.checked = option.code == itemValue
                                    }
                                }
                            }
                            data["options"] = item.options
                            // Type 0 wraps the code with its options; other types send the code
                            // string alone.
                            if (requestType == 0) {
                                map.put(key, data)
                            } else(map.put(key, itemValue))
                        }
                    "customButton" ->  // 自定义按钮
                        map[key] = null
                    "area" ->  // 区域
                        {
                            if (item.value == null) {
                                map[key] = null
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    "formula", "number" ->  // 公式 //数字 number
                        if (item.value == null) {
                            map[key] = null
                        } else {
                            try {
                                val formulaString: String = BigDecimalUtil.getString(item.value.toString())
                                val value = formulaString.toDouble()
                                // A value keeps its fraction only when decimals are allowed and
                                // the normalised string has a point; otherwise it is truncated
                                // toward zero, so "12.7" with decimal 0 is sent as 12.
                                if (item.decimal != 0 && formulaString.indexOf(".") >= 0) {
                                    map.put(key, value)
                                } else {
                                    map.put(key, value.toLong())
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // Any value that cannot be normalised or parsed is sent as 0
                                // rather than dropped.
                                map[key] = 0
                            }
                        }
                    "member", "dept" -> {
                        run {
                            if (item.value == null) {
                                map[key] = ArrayList<Any>()
                            } else {
                                var members: MutableList<ApproveFlowUser> = ArrayList()
                                // A non-list value leaves members empty, so type 0 and 1 send an
                                // empty list.
                                if (item.value is MutableList<*>) {
                                    try {
                                        // Serialising and re-reading through Gson turns whatever
                                        // map or bean shapes the list holds into ApproveFlowUser
                                        // objects.
                                        val tempJson: String = Gson().toJson(item.value)
                                        members = (Gson().fromJson(
                                            tempJson, object : TypeToken<MutableList<ApproveFlowUser?>?>() {}
                                                .type
                                        ) as MutableList<ApproveFlowUser>?)!!
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // Types 0 and 1 send the whole member list; type 2 sends only the
                                // first member's id and omits the key when the list is empty.
                                if (requestType == 0 || 1 == requestType) {
                                    map.put(key, members)
                                } else if (2 == requestType) {
                                    if (members.size > 0) {
                                        map.put(key, members.get(0).id)
                                    }
                                }
                            }
                        }
                    }
                    "address", "relation", "approval" -> {
                        run {
                            if (item.value == null) {
                                map[key] = null
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    }
                    "sonForm", "field" ->  //  用于展示多条数据的字段集合 带checkbox
                        {
                            var list: MutableList<Map<String, Any?>> = ArrayList()
                            if (item.value != null) {
                                if (item.value is MutableList<*>) {
                                    list = item.value as MutableList<Map<String, Any?>>
                                }
                            }
                            if (requestType == 0) {
                                map.put(key, list)
                            } else if (1 == requestType) {
                                // For type 1 each sub-form row is rebuilt from a fresh copy of the
                                // column definitions so that filling one row never changes
                                // detailSource or the other rows.
                                val resultList: MutableList<Map<String, Any?>> = ArrayList()
                                for (maps in list) {
                                    var editDrawingBeans: MutableList<ApproveFormDataListBean>
                                    try {
                                        // 通过 JSON 往返复制 detailSource，避免修改原数据
                                        editDrawingBeans =
                                            GsonUtil.instance.fromJson(
                                                GsonUtil.instance.toJson(item.detailSource),
                                                object : TypeToken<MutableList<ApproveFormDataListBean>?>() {}
                                                    .type
                                            ) as MutableList<ApproveFormDataListBean>
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        // If the copy fails the row falls back to a shallow copy
                                        // of detailSource, so its beans are shared and can be
                                        // changed by initFormData.
                                        editDrawingBeans = ArrayList()
                                        editDrawingBeans.addAll(
                                            if (item.detailSource == null)
                                                ArrayList()
                                            else
                                                item.detailSource!!
                                        )
                                    }
                                    // Recurses with the same request type, so nested rows are
                                    // keyed by alias just like the outer form.
                                    resultList.add(
                                        requestFormData(
                                            initFormData(
                                                editDrawingBeans,
                                                maps,
                                                false
                                            ),
                                            requestType
                                        )
                                    )
                                }
                                // 添加key ，value
                                map.put(key, resultList)
                            } else if (2 == requestType) {
                                map.put(key, list)
                            }
                        }
                    "imageUpload", "file" ->  // 图片  // 文件
                        {
                            if (item.value == null) {
                                map[key] = null
                            } else if (item.value is MutableList<*>) {
                                // An empty list leaves the key out of the map, unlike a null
                                // value, which is sent as null.
                                if ((item.value as MutableList<*>)
                                        .size > 0
                                ) {
                                    map.put(key, item.value)
                                }
                            } else {
                                // A value that is neither null nor a list is replaced by an empty
                                // list.
                                map[key] = ArrayList<Any>()
                            }
                        }
                    "location" -> {
                        run {
                            if (item.value == null) {
                                map[key] = ""
                            } else if (item.value is ApproveFormLocationReqBean) {
                                // Location beans and maps that carry an address are reduced to the
                                // address string; other maps go out whole.
                                map.put(key, (item.value as ApproveFormLocationReqBean).address)
                            } else if (item.value is Map<*, *>) {
                                val tempMap = item.value as Map<*, *>
                                if (tempMap.containsKey("address")) {
                                    map.put(key, tempMap["address"])
                                } else {
                                    map.put(key, item.value)
                                }
                            }else{
                                // The null case is already handled above, so this branch always
                                // sends the value's string form.
                                map.put(
                                    key,
                                    if (item.value == null) "" else (item.value.toString())
                                )
                            }
                        }
                    }
                }
            }
        }
        return map
    }
}
