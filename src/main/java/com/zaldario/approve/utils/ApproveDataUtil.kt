/*
 * Converts approval form definitions and server records into drawing items for the edit screen and
 * the read-only detail screen. It also turns edited items back into request maps, builds the
 * approval-flow timeline and validates a form before submit. On the edit path, updateValueByRecord
 * writes each record value into its ApproveFormDataListBean, and initFormData then copies that
 * bean, type by type, into an ApproveEditDrawingBean; requestFormData walks those items back into
 * a key-to-value map. The detail path, convert2FormAdapterData, writes display values and
 * visibility flags into the same definition beans and lets filterCheckHide drop hidden entries, so
 * those beans carry state between calls.
 */
package com.zaldario.approve.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveAssociatedApproveBean
import com.zaldario.approve.bean.ApproveDateRangeResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.DataLinkage
import com.zaldario.approve.bean.ApproveFormLocationReqBean
import com.zaldario.approve.bean.ApproveRelationValueBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils
import java.lang.reflect.Type
import com.google.gson.Gson
import com.zaldario.approve.bean.ApproveDetailsDrawingBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.RelationFormApproveBean
import java.math.BigDecimal
import android.content.Context
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveDetailsFlowDrawingBean
import com.zaldario.approve.bean.ApproveEditFlowResBean
import com.zaldario.approve.bean.response.ApproveTaskDetailBean
import com.zaldario.common.JvtdRes
import com.zaldario.common.OriginalContext
import com.zaldario.devkit.utils.SpannableStringUtils
import java.util.ArrayList
import java.util.HashMap
import com.zaldario.approve.bean.InstanceOperateLogBean
import com.zaldario.approve.config.ApproveConfig
import com.zaldario.databus.DataBus
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.approve.bean.response.ApproveSubsequentRulesBean
import com.zaldario.approve.bean.FormAddressReqBean
import com.zaldario.approve.bean.response.ApproveFlowConditions
import com.zaldario.approve.bean.response.HolidayBalanceBean
import com.zaldario.ui.toast.JvtdToast
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.jvm.JvmStatic
import com.zaldario.approve.bean.ApproveActionReqBean
import com.zaldario.approve.bean.ApproveEditFlowBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ext.buildHeaderPath
import com.zaldario.approve.widget.form.callback.ActionReqCallBack

/**
 * 审批表单相关数据辅助工具类
 * Helpers that turn approval form and flow data into the item lists drawn on the detail screen.
 */
