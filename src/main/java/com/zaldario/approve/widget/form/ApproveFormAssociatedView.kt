/*
 * Binds one form field that links other form records or approval instances to the entry being
 * edited. initView caches the views from the binding, and initFormAssociated must run after it
 * because mContext is lateinit. initFormAssociated fills those views from a field description,
 * restores any saved value and wires the add button. The button checks that the target is enabled,
 * then opens a picker activity for result. The host returns the picker's result through the
 * companion's static callbacks, which route it into activityResultForm or activityResultApprove.
 * Those two methods rebuild the list and report the chosen entries, or null, through
 * formAssociatedCallBack, and so do row removals.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.bean.QueryAdvancedConditionBean
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveAssociatedApproveBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveRelationValueBean
import com.zaldario.approve.bean.QueryApproveItemBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ApproveFormAssociatedLayoutBinding
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.associate.AssociatedApproveActivity
import com.zaldario.approve.ui.edit.associate.AssociatedFormActivity
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveRelationUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.approve.widget.form.adapter.ApproveFormAssociatedAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.ui.toast.JvtdToast

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.JvmStatic

/**
 * Form links (relationType "0") are kept as string-keyed maps, and approval links (any other
 * non-empty type) are kept as QueryApproveItemBean objects. The two kinds are stored, shown and
 * reported along separate paths.
 */
class ApproveFormAssociatedView {
    private lateinit var mContext: Context
    private var binding: ApproveFormAssociatedLayoutBinding? = null
    private var tv_fileTitle: TextView? = null
    private var view_read_only: View? = null
    private var ll_parent: View? = null
    private var tv_fileIsRequired: TextView? = null
    private var rv_file: RecyclerView? = null
    private var tv_button_upload: TextView? = null
    /**
     * Each map holds "biz_record_id", "recordTitle" and "isSelected", and may hold
     * "biz_record_user_name". The list is sent to the form picker as "selectMapList", and
     * activityResultForm replaces its contents with only the selected entries.
     */
    private var tempFormResultList: MutableList<Map<String, Any?>> = ArrayList()
    /**
     * Unlike the form list, this list keeps entries whose isSelected is false. They are filtered
     * out only when rows are shown or the value is reported.
     */
    var tempApproveResultList: MutableList<QueryApproveItemBean>? = null
    private var tv_desc: TextView? = null
    /**
     * A blank instance until initFormAssociated replaces it. Every later read of drawingBean sees
     * the field passed in most recently.
     */
    private var drawingBean: ApproveEditDrawingBean = ApproveEditDrawingBean()
    var formAssociatedCallBack: FormAssociatedCallBack? = null
    /**
     * Every field of the form. When dataFilter is 1, it is used to collect the current form values
     * that the picker's filter rules are built from.
     */
    var allItem: List<ApproveEditDrawingBean>? = null

    interface FormAssociatedCallBack {
        fun callBack(value: Any?)
    }

    /**
     * Only copies references. No listener other than the overlay's is set here, so calling it
     * alone shows nothing.
     */
    fun initView(context: Context, binding: ApproveFormAssociatedLayoutBinding) {
        this.mContext = context
        this.binding = binding
        tv_fileTitle = binding.tvFileTitle
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        // A view with a click listener consumes taps. While behavior shows this overlay for
        // read-only fields, controls under it get no clicks.
        view_read_only?.setOnClickListener { }
        tv_fileIsRequired = binding.tvFileIsRequired
        rv_file = binding.rvFile
        tv_button_upload = binding.tvButtonUpload
        tv_desc = binding.tvDesc
    }

