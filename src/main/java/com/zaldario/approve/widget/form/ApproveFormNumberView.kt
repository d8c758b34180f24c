/*
 * Drives one numeric form field, either a typed number or a formula result, on an inflated layout
 * with a label, an EditText, an optional unit and an optional Chinese uppercase amount. initView
 * must run first: it binds the views, sets text sizes and builds the TextWatcher that trims
 * decimals, clamps to the configured bounds, reports changes through formNumberCallback and
 * refreshes the uppercase line. initFormNumber then binds an ApproveEditDrawingBean and writes its
 * value into the field. It also installs the input filter and watcher for number fields, or wires
 * formula fields to automatic calculation or to an associated-form picker. The shared
 * isUserActionChange flag separates typing from code writes, and behavior applies the hidden and
 * read-only state last.
 */
package com.zaldario.approve.widget.form

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.FormulaInfoBean
import com.zaldario.approve.bean.QueryAdvancedConditionBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.edit.associate.AssociatedFormActivity
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveFormulaUtil
import com.zaldario.approve.utils.ApproveRelationUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.approve.utils.BigDecimalUtil
import com.zaldario.approve.widget.form.filter.CashierInputFilter
import com.zaldario.common.JvtdRes
import com.zaldario.ui.toast.JvtdToast
import java.io.Serializable
import kotlin.math.abs

open class ApproveFormNumberView {

    /**
     * Set by initView; the associated-form picker later casts it to Activity to start the picker
     * for a result, so in that case it must be an Activity.
     */
    lateinit var mContext: Context
    private var fromDetail: Boolean = false

    private var tv_text: TextView? = null
    private var tv_unit: TextView? = null
    private var ll_parent: View? = null
    private var view_read_only: View? = null
    private var tv_isRequired: TextView? = null

    private var et_text: EditText? = null
    private var tv_calc_type: TextView? = null
    private var tv_big_number: TextView? = null
    private var tv_currency_symbol_unit: TextView? = null
    private var tv_desc: TextView? = null

    /**
     * Replaced by initFormNumber; the watcher, the formula callbacks, updateBigNumber and behavior
     * all read the bean set there.
     */
    private var drawingBean: ApproveEditDrawingBean = ApproveEditDrawingBean()
    /**
     * Every field of the form, passed to initFormNumber; used to gather the form's current values
     * when a formula field filters its associated-form data.
     */
    internal var allItem: List<ApproveEditDrawingBean> = ArrayList()

    /**
     * Built in initView and attached in initFormNumber for type "number"; the focus listener also
     * calls it directly when editing ends.
     */
    var etTextWatcher: TextWatcher? = null

    /**
     * Layout resource for this field; subclasses can override it to supply another layout id.
     */
    protected open fun getContentView(): Int {
        return R.layout.approve_form_number_layout
    }

    //关联表单选择结果回调
    companion object {
        /**
         * Held in the companion, so one slot is shared by every instance: each tap on "选择数据源"
         * overwrites it, and the picker's result goes to the field tapped last.
         */
        internal var onActivityResultCallBackByForm: OnResultCallBack<Intent>? = null

        /**
         * Entry point for the host screen's result handling to pass on the associated-form
         * picker's Intent; does nothing when no field has registered a callback.
         */
        @JvmStatic
        fun activityResultByForm(activityResultByFormData: Intent?) {
            onActivityResultCallBackByForm?.apply {
                onActivityResultCallBackByForm?.onResult(activityResultByFormData)
            }
        }
    }