object ApproveDataUtil {
    /**
     * @param record           设置值
     * @param keepDefaultValue true-不改变 value 为空的情况,false-会将 null value 赋值
     */
    fun updateValueByRecord(
        formItem: ApproveFormDataListBean,
        record: Map<String, Any?>?,
        keepDefaultValue: Boolean,
        replaceOptions: Boolean = false
    ) {
        // Starts as null, so a null record behaves like a record without this item: with
        // keepDefaultValue the method returns at once, otherwise most type branches clear the
        // value.
        var value: Any? = null
        if (record != null) {
            value = record[formItem.itemId]
            // The alias is tried only when the itemId lookup gave null, so a record keyed by alias
            // still fills the item; a key present with a null value also falls through to the
            // alias.
            if (value == null && !TextUtils.isEmpty(formItem.alias)) {
                value = record[formItem.alias]
            }
        }
        // Returning here keeps whatever value the definition already holds, such as its default.
        // Because of this return, any branch below that sees a null value is running with
        // keepDefaultValue false.
        if (value == null && keepDefaultValue) {
            return
        }
        // One try covers every type branch: a failing cast or conversion is printed by the catch
        // at the end, and the item keeps whatever value was assigned before the throw.
        try {
            // Types without a branch here, such as submiter, customButton, images or layout, never
            // get a value from the record; layout children are filled when initFormData recurses
            // into them.
            when (formItem.type) {
                "member", "dept" -> {
                    // A list is stored unchanged, whatever its element type; requestFormData later
                    // re-reads member lists through JSON, so both map elements and ApproveFlowUser
                    // elements are accepted.
                    if (value is MutableList<*>) {
                        formItem.value = value
                    } else if (value is Map<*, *>) {
                        // A single map becomes a one-element list: it is serialised with Gson and
                        // read back as ApproveFlowUser, and it is dropped, leaving an empty list,
                        // when the conversion throws or the user has no id.
                        val list: MutableList<ApproveFlowUser> = ArrayList()
                        try {
                            val user: ApproveFlowUser? =
                                GsonUtil.getInstance().fromJson<ApproveFlowUser>(
                                    GsonUtil.getInstance().toJson(value),
                                    ApproveFlowUser::class.java as Type
                                )
                            if (user != null && !TextUtils.isEmpty(user.id)) {
                                list.add(user)
                            }
                        } catch (ignorrred: Exception) {
                        }
                        // The list is stored even when empty, so a map without a usable id clears
                        // the current selection.
                        formItem.value = list
                    } else if (!keepDefaultValue && value == null) { //为空如果不保留默认值则置空
                        formItem.value = null
                    }
                }

                "graphics", "wangEditor" -> {
                    // Rich text is replaced only by a value whose string form is not empty, and
                    // there is no clearing branch, so a null or empty value leaves the current
                    // content even when keepDefaultValue is false.
                    if (value != null && !TextUtils.isEmpty("" + value)) {
                        formItem.value = value
                    }
                }

                "number", "textarea", "formula", "area", "date", "rate", "text", "address", "caption" -> {
                    // Values of these types are stored exactly as parsed, with no conversion, so a
                    // number can arrive as a Double and a date as a String; requestFormData and
                    // the detail code stringify them later.
                    if (value != null) {
                        formItem.value = value
                    } else if (!keepDefaultValue) {
                        //为空如果不保留默认值则置空
                        formItem.value = value
                    }
                }

                "radio", "cascade", "multipleSelect", "checkbox", "select" -> {
                    // Choice values are expected as a map holding "code" and optionally "options".
                    // Any other non-null shape, such as a bare string code, leaves the current
                    // value and options unchanged.
                    if (value is Map<*, *>) {
                        //取出code值
                        val obj: Map<*, *> = value
                        val codeList: MutableList<Any?> = ArrayList<Any?>()
                        //select类型如果绑定对象参选
                        if (obj.get("code") is MutableList<*>) {
                            // A code list (multi-select, checkbox, cascade) is stored as the same
                            // list object, not a copy.
                            formItem.value = obj.get("code") as MutableList<*>
                        } else if (obj.containsKey("code")) {
                            // A single code is stringified. When the record was parsed by Gson
                            // into untyped maps, numbers arrive as Double, so a code sent as 1
                            // shows up as 1.0; the check below drops only a trailing ".0": 1.0
                            // becomes "1", while "10", "1.05" and ".0" stay as they are.
                            var mayBeCodeValue: String = "" + obj.get("code")
                            //把类似code为“1.0”末尾的“.0”去掉
                            if (mayBeCodeValue.indexOf(".0") > 0 && mayBeCodeValue.indexOf(".0") == mayBeCodeValue.length - 2) {
                                mayBeCodeValue = mayBeCodeValue.substring(0, mayBeCodeValue.indexOf(".0"))
                            }
                            codeList.add(mayBeCodeValue)
                            formItem.value = mayBeCodeValue
                        }
                        //当配置了单选或多选特殊标识+刷新参数时如果返回的数据中包含数据选项存在则更新数据选项
                        if (obj.containsKey("options")) {
                            // Options from the record replace the item's options only when
                            // replaceOptions is set or the item has none yet, so by default a
                            // configured option list wins over the one in the record.
                            if (replaceOptions || CollectionUtils.isEmpty(
                                    formItem.options
                                )
                            ) {
                                try {
                                    // The options are converted through a JSON round trip into
                                    // OptionBean; if that throws, the error is printed and the old
                                    // options stay.
                                    formItem.options = (
                                        GsonUtil.getInstance()
                                            .fromJson<MutableList<ApproveFormDefineBean.OptionBean>>(
                                                GsonUtil.getInstance().toJson(obj.get("options")),
                                                object :
                                                    TypeToken<MutableList<ApproveFormDefineBean.OptionBean>>() {
                                                }.getType()
                                            )
                                    )
                                } catch (ignored: Exception) {
                                    ignored.printStackTrace()
                                }
                            }
                        }
                    } else if (!keepDefaultValue && value == null) {
                        //为空如果不保留默认值则置空
                        formItem.value = value
                    }
                }

                "imageUpload", "file" -> {
                    // A null value clears the field first. The list handling below runs only for a
                    // non-empty list, so an empty list or any other shape leaves the current value
                    // in place.
                    if (!keepDefaultValue && value == null) {
                        //为空如果不保留默认值则置空
                        formItem.value = value
                    }
                    val tmpFiles: MutableList<ApproveFileBean> = ArrayList<ApproveFileBean>()
                    if (value is MutableList<*> &&
                        CollectionUtils.notEmpty(value)
                    ) {
                        // Only the first element is checked: a list starting with an
                        // ApproveFileBean is stored unchanged, otherwise every element is treated
                        // as a map with name, size and url.
                        if (value.get(0) is ApproveFileBean) {
                            formItem.value = value
                        } else {
                            for (map in value as MutableList<Map<String, Any>>) {
                                // Each field is stringified with "" + ..., so a missing key
                                // becomes the text "null" rather than null. A non-map element
                                // throws a ClassCastException, tmpFiles is never assigned and the
                                // outer catch leaves the previous value.
                                tmpFiles.add(
                                    ApproveFileBean(
                                        "" + map.get("name"),
                                        "" + map.get("size"),
                                        "" + map.get("url"),
                                        null
                                    )
                                )
                            }
                            formItem.value = tmpFiles
                        }
                    }
                }

                "field", "sonForm" -> {
                    // Without detail column definitions only clearing applies. With columns, only
                    // a list replaces the rows, so a null value keeps the existing rows even when
                    // keepDefaultValue is false.
                    if (!CollectionUtils.notEmpty(formItem.detail)) {
                        if (!keepDefaultValue && value == null) {
                            //为空如果不保留默认值则置空
                            formItem.value = value
                        }
                    } else if (value is MutableList<*>) {
                        formItem.value = value
                    }
                }

                "approval", "relation" -> if (value is ApproveRelationValueBean) {
                    // A ready ApproveRelationValueBean, such as one built on an earlier pass, is
                    // stored unchanged.
                    formItem.value = value
                } else if (value is Map<*, *>) {
                    // The map's "list" entries are read with keys that depend on relationType; a
                    // relationType other than "0" or "1", or a map without "list", leaves the
                    // value unchanged.
                    val startAndEndTime: Map<*, *> = value
                    // For relationType "0" a value is built even from an empty or null list,
                    // giving a relation bean with no entries; each entry contributes
                    // biz_record_id, biz_record_user_name and recordTitle.
                    if (TextUtils.equals(formItem.relationType, "0")) {
                        //关联审批
                        if (startAndEndTime.containsKey("list")) {
                            val auditList: MutableList<Map<*, *>?>? =
                                startAndEndTime.get("list") as MutableList<Map<*, *>?>?
                            val relationList: MutableList<ApproveAssociatedApproveBean> =
                                ArrayList<ApproveAssociatedApproveBean>()
                            if (CollectionUtils.notEmpty(auditList)) {
                                // item!! throws on a null entry; the outer catch then prints it
                                // and the previous value stays.
                                for (item in auditList!!) {
                                    relationList.add(
                                        ApproveAssociatedApproveBean(
                                            "" + item!!.get("biz_record_id"),
                                            "" + item.get("biz_record_user_name"),
                                            "" + item.get("recordTitle")
                                        )
                                    )
                                }
                            }
                            formItem.value =
                                ApproveRelationValueBean(
                                    formItem.relationType ?: "",
                                    relationList,
                                    formItem.relationFormId
                                )
                        }
                    } else if (TextUtils.equals(formItem.relationType, "1") && startAndEndTime.containsKey(
                            "list"
                        )
                    ) {
                        //关联申请
                        val auditList: MutableList<Map<*, *>?>? =
                            startAndEndTime.get("list") as MutableList<Map<*, *>?>?
                        var relationValue: ApproveRelationValueBean? = null
                        // For relationType "1" an empty list clears the value to null instead of
                        // storing an empty bean. Each entry contributes instId, originatorName and
                        // name, and the bean also carries the form version.
                        if (CollectionUtils.notEmpty(auditList)) {
                            val relationList: MutableList<ApproveAssociatedApproveBean> =
                                ArrayList<ApproveAssociatedApproveBean>()
                            for (item in auditList!!) {
                                relationList.add(
                                    ApproveAssociatedApproveBean(
                                        "" + item!!.get("instId"),
                                        "" + item.get("originatorName"),
                                        "" + item.get("name")
                                    )
                                )
                            }
                            relationValue = ApproveRelationValueBean(
                                formItem.relationType ?: "",
                                relationList,
                                formItem.version,
                                formItem.relationFormId ?: ""
                            )
                        }
                        formItem.value = relationValue
                    }
                } else if (!keepDefaultValue && value == null) {
                    //为空如果不保留默认值则置空
                    formItem.value = value
                }

                "dateRange" -> {
                    // A map is accepted only when both startTime and endTime are non-empty
                    // strings, so a map with one side missing is ignored. A non-string time throws
                    // a ClassCastException, which the outer catch prints.
                    if (value is Map<*, *>) {
                        val startAndEndTime: Map<*, *> = value
                        val startTime = startAndEndTime.get("startTime") as String?
                        val endTime = startAndEndTime.get("endTime") as String?
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            formItem.value = value
                        }
                    } else if (value is ApproveDateRangeResBean) {
                        formItem.value = value
                    } else if (!keepDefaultValue && value == null) {
                        formItem.value = value
                    }
                }

                "location" -> if (value is Map<*, *>) {
                    // Only the address text is kept and both coordinates become 0.0. A map without
                    // "address" yields the text "null" because of the "" + concatenation.
                    val address = "" + value.get("address")
                    formItem.value = ApproveFormLocationReqBean(0.0, 0.0, address)
                } else if (value is String) {
                    // A plain string is taken as the address itself, again with zero coordinates.
                    val address: String = "" + value
                    formItem.value = ApproveFormLocationReqBean(0.0, 0.0, address)
                } else if (!keepDefaultValue && value == null) {
                    //为空如果不保留默认值则置空
                    formItem.value = value
                }
            }
        } catch (e: Exception) {
            // Conversion errors never leave this method; they are printed and the item keeps its
            // partly updated state.
            e.printStackTrace()
        }
    }

    /**
     * 这里进行数据的转换,将表单项数据转换成绘制使用的数据
     */
    @JvmStatic
    @JvmOverloads
    fun initFormData(
        formDataBeans: List<ApproveFormDataListBean>?,
        record: Map<String, Any?>?,
        keepDefaultValue: Boolean,
        addSystemItem: Boolean = false,
        replaceOptions: Boolean = false
    ): MutableList<ApproveEditDrawingBean> {
        // Each call builds a new list of new drawing items, but the definition beans passed in are
        // changed in place by updateValueByRecord.
        val mControls: MutableList<ApproveEditDrawingBean> =
            ArrayList<ApproveEditDrawingBean>()
        // A null or empty definition list gives an empty result rather than null.
        if (formDataBeans != null && formDataBeans.size > 0) {
            for (formDataBean in formDataBeans) {
                // System fields are dropped unless addSystemItem is true. The layout recursion
                // below never passes that flag, so system fields inside a layout are always
                // dropped.
                if (!addSystemItem && formDataBean.getIsSystem()) {
                    //不添加系统字段时跳过
                    continue
                }
                //赋值
                ApproveDataUtil.updateValueByRecord(
                    formDataBean,
                    record,
                    keepDefaultValue,
                    replaceOptions
                )
                //添加到列表中去
                val formData: ApproveEditDrawingBean = ApproveEditDrawingBean()
                // updateValueByRecord has already run at this point, so every helper below copies
                // the record-updated value rather than the configured default.
                formData.itemId = formDataBean.itemId
                formData.forbidDetail = formDataBean.forbidDetail
                formData.alias = formDataBean.alias
                formData.kitType = formDataBean.kitType
                formData.type = formDataBean.type
                // These casts only check the raw Map or List type, because generic arguments are
                // erased at runtime; a null stays null and the element types are not verified.
                formData.label = (formDataBean.label) as MutableMap<String, Any>?
                formData.actionList = formDataBean.actionList
                formData.bind = formDataBean.bind
                formData.emptyValue = (formDataBean.emptyValue) as MutableMap<String, Any>?
                formData.placeholder = (formDataBean.placeholder) as MutableMap<String, Any>?
                formData.isRequired = formDataBean.isRequired
                formData.requiredTips = formDataBean.requiredTips
                formData.desc = (formDataBean.desc) as HashMap<String, Any>?
                formData.behavior = formDataBean.behavior
                formData.dataLinkage = (formDataBean.dataLinkage) as List<DataLinkage>?
                formData.hasAllSelect = formDataBean.hasAllSelect
                formData.isSearch = formDataBean.isSearch
                formData.hasSearch = formDataBean.hasSearch
                formData.hasClear = formDataBean.hasClear
                formData.clearable = formDataBean.clearable
                formData.kitProps = formDataBean.kitProps
                formData.holidayBean = formDataBean.holidayBean
                formData.holidayBeanList = formDataBean.holidayBeanList
                // Only the listed types produce an item, so a definition with any other type is
                // left out of the result. date and dateRange share one helper, as do submiter and
                // member.
                when (formDataBean.type) {
                    "submiter", "member" -> {
                        getMemberBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "number" -> {
                        getNumberBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "dept" -> {
                        getDeptBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "address" -> {
                        // getAddressBean returns the same object it receives, so adding its result
                        // adds formData just as the other branches do.
                        mControls.add(getAddressBean(formData, formDataBean))
                    }

                    "textarea", "text", "wangEditor", "graphics" -> {
                        getTextBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "radio", "checkbox" -> {
                        getCheckBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "select", "area", "cascade", "multipleSelect" -> {
                        getSelectBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "rate" -> {
                        getRateBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "formula" -> {
                        getFormulaBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "caption" -> {
                        getCaptionBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "approval", "relation" -> { //连接表
                        getRelationBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "field", "sonForm" -> { //子表
                        getFieldBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "location" -> {
                        getLocationBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "date" -> {
                        getDateRangeBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "dateRange" -> {
                        getDateRangeBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "file", "imageUpload" -> {
                        getFileBean(formData, formDataBean)
                        mControls.add(formData)
                    }

                    "customButton" -> {
                        getCustomButtonBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "images" -> {
                        getImagesBean(formData, formDataBean, record)
                        mControls.add(formData)
                    }

                    "layout" -> if (!formDataBean.col.isEmpty()) {
                        // A layout adds no item of its own: each column's list is converted
                        // recursively and appended flat in column order, always with
                        // keepDefaultValue true. For example, two columns holding 2 and 1 fields
                        // add 3 items here.
                        for (i in 0 until formDataBean.col.size) {
                            val mData: MutableList<ApproveEditDrawingBean> =
                                ApproveDataUtil.initFormData(
                                    formDataBean.col.get(i).list,
                                    record,
                                    true,
                                    replaceOptions = replaceOptions
                                )
                            //并排布局属性赋值
                            for (index in mData.indices) {
                                // Every child takes the layout's kitProps, overwriting the
                                // kitProps copied from the child's own definition.
                                mData.get(index).kitProps = formDataBean.kitProps
                            }
                            mControls.addAll(mData)
                        }
                    }
                }
            }
        }

        return mControls
    }

    /**
     * 地址坐标
     */
    private fun getAddressBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // Copies the address-specific settings onto the given item and returns that same item;
        // initFormData has already set the common fields.
        item.value = formDataBean.value
        item.hasClear = formDataBean.hasClear
        item.addressType = formDataBean.addressType
        item.allowLocation = formDataBean.allowLocation
        item.subPlaceholder = (formDataBean.subPlaceholder) as MutableMap<String, Any>?
        item.subTitle = formDataBean.subTitle
        return item
    }

    /**
     * 布局样式
     */
    private fun getLayoutBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // Keeps value, behavior and the column definitions together on one item instead of
        // flattening the columns.
        item.value = formDataBean.value
        item.behavior = formDataBean.behavior
        item.col = formDataBean.col
        return item
    }


    /**
     * Only copies settings, and no formula is evaluated here. The relation, condition, data-filter
     * and function fields are handed over unchanged, and checkFormulaTypeByChange later picks
     * formula items whose exp is not empty.
     */
    fun getFormulaBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        item.capitalized = formDataBean.capitalized
        item.decimal = formDataBean.decimal
        item.currencySymbol = formDataBean.currencySymbol
        item.value = formDataBean.value
        item.exp = (formDataBean.exp) as List<Any>?
        item.str = (formDataBean.str) as List<Any>?
        //   关联公式
        item.formulaType = formDataBean.formulaType
        item.relationType = formDataBean.relationType
        // 关联表单id
        item.relationFormId = formDataBean.relationFormId
        // 关联字段名字
        item.relationShowItem = (formDataBean.relationShowItem) as MutableList<String>?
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

    /**
     * Copies only textAlign; the record argument is not read.
     */
    fun getCustomButtonBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        item.textAlign = formDataBean.textAlign
        return item
    }

    /**
     * value comes from the record through updateValueByRecord, and dataType is copied with it.
     */
    fun getCaptionBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean,
        record: Map<*, *>?
    ): ApproveEditDrawingBean {
        item.value = formDataBean.value
        item.dataType = formDataBean.dataType
        return item
    }

    /**
     * value is the member list left by updateValueByRecord; the record argument is not read.
     */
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

    /**
     * Same copy as getMemberBean, applied to department values.
     */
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

    /**
     * Copies the relation settings together with the ApproveRelationValueBean or raw value left by
     * updateValueByRecord; record is not read.
     */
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
        item.relationShowItem = (formDataBean.relationShowItem) as MutableList<String>?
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
        // valueList is the same list object as value, viewed as row maps. It is set only when
        // value is a list; otherwise it keeps the bean's initial state.
        if (formDataBean.value is MutableList<*>) {
            try {
                // Because of erasure this cast only checks for a list, so the catch does not see
                // rows of the wrong type; such a row fails later, where it is read.
                item.valueList =
                    ((formDataBean.value) as MutableList<MutableMap<String,Any?>>) as MutableList<Map<String, Any>>
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
        // detail is shared with the definition bean, while detailSource below is an independent
        // copy; requestFormData and checkFormData rebuild each row from detailSource, so those
        // rebuilds never start from detail beans that other calls have changed.
        item.detail = (formDataBean.detail) as MutableList<ApproveFormDataListBean>?
        // 通过 JSON 往返复制一份 detail 作为 detailSource
        item.detailSource = (GsonUtil.instance.fromJson(
            GsonUtil.instance.toJson(formDataBean.detail),
            object : TypeToken<MutableList<ApproveFormDataListBean>>() {}.type
        ))
        item.btnText = (formDataBean.btnText) as MutableMap<String, Any>?
        item.delBtnText = formDataBean.delBtnText
        item.showIndex = formDataBean.showIndex
        item.btnBehavior = formDataBean.btnBehavior
        // 限制填写条数
        item.maxLength = formDataBean.maxLength
        return item
    }

    /**
     * Images are drawn from the configured imgUrl and size settings, and no record value is
     * copied; convert2FormAdapterData also shows imgUrl for this type.
     */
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

    /**
     * Options are copied unless optionType is "2". In that case the item keeps the option list
     * that a new ApproveEditDrawingBean starts with; getCheckBean applies the same rule.
     */
    fun getSelectBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 下拉选择
        item.value = formDataBean.value
        if (!TextUtils.equals(formDataBean.optionType, "2")) {
            item.options = formDataBean.options
        }
        item.optionRelated = formDataBean.optionRelated
        item.multiple = formDataBean.multiple
        return item
    }

    /**
     * Copies the bounds and display settings with the value; neither this helper nor checkFormData
     * compares the value against max or min.
     */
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

    /**
     * value is the ApproveFileBean list or raw list left by updateValueByRecord. checkFormData
     * only requires a non-empty list for required fields and does not check the size or count
     * limits copied here.
     */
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

    /**
     * Copies the length settings that checkFormData enforces on submit: maxLength when hasMax is
     * set, total when hasTotal is set, and minLength when hasMin is set.
     */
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

    /**
     * Shared by date and dateRange. format is the pattern that checkStartTimeAndEndTime and
     * checkChangeTimeAndReturnTime pass to SimpleDateFormat.
     */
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

    /**
     * Copies the rating settings; checkFormData later treats a required rate whose value prints as
     * "0" or "" as not filled.
     */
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

    /**
     * Same options rule as getSelectBean. optionRelated carries the same show/hide rules that
     * filterCheckHide reads from definition beans.
     */
    private fun getCheckBean(
        item: ApproveEditDrawingBean,
        formDataBean: ApproveFormDataListBean
    ): ApproveEditDrawingBean {
        // 多选
        item.value = formDataBean.value
        if (!TextUtils.equals(formDataBean.optionType, "2")) {
            item.options = formDataBean.options
        }
        item.behavior = formDataBean.behavior
        item.vertical = formDataBean.vertical
        item.optionRelated = formDataBean.optionRelated
        return item
    }

    /**
     * targetArea is what checkFormData measures the chosen location against on submit when its
     * isLocationPoint flag is set.
     */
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
    @JvmOverloads
    fun requestFormData(
        callBackList: List<ApproveEditDrawingBean>?,
        // 默认0 为 key:{key1:value1} 模式 1为需要根据关联表查询的alias 作为key 2为没有业务层真实id的都是item_id作为key其余为真实id
        requestType: Int = 0
    ): Map<String, Any?> {
        // A HashMap keyed by itemId or alias; when two items share a key, the later item
        // overwrites the earlier entry.
        val map = HashMap<String, Any?>()
        if (callBackList != null) {
            for (item in callBackList) {
                // requestType 0 and 2 key by itemId and 1 keys by alias; any other value keeps the
                // itemId set here.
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
                // Items without a key are skipped, for example every item without an alias when
                // requestType is 1.
                if (TextUtils.isEmpty(key)) {
                    continue
                }
                // Types not listed below, such as images or submiter, add no entry at all.
                // Text-like types always send a string: a null value becomes "" and anything else
                // its toString.
                when (item.type) {
                    "text", "date", "wangEditor", "textarea", "graphics" ->  // 运营注    文本
                        map.put(
                            key,
                            if (item.value == null) "" else (item.value.toString())
                        )
                    "multipleSelect", "cascade", "checkbox" ->  // 多选
                        {
                            // requestType 0 sends a map with "code" and the item's options, and
                            // other request types send only the code list. A null value sends an
                            // empty list; a non-list value sends an empty list, or in the map form
                            // a map without a "code" key.
                            val data = HashMap<String, Any?>()
                            var values: MutableList<Any> = ArrayList()
                            if (item.value == null) {
                                data["code"] = values
                            } else if (item.value is MutableList<*>) {
                                // This is a cast, so the map holds the item's own list object
                                // rather than a copy.
                                values = item.value as MutableList<Any>
                                if (CollectionUtils.notEmpty(values)) {
                                    data["code"] = values
                                } else {
                                    data["code"] = ArrayList<Any>()
                                }
                            }
                            data["options"] = item.options
                            if (requestType == 0) {
                                map.put(key, data)
                            } else(map.put(key, values))
                        }
                    "dateRange" ->  // 日期
                        {
                            // A null value sends null. An ApproveDateRangeResBean missing either
                            // time adds no entry at all, and any other shape, such as a date map,
                            // is sent unchanged.
                            if (item.value == null) {
                                map[key] = null
                            } else if (item.value is ApproveDateRangeResBean) {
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
                                // An unrated item is sent as 0 rather than null.
                                map[key] = 0
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    "select", "radio" ->  // 单选
                        {
                            // Single choice sends a map with the code string and options for
                            // requestType 0, otherwise just the code string; a null value becomes
                            // code "".
                            val data = HashMap<String, Any?>()
                            val itemValue: String = if (item.value == null) "" else(item.value.toString())
                            data["code"] = itemValue
                            if (CollectionUtils.notEmpty(item.options)) {
                                if (item.options != null) {
                                    // The options are changed in place: only options whose code
                                    // equals the value string are marked checked and all others
                                    // are unchecked, so a null value unchecks every option.
                                    for (option in item.options!!) {
                                        option.checked = option.code == itemValue
                                    }
                                }
                            }
                            data["options"] = item.options
                            if (requestType == 0) {
                                map.put(key, data)
                            } else(map.put(key, itemValue))
                        }
                    "customButton" ->  // 自定义按钮
                        map[key] = null
                    "area" ->  // 区域
                        {
                            if (item.value == null) {
                                // An area value, such as a list of names, is sent as it is.
                                map[key] = null
                            } else {
                                map.put(key, item.value)
                            }
                        }
                    "formula", "number" ->  // 公式 //数字 number
                        if (item.value == null) {
                            map[key] = null
                        } else {
                            // BigDecimalUtil.getString first normalises the text. The result goes
                            // out as a Double only when decimal is not 0 and the text has a point,
                            // otherwise as a Long, which drops the fraction: if getString returns
                            // "3.75" and decimal is 0, 3 is sent, and "12" is sent as 12 whatever
                            // decimal is.
                            try {
                                val formulaString: String = BigDecimalUtil.getString(item.value.toString())
                                val value = formulaString.toDouble()
                                if (item.decimal != 0 && formulaString.indexOf(".") >= 0) {
                                    map.put(key, value)
                                } else {
                                    map.put(key, value.toLong())
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                // Text that cannot be parsed as a number is sent as 0.
                                map[key] = 0
                            }
                        }
                    "member", "dept" -> {
                        // A null value sends an empty list for every request type.
                        run {
                            if (item.value == null) {
                                map[key] = ArrayList<Any>()
                            } else {
                                var members: MutableList<ApproveFlowUser> = ArrayList()
                                // The list is re-read through Gson, so elements that are maps or
                                // ApproveFlowUser objects both end up as ApproveFlowUser; a
                                // non-list value or a failed conversion leaves the list empty.
                                if (item.value is MutableList<*>) {
                                    try {
                                        val tempJson: String = Gson().toJson(item.value)
                                        members = (Gson().fromJson(
                                            tempJson, object : TypeToken<MutableList<ApproveFlowUser?>?>() {}
                                                .type
                                        ) as MutableList<ApproveFlowUser>?)!!
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                // requestType 0 and 1 send the user list. requestType 2 sends only
                                // the first user's id and adds no entry when the list is empty.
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
                        // Address and relation values are sent unchanged, including an
                        // ApproveRelationValueBean built by updateValueByRecord.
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
                            // The rows are the value list itself; a null or non-list value gives
                            // an empty list.
                            var list: MutableList<Map<String, Any?>> = ArrayList()
                            if (item.value != null) {
                                if (item.value is MutableList<*>) {
                                    list = item.value as MutableList<Map<String, Any?>>
                                }
                            }
                            // requestType 0 and 2 send the row maps unchanged, and 1 rebuilds
                            // every row so that its keys become aliases; any other request type
                            // adds no entry.
                            if (requestType == 0) {
                                map.put(key, list)
                            } else if (1 == requestType) {
                                val resultList: MutableList<Map<String, Any?>> = ArrayList()
                                // Each row gets its own item list built from a fresh copy of
                                // detailSource and filled by initFormData with keepDefaultValue
                                // false, so columns missing from the row are cleared. The row then
                                // goes through this method with the same requestType; two rows,
                                // for example, give a list of two alias-keyed maps.
                                for (maps in list) {
                                    var editDrawingBeans: MutableList<ApproveFormDataListBean>
                                    try {
                                        // 通过 JSON 往返复制 detailSource，避免修改原数据
                                        editDrawingBeans =
                                            GsonUtil.instance.fromJson<MutableList<ApproveFormDataListBean>>(
                                                GsonUtil.instance.toJson(item.detailSource),
                                                object : TypeToken<MutableList<ApproveFormDataListBean>?>() {}
                                                    .type
                                            ) as MutableList<ApproveFormDataListBean>
                                    } catch (e: java.lang.Exception) {
                                        // If the JSON copy fails, the row is built from the
                                        // detailSource beans themselves, which initFormData then
                                        // changes in place.
                                        e.printStackTrace()
                                        editDrawingBeans = ArrayList()
                                        editDrawingBeans.addAll(
                                            if (item.detailSource == null)
                                                ArrayList()
                                            else
                                                item.detailSource!!
                                        )
                                    }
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
                            // A null value sends null and a non-empty list is sent as is. An empty
                            // list adds no entry, and any other shape sends an empty list.
                            if (item.value == null) {
                                map[key] = null
                            } else if (item.value is MutableList<*>) {
                                if ((item.value as MutableList<*>)
                                        .size > 0
                                ) {
                                    map.put(key, item.value)
                                }
                            } else {
                                map[key] = ArrayList<Any>()
                            }
                        }
                    "location" -> {
                        // Only the address text is sent: null becomes "" and a location bean gives
                        // its address. A map gives its "address" entry, or the whole map when that
                        // key is missing, and anything else gives its toString.
                        run {
                            if (item.value == null) {
                                map[key] = ""
                            } else if (item.value is ApproveFormLocationReqBean) {
                                map.put(key, (item.value as ApproveFormLocationReqBean).address)
                            } else if (item.value is Map<*, *>) {
                                val tempMap = item.value as Map<*, *>
                                if (tempMap.containsKey("address")) {
                                    map.put(key, tempMap["address"])
                                } else {
                                    map.put(key, item.value)
                                }
                            }else{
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
            // Entries are appended in definition order, and sub-form rows and layout columns are
            // expanded inline where their definition sits.
            val approveFormDataList = ArrayList<ApproveDetailsDrawingBean>()
            if (formDataBeans.size > 0) {
                for (formDataBean in formDataBeans) {
                    // System fields are skipped unless showSystem is true, and HIDDEN fields are
                    // always skipped, before any value is read.
                    if (!showSystem && formDataBean.getIsSystem()) {
                        continue
                    }
                    if (TextUtils.equals(
                            formDataBean.behavior,
                            "HIDDEN"
                        )
                    ) { //隐藏字段不显示
                        continue
                    }
                    // The definition bean is marked visible before its entry is built, and
                    // filterCheckHide may later set the flag back to false and remove the entry.
                    // The flag lives on the definition bean, so it stays set for later readers of
                    // that bean.
                    formDataBean.isCheckedShow = true
                    var dataObj: Any? = null
                    if (null != record) {
                        // Same lookup order as updateValueByRecord: itemId first, then alias when
                        // that gives null.
                        try {
                            dataObj = record[formDataBean.itemId]
                            if (null == dataObj && !TextUtils.isEmpty(
                                    formDataBean.alias
                                )
                            ) {
                                dataObj = record[formDataBean.alias]
                            }
                        } catch (E: Exception) {
                            // A failing lookup is printed and the field is shown as if it had no
                            // value.
                            E.printStackTrace()
                        }
                    }
                    // Each branch below either builds the entry or leaves it null. A null entry is
                    // replaced by an empty-text entry after the when, except in branches that use
                    // continue.
                    var approveFormDrawingBean: ApproveDetailsDrawingBean? = null
                    when (formDataBean.type) {
                        "file",
                        "imageUpload" -> {
                            // Each file map becomes an ApproveFileBean from its name, size and
                            // url, and a missing key turns into the text "null" through toString.
                            // A value that is not a list falls through to the empty-text entry.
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
                                // For each row one header entry is added, then filterCheckHide
                                // runs over everything collected so far. The row's columns are
                                // converted recursively, with the row map as their record, only if
                                // the header survives; two rows with three visible columns each
                                // add 2 + 6 = 8 entries.
                                val personBean = dataObj as MutableList<Map<String, Any>>
                                //判断是否为非空(未被填写过)
                                for (mMap in personBean) {
                                    // record is non-null here, because dataObj can only be a list
                                    // if it came from record; the header for every row carries the
                                    // field's whole value, not just the current row.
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
                                    // filterCheckHide may remove entries and change visibility
                                    // flags on the definitions, so the contains check below sees
                                    // the list after filtering.
                                    approveFormDataList.add(drawingBean)
                                    //过滤条件控制
                                    filterCheckHide(approveFormDataList, formDataBeans)
                                    //判断是否展示了该字段
                                    if (approveFormDataList.contains(drawingBean)) {
                                        val detail =
                                            if (formDataBean.detail != null) formDataBean.detail else ArrayList()
                                        approveFormDataList.addAll(
                                            convert2FormAdapterData(
                                                (detail) as List<ApproveFormDataListBean>,
                                                mMap,
                                                showSystem
                                            )
                                        )
                                    }
                                }
                                //已添加子表单行时不再挂载空值
                                if (personBean.isNotEmpty()) {
                                    // Once rows were added, the field gets no empty-text entry. An
                                    // empty row list, missing detail definitions or a non-list
                                    // value still fall through to it.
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
                            // A list of names or a single string is joined with a full-width
                            // comma, so the list [A, B, C] shows as "A，B，C". An empty list or
                            // another shape gives the empty-text entry.
                            val area = StringBuffer()
                            if (dataObj is MutableList<*>) {
                                val addressList = dataObj as List<String>
                                addressBean.addAll(addressList)
                            } else if (dataObj is String) {
                                addressBean.add(dataObj.toString() + "")
                            }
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
                                // The ids are appended with no separator, followed by "detail":
                                // ids [X, Y] with detail Z show as "XYZ". A "detail" key holding
                                // null adds the text "null".
                                val addressInfo = dataObj as Map<String, Any>
                                val content = StringBuffer()
                                val ids = addressInfo["ids"] as MutableList<String>?
                                if (CollectionUtils.notEmpty(ids)) {
                                    for (areaCode in ids!!) {
                                        content.append(areaCode)
                                    }
                                }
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
                                // A string address is shown as it is.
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
                                // Both times must be non-empty strings to show "start~end"; a map
                                // with either side missing gets the empty-text entry.
                                val dateRange = dataObj as Map<String, Any>
                                if (!TextUtils.isEmpty(dateRange["startTime"] as String?) &&
                                    !TextUtils.isEmpty(
                                        dateRange["endTime"] as String?
                                    )
                                ) {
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
                                // A string is shown as is, without parsing.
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
                                // Entries come from the map's "list"; a map without "list", or a
                                // relationType other than "0" or "1", gets the empty-text entry.
                                // When "list" is present but empty, an entry with an empty
                                // relation list is still created.
                                val relationFormApproveBeen = ArrayList<RelationFormApproveBean>()
                                val map = dataObj as Map<String, Any>
                                if (TextUtils.equals(
                                        formDataBean.relationType,
                                        "0"
                                    )
                                ) {
                                    if (map.containsKey("list")) {
                                        val list = map["list"] as MutableList<Map<String, Any>>?
                                        if (CollectionUtils.notEmpty(list)) {
                                            // relationType "0" rows take recordTitle and
                                            // biz_record_id from each record entry, and the target
                                            // form id, version and relation type from the
                                            // definition.
                                            for (stringAnyMap in list!!) {
                                                val recordTitle =
                                                    stringAnyMap["recordTitle"].toString() + ""
                                                val recordId =
                                                    stringAnyMap["biz_record_id"].toString() + ""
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
                                            // relationType "1" rows take name, originatorName and
                                            // instId from each entry, plus the definition's
                                            // relation type.
                                            for (relationInfo in list!!) {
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
                                // Only the address text of a location map is shown; a map without
                                // "address" shows "null".
                                val addressInfo = dataObj as Map<String, Any>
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
                                // Numbers of type Double, Float or Int go through
                                // BigDecimal.toPlainString and then
                                // ApproveFormulaUtil.getPriceValue, so 1.0E7 is first written as
                                // "10000000". A Long or a map starts as an empty string, and a map
                                // is then handled by the date-range check below.
                                var value =
                                    if (dataObj is Double || dataObj is Float || dataObj is Int) {
                                        var oValue = dataObj.toString() + ""
                                        // If BigDecimal cannot parse the text, the error is
                                        // printed and the raw toString is kept.
                                        try {
                                            var bigDecimal = BigDecimal(oValue)
                                            oValue = bigDecimal.toPlainString()
                                            oValue = ApproveFormulaUtil.getPriceValue(oValue)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        oValue
                                    } else if (dataObj is String) {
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
                            // A map replaces the entry above only when it has both startTime and
                            // endTime, shown as "start~end"; otherwise the empty-text entry built
                            // above stays.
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
                                // A string value gets the same entry again as in the first step.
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
                            // Any non-null value is shown through BigDecimalUtil.getString on its
                            // text, so a Double read from JSON is formatted there rather than
                            // shown as its raw toString.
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

                            // Names are taken from each element's "name" and joined by
                            // getCombiningName with " 、 ", so A and B show as "A 、 B". An empty
                            // list shows an empty entry, and a string value is shown as is.
                            if (dataObj is MutableList<*>) {
                                val contentBeans = ArrayList<String?>()
                                val memberList = dataObj as MutableList<Map<String, String>?>
                                val content = StringBuffer()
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
                                // Each column is converted with the full record, so layout
                                // children are looked up by their own ids in the same flat record.
                                // The columns' entries are appended, and continue keeps the layout
                                // itself out of the list.
                                for (m in formDataBean.col.indices) {
                                    // Column entries are cast to DefineJsonBean, and null columns
                                    // are skipped.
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
                            continue
                        }
                        "cascade" -> {
                            //级联控件
                            if (dataObj is Map<*, *>) {
                                // Cascade codes must come as a list under "code"; a scalar code
                                // leaves selectCodes empty and gives the empty-text entry. The
                                // code list is also written into the definition's value.
                                val map = dataObj as Map<String, Any>
                                var selectCodes: MutableList<String> = ArrayList()
                                val selectNames = ArrayList<Any>()
                                val optionBeans = map["options"] as MutableList<Any>?
                                if (map["code"] is MutableList<*>) {
                                    selectCodes = map["code"] as MutableList<String>
                                    formDataBean.value = selectCodes
                                }
                                if (CollectionUtils.notEmpty(optionBeans)) {
                                    val gson = GsonUtil.getInstance()
                                    val json = gson.toJson(optionBeans)
                                    // The options are re-read through JSON into OptionBean so that
                                    // getCascadeContent can search their nested children.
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
                                            // Each selected code appends the label of its option,
                                            // found anywhere in the tree, with " / " between
                                            // labels, so codes [a, b] give "label of a / label of
                                            // b".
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
                                // A string is shown as is and also stored as the definition's
                                // value.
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
                        "checkbox",
                        "multipleSelect",
                        "radio",
                        "select" -> {
                            //单选,多选,多选框,下拉框
                            //避错判断
                            if (dataObj is Map<*, *>) {
                                // The selected code or code list is written back into the
                                // definition's value before filterCheckHide runs, because that
                                // method matches optionRelated rules against value.
                                val map = dataObj as Map<String, Any>
                                var selectCodes: MutableList<String> = ArrayList()
                                val selectNames = ArrayList<String>()
                                val optionBeans =
                                    map["options"] as MutableList<Any>?
                                if (map["code"] is List<*>) {
                                    //单选,多选,多选框,下拉框数据含有多个code
                                    selectCodes = map["code"] as MutableList<String>
                                    formDataBean.value = selectCodes
                                } else if (map.containsKey("code")) {
                                    //当前数据是单个code
                                    var code = map["code"].toString() + ""
                                    // Same trailing ".0" trim as in updateValueByRecord, so a
                                    // numeric code read as 2.0 matches an option coded "2".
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
                                        // Labels are collected in option order, not code order:
                                        // options 1:A, 2:B, 3:C with codes [3, 1] show "A 、 C".
                                        // Codes that match no option add nothing.
                                        for (i in optionBeans!!.indices) {
                                            val dataBean2 = optionBeans[i]
                                            for (code in selectCodes) {
                                                if (TextUtils.equals(
                                                        dataBean2.code,
                                                        code
                                                    )
                                                ) {
                                                    // If getValueStr returns null, the + "" turns it
                                                    // into the text "null".
                                                    val item =
                                                        dataBean2.getValueStr("zh-CN") + ""
                                                    selectNames.add(item)
                                                }
                                            }
                                        }
                                    }
                                }
                                // With no matching label the entry stays null and later becomes
                                // the empty-text entry.
                                if (CollectionUtils.notEmpty(selectNames)) {
                                    val content = getCombiningName((selectNames) as MutableList<String?>)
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
                            // Non-empty rich text is passed as the raw object; otherwise the
                            // definition's current value is shown, even if it is null.
                            if (dataObj != null && !TextUtils.isEmpty(
                                    dataObj.toString() + ""
                                )
                            ) {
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
                            // Any other type shows the raw record value and stores it on the
                            // definition; a null value leaves the definition untouched and gets
                            // the empty-text entry.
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

                    // Every remaining definition gets an entry even without a value, so the labels
                    // of unfilled fields still appear.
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
                    if (null != approveFormDrawingBean) {
                        approveFormDataList.add(approveFormDrawingBean)
                    }
                }
            }
            // A final pass applies all optionRelated rules of this definition list to the whole
            // level, including targets whose entries were added after an earlier pass.
            filterCheckHide(approveFormDataList, formDataBeans)
            return approveFormDataList
    }

    /**
     * 级联取值
     *
     * @param sb
     * @param selectItemCode
     * @param list
     */
    fun getCascadeContent(sb: StringBuilder, selectItemCode: String?, list: List<ApproveFormDefineBean.OptionBean>?): StringBuilder {
        // Searches depth-first, and a match at this level appends its zh-CN label and returns. The
        // result of a recursive call is not checked, so a match inside children does not stop the
        // loop here, and a code found more than once in the tree is appended once for each
        // occurrence.
        if (list == null) return sb
        val length = list.size
        for (i in 0 until length) {
            val bean = list.get(i)
            if (TextUtils.equals(bean.code, selectItemCode)) {
                // The separator is added only when the builder already has text, so the first
                // label has no leading " / ".
                val content = if (sb.length == 0) "" else " / "
                sb.append(content)
                sb.append(bean.getValueStr("zh-CN").toString())
                return sb
            }
            if (CollectionUtils.notEmpty(bean.children)) {
                getCascadeContent(sb, selectItemCode, bean.children)
            }
        }
        return sb
    }
    /**
     * 条件检查：是否展示该表单
     * @param dataList
     * @param sourceList
     */
    private fun filterCheckHide(
        dataList: MutableList<ApproveDetailsDrawingBean>,
        sourceList: List<ApproveFormDataListBean>?
    ) {
        // Maps itemId to visibility; it is shared by all rule sets in sourceList and never reset
        // between them.
        val results: HashMap<String, Boolean> = HashMap()
        if (sourceList != null) {
            for (hideAndShowBean in sourceList) {
                // Only definitions with optionRelated rules drive visibility, and their own value
                // is what the rules below match against.
                if (!CollectionUtils.notEmpty(hideAndShowBean.optionRelated)) continue

                // 初始化隐藏字段
                hideAndShowBean.optionRelated.forEach { option ->
                    option.showComp?.forEach { results[it] = false }
                }

                // 首次同步默认显示状态
                dataList.forEach { item ->
                    item.formDataListBean?.let { data ->
                        if (results.containsKey(data.itemId)) {
                            // Entries whose itemId is a target of some rule take the state
                            // recorded so far, and all other entries are marked visible.
                            data.isCheckedShow = results[data.itemId]!!
                        } else {
                            data.isCheckedShow = true
                        }
                    }
                }

                // value is the String or list that convert2FormAdapterData stored for choice
                // fields; a Double or any other type matches no rule.
                val value = hideAndShowBean.value
                hideAndShowBean.optionRelated.forEach { option ->
                    val isMatch = when {
                        // A single code matches when it equals selectedCode as a string.
                        value is String && option.selectedCode is String -> {
                            TextUtils.equals(option.selectedCode as String, value)
                        }
                        // A list matches when both lists have the same size and every selected
                        // code occurs in the value, so order does not matter: [a, b] matches [b,
                        // a] but not [a, c].
                        value is MutableList<*> && option.selectedCode is MutableList<*> -> {
                            val selected = option.selectedCode as MutableList<String>
                            val valueList = value as MutableList<String>
                            selected.size == valueList.size &&
                                    selected.all { item -> valueList.any { TextUtils.equals(item, it) } }
                        }
                        else -> false
                    }

                    // A matching rule makes its targets visible. Every rule of this definition
                    // first set its targets to false, so a target stays hidden unless its option
                    // matches: value "2" with rules 1→[X] and 2→[Y] hides X and shows Y. A target
                    // shared with a later definition is reset to false by that definition's first
                    // step unless it also matches there.
                    if (isMatch) {
                        option.showComp?.takeIf { it.isNotEmpty() }?.forEach {
                            results[it] = true
                        }

                        // 匹配后刷新 dataList 的显示状态
                        dataList.forEach {
                            // The flags are re-synced after each match so that they reflect every
                            // rule processed so far.
                            if (results.containsKey(it.formDataListBean.itemId)) {
                                it.formDataListBean.isCheckedShow = results[it.formDataListBean.itemId]!!
                            }
                        }
                    }
                }
            }
        }

        // 构造最终显示数据列表
        val filterList = ArrayList<ApproveDetailsDrawingBean>()
        // The list is rebuilt from entries whose definition is still visible; an empty list is
        // left as it is.
        if (CollectionUtils.notEmpty(dataList)) {
            // An entry without a definition bean is not copied, so it is dropped as well.
            dataList.forEach { item ->
                item.formDataListBean?.let {
                    if (it.isCheckedShow) {
                        filterList.add(item)
                    }
                }
            }

            // 特殊逻辑：根据班次处理替班人员字段
            filterItemByShiftsId(filterList)

            // The caller's list is cleared and refilled, so the filtering shows through the same
            // list object.
            dataList.clear()
            dataList.addAll(filterList)
        }
    }
    /**
     * 根据班次类型判断显示哪个，如果班次显示则去掉替班，反之
     * @param dataList
     */
    @JvmStatic
    fun filterItemByShiftsId(dataList: List<ApproveDetailsDrawingBean?>) {
        // Finds the entries aliased shiftsId and substitutePersonnel; if either appears more than
        // once, the last one wins.
        var shiftIdFormBean: ApproveDetailsDrawingBean? = null
        //当前替班人员列表的信息
        var substitutePersonnelItemBean: ApproveDetailsDrawingBean? = null
        //在此进行筛选，
        dataList.forEach {
            if (it != null) {
                if (it.formDataListBean.alias == "shiftsId") {
                    shiftIdFormBean = it
                } else if (it.formDataListBean.alias == "substitutePersonnel") {
                    substitutePersonnelItemBean = it
                }
            }
        }
        //当前的班次类型有,这样就可以进行过滤了
        if (null != shiftIdFormBean && substitutePersonnelItemBean != null) {
            // Runs only when both entries are present and the shifts field has options.
            if (!shiftIdFormBean?.formDataListBean?.options.isNullOrEmpty()) {
                //获取对应的选项的ID值
                val value = shiftIdFormBean?.formDataListBean?.value
                //要找到对应的条件的值，获取他的值
                //key不为空且不为1时隐藏替班人员
                shiftIdFormBean?.formDataListBean?.options?.forEach {
                    // value is compared with each option's code as is, so it must be the plain
                    // code string stored by convert2FormAdapterData; a code list never matches.
                    if (it.code == value) {
                        // When the selected option's key is non-empty and not "1", the substitute
                        // entry is removed, so the list passed in must be mutable; an empty key or
                        // "1" keeps the entry. forEach is inline, so this return leaves the whole
                        // method.
                        if (!it.key.isNullOrEmpty() && it.key != "1") {
                            (dataList as MutableCollection<ApproveDetailsDrawingBean?>).remove(
                                substitutePersonnelItemBean
                            )
                            return
                        }
                    }
                }
            }
        }
    }
    //将数据进行转换成当前需要的实体
    @JvmStatic
    fun convert2FlowAdapterDrawing(data: ApproveTaskDetailBean): List<ApproveDetailsFlowDrawingBean> {
        // Timeline order: operate-log items first, then possibly one item for the waiting node,
        // then the subsequent nodes.
        val approveDetailsFlowDrawingBeans: MutableList<ApproveDetailsFlowDrawingBean> = ArrayList()
        //---第一步，针对渲染，获取到操作记录列表
        approveDetailsFlowDrawingBeans.addAll(
            convert2FlowAdapterDrawingByInstanceOperateLogList(data.instanceOperateLogList, data))
        val list = ArrayList<ApproveEditFlowResBean?>()
        // Without a processInstance both status checks are skipped, and the subsequent nodes are
        // still appended.
        if (data.processInstance != null) {
            //状态为4、5、8、7时直接返回已有记录
            if (data.processInstance.status == 4
                || data.processInstance.status == 5
                || data.processInstance.status == 8
                || data.processInstance.status == 7
            ) {
                return approveDetailsFlowDrawingBeans
            }
            //状态不为3时追加待处理节点
            if (data.processInstance.status != 3) {
                // The last log's nodeId is passed unless that log's operateType is 6;
                // convert2FlowAdapterDrawingByWaitList uses it to show the multi-handler hint even
                // for a single handler on the same node.
                approveDetailsFlowDrawingBeans.addAll(
                    convert2FlowAdapterDrawingByWaitList(
                        data,
                        //最后一条记录的操作类型不为6时，传入其节点ID
                        if (approveDetailsFlowDrawingBeans.size > 0
                            && approveDetailsFlowDrawingBeans[approveDetailsFlowDrawingBeans.size - 1].operateType != 6
                        ) approveDetailsFlowDrawingBeans[approveDetailsFlowDrawingBeans.size - 1].nodeId else null
                    ))
            }
        }
        val subsequentNodes = data.subsequentNodes
        //第二步：将未处理的开始审批人流程全部列出
        if (!subsequentNodes.isNullOrEmpty()) list.addAll(subsequentNodes)
        //第三步：进行审批人部分的添加
        if (CollectionUtils.notEmpty(list)) for (item in list) {
            // Each subsequent node becomes one bean, and a null node throws at item!!.
            val bean = ApproveDetailsFlowDrawingBean()
            bean.type = item!!.type
            // personsList is the node's own handleUser list, so the placeholder users added below
            // also change the response data.
            val personsList = item.handleUser
            if (CollectionUtils.isEmpty(personsList)) {
                //审批人为空且为自动通过的场合
                if (item.properties != null && TextUtils.equals("auto", item.properties.noneApproverType)) {
                    // Only action, select and approve nodes get a placeholder user with id "-1";
                    // other auto nodes without handlers are skipped, like non-auto ones.
                    when (item.type) {
                        "action" -> {
                            //当前是无办理人的场合，默认显示自动同意
                            personsList.add(
                                ApproveFlowUser(
                                    JvtdRes.getString(R.string.approve_label_no_action_auto_agree),
                                    "-1"
                                )
                            )
                        }
                        "select", "approve" -> {
                            //当前是无审批人时，默认显示无审批人自动通过
                            personsList.add(
                                ApproveFlowUser(
                                    JvtdRes.getString(R.string.approve_label_no_approve_auto_agree),
                                    "-1"
                                )
                            )
                        }
                        else -> continue
                    }
                }
                else{
                    //如果不是自动化的场合，应该直接跳过
                    continue;
                }
            }
            //如果审批人不为空（不为自动化），或者为自动化且无人的场合，进行展示
            val iconResId: Int
            // The bean is added before its title and users are set, and because it is the same
            // object the later assignments still show. Node types other than approve, select,
            // notify and action get an icon but are never added, so they do not appear.
            when (item.type) {
                "approve", "select" -> {
                    iconResId = R.mipmap.approve_flow_user
                    approveDetailsFlowDrawingBeans.add(bean)
                    // The rule hint shows only for more than one handler and a known
                    // detailMultiActionType; two approvers with "OR", for example, show "1人通过即可".
                    if (personsList.size > 1) {
                        var title = ""
                        //当前不显示会签的场合，显示对应的名称
                        if (item.detailMultiActionType != null) {
                            when (item.detailMultiActionType) {
                                "OR" -> {
                                    title = "1人通过即可"
                                }
                                "AND" -> {
                                    title = "需所有审批人同意"
                                }
                                "ONE_BY_ONE" -> {
                                    title = "需审批人依次同意"
                                }
                            }
                            if (title.isNotEmpty()) {
                                // The hint needs the application context, and context!! throws if
                                // it has not been set.
                                val context: Context? = OriginalContext.INSTANCE.context
                                bean.thirdTitle =
                                    SpannableStringUtils.getBuilder(title, context!!)
                                        .setForegroundColor(
                                            JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                        )
                            }
                        }
                    }
                }
                "notify" -> {
                    iconResId = R.mipmap.approve_flow_notify
                    approveDetailsFlowDrawingBeans.add(bean)
                    //多于1个人才显示人数
                    if (personsList.size > 1) {
                        // Three notified users, for example, show "抄送3人".
                        val context: Context? = OriginalContext.INSTANCE.context
                        bean.thirdTitle =
                            SpannableStringUtils.getBuilder("抄送" + personsList.size + "人", context!!)
                                .setForegroundColor(
                                    JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                )
                    }
                }
                "action" -> {
                    iconResId = R.mipmap.approve_flow_transactor
                    approveDetailsFlowDrawingBeans.add(bean)
                    //多人的场合才显示多人
                    if (personsList.size > 1) {
                        var title = ""
                        //当前不显示会签的场合，显示对应的名称
                        if (item.detailMultiActionType != null) {
                            when (item.detailMultiActionType) {
                                "OR" -> {
                                    title = "1人办理即可"
                                }
                                "AND" -> {
                                    title = "需所有人办理"
                                }
                                "ONE_BY_ONE" -> {
                                    // For action nodes, AND and ONE_BY_ONE show the same text.
                                    title = "需所有人办理"
                                }
                            }
                            if (title.isNotEmpty()) {
                                val context: Context? = OriginalContext.INSTANCE.context
                                bean.thirdTitle =
                                    SpannableStringUtils.getBuilder(title, context!!)
                                        .setForegroundColor(
                                            JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E)
                                        )
                            }
                        }
                    }
                }
                else -> {
                    iconResId = R.drawable.approve_flow_start
                }
            }
            bean.multiActionType = item.detailMultiActionType
            bean.operateImgId = iconResId
            bean.title = item.name
            // userList is the bean's own list, so the handlers are appended to it in their given
            // order.
            val approverLastUserList2 = bean.userList
            //添加处理人
            approverLastUserList2.addAll(personsList)
        }
        return approveDetailsFlowDrawingBeans
    }

    // Turns the operate log list of an approval task into the drawing items of the approval flow view.
    private fun convert2FlowAdapterDrawingByInstanceOperateLogList(instanceOperateLogList: List<InstanceOperateLogBean>?, data: ApproveTaskDetailBean): List<ApproveDetailsFlowDrawingBean> {
        val viewData: MutableList<ApproveDetailsFlowDrawingBean> = ArrayList()
        // Null or empty logs give an empty list, and convert2FlowAdapterDrawing then starts the
        // timeline with the waiting node.
        if (instanceOperateLogList == null || instanceOperateLogList.size <= 0) {
            return viewData
        }
        // showOpinion is true only when the logged-in user started this process and
        // approveOpinionConfig.isShowAble is true; any failure while reading leaves it false. Its
        // value is copied into isHideApproveOpinion for several operate types below.
        var showOpinion = false
        try {
            // TextUtils.equals treats two nulls as equal, so a missing login user id matches a
            // missing originator id.
            val dataBusLoginUserInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value as DataBusLoginUserInfo?
            if (TextUtils.equals(data.processInstance?.originatorId, dataBusLoginUserInfo?.userId)) {
                if (data.advancedInfo?.approveOpinionConfig?.isShowAble == true) { //开启了审批意见
                    showOpinion = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Folds type-7 logs: such a log that shares procNodeId with the log kept just before it
        // goes into that log's subList instead of becoming its own item. Logs A(7, n1), B(7, n1),
        // C(7, n1), D(2, n2) become A with subList [B, C], followed by D. Only adjacent logs fold,
        // and the sub-list is read only in the type-7 branch.
        var bean: InstanceOperateLogBean? = null
        val tempList: MutableList<InstanceOperateLogBean> = ArrayList()
        for (instanceOperateLogBean in instanceOperateLogList) {
            if (bean == null) {
                tempList.add(instanceOperateLogBean)
                bean = instanceOperateLogBean
                continue
            }
            //同一节点的抄送记录并入前一条
            if (TextUtils.equals(bean!!.procNodeId, instanceOperateLogBean.procNodeId) && instanceOperateLogBean.operateType == 7) {
                // If the kept log has no subList, the folded log is dropped, because the safe call
                // adds nothing.
                bean.subList?.add(instanceOperateLogBean)
            } else {
                tempList.add(instanceOperateLogBean)
                bean = instanceOperateLogBean
            }
        }
        for (instanceOperateLogBean in tempList) {
            val drawingBean = ApproveDetailsFlowDrawingBean()
            // Items built from logs get nodeProcess 2, while the waiting node uses 1.
            drawingBean.nodeProcess = 2
            drawingBean.nodeId = instanceOperateLogBean.procNodeId
            drawingBean.operateType = instanceOperateLogBean.operateType
            drawingBean.deleted = instanceOperateLogBean.deleted
            drawingBean.deletedTime = instanceOperateLogBean.deletedTime
            drawingBean.opLogId = instanceOperateLogBean.opLogId
            // A missing operatedTime is formatted from 0.
            drawingBean.time = BopDateUtil.timeStamp2Date(instanceOperateLogBean.operatedTime
                    ?: 0, "yyyy-MM-dd HH:mm")
            //节点用时
            if (instanceOperateLogBean.operateType != 1 && instanceOperateLogBean.operateType != 6 && instanceOperateLogBean.operateType != 12 && instanceOperateLogBean.operateType != 13 && instanceOperateLogBean.operateType != 14) {
                // Elapsed time is copied for every operate type except 1, 6, 12, 13 and 14.
                drawingBean.consumingTime = instanceOperateLogBean.consumingTime
            }
            drawingBean.operateRemark = instanceOperateLogBean.operateRemark
            drawingBean.operateContent = instanceOperateLogBean.operateContent
            drawingBean.originatorId = instanceOperateLogBean.operaterId
            drawingBean.headPortrait = instanceOperateLogBean.headPortrait
            drawingBean.commentImg = instanceOperateLogBean.commentImg
            drawingBean.commentFile = instanceOperateLogBean.commentFile
            // Defaults for types without their own branch: the user icon, the node name as title,
            // an empty second line and status icon 0.
            var operateImgId = R.mipmap.approve_flow_user
            drawingBean.title = instanceOperateLogBean.nodeName ?: ""
            // Both builders start empty; the second line is always set after the when, and the
            // third only by the branches that assign it.
            val secondStr = SpannableStringUtils.getBuilder("", OriginalContext.INSTANCE.context!!)
            val thirdStr = SpannableStringUtils.getBuilder("", OriginalContext.INSTANCE.context!!)
            var statusImgId = 0
            when (instanceOperateLogBean.operateType) {
                5 -> {
                    statusImgId = R.mipmap.approve_flow_state_move
                    drawingBean.title = instanceOperateLogBean.operaterName
                    // An empty portrait is replaced by "-1", as in most branches that show the
                    // operator.
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    // The second line reads "转交给" followed by operateContent in the main colour.
                    secondStr.append("转交给 ").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                    secondStr.append(instanceOperateLogBean.operateContent
                            ?: "").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                }
                6 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append("添加评论").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_646A73))
                }
                2 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    // A multi-approver log shows the multi-action title from ApproveConfig plus
                    // "通过"; otherwise it shows "已通过".
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已通过" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "通过").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    statusImgId = R.mipmap.approve_flow_state_right
                    drawingBean.isHideApproveOpinion = showOpinion
                }
                8 -> {
                    operateImgId = R.mipmap.approve_flow_transactor
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已办理" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "办理通过").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    drawingBean.isHideApproveOpinion = showOpinion
                }
                7 -> {
                    // This item shows the node rather than a person: no portrait, the node name as
                    // title and the notify icon.
                    drawingBean.headPortrait = null
                    drawingBean.title = instanceOperateLogBean.nodeName
                    operateImgId = R.mipmap.approve_flow_notify
                    statusImgId = R.mipmap.approve_flow_state_right
                    secondStr.append("已抄送").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    //通知节点，添加已知人
                    val userBean = ApproveFlowUser(instanceOperateLogBean.operaterName
                            ?: "", instanceOperateLogBean.operaterId
                            ?: "", instanceOperateLogBean.headPortrait ?: "")
                    // The users are the log's own operator followed by the operator of every
                    // folded log.
                    drawingBean.userList.add(userBean)
                    //显示已抄送人员信息
                    if (!instanceOperateLogBean.subList.isEmpty()) {
                        for (notifyInstanceOperateLogBean in instanceOperateLogBean.subList) {
                            val userBean2 = ApproveFlowUser(notifyInstanceOperateLogBean.operaterName
                                    ?: "", notifyInstanceOperateLogBean.operaterId
                                    ?: "", notifyInstanceOperateLogBean.headPortrait
                                    ?: "")
                            drawingBean.userList.add(userBean2)
                        }
                        // The count includes the log itself, so two folded logs show "3人"; when
                        // nothing was folded, no count is shown.
                        secondStr.append((instanceOperateLogBean.subList.size + 1).toString() + "人")?.setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    }
                }
                1 -> {
                    operateImgId = R.drawable.approve_flow_start
                    statusImgId = R.mipmap.approve_flow_state_right
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    secondStr.append("已发起").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    // Start items always set isHideApproveOpinion to true, whatever showOpinion
                    // is.
                    drawingBean.isHideApproveOpinion = true
                }
                3 -> {
                    statusImgId = R.mipmap.approve_flow_state_error
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    secondStr.append(if (instanceOperateLogBean.isMultipleApprove != true) "已拒绝" else ApproveConfig.getMultiActionTypeTitle(instanceOperateLogBean.multiActionType) + "拒绝").setForegroundColor(JvtdRes.getColor(R.color.color_F54A45))
                    drawingBean.isHideApproveOpinion = showOpinion
                }
                4, 11 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                    if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                        drawingBean.headPortrait = "-1"
                    }
                    statusImgId = R.mipmap.approve_flow_state_withdraw
                    // Types 4 and 11 both show the recall label from resources with the withdraw
                    // status icon.
                    secondStr.append(JvtdRes.getString(R.string.approve_label_search_status_recall)).setForegroundColor(JvtdRes.getColor(com.zaldario.ui.tab.R.color.color_646A73))
                    drawingBean.isHideApproveOpinion = showOpinion
                }
                // Type 10 is split by node name: names containing "抄送人" become notify rows, names
                // containing "办理人" handler rows and names containing "审批" approver rows. Any other
                // name keeps the defaults with no status icon, and a name that matches more than
                // one takes the first check in that order.
                10 -> {
                    // 自动处理的节点要分类型
                    // 非审批节点命名是*****抄送人，属于自动抄送，通知
                    if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("抄送人")) {
                        operateImgId = R.mipmap.approve_flow_notify
                        drawingBean.headPortrait = null
                        statusImgId = R.mipmap.approve_flow_state_right
                        secondStr.append("已抄送").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                        // The item's operateType is rewritten from 10 to 7, the same type as the
                        // notify branch above, so readers of drawingBean see that type.
                        drawingBean.operateType = 7
                    } else if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("办理人")) {
                        operateImgId = R.mipmap.approve_flow_transactor
                        drawingBean.title = instanceOperateLogBean.operaterName
                        if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                            drawingBean.headPortrait = "-1"
                        }
                        statusImgId = R.mipmap.approve_flow_state_right
                        // The second line is the operator's name followed by " （已自动通过）"; a null
                        // name prints as "null".
                        secondStr.append(instanceOperateLogBean.operaterName
                                .toString() + " （已自动通过）")
                    } else if (instanceOperateLogBean.nodeName != null && instanceOperateLogBean.nodeName!!.contains("审批")) {
                        statusImgId = R.mipmap.approve_flow_state_right
                        drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                        if (TextUtils.isEmpty(drawingBean.headPortrait)) {
                            drawingBean.headPortrait = "-1"
                        }
                        secondStr.append(instanceOperateLogBean.operaterName
                                .toString() + " （已自动通过）")
                        drawingBean.isHideApproveOpinion = showOpinion
                    }
                }
                14 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName ?: ""
                    statusImgId = R.mipmap.approve_flow_state_right
                    operateImgId = R.drawable.approve_flow_start
                    drawingBean.isHideApproveOpinion = showOpinion
                    secondStr.append("重新提交成功").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                }
                12 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                            ?: ""
                    statusImgId = R.mipmap.approve_flow_state_add_sign
                    secondStr.append("加签 ").setForegroundColor(JvtdRes.getColor(R.color.color_02C16C))
                    // The third line holds operateContent in the main colour after the "加签 "
                    // second line.
                    drawingBean.thirdTitle = thirdStr.append(instanceOperateLogBean.operateContent
                            ?: "").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                }
                13 -> {
                    drawingBean.title = instanceOperateLogBean.operaterName
                            ?: ""
                    statusImgId = R.mipmap.approve_flow_state_back
                    secondStr.append("退回至").setForegroundColor(JvtdRes.getColor(R.color.color_F54A45))
                    // The third line holds the operateContent that follows "退回至".
                    drawingBean.thirdTitle = thirdStr.append(instanceOperateLogBean
                            .operateContent ?: "")
                }
                else -> {
                }
            }
            // The icons and the second line are assigned for every log, including types with no
            // branch.
            drawingBean.operateImgId = operateImgId
            drawingBean.statusImgId = statusImgId
            drawingBean.secondTitle = secondStr
            viewData.add(drawingBean)
        }
        return viewData
    }


    /**
     * 根据待办数据转化为流程图数据
     */
    private fun convert2FlowAdapterDrawingByWaitList(data: ApproveTaskDetailBean?, lastNodeId: String?): MutableList<ApproveDetailsFlowDrawingBean> {
        val drawingBeans = mutableListOf<ApproveDetailsFlowDrawingBean>()
        // No data or no current node gives an empty list; otherwise at most one item is returned.
        if (data == null || data.currentNode == null)
            return drawingBeans
        val userInfo = DataBus.with<DataBusLoginUserInfo>(DataBusLoginUserInfo::class.java.simpleName, true).value

        val flowDrawingBean = ApproveDetailsFlowDrawingBean()
        flowDrawingBean.nodeProcess = 1 //进行中
        val nodeBean = data.currentNode
        val waitList = data.waitingTaskList
        val process = data.processInstance
        var isIntoPding = false
        try {
            // True when the logged-in user started this process; it gates the press-to-do flag
            // below.
            isIntoPding = TextUtils.equals(process?.originatorId, userInfo?.userId ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        flowDrawingBean.title = nodeBean.name ?: ""
        flowDrawingBean.statusImgId = R.mipmap.approve_flow_state_loading
        var userList = mutableListOf<ApproveFlowUser>()
        val taskIds = mutableListOf<String>()
        waitList?.let {
            var isMeExecute = false //是否是我执行
            it.forEach { waitApp ->
                if (TextUtils.equals(waitApp.curNodeId, nodeBean.nodeId)) {
                    // Only waiting tasks on the current node count: the first one's taskId becomes
                    // the item's taskId, and every taskId is collected into taskIds.
                    if (TextUtils.isEmpty(flowDrawingBean.taskId)) {
                        flowDrawingBean.taskId = waitApp.taskId
                    }
                    flowDrawingBean.multiActionType = nodeBean.detailMultiActionType
                    taskIds.add(waitApp.taskId)//任务ID
                    flowDrawingBean.nodeId = nodeBean.nodeId
                    // Approvers from waiting tasks are added with an empty id.
                    val approveFlowUser =
                            ApproveFlowUser(waitApp.approverName, "", waitApp.headPortrait)

                    userList.add(approveFlowUser)
                    // When processInstance status is 2 and the node's action type is not OR, the
                    // node's configured handlers are appended as well.
                    if (data.processInstance?.status == 2 && nodeBean != null
                            && nodeBean.handleUser.size > 0 && !nodeBean.actionTypeIsOR()) {
                        userList.addAll(nodeBean.handleUser)
                    }
                    //任务开始时间
                    if (0L == flowDrawingBean.taskStartedTime ?: 0L) {
                        // The first non-zero task start time is kept.
                        flowDrawingBean.taskStartedTime = waitApp.taskStartedTime
                    }
                    // For the originator while status is 1 or 2, a task assigned to the logged-in
                    // user clears the flag and locks it off through isMeExecute; any other task
                    // sets it. A task for another user followed by one for the current user, for
                    // example, leaves the flag false.
                    if (isIntoPding && (process?.status == 2 || process?.status == 1) && nodeBean != null && TextUtils.equals(nodeBean.nodeId, waitApp.curNodeId)) {
                        if (TextUtils.equals(waitApp.assignedUser, userInfo?.userId ?: "")) {
                            isMeExecute = true
                            flowDrawingBean.isShowPressToDoSth = false

                        } else if (!isMeExecute) {
                            flowDrawingBean.isShowPressToDoSth = true
                        }
                    }
                }
            }
        }
        flowDrawingBean.taskIds = taskIds //任务ID


        var rulesBean: ApproveSubsequentRulesBean? = null
        var typeStr = ""
        // The node type picks the icon, the second line and the rules bean; start uses an empty
        // rules bean so that its users still show.
        when (nodeBean.type) {
            "start" -> {
                flowDrawingBean.operateImgId = R.drawable.approve_flow_start
                rulesBean = ApproveSubsequentRulesBean()
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("重新提交", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
            }
            "action" -> {
                rulesBean = nodeBean.actionerRules
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_transactor
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("办理中", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                // The hint shows for more than one user, or for one user when the last log item
                // belongs to this same node; an unknown multiActionType shows no hint.
                if (userList.size > 1 || lastNodeId == nodeBean.nodeId) {
                    typeStr = when (rulesBean.multiActionType) {
                        "ONE_BY_ONE" -> "需所有人办理"
                        "OR" -> "1人办理即可"
                        "AND" -> "需所有人办理"
                        else -> ""
                    }
                    if (typeStr.isNotEmpty())
                        flowDrawingBean.thirdTitle = SpannableStringUtils.getBuilder(typeStr, OriginalContext.INSTANCE.context!!)
                                .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E))
                }
            }
            "approve" -> {
                rulesBean = nodeBean.approverRules
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_user
                flowDrawingBean.secondTitle = SpannableStringUtils.getBuilder("审批中", OriginalContext.INSTANCE.context!!)
                        .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                if (userList.size > 1 || lastNodeId == nodeBean.nodeId) {
                    typeStr = when (rulesBean.multiActionType) {
                        "ONE_BY_ONE" -> "需审批人依次同意"
                        "OR" -> "1人通过即可"
                        "AND" -> "需所有审批人同意"
                        else -> ""
                    }
                    if (typeStr.isNotEmpty())
                        flowDrawingBean.thirdTitle = SpannableStringUtils.getBuilder(typeStr, OriginalContext.INSTANCE.context!!)
                                .setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E))
                }
            }
            "notify" -> {
                flowDrawingBean.operateImgId = R.mipmap.approve_flow_notify
                // Notify nodes set no second line here.
                rulesBean = nodeBean.notifierRules
            }
            else -> flowDrawingBean.operateImgId = R.drawable.approve_flow_start

        }
        // Users are attached only when a rules bean was found, so node types that set none show no
        // users.
        if (rulesBean != null) {
            flowDrawingBean.userList.addAll(userList)
        }
        // The item is returned only when it has a second line and a task id, so a node with no
        // matching waiting task yields an empty list.
        if (flowDrawingBean.secondTitle != null && !TextUtils.isEmpty(flowDrawingBean.taskId))
            drawingBeans.add(flowDrawingBean)
        return drawingBeans
    }

    /**
     * 获取合并名称
     */
    fun getCombiningName(list: MutableList<String?>): String {
        // Each name is wrapped in an ApproveFlowUser with an empty id and joined by
        // getCombiningNameByType with no multi-action type, so the separator is " 、 "; an empty
        // list gives "".
        val detailUserList = mutableListOf<ApproveFlowUser>()
        if (CollectionUtils.notEmpty(list)) {
            list.forEach {
                detailUserList.add(ApproveFlowUser(it!!, ""))
            }
        }
        return getCombiningNameByType(detailUserList, null)
    }

    /**
     * 获取审批对应的节点说明名称
     */
    @JvmStatic
    fun getNodeNameByType(item: String, multiActionType: String?): String = getNodeNameByType(item, multiActionType, "")

    fun getNodeNameByType(item: String, multiActionType: String?, args: String?): String {
        // Joins the node text and ApproveConfig's description of the multi-action type with one
        // space.
        return "${item} ${ApproveConfig.getMultiActionTypeStr(multiActionType, args)}"
    }

    /**
     * 获取合并后名称
     * @param list 合并名称集合
     * @param multiActionType 合并类型
     */
    @JvmStatic
    fun getCombiningNameByType(list: MutableList<ApproveFlowUser>?, multiActionType: String?): String {
        // Null or empty lists give "".
        if (list == null || list.size <= 0)
            return ""
        val builder = StringBuilder()
        for (i in 0 until list.size) {
            // Every name except the last is followed by the separator for multiActionType: " -> "
            // for ONE_BY_ONE, " + " for AND, " / " for OR and " 、 " otherwise. A, B and C with OR,
            // for example, give "A / B / C".
            if (i < list.size - 1) {
                if (TextUtils.equals(multiActionType, "ONE_BY_ONE")) {
                    builder.append(list[i].name + " -> ")
                } else if (TextUtils.equals(multiActionType, "AND")) {
                    builder.append(list[i].name + " + ")
                } else if (TextUtils.equals(multiActionType, "OR")) {
                    builder.append(list[i].name + " / ")
                } else {
                    builder.append(list[i].name + " 、 ")
                }
            } else {
                builder.append(list[i].name)
            }
        }
        return builder.toString()
    }

    @JvmStatic
    fun getUserIdById(id: String?): String? {
        // Ids containing "_" are reduced to the part after the last "_": "a_b_c" gives "c" and
        // "abc_" gives "". Ids without "_", and null, are returned unchanged.
        if (id != null && id.contains("_")) {
            val split = id.split("_")
            return split.last()
        }
        return id
    }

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
        // Stays true until a check fails. Most failures return at once, while the trailing balance
        // and time checks only set this flag, and the loop then breaks on the next item.
        var canSubmit = true
        for (bean in callBackList) {
            // Hidden items are skipped entirely, including the trailing balance and time checks.
            if (bean.isHiddenView) {
                continue
            }

            //条件控件互斥展示：未展示的控件跳过所有校验和取值
            if ((!TextUtils.equals(bean.type, "field") && !TextUtils.equals(bean.type, "sonForm")) && (conditionItems != null && !conditionItems.isEmpty())) {
                // With a non-empty conditionItems list, only the items it names are validated;
                // field and sonForm items are always validated so that their rows can be checked.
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
                // The repair-time check runs first for every item; it only acts on the remedyTime
                // item and shows its own message.
                canSubmit = checkUserRecordRepairNum(bean, isShowToast, null)
            }
            if (!canSubmit) {
                break
            }
            var label: String? = ""
            var errorMsg = ""
            try {
                // errorMsg is the required tip when one is set, otherwise the generic not-null
                // text with the label; if reading them throws, the message stays empty.
                label = bean.labelByZhCN
                errorMsg =
                    if (bean.isRequired && !TextUtils.isEmpty(bean.requiredTips)) bean.requiredTips!! else JvtdRes.getString(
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
                    // Only NORMAL and DISABLED items are checked, and any other behavior skips
                    // every check below, including balance and time order. For text and textarea,
                    // a required empty value fails, and an optional empty value skips the rest of
                    // this item through continue.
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
                                continue  //选填字段值为空不校验
                            }
                        }
                        // Format and length rules apply only on submit and only to String values.
                        // Each dataType is matched against a fixed pattern through
                        // ApproveRegularUtil.isRegular, and a mismatch shows the label plus
                        // "格式不正确".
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
                            // postCode must be exactly six digits.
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
                                // maxLength wins when hasMax is set and it is positive, otherwise
                                // total is used: with hasMax false, hasTotal true and total 50, a
                                // 51-character text is rejected. Length counts UTF-16 chars.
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
                                // Only a positive minLength together with hasMin is enforced;
                                // minLength 5, for example, rejects "abcd".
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
                            // built from detailSource, so required columns still fail; a failing
                            // check is returned at once, otherwise later fields in this list are
                            // still checked.
                            val formDataBeans = GsonUtil.getInstance().fromJson<List<ApproveFormDataListBean>>(
                                    GsonUtil.getInstance().toJson(bean.detailSource),
                                    object : TypeToken<List<ApproveFormDataListBean>>() {}.type
                                )!!
                            //判断是否填写了明细表中所有必填字段
                            canSubmit = checkFormData(
                                initFormData(formDataBeans, null, false),
                                isShowToast,
                                isSubmit,
                                conditionItems
                            )
                            if (!canSubmit) {
                                return canSubmit
                            }
                        } else {
                            // Each row is rebuilt from a fresh JSON copy of detailSource, filled
                            // by initFormData with keepDefaultValue false and checked recursively
                            // with the same flags; the first failing row ends the whole check.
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
                        // A null dateRange fails. A map needs non-empty startTime and endTime
                        // text, and other shapes pass unchecked.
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
                        // The check reads bean.location, not value; a null location, or a latitude
                        // or longitude of exactly 0.0, counts as not filled.
                        val vo: ApproveFormLocationReqBean? = bean.location
                        if (vo == null || vo.latitude == 0.0 || vo.longitude == 0.0) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        } else if (isSubmit && bean.targetArea != null && bean.targetArea!!.isLocationPoint
                        ) {
                            // On submit, a targetArea with isLocationPoint set makes
                            // LocationUtils.isMoreThenDistance compare the point with the area's
                            // latitude, longitude and radius; true means out of range and fails
                            // with the out-of-bounds text.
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
                        // These types must hold a non-empty list, and a non-list value counts as
                        // empty.
                        val list: MutableList<*>? =
                            if (bean.value is MutableList<*>) bean.value as MutableList<*> else null
                        if (CollectionUtils.isEmpty(list)) {
                            if (isShowToast) {
                                JvtdToast.show(errorMsg)
                            }
                            return false
                        }
                    } else if (TextUtils.equals(bean.type, "address") && bean.isRequired) {//判空必填：地址
                        // ids and detail come from a map or a FormAddressReqBean; a cast failure
                        // is printed and clears detail but keeps any ids already read.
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
                        // An address without ids fails with the generic message. With addressType
                        // 1 an empty detail fails too, with a message built from subPlaceholder.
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
                        // The rate text goes through ApproveFormulaUtil.getPriceValue, and a
                        // result of "0" or "" counts as not rated.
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
                        // Reached for a required item of any other type whose value is null or
                        // empty text, or prints as "null", "[]" or "{}", so an empty list or map
                        // counts as missing.
                        if (isShowToast) {
                            JvtdToast.show(errorMsg)
                        }
                        return false
                    }
                }
                //判断请假时长是否比假期余额大
                if (canSubmit) {
                    // These checks scan the whole list each time a NORMAL or DISABLED item passes,
                    // not only for the fields they look at, and a failure here takes effect on the
                    // next loop iteration.
                    canSubmit = checkKitDurationBalance(bean, isShowToast)
                }
                //判断开始时间是否比结束时间大
                if (canSubmit) {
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
        return canSubmit
    }

    /**
     * 判断开始时间是否比结束时间大
     */
    fun checkStartTimeAndEndTime(
        callBackList: List<ApproveEditDrawingBean>?,
        isShowToast: Boolean
    ): Boolean {
        // A null list passes.
        if (callBackList == null) {
            return true
        }
        // The last visible items aliased startTime and endTime are used; if either is missing,
        // nothing is checked.
        var startDrawingBean: ApproveEditDrawingBean? = null
        var endDrawingBean: ApproveEditDrawingBean? = null
        for (drawingBean in callBackList) {
            if (drawingBean.isHiddenView) {
                continue
            }
            if (TextUtils.equals(drawingBean.alias, "startTime")) {
                startDrawingBean = drawingBean
            } else if (TextUtils.equals(drawingBean.alias, "endTime")) {
                endDrawingBean = drawingBean
            }
        }
        //当开始时间和结束时间都是启用状态时才需要继续校验
        if (startDrawingBean != null && endDrawingBean != null) {
            try {
                // Both values are parsed with the start item's format. Equal times fail only for
                // minute or second formats, so a day-only format accepts the same day. A missing
                // format or an unparsable value throws, and the silent catch counts it as valid.
                var format = startDrawingBean.format
                val isToMinut = TextUtils.equals(
                    format,
                    "yyyy-MM-dd HH:mm"
                ) || TextUtils.equals(format, "yyyy-MM-dd HH:mm:ss")
                val simpleDateFormat = SimpleDateFormat(format)
                format = "" + startDrawingBean.value
                val startTime = simpleDateFormat.parse(format)
                format = "" + endDrawingBean.value
                val endTime = simpleDateFormat.parse(format)
                // With "yyyy-MM-dd HH:mm", for example, equal start and end fail, a start later
                // than the end fails, and an earlier start passes.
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
            // The last visible changeShiftDate and returnShiftDate items are used, and both must
            // be present for any check.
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
                val simpleDateFormat = SimpleDateFormat(format)
                // Each date is parsed on its own, so one unparsable value only disables the checks
                // that need it.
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
                    // A parsed change time for which BopDateUtil.isMoreThenToday returns false
                    // fails first, even when no return time is set.
                    if (isShowToast) {
                        try {
                            JvtdToast.show(R.string.change_time_must_more_then_today_time)
                        } catch (e: Exception) {
                        }
                    }
                    return false
                } else if (changeTime != null && returnTime != null) {
                    // Then the same order rule as for start and end time applies: a change time
                    // after the return time fails, and equal times fail only for minute or second
                    // formats.
                    if (changeTime.time <= returnTime.time) {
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
        // Applies only to a visible item aliased kitDuration that has a non-empty balance;
        // everything else passes.
        if (approveEditDrawingBean.isHiddenView) {
            return true
        }
        if (!TextUtils.equals(approveEditDrawingBean.alias, "kitDuration")) {
            return true
        }
        try {
            var decimal: Double
            val balanceBean: HolidayBalanceBean? = approveEditDrawingBean.holidayBalanceBean
            val bool =
                balanceBean != null && balanceBean.balance != null && balanceBean.balance!!.length > 0
            if (!bool) {
                return true
            }
            val balance: String? = approveEditDrawingBean.holidayBalanceBean?.balance
            // The value text is cut at the first "(", so "5(…)" is compared as "5". When
            // BigDecimalUtil.sub(value, balance) is above 0 the check fails with the
            // lack-of-balance message, and any parse error passes.
            var value = "" + approveEditDrawingBean.value
            //去掉括号及其后的说明文字
            if (value.indexOf("(") >= 0) {
                value = value.substring(0, value.indexOf("("))
            }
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


    /**
     * 校验用户是否选择了补卡时间，并且补卡的时间没超过规定的时间段
     */
    fun checkUserRecordRepairNum(
        item: ApproveEditDrawingBean?,
        isShowToast: Boolean,
        messageResult: OnResultCallBack<String?>?
    ): Boolean {
        var ret = true
        if (item != null && !item.isHiddenView) {
            // Only the remedyTime item of recordCompensateKit that has a range bean is checked;
            // any other visible item passes, and the callback receives null.
            var errTip: String? = null
            //只需要判断补卡时间段
            if (item.kitType == "recordCompensateKit" && item.alias == "remedyTime" && item.remedyTimeRangeBean != null) {
                try {
                    // The value is read the way requestFormData sends it with requestType 1, keyed
                    // by alias, so its text matches what is submitted.
                    val formDataMap = requestFormData(arrayListOf(item), 1)
                    val dateStr =
                        if (formDataMap[item.alias] == null) "" else formDataMap[item.alias].toString()
                    if (dateStr.isEmpty()) {
                        errTip = "请选择补卡时间"
                        ret = false
                    } else {
                        val startTime = item.remedyTimeRangeBean?.startTime
                        val endTime = item.remedyTimeRangeBean?.endTime
                        if (!startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {
                            // The chosen time is parsed to minutes and the bounds to seconds, and
                            // a time equal to either bound is inside the range. The range check is
                            // skipped when either bound is empty.
                            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
                            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                            val start = sdf.parse(startTime)
                            val end = sdf.parse(endTime)
                            val time = dateFormat.parse(dateStr)
                            if (time.time !in start.time..end.time) {
                                errTip = "补卡时间范围为${startTime}至${endTime}"
                                ret = false
                            }
                        }
                    }
                } catch (e: Exception) {
                    // 时间无法解析时不拦截
                }
            }
            if (!ret && isShowToast) {
                JvtdToast.show(errTip)
            }
            // The callback is called for every visible item, with null when no error was found.
            messageResult?.onResult(errTip)
        }
        return ret
    }

    /**
     * 审批流相关影响数据判断
     * 判断已选值的条件表单项是否在影响审批流的条件表单项中
     */
    @JvmStatic
    fun checkNeedReLoadFlow(
        approveEditDrawingBean: ApproveEditDrawingBean,
        conditionItems: List<ApproveFlowConditions>
    ): Boolean {
        // Without condition items the flow never needs reloading.
        if (CollectionUtils.isEmpty(conditionItems)) {
            return false
        }
        if (TextUtils.equals(approveEditDrawingBean.type, "field") ||
            TextUtils.equals(
                approveEditDrawingBean.type,
                "sonForm"
            )
        ) {
            //表单项
            if (CollectionUtils.notEmpty(approveEditDrawingBean.detail)) {
                // Sub-form columns are built from detail with no record and keepDefaultValue true,
                // so updateValueByRecord returns early and the definitions are not changed; any
                // column named by a condition item makes the result true.
                initFormData(approveEditDrawingBean.detail, null, true).forEach {
                    if (checkNeedReLoadFlow(it, conditionItems)) {
                        return true
                    }
                }
            }
        } else {
            // Other items match on itemId alone, and their value is not inspected.
            for (item in conditionItems) {
                if (TextUtils.equals(item.itemId, approveEditDrawingBean.itemId))
                    return true
            }
        }

        return false
    }

    /**
     * 审批流相关能否提交判断
     */
    @JvmStatic
    fun checkFlowData(flowDrawingBeans: List<ApproveEditFlowBean>, isShowToast: Boolean): Boolean {
        // The first node for which canSelect() is true but personName is empty fails, with its
        // name in the message; the return inside the inline forEach leaves the method.
        if (CollectionUtils.notEmpty(flowDrawingBeans)) {
            flowDrawingBeans.forEach {
                if (it.canSelect() && TextUtils.isEmpty(it.personName)) {
                    if (isShowToast) {
                        JvtdToast.show(
                            JvtdRes.getString(
                                R.string.approve_label_check_not_null,
                                it.name
                            )
                        )
                    }
                    return false
                }
            }
        }
        return true
    }

    @JvmStatic
    fun checkFormulaTypeByChange(
        drawingBeanList: List<ApproveEditDrawingBean>?,
        changeBean: ApproveEditDrawingBean?
    ): List<Int> {
        // Returns the positions of formula items with a non-empty exp, in list order; a null list
        // gives an empty result.
        val changedList: MutableList<Int> = mutableListOf()
        drawingBeanList?.apply {
            val size = this.size
            for (i in 0 until size) {
                val bean = get(i)
                if (TextUtils.equals(bean.type, "formula") && CollectionUtils.notEmpty(bean.exp)) {
                    changedList.add(i)
                }
            }
        }
        return changedList
    }

    /**
     * 触发接口调用
     */
    fun actionRequest(
        drawingBean: ApproveEditDrawingBean?,
        mSourceList: List<ApproveFormDefineBean.SourceBean>? = null,
        actionName: String?, actionReqCallBack: ActionReqCallBack?
    ) {
        // Nothing happens for a null item or when getActionByActionName finds no actions; a null
        // actionName is looked up as "".
        drawingBean ?: return
        //处理接口调用
        val actionList = drawingBean.getActionByActionName(actionName ?: "")
            ?: return
        if (CollectionUtils.isEmpty(actionList)) {
            return
        }
        actionList.forEach {
            // The login info is read with the key "DataBusLoginUserInfo", the same text that other
            // methods derive from the class's simple name; missing fields become "".
            val amigoLoginBean = DataBus.with("DataBusLoginUserInfo", true)
                .value as DataBusLoginUserInfo?
            ApproveActionReqBean().apply {
                this.data = ApproveActionReqBean.Data()
                this.data.bpId = amigoLoginBean?.bpId?.toString()?:""
                this.data.userId = amigoLoginBean?.userId ?: ""
                this.data.httpMethod = it.httpMethod
                this.data.url = it.url
                val isParamNotEmpty = !it.params.isNullOrEmpty()
                val paramsMap = HashMap<String, Any>()
                if (isParamNotEmpty) {
                    // Each param takes the value of every source whose id matches its sourceId
                    // when both are compared as strings, so a numeric id and a text sourceId with
                    // the same digits match. Null source values are skipped, and a later matching
                    // source overwrites an earlier one for the same key.
                    it.params?.forEach { param ->
                        mSourceList?.forEach { noParamSource ->
                            if (noParamSource.id.toString() == param.sourceId.toString()) {
                                noParamSource.value?.also { value ->
                                    paramsMap[param.key] = value
                                }
                            }
                        }
                    }
                }
                this.data.params = ApproveActionReqBean.ParamsBean()
                this.data.params.data = paramsMap
                // Each built request, one per action, is only handed to the callback; nothing is
                // sent from here.
                actionReqCallBack?.actionCallBack(this)
            }
        }
    }

    fun buildHeaderPath(url: String?): String? {
        // A null url gives null; otherwise the buildHeaderPath extension produces the result.
        url ?: return null
        return url.buildHeaderPath()
    }

}