    /**
     * Set formAssociatedCallBack before calling this, because the restore step reports the saved
     * value at once. The button listener reads drawingBean and the lists when it is clicked, not
     * when it is set.
     */
    fun initFormAssociated(drawingBean: ApproveEditDrawingBean, mEditDrawingBeans: List<ApproveEditDrawingBean>?) {
        this.drawingBean = drawingBean
        allItem = mEditDrawingBeans
        // An empty description hides the view. The text is still parsed as HTML, so markup in the
        // description is rendered.
        tv_desc?.visibility = if (TextUtils.isEmpty(drawingBean.descByZhCN)) View.GONE else View.VISIBLE
        tv_desc?.text = Html.fromHtml(drawingBean.descByZhCN)

        // Both lists are reset before the restore step, because updateTextContentByValue appends
        // to them. Without the reset, binding the view a second time would duplicate entries.
        tempFormResultList = ArrayList()
        tempApproveResultList = ArrayList()

        updateTextContentByValue()

        tv_fileTitle?.text = drawingBean.labelByZhCN
        tv_fileIsRequired?.visibility =
            if (drawingBean.isRequired) View.VISIBLE else View.GONE
        tv_button_upload?.visibility =
            if (TextUtils.isEmpty(drawingBean.relationType)) View.GONE else View.VISIBLE
        tv_button_upload?.text =
            if (!TextUtils.isEmpty(drawingBean.relationType))
                // Type "0" gets one of the two labels, and any other non-empty type gets the
                // other. An empty type hides the button and leaves no text.
                if (drawingBean.relationType == "0") "添加关联表单" else "添加关联审批单" else ""

        tv_button_upload?.setOnClickListener {
            val relationFormId = drawingBean.relationFormId
            if (drawingBean.relationType == "0") {
                val relationName = drawingBean.relationName
                //流程启/停用判断
                ApproveActionRequestUtil.getInstance().getFormEnable(relationFormId, relationName, object :
                    OnResultCallBack<Boolean> {
                    // Only a non-null true result opens the picker. Null or false shows the toast
                    // instead.
                    override fun onResult(result: Boolean?) {
                        if (null != result && result) {
                            val intent = Intent(mContext, AssociatedFormActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("formDefineId", relationFormId)
                            // The "multiple" flag is true only when props holds exactly Boolean
                            // true. A missing key, a null props map or a string "true" all give
                            // false.
                            val props: MutableMap<String, Any>? = drawingBean.props as MutableMap<String, Any>?
                            bundle.putBoolean(
                                "multiple",
                                props != null && props["multiple"] == true
                            )
                            bundle.putInt("version", drawingBean.version)
                            bundle.putSerializable("selectMapList", tempFormResultList as Serializable)
                            bundle.putSerializable("relationShowItem", drawingBean.relationShowItem as Serializable?)

                            // 关联字段的过滤规则
                            if (drawingBean.dataFilter == 1) {
                                val itemList = ApproveDataUtil.requestFormData(allItem, 0)
                                val conditionRuleList =
                                    ApproveRelationUtil.getConditionRuleList(
                                        (drawingBean.conditions) as MutableList<QueryAdvancedConditionBean>?,
                                        itemList as Map<String, Any>
                                    )
                                if (conditionRuleList != null) {
                                    bundle.putSerializable("conditionRuleList", conditionRuleList as Serializable)
                                }
                            }
                            intent.putExtras(bundle)
                            (mContext as Activity).startActivityForResult(
                                intent,
                                ApproveEditActivity.CODE_ASSOCIATED_FORM_CODE
                            )
                            // The result callback is set after the launch. It is cleared once it
                            // has delivered a result.
                            onActivityResultCallBackByForm = object : OnResultCallBack<Intent> {
                                override fun onResult(data: Intent?) {
                                    // Clearing comes first, so a second delivery with no new
                                    // launch finds no callback and is ignored.
                                    onActivityResultCallBackByForm = null
                                    val tempFormResults =
                                        data?.getSerializableExtra("selectMapList") as MutableList<Map<String, Any?>>?
                                    val formDefineId = data?.getStringExtra("formDefineId")
                                    // When data is null the list is null. activityResultForm then
                                    // treats it as empty, clears the stored selection and reports
                                    // null.
                                    activityResultForm(tempFormResults, formDefineId, mContext)
                                }
                            }
                        } else {
                            // Posting to the button's queue shows the toast on the UI thread,
                            // whichever thread calls onResult.
                            tv_button_upload?.post(Runnable {
                                JvtdToast.show(
                                    JvtdRes.getString(
                                        R.string.approve_relation_form_is_un_enable,
                                        relationName ?: ""
                                    )
                                )
                            })
                        }
                    }
                })
            } else {
                val relationFormId = drawingBean.relationFormId
                val relationName = drawingBean.relationName
                //流程启/停用判断
                ApproveActionRequestUtil.getInstance().getLightAppIsDisable(relationFormId, object : OnResultCallBack<Boolean> {
                    override fun onResult(result: Boolean?) {
                        if (null != result && result) {
                            val intent = Intent(mContext, AssociatedApproveActivity::class.java)
                            val bundle = Bundle()
                            // The approval picker receives relationFormId under the key
                            // "processId". The separate processDefineId is passed as its own
                            // extra.
                            bundle.putString("processId", drawingBean.relationFormId)
                            val props: MutableMap<String, Any>? = drawingBean.props as MutableMap<String, Any>?
                            bundle.putBoolean("multiple", props != null && props["multiple"] == true)
                            // The whole list is passed, including entries marked unselected.
                            bundle.putSerializable("tempApproveResultList", tempApproveResultList as Serializable?)
                            bundle.putString("processDefineId", drawingBean.processDefineId)
                            bundle.putSerializable("relationShowItem", drawingBean.relationShowItem as Serializable?)

                            // 关联字段的过滤规则
                            if (drawingBean.dataFilter == 1) {
                                val itemList = ApproveDataUtil.requestFormData(allItem, 0)
                                val conditionRuleList =
                                    ApproveRelationUtil.getConditionRuleList(
                                        (drawingBean.conditions) as MutableList<QueryAdvancedConditionBean>?,
                                        itemList as Map<String, Any>
                                    )
                                if (conditionRuleList != null) {
                                    bundle.putSerializable("conditionRuleList", conditionRuleList as Serializable)
                                }
                            }
                            intent.putExtras(bundle)
                            (mContext as Activity).startActivityForResult(
                                intent,
                                ApproveEditActivity.CODE_ASSOCIATED_APPROVE_CODE
                            )
                            // Like the form branch, this callback exists only after a successful
                            // launch. It is reached only through activityResultByApprove.
                            onActivityResultCallBackByApprove = object : OnResultCallBack<Intent> {
                                override fun onResult(result: Intent?) {
                                    onActivityResultCallBackByApprove = null
                                    val tempApproveResults =
                                        result?.getSerializableExtra("tempApproveResultList") as MutableList<QueryApproveItemBean>?
                                    activityResultApprove(mContext, tempApproveResults, relationFormId)
                                }
                            }
                        } else {
                            tv_button_upload?.post(Runnable {
                                JvtdToast.show(
                                    JvtdRes.getString(
                                        R.string.approve_relation_light_app_is_un_enable,
                                        relationName ?: ""
                                    )
                                )
                            })
                        }
                    }
                })
            }
        }
        // Visibility and read-only state are applied after the button is wired, so a read-only
        // field still has its listener but the overlay blocks taps.
        behavior(drawingBean)
    }

    /**
     * Only an ApproveRelationValueBean of type "0" or "1" is restored. Any other value leaves both
     * lists empty, reports nothing and leaves the RecyclerView's adapter unchanged.
     */
    private fun updateTextContentByValue() {
        if (drawingBean.value is ApproveRelationValueBean) {
            val value = drawingBean.value as ApproveRelationValueBean?
            if (TextUtils.equals(value?.type, "0")) {
                val list = value?.list
                if (!list.isNullOrEmpty()) {
                    // Restored maps have no "biz_record_user_name" key, so the user name reported
                    // for them is "". Each one is marked selected so that activityResultForm keeps
                    // it.
                    list.forEach { item ->
                        val map = HashMap<String, Any?>()
                        map["biz_record_id"] = item?.instId ?: ""
                        map["isSelected"] = true
                        map["recordTitle"] = item?.name ?: ""
                        tempFormResultList.add(map)
                    }
                }
                // The list passed in is the same list activityResultForm then clears. This works
                // because that method builds its filtered copy before calling clear().
                activityResultForm(tempFormResultList, drawingBean.relationFormId, mContext)
            } else if (TextUtils.equals(value?.type, "1")) {
                val list = value?.list
                if (!list.isNullOrEmpty()) {
                    list.forEach { item ->
                        val bean = QueryApproveItemBean()
                        bean.instId = item?.instId
                        bean.name = item?.name
                        bean.isSelected = true
                        bean.originatorName = item?.originatorName
                        tempApproveResultList?.add(bean)
                    }
                }
                // Passing tempApproveResultList reassigns the field to itself. With an empty
                // restore, this still installs an empty adapter and reports null.
                activityResultApprove(mContext, tempApproveResultList, drawingBean.relationFormId)
            }
        }
    }

    /**
     * A hidden field collapses entirely. A read-only field loses focusability through
     * ApproveViewUtils and shows the tap-absorbing overlay.
     */
    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        ll_parent?.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only?.visibility = if (drawingBean.isReadOnly) View.VISIBLE else View.GONE
    }