    fun initView(context: Context, view: View, fromDetail: Boolean) {
        this.mContext = context
        tv_text = view.findViewById(R.id.tv_text)
        tv_unit = view.findViewById(R.id.tv_unit)
        ll_parent = view.findViewById(R.id.ll_parent)
        view_read_only = view.findViewById(R.id.view_read_only)
        //只读遮罩，拦截点击
        view_read_only?.apply {
            // An empty click listener makes the overlay clickable, so it consumes taps before they
            // reach the field underneath.
            setOnClickListener {

            }
        }
        tv_isRequired = view.findViewById(R.id.tv_isRequired)

        et_text = view.findViewById(R.id.et_text)
        tv_calc_type = view.findViewById(R.id.tv_calc_type)
        tv_big_number = view.findViewById(R.id.tv_big_number)
        tv_currency_symbol_unit = view.findViewById(R.id.tv_currency_symbol_unit)
        tv_desc = view.findViewById(R.id.tv_desc)

        // Detail screens get 14sp text and edit screens 16sp, for the label, input, currency unit
        // and calc-type label alike.
        if (fromDetail) {
            tv_text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            et_text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv_currency_symbol_unit?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            tv_calc_type?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            tv_text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            et_text?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv_currency_symbol_unit?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            tv_calc_type?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }

        updateFocus()

        etTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Each setText below re-enters this method synchronously, so branches that rewrite the
            // text return and leave the follow-up work to the nested call. With decimal 2,
            // "12.345" splits into "12" and "345"; the fraction is cut to "34", "12.34" is
            // written, and the nested call carries on with it.
            override fun afterTextChanged(s: Editable) {
                var content: String = s.toString()
                val split = content.split("\\.".toRegex()).toTypedArray()
                if (drawingBean.decimal > 0 && split.size > 1 && split[1].length > drawingBean.decimal) {
                    val substring = split[1].substring(0, drawingBean.decimal)
                    val sb = StringBuilder()
                    sb.append(split[0]).append(".").append(substring)
                    et_text?.setText(sb.toString())
                    et_text?.setSelection(et_text?.text.toString().length)
                    return
                } else if (drawingBean.decimal == 0) {
                    if (split.size > 1) {
                        content = split[0]
                        et_text?.setText(content)
                        et_text?.setSelection(et_text?.text.toString().length)

                    }
                }
                // False while code writes the text, so values set by updateTextContentByValue or
                // by a clamp are not reported or checked again here, unless setNumberText has
                // turned the flag back on.
                if (isUserActionChange) {
                    val realData = content
                    val isEmpty = TextUtils.isEmpty(content.trim { it <= ' ' })

                    if (!isEmpty) {
                        // Reports the raw text before any clamping; a clamp below then writes a
                        // corrected value, which the nested call reports again because
                        // setNumberText re-enables the flag when the text differs.
                        formNumberCallback?.callBack(realData.trim({ it <= ' ' }))

                        // Commas are removed before parsing; text that still fails to parse, such
                        // as a lone "-", counts as 0.0.
                        val number = try {
                            realData.replace(",".toRegex(), "").toDouble()
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            0.0
                        }
                        // With openMax and max 500, typing "600" writes "500" back, stores it as
                        // the value and shows a toast. A max of 0 or less turns this check off.
                        if (drawingBean.openMax && drawingBean.max > 0 && number > drawingBean.max) {
                            val data = BigDecimalUtil.getString(drawingBean.max.toDouble())
                            isUserActionChange = false
                            setNumberText(data)
                            drawingBean.setValue(data)
                            isUserActionChange = true
                            et_text?.setSelection(et_text?.text.toString().length)
                            JvtdToast.show("不能超过" + drawingBean.max)
                            return
                        }
                        // With min 10, typing "5" is left alone while the field is focused; once
                        // focus leaves, the focus listener runs this watcher again, 5 < 10, and
                        // the field becomes "10".
                        if (drawingBean.openMin && number < drawingBean.min && et_text?.hasFocus() != true) {
                            val data = BigDecimalUtil.getString(drawingBean.min.toDouble())
                            isUserActionChange = false
                            setNumberText(data)
                            isUserActionChange = true
                            drawingBean.setValue(data)
                            et_text?.setSelection(et_text?.text.toString().length)
                            JvtdToast.show("不能低于" + drawingBean.min)
                            return
                        }
                        //输入负数绝对值超过1000亿，改为下限值
                        if (number < 0 && abs(number) > 1E11) {
                            isUserActionChange = false
                            setNumberText("-100000000000")
                            drawingBean.setValue("-100000000000")
                            et_text?.setSelection(et_text?.text.toString().length)
                            isUserActionChange = true
                            return
                        }
                    } else {
                        formNumberCallback?.callBack("")
                    }
                }
                // Reached after plain input and at the end of each nested call, so the uppercase
                // line follows whatever text ends up in the field.
                updateBigNumber()
            }
        }

