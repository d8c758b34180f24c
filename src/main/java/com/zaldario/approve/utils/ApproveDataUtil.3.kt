package com.zaldario.approve.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveDetailsDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.RelationFormApproveBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils
import java.math.BigDecimal

/**
 * 审批表单相关数据辅助工具类
 */
object ApproveDataUtil {

        /**
         * 将一组表单数据记录,转换为审批详情表单数据
         * @param showSystem 是否显示系统控件
         * @param formDataBeans 表单定义数据
         * @param record 服务器返回的表单值
         * @return 审批详情表单数据
         */
        @JvmStatic
        fun convert2FormAdapterData(
            formDataBeans: List<ApproveFormDataListBean>,
            record: Map<String, Any>?,
            showSystem: Boolean
        ): List<ApproveDetailsDrawingBean>{
            val approveFormDataList = ArrayList<ApproveDetailsDrawingBean>()
            // An empty definition list skips the loop, but the result still passes through
            // filterCheckHide and comes back as an empty list.
            if (formDataBeans.size > 0) {
                for (formDataBean in formDataBeans) {
                    // System controls are dropped only when showSystem is false. The same flag is
                    // handed to every recursive call, so nested layouts and sub-forms follow the
                    // same rule.
                    if (!showSystem && formDataBean.isSystem) {
                        continue
                    }
                    // Fields whose behavior is "HIDDEN" never produce an entry, not even the blank
                    // placeholder added at the end of the loop.
                    if (TextUtils.equals(
                            formDataBean.behavior,
                            "HIDDEN"
                        )
                    ) { //隐藏字段不显示
                        continue
                    }
                    // This changes the shared definition bean itself, not a copy. Every field that
                    // gets past the two skips is marked shown before filterCheckHide decides which
                    // entries to remove.
                    formDataBean.checkedShow = true
                    // dataObj stays null when there is no record, when the lookup throws, or when
                    // neither key is present. Each type branch below treats null as "no value".
                    var dataObj: Any? = null
                    if (null != record) {
                        try {
                            // The value is looked up by itemId first. The alias is tried only when
                            // that lookup gives null and the alias is not empty.
                            dataObj = record[formDataBean.itemId]
                            if (null == dataObj && !TextUtils.isEmpty(
                                    formDataBean.alias
                                )
                            ) {
                                dataObj = record[formDataBean.alias]
                            }
                        } catch (E: Exception) {
                            E.printStackTrace()
                        }
                    }
                    // Each branch may leave this null. A null here is turned into an entry with an
                    // empty value after the when block.
                    var approveFormDrawingBean: ApproveDetailsDrawingBean? = null
                    when (formDataBean.type) {
                        "file",
                        "imageUpload" -> {
                            // Each file entry is read as a map with name, size and url keys. A
                            // missing key becomes the text "null", because Kotlin's toString on
                            // null returns "null".
                            if (dataObj is MutableList<*>) {
                                val nameBeans = ArrayList<ApproveFileBean>()
                                val fileList = dataObj as MutableList<Map<String, Any>>
                                for (stringObjectMap in fileList) {
                                    val name = stringObjectMap["name"].toString() + ""
                                    val size = stringObjectMap["size"].toString() + ""
                                    val url2Show =
                                        stringObjectMap["url"].toString() + ""
                                    val approveFileBean =
                                        ApproveFileBean(name, size, url2Show, null)
                                    nameBeans.add(approveFileBean)
                                }

                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    nameBeans,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "sonForm",
                        "field" -> {
                            //子表单显示
                            //因为子表单的值可以是多个(列表) 即 与父表单 形成 一对多 例如: 出差申请单 ---> 出差明细
                            if (CollectionUtils.notEmpty(formDataBean.detail) && dataObj is MutableList<*>) {
                                // Sub-form rows are handled only when the definition has child
                                // fields and the value is a list. Otherwise the field falls
                                // through and gets the blank placeholder.
                                val personBean = dataObj as MutableList<Map<String, Any>>
                                //判断是否为非空(未被填写过)
                                for (mMap in personBean) {
                                    // The header entry for each row carries the field's whole
                                    // value from the parent record, not the row map. So a value
                                    // with N rows adds N header entries, each followed by that
                                    // row's child fields.
                                    var childObj = record!![formDataBean.itemId]
                                    if (null == childObj && !TextUtils.isEmpty(
                                            formDataBean.alias
                                        )
                                    ) {
                                        childObj = record[formDataBean.alias]
                                    }
                                    val drawingBean = ApproveDetailsDrawingBean(
                                        formDataBean.labelByZhCN,
                                        childObj,
                                        formDataBean.type,
                                        formDataBean.itemId,
                                        formDataBean
                                    )
                                    // The header is added before filtering so that filterCheckHide
                                    // can remove it. The contains check then decides whether this
                                    // row's child fields are added at all.
                                    approveFormDataList.add(drawingBean)
                                    //过滤条件控制
                                    filterCheckHide(approveFormDataList, formDataBeans)
                                    //判断是否展示了该字段
                                    if (approveFormDataList.contains(drawingBean)) {
                                        // Child fields are converted against the row map mMap, not
                                        // the parent record, so each row shows its own values.
                                        val detail =
                                            if (formDataBean.detail != null) formDataBean.detail else ArrayList()
                                        approveFormDataList.addAll(
                                            convert2FormAdapterData(
                                                detail,
                                                mMap,
                                                showSystem
                                            )
                                        )
                                    }
                                }
                                //已添加子表单行时不再挂载空值
                                if (personBean.isNotEmpty()) {
                                    // When at least one row was added, the loop skips the common
                                    // add at the end. An empty list falls through and adds a
                                    // single blank entry instead.
                                    continue
                                }
                            }
                        }
                        "images" -> {
                            //图片显示
                            approveFormDrawingBean = ApproveDetailsDrawingBean(
                                formDataBean.labelByZhCN,
                                formDataBean.imgUrl,
                                formDataBean.type,
                                formDataBean.itemId,
                                formDataBean
                            )
                        }
                        "area" -> {
                            //地区选择 类型: json 数组, 名称用逗号分隔
                            val addressBean = ArrayList<String>()
                            // A list value is joined with the full-width comma "，" and no space.
                            // For example, ["A","B","C"] becomes "A，B，C". A single string is used
                            // as it is.
                            val area = StringBuffer()
                            if (dataObj is MutableList<*>) {
                                val addressList = dataObj as List<String>
                                addressBean.addAll(addressList)
                            } else if (dataObj is String) {
                                addressBean.add(dataObj.toString() + "")
                            }
                            // An empty list or a value of any other type produces no entry here,
                            // so the field ends up with the blank placeholder.
                            if (CollectionUtils.notEmpty(addressBean)) {
                                for (address in addressBean) {
                                    if (area.isNotEmpty()) {
                                        //添加逗号
                                        area.append("，")
                                    }
                                    area.append(address)
                                }
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    area.toString() + "",
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "address" -> {
                            //街道地址
                            if (dataObj is Map<*, *>) {
                                val addressInfo = dataObj as Map<String, Any>
                                val content = StringBuffer()
                                // The area codes in ids are joined with no separator, and the
                                // detail text is added straight after them. For example, ids
                                // ["X","Y"] with detail "Z" become "XYZ".
                                val ids = addressInfo["ids"] as MutableList<String>?
                                if (CollectionUtils.notEmpty(ids)) {
                                    for (areaCode in ids!!) {
                                        content.append(areaCode)
                                    }
                                }
                                // A map with neither ids nor detail still produces an entry, but
                                // its text is empty.
                                if (addressInfo.containsKey("detail")) {
                                    content.append(addressInfo["detail"].toString() + "")
                                }
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    content.toString() + "",
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            } else if (dataObj is String) {
                                val address = dataObj.toString() + ""
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "dateRange" -> {
                            //日期区间选择器
                            if (dataObj is Map<*, *>) {
                                val dateRange = dataObj as Map<String, Any>
                                // Both startTime and endTime must be present and non-empty.
                                // Otherwise a map value produces no entry, and the field gets the
                                // blank placeholder.
                                if (!TextUtils.isEmpty(dateRange["startTime"] as String?) &&
                                    !TextUtils.isEmpty(
                                        dateRange["endTime"] as String?
                                    )
                                ) {
                                    // The range is written as start~end with no spaces, for
                                    // example "a~b".
                                    val date =
                                        dateRange["startTime"].toString() + "~" + dateRange["endTime"].toString()
                                    approveFormDrawingBean = ApproveDetailsDrawingBean(
                                        formDataBean.labelByZhCN,
                                        date,
                                        formDataBean.type,
                                        formDataBean.itemId,
                                        formDataBean
                                    )
                                }
                            } else if (dataObj is String) {
                                val date = dataObj.toString() + ""
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    date,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "approval",
                        "relation" -> {
                            //关联审批单
                            if (dataObj is Map<*, *>) {
                                val relationFormApproveBeen = ArrayList<RelationFormApproveBean>()
                                val map = dataObj as Map<String, Any>
                                // relationType "0" and "1" read different keys from each list
                                // item. Any other relationType produces no entry here.
                                if (TextUtils.equals(
                                        formDataBean.relationType,
                                        "0"
                                    )
                                ) {
                                    // A map without a "list" key produces no entry. A "list" that
                                    // is null or empty still produces an entry, with an empty
                                    // relation list.
                                    if (map.containsKey("list")) {
                                        val list = map["list"] as MutableList<Map<String, Any>>?
                                        if (CollectionUtils.notEmpty(list)) {
                                            for (stringAnyMap in list!!) {
                                                val recordTitle =
                                                    stringAnyMap["recordTitle"].toString() + ""
                                                val recordId =
                                                    stringAnyMap["biz_record_id"].toString() + ""
                                                // Form id, version and relationType come from the
                                                // definition, not from the item, so every item in
                                                // the list shares them.
                                                val relationFormId = formDataBean.relationFormId
                                                val formVersion = formDataBean.version
                                                val relationType0 = formDataBean.relationType
                                                val relationFormApproveBean = RelationFormApproveBean(
                                                    recordTitle, recordId,
                                                    relationFormId, formVersion, relationType0
                                                )
                                                relationFormApproveBeen.add(relationFormApproveBean)
                                            }
                                        }
                                        approveFormDrawingBean = ApproveDetailsDrawingBean(
                                            formDataBean.labelByZhCN,
                                            relationFormApproveBeen,
                                            formDataBean.type,
                                            formDataBean.itemId,
                                            formDataBean
                                        )
                                    }
                                } else if (TextUtils.equals(formDataBean.relationType, "1")) {
                                    if (map.containsKey("list")) {
                                        val list = map["list"] as MutableList<Map<String, Any>>?
                                        if (CollectionUtils.notEmpty(list)) {
                                            for (relationInfo in list!!) {
                                                // For relationType "1", the name, originator name
                                                // and instance id come from each item. Missing keys
                                                // become the text "null".
                                                val formSubject = relationInfo["name"].toString()
                                                val formLabel =
                                                    relationInfo["originatorName"].toString()
                                                val inst_id = relationInfo["instId"].toString()
                                                val relationType = formDataBean.relationType
                                                val relationFormApproveBean = RelationFormApproveBean(
                                                    formSubject,
                                                    formLabel,
                                                    inst_id,
                                                    relationType
                                                )
                                                relationFormApproveBeen.add(relationFormApproveBean)
                                            }
                                        }
                                        approveFormDrawingBean = ApproveDetailsDrawingBean(
                                            formDataBean.labelByZhCN,
                                            relationFormApproveBeen,
                                            formDataBean.type,
                                            formDataBean.itemId,
                                            formDataBean
                                        )
                                    }
                                }
                            }
                        }
                        "location" -> {
                            //签到信息
                            if (dataObj is Map<*, *>) {
                                val addressInfo = dataObj as Map<String, Any>
                                // Only the address key of the check-in map is shown. Other keys in
                                // the map are ignored.
                                val address = addressInfo["address"].toString() + ""
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            } else if (dataObj is String) {
                                val address = dataObj.toString() + ""
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "caption",
                        "text",
                        "date",
                        "textarea" -> {
                            //文本描述,单行文本,日期,多行文本
                            if (dataObj != null) {
                                // Numeric values go through BigDecimal.toPlainString so that they
                                // are not shown in scientific form. For example, the Double 1.0E7
                                // becomes "10000000" before getPriceValue is applied.
                                var value =
                                    if (dataObj is Double || dataObj is Float || dataObj is Int) {
                                        var oValue = dataObj.toString() + ""
                                        // If the number cannot be parsed or formatted, the
                                        // exception is swallowed and the plain toString text is
                                        // kept.
                                        try {
                                            var bigDecimal = BigDecimal(oValue)
                                            oValue = bigDecimal.toPlainString()
                                            oValue = ApproveFormulaUtil.getPriceValue(oValue)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        oValue
                                    } else if (dataObj is String) {
                                        // Any non-null value that is not a number or a string,
                                        // such as a map, first produces an entry with an empty
                                        // value. The map check below may then replace it.
                                        dataObj.toString() + ""
                                    } else {
                                        ""
                                    }
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    value,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                            // This check runs after the null check above, not instead of it. A map
                            // with both times overwrites the earlier empty entry with "start~end".
                            // A map without both times keeps the empty entry.
                            if (dataObj is Map<*, *>) {
                                val dateObj = dataObj as Map<String, Any>
                                //是否有时间段的数据
                                if (!TextUtils.isEmpty(dateObj["startTime"] as String?) &&
                                    !TextUtils.isEmpty(
                                        dateObj["endTime"] as String?
                                    )
                                ) {
                                    val timeSection =
                                        dateObj["startTime"].toString() + "~" + dateObj["endTime"].toString()
                                    approveFormDrawingBean = ApproveDetailsDrawingBean(
                                        formDataBean.labelByZhCN,
                                        timeSection,
                                        formDataBean.type,
                                        formDataBean.itemId,
                                        formDataBean
                                    )
                                }

                            } else if (dataObj is String) {
                                // A string value goes through the first branch and again here, and
                                // this second, identical entry replaces the first.
                                val date = dataObj.toString() + ""
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    date,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "formula",
                        "rate",
                        "number" -> {
                            // Any non-null value is turned into text and formatted by
                            // BigDecimalUtil.getString. A null value falls through to the blank
                            // placeholder.
                            if (dataObj != null) {
                                val doubleValue = dataObj.toString() + ""
                                val numberValue = BigDecimalUtil.getString(doubleValue)
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    numberValue,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "dept",
                        "member" -> {

                            // Each list element must be a non-null map. The name values are joined
                            // by getCombiningName.
                            if (dataObj is MutableList<*>) {
                                val contentBeans = ArrayList<String?>()
                                val memberList = dataObj as MutableList<Map<String, String>?>
                                val content = StringBuffer()
                                // An empty member list still produces an entry, but its text is
                                // empty.
                                if (CollectionUtils.notEmpty(memberList)) {
                                    for (memberInfo in memberList) {
                                        val memberName = memberInfo!!["name"]
                                        contentBeans.add(memberName)
                                    }
                                    content.append(getCombiningName(contentBeans))
                                }
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    content.toString() + "",
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            } else if (dataObj is String) {
                                val address = (dataObj.toString() + "")
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "layout" -> {
                            //布局控件
                            if (CollectionUtils.notEmpty(formDataBean.col)) {
                                // A layout never adds an entry of its own. The fields in each
                                // column are flattened into this list and read from the same
                                // record, because layout fields are stored at the top level.
                                for (m in formDataBean.col.indices) {
                                    val dataBean2 = formDataBean.col[m] as ApproveFormDefineBean.DefineJsonBean?
                                    if (null != dataBean2) {
                                        val formDataArrayBeans =
                                            if (dataBean2.list != null) dataBean2.list else ArrayList()
                                        approveFormDataList.addAll(
                                            convert2FormAdapterData(
                                                formDataArrayBeans,
                                                record,
                                                showSystem
                                            )
                                        )
                                    }
                                }
                            }
                            // The continue skips the blank placeholder, so a layout with no
                            // columns adds nothing.
                            continue
                        }
                        "cascade" -> {
                            //级联控件
                            if (dataObj is Map<*, *>) {
                                val map = dataObj as Map<String, Any>
                                var selectCodes: MutableList<String> = ArrayList()
                                val selectNames = ArrayList<Any>()
                                // Options come back from the map as plain JSON structures. They
                                // are serialized and parsed again with Gson into OptionBean
                                // objects so that getCascadeContent can read them.
                                val optionBeans = map["options"] as MutableList<Any>?
                                if (map["code"] is MutableList<*>) {
                                    // Only a list code is used. Any other code leaves selectCodes
                                    // empty, so no entry is made here and the field gets the blank
                                    // placeholder.
                                    selectCodes = map["code"] as MutableList<String>
                                    formDataBean.value = selectCodes
                                }
                                if (CollectionUtils.notEmpty(optionBeans)) {
                                    val gson = GsonUtil.getInstance()
                                    val json = gson.toJson(optionBeans)
                                    // This local name shadows the raw options list above. The
                                    // lists in the code below are the parsed OptionBean objects.
                                    val optionBeans =
                                        gson.fromJson<List<ApproveFormDefineBean.OptionBean>>(json, object :
                                            TypeToken<List<ApproveFormDefineBean.OptionBean?>?>() {}.type)!!

                                    if (CollectionUtils.notEmpty(optionBeans) &&
                                        CollectionUtils.notEmpty(
                                            selectCodes
                                        )
                                    ) {
                                        val builder = StringBuilder()
                                        //拼接内容 选中的区域
                                        for (code in selectCodes) {
                                            // All selected codes write into one builder, in the
                                            // order they were selected. If no code matches an
                                            // option, the builder stays empty and no entry is
                                            // made.
                                            getCascadeContent(builder, code, optionBeans)
                                        }
                                        if (builder.isNotEmpty()) {
                                            approveFormDrawingBean = ApproveDetailsDrawingBean(
                                                formDataBean.labelByZhCN,
                                                builder.toString(),
                                                formDataBean.type,
                                                formDataBean.itemId,
                                                formDataBean
                                            )
                                        }
                                    }
                                }
                            } else if (dataObj is String) {
                                val address = (dataObj.toString() + "")
                                // A string value is also stored on the definition's value, not
                                // only shown.
                                formDataBean.value = address
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "checkbox",
                        "multipleSelect",
                        "radio",
                        "select" -> {
                            //单选,多选,多选框,下拉框
                            //避错判断
                            if (dataObj is Map<*, *>) {
                                val map = dataObj as Map<String, Any>
                                var selectCodes: MutableList<String> = ArrayList()
                                val selectNames = ArrayList<String>()
                                // The options and the selected codes both come with the value map,
                                // not from the form definition.
                                val optionBeans =
                                    map["options"] as MutableList<Any>?
                                if (map["code"] is List<*>) {
                                    //单选,多选,多选框,下拉框数据含有多个code
                                    selectCodes = map["code"] as MutableList<String>
                                    // A list code is stored on the definition unchanged. A single
                                    // code is stored after the ".0" cleanup below.
                                    formDataBean.value = selectCodes
                                } else if (map.containsKey("code")) {
                                    //当前数据是单个code
                                    var code = map["code"].toString() + ""
                                    // Gson reads numbers in an untyped map as Double, so the code
                                    // 2 arrives as "2.0". A trailing ".0" is removed only when it
                                    // is the last two characters and does not start the string.
                                    // For example, "2.0" becomes "2", "0.0" becomes "0", and
                                    // "2.05" is left as it is.
                                    if (code.indexOf(".0") > 0 && code.indexOf(".0") == code.length - 2) {
                                        //去除末尾的.0
                                        code = code.substring(0, code.indexOf(".0"))
                                    }
                                    selectCodes.add(code) //代表用户选中
                                    formDataBean.value = code
                                }
                                if (CollectionUtils.notEmpty(optionBeans)) {
                                    val gson = GsonUtil.getInstance()
                                    val json = gson.toJson(optionBeans)
                                    val optionBeans =
                                        gson.fromJson<List<ApproveFormDefineBean.OptionBean>>(json, object :
                                            TypeToken<List<ApproveFormDefineBean.OptionBean?>?>() {}.type)
                                    if (CollectionUtils.notEmpty(optionBeans) &&
                                        CollectionUtils.notEmpty(
                                            selectCodes
                                        )
                                    ) {
                                        // The names follow the order of the options, not the order
                                        // of the selected codes. A code that matches more than one
                                        // option adds a name for each match.
                                        for (i in optionBeans!!.indices) {
                                            val dataBean2 = optionBeans[i]
                                            for (code in selectCodes) {
                                                if (TextUtils.equals(
                                                        dataBean2.code,
                                                        code
                                                    )
                                                ) {
                                                    // The zh-CN text is used. The added "" turns a null
                                                    // result into the text "null".
                                                    val item =
                                                        dataBean2.getValueStr("zh-CN") + ""
                                                    selectNames.add(item)
                                                }
                                            }
                                        }
                                    }
                                }
                                // If no selected code matches an option, no entry is made and the
                                // field gets the blank placeholder.
                                if (CollectionUtils.notEmpty(selectNames)) {
                                    val content = getCombiningName(selectNames)
                                    approveFormDrawingBean = ApproveDetailsDrawingBean(
                                        formDataBean.labelByZhCN,
                                        content,
                                        formDataBean.type,
                                        formDataBean.itemId,
                                        formDataBean
                                    )
                                }
                            } else if (dataObj is String) {
                                val address = (dataObj.toString() + "")
                                formDataBean.value = address
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    address,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        "wangEditor",
                        "graphics" -> {
                            // A null value, or one whose text is empty, falls back to the value
                            // stored on the definition. The entry is created either way.
                            if (dataObj != null && !TextUtils.isEmpty(
                                    dataObj.toString() + ""
                                )
                            ) {
                                // The raw object is passed through unchanged, not converted to
                                // text.
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    dataObj,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            } else {
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    formDataBean.value,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                        else -> {
                            // For types not listed above, the record value is also written into
                            // the definition's value before it is shown.
                            if (dataObj != null) {
                                formDataBean.value = dataObj
                                approveFormDrawingBean = ApproveDetailsDrawingBean(
                                    formDataBean.labelByZhCN,
                                    formDataBean.value,
                                    formDataBean.type,
                                    formDataBean.itemId,
                                    formDataBean
                                )
                            }
                        }
                    }

                    // This makes sure every field that reaches here produces exactly one entry,
                    // even when there is no value. Sub-form rows and layouts leave early with
                    // continue and do not reach this point.
                    if (null == approveFormDrawingBean) {
                        //无可显示的值时挂载空内容
                        approveFormDrawingBean = ApproveDetailsDrawingBean(
                            formDataBean.labelByZhCN,
                            "",
                            formDataBean.type,
                            formDataBean.itemId,
                            formDataBean
                        )
                    }
                    // This check always passes, because the block above has already filled in any
                    // null.
                    if (null != approveFormDrawingBean) {
                        approveFormDataList.add(approveFormDrawingBean)
                    }
                }
            }
            // Hiding rules are applied once more over the whole list, including entries flattened
            // from layouts and sub-forms. Every recursive call also filters its own part of the
            // list.
            filterCheckHide(approveFormDataList, formDataBeans)
            return approveFormDataList
    }
}
