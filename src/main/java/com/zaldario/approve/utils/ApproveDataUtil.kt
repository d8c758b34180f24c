package com.zaldario.approve.utils

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveAssociatedApproveBean
import com.zaldario.approve.bean.ApproveDateRangeResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormLocationReqBean
import com.zaldario.approve.bean.ApproveRelationValueBean
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils
import java.lang.reflect.Type

object ApproveDataUtil {
    /**
     * @param record           设置值
     * @param keepDefaultValue true-不改变 value 为空的情况,false-会将 null value 赋值
     */
    fun updateValueByRecord(
        formItem: ApproveFormDataListBean,
        record: Map<String, Any>?,
        keepDefaultValue: Boolean,
        replaceOptions: Boolean = false
    ) {
        // The value is looked up by itemId first and falls back to alias only when itemId gives
        // null, so an itemId entry always wins over an alias entry.
        var value: Any? = null
        if (record != null) {
            value = record[formItem.itemId]
            if (value == null && !TextUtils.isEmpty(formItem.alias)) {
                value = record[formItem.alias]
            }
        }
        // With keepDefaultValue set, a missing or null value leaves the item untouched, whatever
        // its type.
        if (value == null && keepDefaultValue) {
            return
        }
        // Any cast or parse failure in a branch is logged and swallowed, so the item may be left
        // partly updated but the caller never sees an exception.
        try {
            when (formItem.type) {
                "member", "dept" -> {
                    if (value is MutableList<*>) {
                        formItem.setValue(value)
                    } else if (value is Map<*, *>) {
                        val list: MutableList<ApproveFlowUser> = ArrayList()
                        // A map is converted to a user by a JSON round trip; a user without an id,
                        // or a failed parse, yields an empty list, which still overwrites the
                        // current value.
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
                        formItem.setValue(list)
                    } else if (!keepDefaultValue && value == null) { //为空如果不保留默认值则置空
                        formItem.value = null
                    }
                }

                "graphics", "wangEditor" -> {
                    // Null is never written here, even when keepDefaultValue is false, and a value
                    // whose string form is empty is skipped too.
                    if (value != null && !TextUtils.isEmpty("" + value)) {
                        formItem.setValue(value)
                    }
                }

                "number", "textarea", "formula", "area", "date", "rate", "text", "address", "caption" -> {
                    if (value != null) {
                        formItem.setValue(value)
                    } else if (!keepDefaultValue) {
                        //为空如果不保留默认值则置空
                        formItem.setValue(value)
                    }
                }

                "radio", "cascade", "multipleSelect", "checkbox", "select" -> {
                    if (value is Map<*, *>) {
                        //取出code值
                        val obj: Map<*, *> = value
                        val codeList: MutableList<Any?> = ArrayList<Any?>()
                        //select类型如果绑定对象参选
                        if (obj.get("code") is MutableList<*>) {
                            formItem.setValue(obj.get("code") as MutableList<*>)
                        } else if (obj.containsKey("code")) {
                            // A code that is neither a list nor absent is stringified, so a null
                            // code under a present key becomes "null" and a number like 2.0
                            // becomes "2.0" before trimming.
                            var mayBeCodeValue: String = "" + obj.get("code")
                            //把类似code为“1.0”末尾的“.0”去掉
                            if (mayBeCodeValue.indexOf(".0") > 0 && mayBeCodeValue.indexOf(".0") == mayBeCodeValue.length - 2) {
                                mayBeCodeValue = mayBeCodeValue.substring(0, mayBeCodeValue.indexOf(".0"))
                            }
                            codeList.add(mayBeCodeValue)
                            formItem.setValue(mayBeCodeValue)
                        }
                        //当配置了单选或多选特殊标识+刷新参数时如果返回的数据中包含数据选项存在则更新数据选项
                        if (obj.containsKey("options")) {
                            // Options in the record replace the item's options only when asked to,
                            // or when the item has none yet; a parse failure keeps the old options
                            // and only logs.
                            if (replaceOptions || CollectionUtils.isEmpty(
                                    formItem.getOptions()
                                )
                            ) {
                                try {
                                    formItem.setOptions(
                                        GsonUtil.getInstance()
                                            .fromJson<MutableList<ApproveFormDataListBean.Options>>(
                                                GsonUtil.getInstance().toJson(obj.get("options")),
                                                object :
                                                    TypeToken<MutableList<ApproveFormDataListBean.Options>>() {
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
                        formItem.setValue(value)
                    }
                }

                "imageUpload", "file" -> {
                    // A null value is written first when defaults are not kept; an empty list or a
                    // non-list value then leaves the item as it is.
                    if (!keepDefaultValue && value == null) {
                        //为空如果不保留默认值则置空
                        formItem.setValue(value)
                    }
                    val tmpFiles: MutableList<ApproveFileBean> = ArrayList<ApproveFileBean>()
                    if (value is MutableList<*> &&
                        CollectionUtils.notEmpty(value)
                    ) {
                        // Only the first element is checked: a list starting with ApproveFileBean
                        // is stored as is, otherwise every element is assumed to be a map with
                        // name, size and url, and a missing key becomes the string "null".
                        if (value.get(0) is ApproveFileBean) {
                            formItem.setValue(value)
                        } else {
                            for (map in value as MutableList<Map<String, Any>>) {
                                tmpFiles.add(
                                    ApproveFileBean(
                                        "" + map.get("name"),
                                        "" + map.get("size"),
                                        "" + map.get("url"),
                                        null
                                    )
                                )
                            }
                            formItem.setValue(tmpFiles)
                        }
                    }
                }

                "field", "sonForm" -> {
                    // An item without detail rows only takes the null reset; with detail rows it
                    // takes a list value and ignores anything else.
                    if (!CollectionUtils.notEmpty(formItem.getDetail())) {
                        if (!keepDefaultValue && value == null) {
                            //为空如果不保留默认值则置空
                            formItem.setValue(value)
                        }
                    } else if (value is MutableList<*>) {
                        formItem.setValue(value)
                    }
                }

                "approval", "relation" -> if (value is ApproveRelationValueBean) {
                    formItem.setValue(value)
                } else if (value is Map<*, *>) {
                    val startAndEndTime: Map<*, *> = value
                    // Relation type "0" builds entries from biz_record_id, biz_record_user_name
                    // and recordTitle, and with a list key present always stores a value, even one
                    // with an empty relation list.
                    if (TextUtils.equals(formItem.getRelationType(), "0")) {
                        //关联审批
                        if (startAndEndTime.containsKey("list")) {
                            val auditList: MutableList<Map<*, *>?>? =
                                startAndEndTime.get("list") as MutableList<Map<*, *>?>?
                            val relationList: MutableList<ApproveAssociatedApproveBean> =
                                ArrayList<ApproveAssociatedApproveBean>()
                            if (CollectionUtils.notEmpty(auditList)) {
                                // A null element in the list throws here, which drops the whole
                                // update through the outer catch.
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
                            formItem.setValue(
                                ApproveRelationValueBean(
                                    if (formItem.getRelationType() != null) formItem.getRelationType() else "",
                                    relationList,
                                    formItem.getRelationFormId()
                                )
                            )
                        }
                    } else if (TextUtils.equals(formItem.getRelationType(), "1") && startAndEndTime.containsKey(
                            "list"
                        )
                    ) {
                        //关联申请
                        val auditList: MutableList<Map<*, *>?>? =
                            startAndEndTime.get("list") as MutableList<Map<*, *>?>?
                        var relationValue: ApproveRelationValueBean? = null
                        // For relation type "1" an empty or absent list stores null, which clears
                        // any previous value.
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
                                if (formItem.getRelationType() != null) formItem.getRelationType() else "",
                                relationList,
                                formItem.getVersion(),
                                if (formItem.getRelationFormId() != null) formItem.getRelationFormId() else ""
                            )
                        }
                        formItem.setValue(relationValue)
                    }
                } else if (!keepDefaultValue && value == null) {
                    //为空如果不保留默认值则置空
                    formItem.setValue(value)
                }

                "dateRange" -> {
                    if (value is Map<*, *>) {
                        val startAndEndTime: Map<*, *> = value
                        // Both times must be non-empty strings for the map to be stored; a
                        // non-string time throws a cast exception and is swallowed.
                        val startTime = startAndEndTime.get("startTime") as String?
                        val endTime = startAndEndTime.get("endTime") as String?
                        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                            formItem.setValue(value)
                        }
                    } else if (value is ApproveDateRangeResBean) {
                        formItem.setValue(value)
                    } else if (!keepDefaultValue && value == null) {
                        formItem.setValue(value)
                    }
                }

                "location" -> if (value is Map<*, *>) {
                    val address = "" + value.get("address")
                    formItem.setValue(ApproveFormLocationReqBean(0.0, 0.0, address))
                } else if (value is String) {
                    val address: String = "" + value
                    formItem.setValue(ApproveFormLocationReqBean(0.0, 0.0, address))
                } else if (!keepDefaultValue && value == null) {
                    //为空如果不保留默认值则置空
                    formItem.setValue(value)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Annotating before the doc comment still applies to the function, making it a static method
     * callable from Java.
     */
    @JvmStatic
    /**
     * 这里进行数据的转换,将表单项数据转换成绘制使用的数据
     */
    fun initFormData(
        formDataBeans: MutableList<ApproveFormDataListBean>?,
        record: Map<String, Any>?,
        keepDefaultValue: Boolean,
        addSystemItem: Boolean = false,
        replaceOptions: Boolean = false
    ): MutableList<ApproveEditDrawingBean> {
        // Builds one drawing bean per form item in input order; a null or empty input gives an
        // empty list.
        val mControls: MutableList<ApproveEditDrawingBean> =
            ArrayList<ApproveEditDrawingBean>()
        if (formDataBeans != null && formDataBeans.size > 0) {
            for (formDataBean in formDataBeans) {
                // System items are skipped unless requested; nested layout columns below never
                // request them, so system items inside a layout are always dropped.
                if (!addSystemItem && formDataBean.isSystem) {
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
                formData.itemId = formDataBean.itemId
                formData.setForbidDetail(formDataBean.forbidDetail)
                formData.alias = formDataBean.alias
                formData.kitType = formDataBean.kitType
                formData.type = formDataBean.type
                formData.label = formDataBean.label
                formData.actionList = formDataBean.actionList
                formData.bind = formDataBean.bind
                formData.emptyValue = formDataBean.emptyValue
                formData.placeholder = formDataBean.placeholder
                formData.isRequired = formDataBean.isRequired
                formData.requiredTips = formDataBean.requiredTips
                formData.desc = formDataBean.desc
                formData.behavior = formDataBean.behavior
                formData.setDataLinkage(formDataBean.dataLinkage)
                formData.hasAllSelect = formDataBean.hasAllSelect
                formData.isSearch = formDataBean.isSearch
                formData.hasSearch = formDataBean.hasSearch
                formData.hasClear = formDataBean.hasClear
                formData.clearable = formDataBean.clearable
                formData.kitProps = formDataBean.kitProps
                formData.holidayBean = formDataBean.holidayBean
                formData.setHolidayBeanList(formDataBean.holidayBeanList)
                // A type not listed here, including a layout with no columns, is updated but
                // produces no drawing bean.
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
                                // Every child takes the layout's kitProps, replacing its own
                                // copied kitProps.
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
        item.value = formDataBean.value
        item.hasClear = formDataBean.hasClear
        item.addressType = formDataBean.addressType
        item.allowLocation = formDataBean.allowLocation
        item.subPlaceholder = formDataBean.subPlaceholder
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
        item.value = formDataBean.value
        item.behavior = formDataBean.behavior
        item.col = formDataBean.col
        return item
    }
}
