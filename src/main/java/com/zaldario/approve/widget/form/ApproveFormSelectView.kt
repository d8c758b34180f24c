/*
 * Renders one selectable field of an approval edit form and lets the user change its value through
 * a picker chosen by drawingBean.type: the organization screen for member and dept, a bottom list
 * for select, multipleSelect and area, a date wheel for date, and a cascade dialog for cascade.
 * initFormSelect has to run before any click or clear, since it sets the lateinit drawingBean
 * together with the adapter, fragment manager and source list the other methods read. A new value
 * usually goes to FormSelectCallBack, the label is rebuilt by updateTextContentByValue, and a
 * "change" action request is sent whose result is applied to the adapter's rows on the UI thread.
 * Member and dept picks come back through the static memberCallBack in the companion, which is set
 * before navigation and cleared on detach if it still belongs to this view. Area options are read
 * from countries.json on a worker thread and handed back through mHandler.
 */
package com.zaldario.approve.widget.form

import com.zaldario.approve.bean.ApproveFormDefineBean
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveCountriesResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDefineBean.OptionBean
import com.zaldario.approve.bean.ApproveFormDefineBean.SourceBean
import com.zaldario.approve.bean.response.HolidayBean
import com.zaldario.approve.bean.response.SubstituteListBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.listener.NoDoubleListener
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.approve.utils.BopDateUtil
import com.zaldario.approve.utils.GetJsonDataUtil
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean
import com.zaldario.approve.widget.cascade.SelectCascadeDialog
import com.zaldario.approve.widget.select.ApproveSelectPickerUtil
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.resource.routerParam.RouterParamsOrganization
import com.zaldario.resource.routerResult.RouterResultOrganization
import com.zaldario.ui.toast.JvtdToast
import com.zaldario.widget.datewheel.DateWheelPicker
import com.zaldario.widget.dialoglibrary.progress.ProgressBarUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONArray

/**
 * Description: 表单选择
 *
 */
class ApproveFormSelectView : LinearLayout {

    private var ll_select: LinearLayout?=null
    private var tv_desc: TextView? = null
    private var ll_parent: View? = null
    private var tv_select: TextView? = null
    /**
     * Date string being edited in the date picker; reset from the stored value each time the
     * picker opens and replaced with the chosen date before it is passed to formSelectCallBack.
     */
    private var timePickerDate: String? = null
    /**
     * Field definition plus current value; lateinit, so initFormSelect must run before the clear
     * button, a row click or any label refresh touches it.
     */
    lateinit var drawingBean: ApproveEditDrawingBean
    private var tv_isRequired: TextView? = null
    private var tv_select_value: TextView? = null
    private lateinit var tv_clear: TextView
    /**
     * Shown by behavior() only when the field is read-only.
     */
    private var view_read_only: View? = null
    /**
     * Receives new values with the field's itemId; the clear button, both select types and cascade
     * assign drawingBean.value before calling it, while date, member/dept and area results are
     * only passed to it.
     */
    private var formSelectCallBack: FormSelectCallBack? = null
    /**
     * The MemberCallBack this instance last registered, kept so onDetachedFromWindow can tell
     * whether the shared static slot still belongs to this view.
     */
    private var ownMemberCallBack: MemberCallBack? = null
    /**
     * Needed to show dialogs; a row tap is dropped while it is null, and showAddressPickerView
     * asserts it non-null.
     */
    internal var fragmentManager: FragmentManager? = null
    /**
     * Passed to the ARouter navigation together with the member/dept request code.
     */
    private var mParentActivity: Activity? = null
    /**
     * Owner of the form's row list; read for the staff id, for the cross-field time checks and
     * when applying action results.
     */
    private var adapter: ApproveEditAdapter? = null
    /**
     * Form sources handed unchanged to every action request and to updateByActionRequest.
     */
    private var mSourceList: List<SourceBean>? = null

    //新增一个区域选择器UI
    private var areaSourceList: MutableList<ApproveBottomDialogBean?> = mutableListOf<ApproveBottomDialogBean?>()
    /**
     * Area selection: rebuilt from drawingBean.value by areaText on each label refresh, replaced
     * by the area picker's result, and given to that picker as the preselected items.
     */
    private var selectList: MutableList<ApproveBottomDialogBean?>? = mutableListOf<ApproveBottomDialogBean?>()
    /**
     * Cascade codes, refilled from drawingBean.value by cascadeText and given to
     * SelectCascadeDialog as the current path.
     */
    private val codeList: MutableList<String> = mutableListOf()

    /**
     * The message codes drive mHandler's area loading; memberCallBack is one slot shared by all
     * instances, so only the view that most recently called setMemberCallBack receives a member or
     * dept result.
     */
    companion object {
        private const val MSG_LOAD_DATA = 1
        private const val MSG_LOAD_SUCCESS = 2
        private const val MSG_LOAD_FAILED = 3
        private var memberCallBack: MemberCallBack? = null

        /**
         * 人员选择返回的结果 -- onActivityResult code = ApproveEditActivity.CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT
         *
         * @param selectPopOkBeans
         */
        @JvmStatic
        fun memberOrDeptResult(selectPopOkBeans: List<RouterResultOrganization>?) {
            // Does nothing when no view is registered, for example after the registering view was
            // detached.
            memberCallBack?.memberCallBack(selectPopOkBeans)
        }
    }

    /**
     * Staff id from the adapter's initOtherData, or null when there is no adapter or no such data;
     * passed to the holiday and substitute requests.
     */
    val staffId: String?
        get() = if (adapter?.initOtherData != null) {
            adapter?.initOtherData?.getStaffId()
        } else {
            null
        }