    /**
     * Each map must hold a Boolean under "isSelected", since the cast requires it. Unselected maps
     * are dropped from the stored list here, unlike the approval path.
     */
    fun activityResultForm(associatedResBeanList: MutableList<Map<String, Any?>>?, relationFormId: String?, context: Context?) {
        val listBean: MutableList<Map<String, Any?>> = mutableListOf()
        associatedResBeanList?.forEach { element ->
            if (element["isSelected"] as Boolean) {
                listBean.add(element)
            }
        }
        tempFormResultList.clear()
        tempFormResultList.addAll(listBean)

        val originDataList = ArrayList<ApproveFormAssociatedAdapter.AssociatedBean>()
        tempFormResultList.forEach {
            // A row is added only for maps with "recordTitle". Adapter positions match list
            // indices only while every entry has that key.
            if (it.containsKey("recordTitle")) {
                originDataList.add(ApproveFormAssociatedAdapter.AssociatedBean("${it["recordTitle"]}", ""))
            }
        }
        // A new adapter and layout manager are attached on every call instead of updating the
        // existing ones.
        val adapter = ApproveFormAssociatedAdapter(originDataList, context)
        // The list never scrolls vertically by itself.
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_file?.layoutManager = layoutManager
        rv_file?.adapter = adapter
        // t is the position of the tapped row, used as an index into tempFormResultList. The value
        // is then rebuilt from what remains.
        adapter.setItemCallBack { t ->
            tempFormResultList.removeAt(t)
            val instanceList = ArrayList<ApproveAssociatedApproveBean>()
            tempFormResultList.forEach {
                instanceList.add(
                    ApproveAssociatedApproveBean(
                        "${it["biz_record_id"]}",
                        "${it["biz_record_user_name"] ?: ""}",
                        "${it["recordTitle"]}"
                    )
                )
            }
            // An empty list reports null. Otherwise the value carries the relation type ("" when
            // null) and formDefineId.
            formAssociatedCallBack?.callBack(value = if (CollectionUtils.isEmpty(instanceList)) null else {
                    ApproveRelationValueBean(
                        type = drawingBean.relationType?:"",
                        instanceList = instanceList,
                        formDefineId = relationFormId
                    )
            })
        }
        val instanceList = ArrayList<ApproveAssociatedApproveBean>()
        tempFormResultList.forEach {
            instanceList.add(
                ApproveAssociatedApproveBean(
                    "${it["biz_record_id"]}",
                    "${it["biz_record_user_name"] ?: ""}",
                    "${it["recordTitle"]}"
                )
            )
        }
        // This report runs on every call, including the restore during initFormAssociated, so the
        // host receives the value even when nothing changed.
        formAssociatedCallBack?.callBack(value = if (CollectionUtils.isEmpty(instanceList)) null else {
                ApproveRelationValueBean(
                    type = drawingBean.relationType?:"",
                    instanceList = instanceList,
                    formDefineId = relationFormId
                )
        })
    }