        //监听是否点击输入框
        et_text?.apply {
            // Shows the cursor on the first touch; returning false lets the EditText still handle
            // the touch as usual.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    et_text?.isCursorVisible = true
                }
                false
            }
            // The minimum is applied once editing ends, so partial input below it can be typed.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && drawingBean.type == "number" && drawingBean.openMin) {
                    // Runs the watcher on the current text now that focus is gone, so the hasFocus
                    // test in its minimum check lets the minimum be applied.
                    etTextWatcher?.afterTextChanged(text)
                }
            }
        }
    }

    /**
     * True for user typing; code that writes the text sets it false around the write, and
     * setNumberText may set it back.
     */
    private var isUserActionChange = true

    private fun updateFocus() {
        // Send, Done or Enter clears focus, which ends editing and, for number fields with a
        // minimum, triggers the minimum check through the focus listener; returning false keeps
        // the keyboard's default handling.
        et_text?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
                et_text?.clearFocus()
            }
            return@setOnEditorActionListener false
        }
    }

    /**
     * Works only while the uppercase line is visible, i.e. the bean is capitalized. With a
     * currency name set, the line reads the name, a space, then the uppercase number; -12 gives
     * "负" followed by the uppercase form of 12. Unparseable text such as "-" throws, the catch
     * swallows it and the line keeps its previous text.
     */
    private fun updateBigNumber() {
        val content = et_text?.text.toString()
        if (tv_big_number?.visibility == View.VISIBLE) {
            try {
                val stringBuffer = StringBuffer()
                if (drawingBean != null && drawingBean.currencySymbol != null && !TextUtils.isEmpty(drawingBean.currencySymbol?.name)) {
                    stringBuffer.append(drawingBean.currencySymbol?.name).append(" ")
                    tv_currency_symbol_unit?.text = drawingBean.currencySymbol?.unit
                    tv_currency_symbol_unit?.visibility = View.VISIBLE
                } else {
                    tv_currency_symbol_unit?.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(content)) {
                    val aDouble = content.toDouble()
                    if (aDouble < 0) {
                        stringBuffer.append("负")
                    }
                    stringBuffer.append(ApproveFormulaUtil.toChineseNumber(abs(aDouble)))
                }
                tv_big_number?.text = stringBuffer.toString()
            } catch (e: Exception) {

            }

        } else {
            //非大写去掉货币符号
            tv_currency_symbol_unit?.visibility = View.GONE
        }
    }

    /**
     * Must follow initView. Replaces the bean and form list, fills label, hint, unit and required
     * mark, writes the bean's value into the field, then configures input by type: "number" fields
     * get a bounded filter and the watcher, "formula" fields become non-focusable and are computed
     * or picked. Other types get only the display setup and behavior.
     */
    fun initFormNumber(drawingBean: ApproveEditDrawingBean, mEditDrawingBeans: List<ApproveEditDrawingBean>) {
        allItem = mEditDrawingBeans
        this.drawingBean = drawingBean

        //填写提示
        tv_desc?.visibility = if (TextUtils.isEmpty(drawingBean.descByZhCN)) View.GONE else View.VISIBLE
        tv_desc?.text = Html.fromHtml(drawingBean.descByZhCN)
        tv_big_number?.visibility = if (drawingBean.capitalized) View.VISIBLE else View.GONE
        tv_isRequired?.visibility = if (drawingBean.isRequired) View.VISIBLE else View.GONE
        var label = drawingBean.labelByZhCN
        // The holiday unit name is appended to the label through a string resource when present.
        if (drawingBean.holidayBean != null && !TextUtils.isEmpty(drawingBean.holidayBean?.unitNameStr)) {
            label += JvtdRes.getString(R.string.label_holiday_min_unit, drawingBean.holidayBean?.unitNameStr)
        }
        tv_text?.text = label
        et_text?.hint = drawingBean.placeholderByZhCN
        // Shown only when unit is non-null and its Chinese text is non-empty.
        if (drawingBean.unit != null && !TextUtils.isEmpty(drawingBean.unitByZhCN)) {
            tv_unit?.visibility = View.VISIBLE
            tv_unit?.text = drawingBean.unitByZhCN
        } else {
            tv_unit?.visibility = View.GONE
        }
        updateTextContentByValue()
        val cashierInputFilter = CashierInputFilter()
        if (drawingBean.type == "number") {
            // The filter ceiling is the configured max only if it is enabled and positive;
            // otherwise 100000000000.0.
            val maxTotal = if (drawingBean.openMax && drawingBean.max > 0) drawingBean.max.toDouble() else 100000000000.0
            cashierInputFilter.setMAX_VALUE(maxTotal)
            // The value the filter's max callback hands back is written 50 ms later, after the
            // current filtering pass, with the cursor moved to the end.
            cashierInputFilter.setMaxCallBack({
                et_text?.postDelayed({
                    et_text?.setText(it)
                    et_text?.setSelection(et_text?.text.toString().length)
                }, 50)
            })

            // Both branches set the same signed-decimal keyboard; only the fraction length given
            // to the filter differs.
            if (drawingBean.decimal > 0) {
                et_text?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
                cashierInputFilter.setPOINTER_LENGTH(drawingBean.decimal)
            } else {
                cashierInputFilter.setPOINTER_LENGTH(0)
                et_text?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            }
            et_text?.filters = arrayOf(cashierInputFilter)

            // Removing first keeps a single registration when initFormNumber runs again on the
            // same view.
            et_text?.removeTextChangedListener(etTextWatcher)
            et_text?.addTextChangedListener(etTextWatcher)

        } else if (drawingBean.type == "formula") {
            //小数点位数
            cashierInputFilter.setMAX_VALUE(Double.MAX_VALUE)
            if (drawingBean.decimal > 0) {
                cashierInputFilter.setPOINTER_LENGTH(drawingBean.decimal)
            } else {
                cashierInputFilter.setPOINTER_LENGTH(0)
            }

            et_text?.filters = arrayOf(cashierInputFilter)
            et_text?.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
            // Formula fields cannot take focus and get no watcher here; their text is written by
            // code through updateTextContentByValue.
            et_text?.isFocusable = false

            if (drawingBean.formulaType == 1) {
                //公式关联表单数据
                tv_calc_type?.text = "选择数据源"
                tv_calc_type?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_main))
                val recordFormId = drawingBean.relationFormId
                val recordFormName = drawingBean.relationName
                tv_calc_type?.setOnClickListener {
                    // The enable check answers in a callback; a null or false result shows a toast
                    // posted to the view so it runs on the UI thread, and the picker opens only
                    // for true.
                    ApproveActionRequestUtil.getInstance().getFormEnable(recordFormId, recordFormName, object : OnResultCallBack<Boolean> {
                        override fun onResult(result: Boolean?) {
                            if (result == null || !result) {
                                tv_calc_type?.post { JvtdToast.show(JvtdRes.getString(R.string.approve_relation_form_is_un_enable, recordFormName ?: "")) }

                            } else {
                                val intent = Intent(mContext, AssociatedFormActivity::class.java)
                                val bundle = Bundle()
                                var formulaInfoBean: FormulaInfoBean? = null
                                //设置的自动计算的表达式内容
                                if (!TextUtils.isEmpty(drawingBean.functionName) && !TextUtils.isEmpty(drawingBean.relationItemId)) {
                                    formulaInfoBean = FormulaInfoBean()
                                    formulaInfoBean.decimal = drawingBean.decimal
                                    formulaInfoBean.functionClass = drawingBean.functionClass
                                    formulaInfoBean.functionMethod = drawingBean.functionMethod
                                    formulaInfoBean.functionName = drawingBean.functionName
                                    formulaInfoBean.relationItemId = drawingBean.relationItemId
                                }

                                bundle.putString("title", "选择数据源")
                                bundle.putString("formDefineId", drawingBean.relationFormId)
                                bundle.putBoolean("multiple", true)
                                bundle.putInt("version", drawingBean.version)
                                bundle.putSerializable("relationShowItem", drawingBean.relationShowItem as Serializable?)
                                //设置关联表单数据筛选
                                if (drawingBean.dataFilter == 1) {
                                    val getDrawingItemMap: Map<String, Any?> = ApproveDataUtil.requestFormData(allItem, 0)
                                    val conList: List<QueryAdvancedConditionBean>? = ApproveRelationUtil.getConditionRuleList((drawingBean.conditions) as MutableList<QueryAdvancedConditionBean>?, (getDrawingItemMap) as Map<String, Any>?)
                                    if (conList != null) {
                                        bundle.putSerializable("conditionRuleList", conList as Serializable)
                                    }
                                }
                                bundle.putSerializable("formulaInfoBean", formulaInfoBean as Serializable?)
                                // The picker is then started for
                                // CODE_FORMULA_ASSOCIATED_FORM_CODE; mContext must be an Activity
                                // for the cast, and the host must pass that result to
                                // activityResultByForm.
                                intent.putExtras(bundle)
                                (mContext as Activity).startActivityForResult(intent,
                                        ApproveEditActivity.CODE_FORMULA_ASSOCIATED_FORM_CODE)

                                //表单自动填充[公式计算]配置选择关联表单，选择数据
                                onActivityResultCallBackByForm = object : OnResultCallBack<Intent> {
                                    // Reads calcResult and rounds it to decimal places when
                                    // decimal is positive; the field and callback are updated only
                                    // when the result differs from the stored value compared as
                                    // strings, with a null value compared as null.
                                    override fun onResult(data: Intent?) {
                                        var result = data?.getStringExtra("calcResult")
                                        //设置了保留几位小数
                                        if (drawingBean.decimal > 0 && !TextUtils.isEmpty(result)) {
                                            result = BigDecimalUtil.round(result, drawingBean.decimal)
                                        }
                                        val oldData = if (drawingBean.value != null) "" + drawingBean.value else null
                                        if (!TextUtils.equals(oldData, result)) {
                                            drawingBean.value = result
                                            updateTextContentByValue()
                                            formNumberCallback?.callBack(result)
                                        }
                                    }
                                }
                            }
                        }
                    })
                }
            } else if (drawingBean.formulaType == 0) {
                //自己本身的公式计算，需要查找别对象的数值
                tv_calc_type?.setOnClickListener {
                }
                tv_calc_type?.text = "自动计算"
                tv_calc_type?.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_text_hint))
                // calcByExp receives this bean and every field; when it reports str, 100 ms later
                // the text is refreshed from drawingBean.value and str is passed to
                // formNumberCallback.
                ApproveFormulaUtil.calcByExp(drawingBean, mEditDrawingBeans) { str ->
                    et_text?.postDelayed({
                        updateTextContentByValue()
                        formNumberCallback?.callBack(str)
                    }, 100)
                }
            }
        }
        // Applied after the type-specific setup, so visibility and read-only state follow the bean
        // just bound.
        behavior(drawingBean)
    }

    /**
     * Writes drawingBean.value into the field with the flag off: null or empty gives "", anything
     * else goes through BigDecimalUtil.getString. The flag is then restored to true and the
     * uppercase line refreshed; an exception is printed and swallowed.
     */
    internal fun updateTextContentByValue() {
        try {
            isUserActionChange = false
            if (drawingBean.value != null) {
                if (TextUtils.isEmpty("" + drawingBean.value)) {
                    setNumberText("")
                } else {
                    val result = BigDecimalUtil.getString("" + drawingBean.value)
                    setNumberText(result)
                }
            } else {
                setNumberText("")
            }
            isUserActionChange = true
            updateBigNumber()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the field's text after user edits, "" when the field is cleared, and the results of
     * formula calculation or picking.
     */
    interface FormNumberCallback {
        fun callBack(realData: String?)
    }

    var formNumberCallback: FormNumberCallback? = null

    /**
     * Commas are stripped before writing. When the field already holds different non-empty text,
     * the flag is turned back on, so the watcher treats the write as a user change and reports and
     * checks it; writes into an empty field stay silent while the flag is off.
     */
    private fun setNumberText(content: String) {
        var contentNoComma = ""
        if (!TextUtils.isEmpty(content)) {
            contentNoComma = content.replace(",".toRegex(), "")
        }
        if (!TextUtils.isEmpty(et_text?.text) && !TextUtils.equals(et_text?.text.toString(), contentNoComma)) {
            isUserActionChange = true
        }
        et_text?.setText(contentNoComma)
    }

    //控制显示和隐藏
    private fun behavior(dataBean: ApproveEditDrawingBean) {
        // Hidden fields are GONE; read-only fields lose focusability, show the click-eating
        // overlay and use a grey background instead of white.
        ll_parent?.visibility = if (dataBean.isHiddenView) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, !dataBean.isReadOnly)
        view_read_only?.visibility = if (dataBean.isReadOnly) View.VISIBLE else View.GONE
        ll_parent?.setBackgroundColor(JvtdRes.getColor(if (dataBean.isReadOnly) com.zaldario.resource.R.color.color_EEEEEE else R.color.color_FFFFFF))
    }
}