    /**
     * All three constructors inflate the layout and wire the listeners through initView.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView(context)
    }

    fun setFormSelectCallBack(formSelectCallBack: FormSelectCallBack?) {
        this.formSelectCallBack = formSelectCallBack
    }

    fun setParentActivity(activity: Activity?) {
        mParentActivity = activity
    }

    /**
     * Stores the callback both on this instance and in the static slot; the static one is what
     * memberOrDeptResult calls.
     */
    fun setMemberCallBack(memberCallBack: MemberCallBack) {
        ownMemberCallBack = memberCallBack
        ApproveFormSelectView.memberCallBack = memberCallBack
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the static slot only if no other view has taken it over, so detaching an older
        // view does not cut off a newer view's pending result.
        if (memberCallBack === ownMemberCallBack) {
            memberCallBack = null
        }
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout's children to this LinearLayout, so the
        // lookups below search from view.
        val view = LayoutInflater.from(context).inflate(R.layout.approve_form_select_layout, this)
        tv_select = view.findViewById(R.id.tv_select)
        tv_clear = view.findViewById(R.id.tv_clear)
        tv_isRequired = view.findViewById(R.id.tv_isRequired)
        tv_select_value = view.findViewById(R.id.tv_select_value)
        ll_select = view.findViewById(R.id.ll_select)
        ll_parent = view.findViewById(R.id.ll_parent)
        view_read_only = view.findViewById(R.id.view_read_only)
        tv_desc = view.findViewById(R.id.tv_desc)
        selectOnClick()
        // 只读遮罩拦截点击
        view_read_only?.setOnClickListener {

        }
        // Clearing sets the value to null, reports it, refreshes the label, which also hides this
        // button because every type then yields empty text, and sends a change action with no
        // follow-up.
        tv_clear.setOnClickListener {
            drawingBean.value = null
            formSelectCallBack?.callBack(drawingBean.value, drawingBean.itemId)
            updateTextContentByValue()
            getActionRequest("change", null)
        }
    }

    /**
     * 初始化 表单数据,系统自带组件类型：成员、部门、日期、、区域、下拉单选、下拉多选、级联
     * @param bean              组件数据
     * @param adapter
     * @param fragmentManager
     * @param mSourceList
     */
    fun initFormSelect(
        bean: ApproveEditDrawingBean, adapter: ApproveEditAdapter?,
        fragmentManager: FragmentManager?, mSourceList: List<SourceBean>?
    ) {
        this.adapter = adapter
        this.fragmentManager = fragmentManager
        this.mSourceList = mSourceList
        // drawingBean must be set before updateDescInfo, updateTextContentByValue and behavior
        // read it.
        this.drawingBean = bean
        updateDescInfo()
        tv_select?.setText(drawingBean.labelByZhCN)
        tv_select_value?.setHint(drawingBean.placeholderByZhCN)
        tv_isRequired?.setVisibility(if (drawingBean.isRequired) View.VISIBLE else View.GONE)

        updateTextContentByValue()
        behavior(drawingBean)
        // For the leave-type field of a leave kit, leave types are requested here; when holiday
        // list and options are both already present, as when the row is bound again, the request
        // is skipped.
        if (TextUtils.equals(drawingBean.kitType, "leaveOfAbsenceKit")) {
            if (TextUtils.equals(drawingBean.alias, "leaveId")) {
                if (!CollectionUtils.isEmpty(drawingBean.holidayBeanList)
                    && !CollectionUtils.isEmpty(
                        drawingBean.options
                    )
                ) {
                    return
                }
                // getHoliday replaces options and holidayBeanList on the UI thread before this
                // callback runs, so the label can then map the stored code to a leave name.
                getHoliday(staffId, object : OnResultCallBack<List<HolidayBean>> {
                    override fun onResult(holidayBeans: List<HolidayBean>?) {
                        //在请假编号初始化一次，之后加载不在反复请求
                        if (!CollectionUtils.isEmpty(drawingBean.holidayBeanList)) {
                            formSelectCallBack?.callBack(drawingBean.value, drawingBean.itemId)
                        }
                        updateTextContentByValue()
                        getActionRequest("change", null)
                    }
                })
            }
        }
    }