    /**
     * A null result is replaced by an empty list so later removals and the next picker launch
     * always get a list. The displayed rows and the reported value include only entries with
     * `isSelected` set.
     */
    fun activityResultApprove(context: Context?, tempApproveResults: MutableList<QueryApproveItemBean>?, relationFormId: String?) {
        // The returned list is stored as given. A null result becomes a new empty list instead.
        tempApproveResultList = tempApproveResults
        if (tempApproveResults == null) {
            tempApproveResultList = mutableListOf()
        }
        // Rows come only from selected entries, so adapter positions index the selected subset,
        // not the full list.
        var originDataList = ArrayList<ApproveFormAssociatedAdapter.AssociatedBean>()
        tempApproveResultList?.filter {
            it.isSelected
        }?.forEach {
            originDataList.add(
                ApproveFormAssociatedAdapter.AssociatedBean(
                    it.name,
                    it.originatorName
                )
            )
        }

        val adapter = ApproveFormAssociatedAdapter(originDataList, context)
        val layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_file?.layoutManager = layoutManager
        rv_file?.adapter = adapter
        adapter.setItemCallBack { t ->
            tempApproveResultList?.filter { it.isSelected }?.get(t)?.let { tempApproveResultList?.remove(it) }
            val instanceList = ArrayList<ApproveAssociatedApproveBean>()
            tempApproveResultList?.filter { it.isSelected }?.forEach {
                instanceList.add(
                    ApproveAssociatedApproveBean(
                        it.instId,
                        it.originatorName,
                        it.name
                    )
                )
            }
            // Approval values carry version and relationFormId ("" when null) instead of the
            // formDefineId used by the form path.
            formAssociatedCallBack?.callBack(value = if (CollectionUtils.isEmpty(instanceList)) null else {
                    ApproveRelationValueBean(
                        type = drawingBean.relationType?:"",
                        instanceList = instanceList,
                        version = drawingBean.version,
                        relationFormId = relationFormId?:""
                    )
            })
        }
        val instanceList = ArrayList<ApproveAssociatedApproveBean>()
        tempApproveResultList?.filter { it.isSelected }?.forEach {
            instanceList.add(
                ApproveAssociatedApproveBean(
                    it.instId,
                    it.originatorName,
                    it.name
                )
            )
        }
        // This is the same report as the removal path, and it runs on each call, including the
        // restore during initFormAssociated.
        formAssociatedCallBack?.callBack(value = if (CollectionUtils.isEmpty(instanceList)) null else {
                ApproveRelationValueBean(
                    type = drawingBean.relationType?:"",
                    instanceList = instanceList,
                    version = drawingBean.version,
                    relationFormId = relationFormId?:""
                )
        })
    }

    /**
     * These callbacks are static, so all instances share one pending callback per picker kind and
     * the most recent launch wins. Each pending callback holds a reference to its view object and
     * that object's mContext until it is used.
     */
    companion object {
        private var onActivityResultCallBackByApprove: OnResultCallBack<Intent>? = null
        private var onActivityResultCallBackByForm: OnResultCallBack<Intent>? = null
        @JvmStatic
        fun activityResultByApprove(intentData: Intent?) {
            if (onActivityResultCallBackByApprove != null) {
                onActivityResultCallBackByApprove?.onResult(intentData)
            }
        }

        @JvmStatic
        fun activityResultByForm(intentData: Intent?) {
            if (onActivityResultCallBackByForm != null) {
                onActivityResultCallBackByForm?.onResult(intentData)
            }
        }
    }

}