    /**
     * 更新描述信息
     */
    private fun updateDescInfo() {
        // Html.fromHtml lets the description carry markup, such as the red font text set by
        // checkChangeRecordCompensateTime.
        tv_desc?.setVisibility(if (TextUtils.isEmpty(drawingBean.descByZhCN)) GONE else View.VISIBLE)
        tv_desc?.setText(Html.fromHtml(drawingBean.descByZhCN))
    }

    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        // Applies the field flags: a hidden field collapses ll_parent; a read-only one loses
        // focusability, shows the overlay and gets the color_EEEEEE background instead of
        // color_FFFFFF.
        ll_parent?.setVisibility(if (drawingBean.isHiddenView) GONE else View.VISIBLE)
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only?.setVisibility(if (drawingBean.isReadOnly) View.VISIBLE else GONE)
        ll_parent?.setBackgroundColor(
            JvtdRes.getColor(
                if (drawingBean.isReadOnly) com.zaldario.resource.R.color.color_EEEEEE
                else R.color.color_FFFFFF
            )
        )
    }

    /**
     * 根据参数更新文本内容
     */
    private fun updateTextContentByValue() {
        // checkVer collects the comma-joined labels built by whichever helper the type selects;
        // date and unknown types show the raw String value.
        val checkVer = StringBuilder()
        val value: String? = when (drawingBean.type) {
            "member", "dept" -> {
                memberText(checkVer)
            }

            "select", "multipleSelect" -> {
                selectText(checkVer)
            }

            "area" -> {
                areaText(checkVer)
            }

            "date" -> {
                valueText()
            }

            "cascade" -> {
                cascadeText(checkVer)
            }

            else -> {
                valueText()
            }
        }
        // A null from a helper, meaning nothing is selected, shows as empty text so the
        // placeholder hint appears.
        tv_select_value?.text = value ?: ""
        // The clear button appears only when the field allows clearing and the label is non-empty.
        if (drawingBean.hasClear && !TextUtils.isEmpty(tv_select_value?.text.toString())) {
            tv_clear.visibility = View.VISIBLE
        } else {
            tv_clear.visibility = GONE
        }
    }

    /**
     * Returns the value only when it is a String; a list or any other type gives null and so an
     * empty label.
     */
    private fun valueText() = if (drawingBean.value is String) (drawingBean.value as String) + "" else null

    /**
     * Normalizes the value into a list of codes: a String becomes one entry, a list is copied with
     * its elements as they are, anything else gives an empty list.
     */
    private fun valueStrings(): MutableList<String> {
        return mutableListOf<String>().apply {
            if (drawingBean.value is String) {
                add((drawingBean.value as String) + "")
            } else if (drawingBean.value is MutableList<*>) {
                val codeList = drawingBean.value as? MutableList<String>
                if (CollectionUtils.notEmpty(codeList)) {
                    addAll(codeList!!)
                }
            }
        }
    }

    /**
     * 区域文本
     *
     * @param checkVer
     * @return
     */
    private fun areaText(checkVer: StringBuilder): String? {
        // selectList is rebuilt here, so the area picker's preselection follows drawingBean.value;
        // each stored string becomes the first constructor argument of a selected bean, and the
        // label joins each bean's getContent() with commas.
        selectList?.clear()
        if (drawingBean.value is String) {
            val value = (drawingBean.value as String) + ""
            selectList?.add(ApproveBottomDialogBean(value, null, true))
        } else if (drawingBean.value is MutableList<*>) {
            val codeList = drawingBean.value as? MutableList<String>
            if (CollectionUtils.notEmpty(codeList)) {
                codeList?.forEach { code ->
                    selectList?.add(ApproveBottomDialogBean(code + "", null, true))
                }
            }
        }
        if (CollectionUtils.notEmpty(selectList)) {
            selectList?.forEach {
                // A comma goes before every entry except the first, so three entries a, b, c give
                // "a,b,c".
                checkVer.append(if (checkVer.isEmpty()) "" else ",")
                checkVer.append(it?.getContent())
            }
            return checkVer.toString()
        }
        return null
    }

    /**
     * 级联文本
     *
     * @param checkVer
     * @return
     */
    private fun cascadeText(checkVer: StringBuilder): String {
        // Copies the stored codes into codeList and lets ApproveDataUtil.getCascadeContent append
        // the text for each code from the option tree; a value that is not a list gives an empty
        // codeList and an empty label.
        codeList.clear()
        if (drawingBean.value is MutableList<*>) {
            val codeList = drawingBean.value as? MutableList<String>
            if (CollectionUtils.notEmpty(codeList)) {
                this.codeList.addAll(codeList!!)
            }
        }
        for (code in codeList) {
            ApproveDataUtil.getCascadeContent(
                checkVer, code,
                drawingBean.options ?: mutableListOf()
            )
        }
        return checkVer.toString()
    }

    /**
     * 下拉文本
     *
     * @param checkVer
     * @return
     */
    private fun selectText(checkVer: StringBuilder): String {
        // Labels follow option order, not value order: with options A (code "1") and B (code "2")
        // and value ["2","1"], the text is "A,B"; stored codes with no matching option are
        // dropped.
        val stringList = valueStrings()
        val sourceList = drawingBean.options
        sourceList?.let {
            for (i in it.indices) {
                val itemBean = it[i]
                if (stringList.any {
                    // 比较选项的 code 与当前值
                    TextUtils.equals(itemBean.code, it)
                }) {
                    checkVer.append(if (checkVer.isEmpty()) "" else ",")
                    checkVer.append(itemBean.getValueStr("zh-CN").toString())
                }
            }
        }
        return checkVer.toString()
    }

    /**
     * 成员文本
     *
     * @param checkVer
     * @return
     */
    private fun memberText(checkVer: StringBuilder): String? {
        // The stored list may hold maps or other objects, so it is round-tripped through Gson JSON
        // into ApproveFlowUser; a conversion error leaves the list empty and the method returns
        // null.
        var list: List<ApproveFlowUser>? = mutableListOf()
        if (drawingBean.value is MutableList<*>) {
            try {
                val json = Gson().toJson(drawingBean.value)
                list =
                    Gson().fromJson(json, object : TypeToken<MutableList<ApproveFlowUser>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (CollectionUtils.notEmpty(list)) {
            list?.forEach {
                checkVer.append(if (checkVer.isEmpty()) "" else ",")
                checkVer.append(it?.name)
            }
            return checkVer.toString()
        }
        return null
    }

    /**
     * 选择部门或成员用
     */
    var selectMemberList: ArrayList<RouterResultOrganization> = ArrayList()

    /**
     * 点击添加按钮
     */
    private fun selectOnClick() {
        ll_select?.setOnClickListener(object : NoDoubleListener() {
            override fun onNoDoubleClick(v: View) {
                // Without a fragment manager no picker can be shown, so the tap is dropped.
                if (fragmentManager == null) {
                    return
                }
                if (TextUtils.equals(drawingBean.kitType, "leaveOfAbsenceKit")) {
                    if (TextUtils.equals(drawingBean.alias, "leaveId")) {
                        //在请假编号初始化一次，之后加载不在反复请求
                        if (CollectionUtils.isEmpty(drawingBean.options)) {
                            getHoliday(staffId, object : OnResultCallBack<List<HolidayBean>> {
                                override fun onResult(holidayBeans: List<HolidayBean>?) {
                                    itemClick(fragmentManager, drawingBean.type)
                                }
                            })
                            return
                        }
                    }
                }
                if (TextUtils.equals(
                        drawingBean.alias,
                        "substitutePersonnel"
                    )
                ) {
                    // Substitute candidates load the same way; getSubstituteList returns before
                    // calling back when the result is empty, so in that case the picker does not
                    // open.
                    if (CollectionUtils.isEmpty(drawingBean.options)) {
                        getSubstituteList(
                            staffId,
                            true,
                            object : OnResultCallBack<List<SubstituteListBean>> {
                                override fun onResult(substituteList: List<SubstituteListBean>?) {
                                    itemClick(fragmentManager, drawingBean.type)
                                }
                            }
                        )
                        return
                    }
                }
                // Otherwise a click action is sent first, or onOpen when the field has only that,
                // and the picker opens from its callback after the result has been applied to the
                // rows; a field with neither action still sends "click".
                getActionRequest(
                    if (drawingBean.hasClickAction()) "click"
                    else if (drawingBean.hasOnOpenAction()) "onOpen"
                    else "click", object : OnResultCallBack<Any?> {
                        override fun onResult(result: Any?) {
                            itemClick(fragmentManager, drawingBean.type)
                        }
                    }
                )
            }
        })
    }

    /**
     * Opens the cascade dialog preset with codeList from the last label refresh; confirming stores
     * the chosen code path as the value, reports it and sends a change action. The row tap path
     * checks fragmentManager for null before reaching here.
     */
    fun showAddressPickerView() {
        SelectCascadeDialog(codeList, drawingBean.options ?: mutableListOf())
            .setOnAddressDialogClick(object : SelectCascadeDialog.OnAddressDialogClick {
                override fun onConfirm(chooseCodes: List<String>) {
                    drawingBean.value = chooseCodes
                    formSelectCallBack?.callBack(drawingBean.value, drawingBean.itemId)
                    updateTextContentByValue()
                    getActionRequest("change", null)
                }
            })
            .show(fragmentManager!!)
    }

    /**
     * 是下拉还是 选择时间或者位置等其它类型
     *
     * @param manager
     * @param type 组件类型
     */
    internal fun itemClick(manager: FragmentManager?, type: String?) {
        // Dispatches on the field type; types not listed here do nothing. Area options are shown
        // directly once loaded, otherwise a progress dialog is shown and mHandler starts the
        // loader.
        when (type) {
            "member", "dept" -> {
                selectMemberOrDept()
            }

            "select", "multipleSelect" -> {
                showSelectPicker()
            }

            "area" ->
                if (areaSourceList.size > 0) {
                    areaShowPopup()
                } else {
                    ProgressBarUtils.showDialog(context, manager)
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA)
                }

            "date" -> showDatePicker()
            "cascade" -> showAddressPickerView()
        }
    }

    private fun showDatePicker() {
        // Wheel columns in order year, month, day, hour, minute, second; date columns start on and
        // time columns off, then the format switches each one.
        val type = booleanArrayOf(true, true, true, false, false, false)
        var timeFormat = "yyyy-MM-dd HH:mm:ss"
        if (!TextUtils.isEmpty(drawingBean.format)) {
            timeFormat = drawingBean.format ?: ""
        }
        if (!TextUtils.isEmpty(timeFormat)) {
            // For format "yyyy-MM-dd HH:mm" the columns become true, true, true, true, true,
            // false. Only the year test ignores case, so "MM" (month) and "mm" (minute) stay
            // distinct.
            if (!timeFormat.lowercase(Locale.getDefault()).contains("yyyy")) {
                type[0] = false
            }
            if (!timeFormat.contains("MM")) {
                type[1] = false
            }
            if (!timeFormat.contains("dd")) {
                type[2] = false
            }
            if (timeFormat.contains("HH")) {
                type[3] = true
            }
            if (timeFormat.contains("mm")) {
                type[4] = true
            }
            if (timeFormat.contains("ss")) {
                type[5] = true
            }
        }
        // Each opening starts from the stored String value, or from no preset date when the value
        // is not a String.
        timePickerDate = null
        if (drawingBean.value is String && !TextUtils.isEmpty(timeFormat)) {
            try {
                timePickerDate = drawingBean.value as String + ""
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //可以设置最小和最大日期
        var startDate: Calendar? = null
        var endDate: Calendar? = null
        // For a startTime field with disabledBefore switched on and a non-negative day count, the
        // earliest date is now minus that many days; with days = 3 on the 10th, the 7th onward can
        // be picked.
        val beforeBean = drawingBean.disabledBefore
        if (TextUtils.equals(
                drawingBean.alias,
                "startTime"
            ) && beforeBean != null && beforeBean.isOpen && beforeBean.days >= 0
        ) {
            val selectedDate = Calendar.getInstance()
            //xx 天之前的日期，包括今天    xx*-1
            selectedDate.add(Calendar.DAY_OF_MONTH, beforeBean.days * -1)
            startDate = selectedDate
        } else {
            // Otherwise disabledDateType sets the range: "1" from today 00:00:00 on, "2" up to
            // today 23:59:59, while "0", "3" and other values leave it open; "3" is checked after
            // the pick.
            when (drawingBean.disabledDateType) {
                "0" -> {

                }

                "1" -> {
                    val selectedDate = Calendar.getInstance()
                    selectedDate.set(
                        selectedDate[Calendar.YEAR],
                        selectedDate[Calendar.MONTH],
                        selectedDate[Calendar.DAY_OF_MONTH],
                        0,
                        0,
                        0
                    )//只能从今天开始才能
                    startDate = selectedDate
                }

                "2" -> {
                    //只能到今天
                    val selectedDate = Calendar.getInstance()
                    selectedDate.set(
                        selectedDate[Calendar.YEAR],
                        selectedDate[Calendar.MONTH],
                        selectedDate[Calendar.DAY_OF_MONTH],
                        23,
                        59,
                        59
                    )
                    endDate = selectedDate
                }
            }
        }
        // Parsed with the field's format so the wheel opens on the stored value.
        val selectedDate: Calendar? = DateWheelPicker.stringToCalendar(timePickerDate, timeFormat)
        DateWheelPicker(
            context,
            type,
            selectedDate,
            startDate,
            endDate,
            DateWheelPicker.TimePickerViewCallBack { date ->
                //类型 3 表示禁止选择指定日期区间
                if (TextUtils.equals(
                        "3",
                        drawingBean.disabledDateType
                    )
                ) {
                    val disabledDateStart = drawingBean.disabledDateStart
                    val disabledDateEnd = drawingBean.disabledDateEnd
                    if (!TextUtils.isEmpty(disabledDateStart) && !TextUtils.isEmpty(disabledDateEnd)) {
                        // Both bounds are always read as yyyy-MM-dd, whatever the field's own
                        // format is.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                        try {
                            val startDay: Date = dateFormat.parse(disabledDateStart)
                            val endDay: Date = dateFormat.parse(disabledDateEnd)
                            // Disabled range "3" compares the picked day to each bound, so any
                            // time on the end day is rejected; when either bound fails to parse
                            // the date is accepted.
                            val pickedDay: Date = dateFormat.parse(dateFormat.format(date.time))
                            if (pickedDay.time >= startDay.time && pickedDay.time <= endDay.time) {
                                JvtdToast.show(
                                    JvtdRes.getString(
                                        R.string.approve_label_time_range_disable,
                                        disabledDateStart,
                                        disabledDateEnd
                                    )
                                )
                                return@TimePickerViewCallBack
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                // 选择日期中 的年/月/日/时/分/秒
                timePickerDate = DateWheelPicker.calendarToString(date, timeFormat)
                // The picked string goes to formSelectCallBack rather than straight into
                // drawingBean.value; the refresh and the three checks that follow read drawingBean
                // and the adapter rows.
                formSelectCallBack?.callBack(timePickerDate, drawingBean.itemId)
                updateTextContentByValue()
                getActionRequest("change", null)
                // Each of the three checks acts only on a field with a matching alias or kit type,
                // so for most date fields they do nothing.
                checkStartTimeAndEndTime()
                checkChangeTimeAndReturnTime()
                checkChangeRecordCompensateTime()
            })
    }

    /**
     * 检查补录时长是否足够
     */
    private fun checkChangeRecordCompensateTime() {
        // For a recordCompensateKit field, runs ApproveDataUtil.checkUserRecordRepairNum; a
        // returned message replaces the description in red font, an empty answer clears the
        // description, and the description view is refreshed either way.
        if (TextUtils.equals(
                drawingBean.kitType,
                "recordCompensateKit"
            )
        ) {
            ApproveDataUtil.checkUserRecordRepairNum(
                drawingBean,
                false,
                object : OnResultCallBack<String?> {
                    override fun onResult(callBack: String?) {
                        if (!callBack.isNullOrEmpty()) {
                            drawingBean.descByZhCN =
                                "<font color=\"red\">${callBack}</font>"
                        } else {
                            drawingBean.descByZhCN = ""
                        }
                        updateDescInfo()
                    }
                })
        }
    }

    /**
     * 判断开始时间与结束时间
     *
     * //同组中 开始时间大于结束时间；清空选择的结束时间
     */
    private fun checkStartTimeAndEndTime() {
        //时间范围选择组件
        if (TextUtils.equals(drawingBean.alias, "startTime")) {
            // When the start time now falls after the end time, the first row with alias endTime
            // is emptied and redrawn, while this field keeps its new start.
            if (!ApproveDataUtil.checkStartTimeAndEndTime(adapter?.dataList, false)) {
                JvtdToast.show(R.string.start_time_must_more_then_end_time)
                adapter?.dataList?.let {
                    val size = it.size
                    for (i in 0 until size) {
                        if (TextUtils.equals(it[i].alias, "endTime")) {
                            val editBean = it[i]
                            editBean.value = ""
                            adapter?.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        } else if (TextUtils.equals(drawingBean.alias, "endTime")) {
            // When the end time is the one out of order, this field itself is cleared by reporting
            // an empty string, then its label and a change action are refreshed.
            if (!ApproveDataUtil.checkStartTimeAndEndTime(adapter?.dataList, false)) {
                JvtdToast.show(R.string.end_time_must_low_start_time)
                val position: Int? = adapter?.dataList?.indexOf(drawingBean)
                if ((position ?: 0) >= 0) {
                    formSelectCallBack?.callBack("", drawingBean.itemId)
                    updateTextContentByValue()
                    getActionRequest("change", null)
                }
            }
        }
    }

    /**
     * 判断，调班时间，调班日，与调整上班日
     */
    private fun checkChangeTimeAndReturnTime() {
        //时间范围选择组件
        if (TextUtils.equals(
                drawingBean.alias,
                "changeShiftDate"
            )
        ) {
            // When the shift dates fail ApproveDataUtil.checkChangeTimeAndReturnTime, the stored
            // value is parsed to decide which row to clear: if BopDateUtil.isMoreThenToday is
            // false the changeShiftDate row is emptied, otherwise the returnShiftDate row. A value
            // that does not parse leaves fmtDate null and takes the returnShiftDate branch.
            if (!ApproveDataUtil.checkChangeTimeAndReturnTime(adapter?.dataList, false)) {
                val timeFormat = drawingBean.format?.takeIf { it.isNotEmpty() } ?: "yyyy-MM-dd HH:mm:ss"
                // An empty drawingBean.format falls back to the date picker's default pattern.
                val formatter = SimpleDateFormat(timeFormat)
                var fmtDate: Date? = null
                try {
                    fmtDate =
                        formatter.parse("${drawingBean.value}") //进行格式化
                } catch (ignore: Exception) {
                }
                //今天之前
                if (fmtDate != null && !BopDateUtil.isMoreThenToday(fmtDate.time)) {
                    JvtdToast.show(R.string.change_time_must_more_then_today_time)
                    adapter?.dataList?.let {
                        for (i in it.indices) {
                            if (TextUtils.equals(
                                    it[i].alias,
                                    "changeShiftDate"
                                )
                            ) {
                                val editBean = it[i]
                                editBean.value = ""
                                adapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                } else {
                    JvtdToast.show(R.string.change_time_must_more_then_return_time)
                    adapter?.dataList?.let {
                        for (i in it.indices) {
                            if (TextUtils.equals(
                                    it[i].alias,
                                    "returnShiftDate"
                                )
                            ) {
                                val editBean = it[i]
                                editBean.value = ""
                                adapter?.notifyItemChanged(i)
                                break
                            }
                        }
                    }
                }
            }
        } else if (TextUtils.equals(
                drawingBean.alias,
                "returnShiftDate"
            )
        ) {
            // For the return date the check clears this field itself, in the same way the endTime
            // branch does.
            if (!ApproveDataUtil.checkChangeTimeAndReturnTime(adapter?.dataList, false)) {
                JvtdToast.show(R.string.return_time_must_low_change_time)
                val position: Int? = adapter?.dataList?.indexOf(drawingBean)
                if ((position ?: 0) >= 0) {
                    formSelectCallBack?.callBack("", drawingBean.itemId)
                    updateTextContentByValue()
                    getActionRequest("change", null)
                }
            }
        }
    }

    /**
     * 下拉选择
     */
    private fun showSelectPicker() {
        // Builds every option with a selected flag taken from the current codes, plus a separate
        // preselected list of the same items, then opens the picker titled with the field label.
        val list: MutableList<String> = valueStrings()
        val dataBeans: MutableList<ApproveBottomDialogBean?> = mutableListOf()
        val selectList: MutableList<ApproveBottomDialogBean?> = mutableListOf()

        var title = ""

        // A failing label or empty-text getter leaves the title or empty-state text as an empty
        // string.
        val labelByZhCN: String = try {
            drawingBean.labelByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        title = labelByZhCN

        var nullTitle = ""
        try {
            nullTitle = drawingBean.emptyValueByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val sourceList = drawingBean.options
        sourceList?.let { options ->
            for (i in options.indices) {
                val itemBean = options[i]

                val isSelect = list.any {
                    // 比较选项的 code 与当前值
                    TextUtils.equals(itemBean.code, it)
                }
                if (isSelect) {
                    selectList.add(
                        ApproveBottomDialogBean(
                            itemBean.getValueStr("zh-CN").toString(),
                            itemBean.code, true
                        )
                    )
                }
                dataBeans.add(
                    ApproveBottomDialogBean(
                        itemBean.getValueStr("zh-CN").toString(),
                        itemBean.code, isSelect
                    )
                )
            }
        }

        ApproveSelectPickerUtil.Build(context).setTitle(title)
            .setDataSource(dataBeans)
            .setSelectAllAble(drawingBean.hasAllSelect)
            .setSearchAble(drawingBean.hasSearch)
            .setMultiSelectAle(TextUtils.equals(drawingBean.type, "multipleSelect"))
            .setNoDataTitle(nullTitle)
            .setSelectedList(selectList)
            .setCallBack { selectList ->
                val selectCode: MutableList<String?> = ArrayList()
                // The picker returns beans; only their codes are kept.
                if (CollectionUtils.notEmpty(selectList)) {
                    selectList.forEach {
                        selectCode.add(it.getCode())
                    }
                }
                // A select stores the first code as a String and a multipleSelect the whole code
                // list, and both store null for an empty pick; for picked codes "1" and "3", a
                // select keeps "1" and a multipleSelect keeps ["1","3"].
                if (TextUtils.equals(drawingBean.type, "select")) {
                    if (CollectionUtils.notEmpty(selectCode)) {
                        drawingBean.value = selectCode[0]
                    } else {
                        drawingBean.value = null
                    }
                } else if (TextUtils.equals(drawingBean.type, "multipleSelect")) {
                    if (CollectionUtils.notEmpty(selectCode)) {
                        drawingBean.value = selectCode
                    } else {
                        drawingBean.value = null
                    }
                }
                formSelectCallBack?.callBack(drawingBean.value, drawingBean.itemId)
                updateTextContentByValue()
                getActionRequest("change", null)
            }
            .create()
    }


    /**
     * 选择部门或成员
     */
    private fun selectMemberOrDept() {
        // Rebuilds selectMemberList from the stored users so the organization screen opens with
        // them checked; dept fields use select type 1 and member fields 0.
        selectMemberList.clear()
        var list: List<ApproveFlowUser>? = mutableListOf()
        if (drawingBean.value is MutableList<*>) {
            val json = Gson().toJson(drawingBean.value)
            list = Gson().fromJson(json, object : TypeToken<MutableList<ApproveFlowUser>>() {}.type)
        }
        val selectType: Int = if (TextUtils.equals(
                drawingBean.type,
                "dept"
            )
        ) 1 else 0
        if (CollectionUtils.notEmpty(list)) {
            list?.forEach {
                // Each user is converted inside its own try, so a user whose getIdByLong throws is
                // left out of the preselection.
                try {
                    val name = it.name
                    val id = it.getIdByLong()
                    selectMemberList.add(
                        RouterResultOrganization(
                            id, name, null,
                            null, 0, selectType
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }

        val routerParamsOrganization = RouterParamsOrganization(
            selectType, !drawingBean.multiple,
            selectData = selectMemberList
        )
        // The pick is not returned from this call; it comes back later through memberOrDeptResult,
        // which calls the callback registered below.
        ARouter.getInstance()
            .build("/organization/select")
            .withSerializable(
                "RouterParamsOrganization",
                routerParamsOrganization
            )
            .navigation(
                mParentActivity,
                ApproveEditActivity.CODE_SELECT_APPROVE_FORM_SELECT_ITEM_MEMBER_OR_DEPT
            )

        // The callback hands the picked items to memberOrDeptDataDeal and sends a change action.
        setMemberCallBack(object : MemberCallBack {
            override fun memberCallBack(selectPopOkBeans: List<RouterResultOrganization>?) {
                memberOrDeptDataDeal(selectPopOkBeans)
                getActionRequest("change", null)
            }
        })
    }

    /**
     * 执行动作类型 请求
     */
    private fun getActionRequest(
        actionType: String?,
        onResultCallBack: OnResultCallBack<Any?>?
    ) {
        // Sends the action for this field with the form sources. The result is applied to the
        // adapter rows through updateByActionRequest inside ll_parent.post, which runs it on the
        // UI thread, and only then is the optional callback called, so pickers open after
        // dependent rows are updated.
        ApproveActionRequestUtil.getInstance()
            .actionRequest(drawingBean, (mSourceList) as MutableList<ApproveFormDefineBean.SourceBean>?, actionType, object : OnResultCallBack<ApproveActionResBean.Data?>{
                override fun onResult(actionResBean: ApproveActionResBean.Data?) {
                    ll_parent?.post {
                        ApproveActionRequestUtil.getInstance()
                            .updateByActionRequest(
                                adapter,
                                (mSourceList) as MutableList<ApproveFormDefineBean.SourceBean>?,
                                drawingBean,
                                (adapter?.dataList) as MutableList<ApproveEditDrawingBean>?,
                                actionResBean
                            )

                        onResultCallBack?.onResult(actionResBean)
                    }
                }
            })
    }

    /**
     * 请假类型 请求
     */
    private fun getHoliday(
        strIUserId: String?,
        onResultCallBack: OnResultCallBack<List<HolidayBean>>?
    ) {
        // Each leave becomes an option with the leave id as code, the leave name as zh-CN label,
        // and its unit and quota; options and holidayBeanList are replaced on the UI thread, and
        // the callback runs even if the conversion throws.
        ApproveActionRequestUtil.getInstance()
            .getHolidayList(strIUserId, drawingBean, object : OnResultCallBack<List<HolidayBean>?>{
                override fun onResult(data: List<HolidayBean>?) {
                    ll_parent?.post {
                        try {
                            val optionBeanList = mutableListOf<OptionBean>()
                            data?.forEach {
                                val bean = OptionBean()
                                // toString on a null leaveId yields the text "null", which then
                                // becomes the code.
                                bean.code = it?.leaveId.toString() + ""
                                val valueHashMap = HashMap<String, Any?>()
                                valueHashMap["zh-CN"] = it?.leaveName
                                bean.value = valueHashMap
                                bean.unit = it?.leaveUnit.toString() + ""
                                bean.quota = it?.isQuota
                                optionBeanList.add(bean)
                            }
                            drawingBean.holidayBeanList = data
                            drawingBean.options = optionBeanList
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        onResultCallBack?.onResult(data)
                    }
                }
            })
    }

    /**
     * 获取替班列表 请求
     */
    private fun getSubstituteList(
        strIUserId: String?,
        isNeedToast: Boolean = false, onResultCallBack: OnResultCallBack<List<SubstituteListBean>>?
    ) {
        ApproveActionRequestUtil.getInstance().getSubstituteList(
            strIUserId, drawingBean, object : OnResultCallBack<List<SubstituteListBean>?> {
                override fun onResult(data: List<SubstituteListBean>?) {
                    // A null or empty result returns before posting, so options stay as they were
                    // and the callback is never called.
                    if (data.isNullOrEmpty()) {
                        return
                    }
                    ll_parent?.post {
                        try {
                            val optionBeanList = mutableListOf<OptionBean>()
                            val notEmpty = CollectionUtils.notEmpty(data)
                            if (data != null && notEmpty) {
                                data.forEach {
                                    val bean = OptionBean()
                                    // Each candidate becomes an option coded by memberId, with the
                                    // member name as zh-CN label.
                                    bean.code = it?.memberId.toString() + ""
                                    val valueHashMap = HashMap<String, Any?>()
                                    valueHashMap["zh-CN"] = it?.memberName
                                    bean.value = valueHashMap
                                    optionBeanList.add(bean)
                                }
                            }
                            drawingBean.options = optionBeanList
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        onResultCallBack?.onResult(data)
                    }
                }
            }, isNeedToast
        )
    }

    /**
     * Handler bound to the looper of the thread that creates the view; it starts the loader, opens
     * the area picker on success and shows a toast on failure.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Only one loader thread runs at a time; initJsonData resets the field when it
                // ends, so later taps while it runs only show the progress dialog and wait for
                // its MSG_LOAD_SUCCESS.
                MSG_LOAD_DATA -> if (thread == null) {
                    thread = Thread { initJsonData() }
                    thread?.start()
                }

                // Success dismisses the progress dialog and opens the picker with the list posted
                // by initJsonData, which runs first because it was queued before this message.
                MSG_LOAD_SUCCESS -> {
                    ProgressBarUtils.dismiss()
                    areaShowPopup()
                }

                MSG_LOAD_FAILED -> {
                    ProgressBarUtils.dismiss()
                    JvtdToast.show("数据解析失败！")
                }
            }
        }
    }
    /**
     * Non-null while countries.json is being read; set and cleared only from the handler's thread.
     */
    private var thread: Thread? = null
    /**
     * Set by parseData on the loader thread and read right after by initJsonData on that same
     * thread.
     */
    private var parseFailed = false

    /**
     * Shows the loaded countries with the current area selection preselected; the result replaces
     * selectList, and the reported value is the list of picked contents, so two picks give a
     * two-item string list.
     */
    private fun areaShowPopup() {
        var title = ""
        val labelByZhCN: String = try {
            drawingBean.labelByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        title = labelByZhCN

        var nullTitle = ""
        try {
            nullTitle = drawingBean.emptyValueByZhCN
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ApproveSelectPickerUtil.Build(context).setTitle(title)
            .setDataSource(areaSourceList)
            .setSelectAllAble(drawingBean.hasAllSelect)
            .setSearchAble(drawingBean.isSearch)
            .setMultiSelectAle(drawingBean.multiple)
            .setNoDataTitle(nullTitle)
            .setSelectedList(selectList)
            .setCallBack { selectList ->
                this.selectList = selectList
                val checkContents: MutableList<String> = mutableListOf()
                if (CollectionUtils.notEmpty(selectList)) {
                    this.selectList?.forEach {
                        val content = it?.getContent()
                        // Beans without content are left out of the reported list.
                        if (content != null) {
                            checkContents.add(content)
                        }
                    }
                }
                formSelectCallBack?.callBack(checkContents, drawingBean.itemId)
                updateTextContentByValue()
                getActionRequest("change", null)
            }
            .create()
    }

    /**
     * Turns each picked organization item into an ApproveFlowUser with its name, empty when null,
     * and a user id that ApproveDataUtil.getUserIdById derives from the item id, then reports the
     * list; a null or empty pick reports an empty list.
     */
    fun memberOrDeptDataDeal(selectPopOkBeans: List<RouterResultOrganization>?) {
        val checkUserIds = mutableListOf<ApproveFlowUser>()
        selectPopOkBeans?.forEach {
            val name: String = it.name ?: ""
            val userId: String =
                (ApproveDataUtil.getUserIdById(
                    it.id.toString())).toString()
            checkUserIds.add(ApproveFlowUser(name, userId))
        }
        //更新数据
        formSelectCallBack?.callBack(checkUserIds, drawingBean.itemId)
        updateTextContentByValue()
        getActionRequest("change", null)
    }

    //region 内部类
    interface MemberCallBack {
        fun memberCallBack(selectPopOkBeans: List<RouterResultOrganization>?)
    }

    /**
     * Receives each new value with the field's itemId; depending on the type the value is a
     * String, a list of codes or contents, a list of ApproveFlowUser, an empty string after a
     * failed time check, or null.
     */
    interface FormSelectCallBack {
        fun callBack(value: Any?, itemId: String?)
    }

    /**
     * Parses a JSON array of country objects with Gson, one element at a time; on any error it
     * returns the items parsed so far and marks the load as failed.
     */
    fun parseData(result: String?): ArrayList<ApproveCountriesResBean> {
        val dataList = ArrayList<ApproveCountriesResBean>()
        try {
            val jsonArray = JSONArray(result)
            val gson = Gson()
            for (i in 0 until jsonArray.length()) {
                val bean = gson.fromJson(
                    jsonArray.optJSONObject(i).toString(),
                    ApproveCountriesResBean::class.java
                )
                dataList.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // On a parse error this marks the load as failed and posts MSG_LOAD_FAILED;
            // initJsonData then does not post MSG_LOAD_SUCCESS.
            parseFailed = true
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return dataList
    }

    private fun initJsonData() {
        // Runs on the background thread and fills a local list that is handed to the main thread
        // before MSG_LOAD_SUCCESS, so itemClick keeps routing taps to the loader until then.
        val sourceList = mutableListOf<ApproveBottomDialogBean?>()
        parseFailed = false
        val dataList =
            parseData(GetJsonDataUtil().getJson(context, "countries.json"))
        if (parseFailed) {
            // On failure only the thread field is reset, so a later tap starts a new load while
            // areaSourceList stays empty.
            this@ApproveFormSelectView.mHandler.post { thread = null }
            return
        }
        if (dataList.size > 0) {
            // Each country becomes an unselected bean with cname as its first argument and code as
            // its code.
            for (item in dataList) {
                sourceList.add(
                    ApproveBottomDialogBean(
                        item.cname, item.code, false
                    )
                )
            }
        }
        // Assigning the list and clearing thread in one post means a tap handled after it shows
        // the picker directly instead of starting another load.
        this@ApproveFormSelectView.mHandler.post {
            areaSourceList = sourceList
            thread = null
        }
        this@ApproveFormSelectView.mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }
    //endregion
}
