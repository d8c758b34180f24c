/*
 * Shows one approval form field in a read-only detail style. initView wires the binding's views
 * once, and initFormText rebinds them to an ApproveEditDrawingBean each time, which suits reuse by
 * a RecyclerView adapter. updateTextContentByValue turns the bean's value into display text by
 * field type, while rich types go to a WebView whose height toggleHeight folds and expands. Focus,
 * blur and user edits of the EditText are sent through ApproveActionRequestUtil, and its reply
 * updates the shared source list, data list and adapter on the UI thread. initView must run before
 * initFormText, and initFormText before any of those events, because both set lateinit fields that
 * the listeners read.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.net.http.SslError
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveDateRangeResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFlowUser
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.bean.ApproveFormLocationReqBean
import com.zaldario.approve.bean.FormAddressReqBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ApproveFormTextLayoutDetailStyleBinding
import com.zaldario.approve.ext.lastClickTime
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveFormulaUtil
import com.zaldario.approve.utils.BigDecimalUtil
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils
import kotlin.math.abs

class ApproveFormTextViewDetailStyle {
    private lateinit var mContext: Context

    private lateinit var tv_text: TextView
    private lateinit var tv_big_number: TextView
    private lateinit var showInterval: TextView
    private lateinit var et_text: EditText

    private lateinit var view_read_only: View

    internal lateinit var tvExpand: TextView
    private lateinit var webView: WebView
    private lateinit var ll_parent: View

    private var binding: ApproveFormTextLayoutDetailStyleBinding? = null
    /**
     * Starts as an empty bean so updateKeyboardAction can read a type during initView, before
     * initFormText supplies the real field.
     */
    private var drawingBean: ApproveEditDrawingBean = ApproveEditDrawingBean()
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Holds the sibling fields of the form. It is lateinit, so an action request or formula
     * calculation that runs before initFormText throws.
     */
    private lateinit var dataList: List<ApproveEditDrawingBean>
    private var mSourceList: List<ApproveFormDefineBean.SourceBean>? = null

    private var isChanged = false

    /**
     * Receives the trimmed text after user edits, and the recalculated result of formula fields.
     */
    private var formTextCallback: ApproveFormTextView.FormTextCallback? = null
    fun setFormTextCallback(formTextCallback: ApproveFormTextView.FormTextCallback?) {
        this.formTextCallback = formTextCallback
    }

    /**
     * Must run once per binding before initFormText. It caches the views and installs listeners
     * that stay for the life of the binding.
     */
    fun initView(context: Context, binding: ApproveFormTextLayoutDetailStyleBinding) {
        this.binding = binding
        this.mContext = context;
        tv_text = binding.tvText
        showInterval = binding.showInterval
        tvExpand = binding.tvExpand
        et_text = binding.etText
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        tv_big_number = binding.tvBigNumber

        tvExpand.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curr: Long = System.currentTimeMillis()
                // Clicks within 800 ms of the last accepted click on the same view are ignored.
                // The time is stored per view through the lastClickTime extension.
                if (curr - v.lastClickTime > 800) {
                    v.lastClickTime = curr
                    // The current label decides the direction. While it reads expand, the WebView
                    // opens fully; otherwise it folds back to the capped height.
                    toggleHeight(TextUtils.equals(tvExpand.text.toString(), JvtdRes.getString(R.string.approve_label_expand)))
                }
            }
        })

        view_read_only.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val curr: Long = System.currentTimeMillis()
                if (curr - v.lastClickTime > 800) {
                    v.lastClickTime = curr
                }
            }
        })
        webView = binding.webView

        // drawingBean is still the default instance here, so this call only has effect once
        // initFormText calls it again with a real field.
        updateKeyboardAction();

        updateActionList()
    }

    private fun updateActionList() {
        // Focus and blur are reported as actions named focus and blur. Losing focus also hides the
        // cursor.
        et_text.onFocusChangeListener = View.OnFocusChangeListener { view, isFocus ->
            if (isFocus) {
                getActionRequest("focus", null)
            } else {
                et_text.isCursorVisible = false
                getActionRequest("blur", null)
            }
        }
        et_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // This flag is false while updateTextContentByValue writes the text itself, so
                // only user edits reach the callback and trigger the change action.
                if (isUserActionChange) {
                    if (formTextCallback != null) {
                        formTextCallback!!.callBack(s.toString().trim { it <= ' ' })
                    }
                    getActionRequest("change", null)
                }
            }
        })
    }

    /**
     * Sends the named action for the current field. When the reply arrives, the update is posted
     * onto ll_parent so the adapter and data list change on the UI thread, and the optional
     * callback then receives the same reply. Every call in this class passes null for the
     * callback.
     */
    private fun getActionRequest(actionName: String, onResultCallBack: OnResultCallBack<Any?>?) {

        ApproveActionRequestUtil.getInstance()
            .actionRequest(drawingBean, (mSourceList) as MutableList<ApproveFormDefineBean.SourceBean>?, actionName, object :
                OnResultCallBack<ApproveActionResBean.Data?> {
                override fun onResult(actionResBean: ApproveActionResBean.Data?) {
                    ll_parent.post {
                        ApproveActionRequestUtil.getInstance().updateByActionRequest(adapter, (mSourceList) as MutableList<ApproveFormDefineBean.SourceBean>?, drawingBean, (dataList) as MutableList<ApproveEditDrawingBean>?, actionResBean)
                        onResultCallBack?.onResult(actionResBean)
                    }
                }
            })
    }

    /**
     * Rebinds this holder to a field. It first resets the visibility of every optional view,
     * because a reused binding may still show another field's state.
     */
    fun initFormText(drawingBean: ApproveEditDrawingBean, adapter: RecyclerView.Adapter<*>?, dataList: List<ApproveEditDrawingBean>, mSourceList: List<ApproveFormDefineBean.SourceBean>?) {
        this.drawingBean = drawingBean
        this.adapter = adapter
        this.dataList = dataList
        this.mSourceList = mSourceList
        updateKeyboardAction()

        tvExpand.visibility = View.GONE
        showInterval.visibility = View.GONE
        tv_big_number.visibility = View.GONE
        webView.visibility = View.GONE
        et_text.visibility = View.GONE
        isChanged = false
        var labelByZhCN = drawingBean.labelByZhCN
        // A holiday field with a unit name appends its minimum-unit text to the label.
        if (drawingBean.holidayBean != null && !TextUtils.isEmpty(drawingBean.holidayBean?.unitNameStr)) {
            labelByZhCN += JvtdRes.getString(R.string.label_holiday_min_unit, drawingBean.holidayBean?.unitNameStr)
        }

        tv_text.text = labelByZhCN
        // The WebView client is set before updateTextContentByValue loads content, so
        // onPageFinished applies to this field.
        initWebView()

        updateTextContentByValue()

        behavior(drawingBean)
    }

    /**
     * Builds the display text for the field type and writes it into et_text. Each branch also
     * decides which views become visible.
     */
    private fun updateTextContentByValue() {
        isUserActionChange = false
        var value = ""
        when (drawingBean.type) {
            "text", "textarea" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    value = "${drawingBean.value}"
                    // Password values keep only their length, so abc becomes ***.
                    if (TextUtils.equals(drawingBean.dataType, "password")) {
                        val length = value.length
                        value = ""
                        for (i in 0 until length) {
                            value += "*"
                        }
                    }
                }
            }

            "formula", "number" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    // value keeps the formatted number. origin keeps it without separators so it
                    // can still be parsed as a Double below.
                    value = "${BigDecimalUtil.getString("${drawingBean.value}")}"
                    val origin = value
                    if (drawingBean.thousandsSeparation) {
                        value = BigDecimalUtil.getThousandsSeparation(value)
                    }

                    // The written-out amount is shown only when the field asks for capitalization.
                    // It is hidden again below if the conversion gives no text.
                    tv_big_number.visibility = if (drawingBean.capitalized) View.VISIBLE else View.GONE

                    try {
                        if (!TextUtils.isEmpty(origin)) {
                            val number: Double = origin.toDouble()
                            val stringBuilder = StringBuffer()
                            // The written-out amount uses the absolute value, so -12 and 12 give
                            // the same text. A currency name, when present, is put before it.
                            stringBuilder.append(ApproveFormulaUtil.toChineseNumber(abs(number)))
                            if (stringBuilder.toString().length == 0) {
                                tv_big_number.visibility = View.GONE
                            }
                            if (!TextUtils.isEmpty(drawingBean.currencySymbol?.name)) {
                                stringBuilder.insert(0, "" + drawingBean.currencySymbol?.name + " ")
                                // The currency unit goes before the number and the unit label
                                // after it. With unit U and unit label kg, 12 shows as U 12 kg.
                                value = "" + drawingBean.currencySymbol?.unit + " " + value
                                value = value.trim { it <= ' ' }
                            }
                            tv_big_number.text = stringBuilder.toString()
                            if (!TextUtils.isEmpty(drawingBean.unitByZhCN)) {
                                value += " ${drawingBean.unitByZhCN}"
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // Formula fields of formulaType 0 are recomputed from the other fields. The result
                // redraws this view after 100 ms and is passed to formTextCallback, or an empty
                // string if the result is null.
                if (drawingBean.type == "formula" && drawingBean.formulaType == 0) {
                    ApproveFormulaUtil.calcByExp(drawingBean, dataList) {
                        et_text.postDelayed(Runnable {
                            updateTextContentByValue()
                            if (formTextCallback != null) {
                                formTextCallback!!.callBack(it ?: "")
                            }
                        }, 100)
                    }
                }

            }

            "select", "radio", "multipleSelect", "checkbox" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    val builder = java.lang.StringBuilder()
                    var tempList: MutableList<String>? = ArrayList()
                    if (drawingBean.value is String) {
                        tempList?.add("" + drawingBean.value);
                    } else if (drawingBean.value is MutableList<*>) {
                        if (CollectionUtils.notEmpty(drawingBean.value as MutableList<*>)) {
                            val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                            // A non-empty list is converted to a list of strings through JSON. An
                            // empty list leaves no codes, so the field shows --.
                            tempList = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<List<String?>?>() {}.type)
                        }
                    }

                    // Labels follow the order of options, not the order of the stored codes, and
                    // each option is added at most once. Codes b,a with options a,b show the label
                    // of a, then the label of b, joined by a comma.
                    drawingBean.options?.forEachIndexed { index, bean ->
                        for (item in tempList ?: emptyList<String>()) {
                            if (TextUtils.equals(bean.code, item)) {
                                builder.append(if (builder.isEmpty()) "" else ",").append("${bean.getValueStr("zh-CN")}")
                                break
                            }
                        }
                    }
                    value = builder.toString()
                }
            }

            "graphics", "wangEditor" -> {
                webView.visibility = View.VISIBLE
                // HTML is loaded with no base URL. Folding of the result is decided in
                // onPageFinished.
                webView.loadDataWithBaseURL(null, "${drawingBean.value}", "text/html", "utf-8", null)
            }
            "cascade" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    val builder = java.lang.StringBuilder()
                    var tempList: MutableList<String>? = ArrayList()
                    if (drawingBean.value is String) {
                        tempList?.add("" + drawingBean.value);
                    } else if (drawingBean.value is MutableList<*>) {
                        if (CollectionUtils.notEmpty(drawingBean.value as MutableList<*>)) {
                            val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                            tempList = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<List<String?>?>() {}.type)
                        }
                    }

                    // Each stored code adds its path through the option tree to the same builder,
                    // through ApproveDataUtil.getCascadeContent.
                    tempList?.forEach {
                        ApproveDataUtil.getCascadeContent(builder, it, if (drawingBean.options != null) drawingBean.options else ArrayList())
                    }
                    value = builder.toString()
                }
            }

            "location" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    val builder = java.lang.StringBuffer()

                    // A plain string is shown as is. Any other value is round-tripped through JSON
                    // into a location bean, and only its address is shown.
                    if (drawingBean.value is String) {
                        builder.append("${drawingBean.value}")
                    } else {
                        val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                        val data: ApproveFormLocationReqBean? = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<ApproveFormLocationReqBean>() {}.type)
                        data?.let { bean ->
                            bean.address?.let { builder.append(bean.address) }
                        }
                    }
                    value = builder.toString()
                }
            }

            "date" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    value = drawingBean.value.toString()
                }
            }
            "dateRange" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    // Round-tripping through JSON turns a parsed map into a typed range. The text
                    // becomes start ~ end, and the interval label is refreshed.
                    val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                    val data: ApproveDateRangeResBean? = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<ApproveDateRangeResBean>() {}.type)
                    data?.let {
                        value = "${data!!.startTime} ~ ${data.endTime}"
                        updateShowInterval(data!!)
                    }
                }
            }
            "area" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    val builder = java.lang.StringBuilder()
                    var tempList: MutableList<String> = ArrayList()
                    if (drawingBean.value is String) {
                        tempList.add("${drawingBean.value}")
                    } else if (drawingBean.value is MutableList<*>) {
                        if (CollectionUtils.notEmpty(drawingBean.value as MutableList<*>)) {
                            val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                            val res: MutableList<String>? = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<MutableList<String?>?>() {}.type)
                            if (res != null) {
                                tempList.addAll(res)
                            }
                        }
                    }

                    // A single string or a list of strings is joined by commas in stored order.
                    if (CollectionUtils.notEmpty(tempList)) {
                        tempList.forEach {
                            builder.append(if (builder.isEmpty()) "" else ",").append(it)
                        }
                        value = builder.toString()
                    }
                }
            }

            "address" -> {
                et_text.visibility = View.VISIBLE
                drawingBean.value?.let {
                    val builder = java.lang.StringBuffer()
                    val jsonStr = GsonUtil.getInstance().toJson(drawingBean.value)
                    val data: FormAddressReqBean? = GsonUtil.getInstance().fromJson(jsonStr, object : TypeToken<FormAddressReqBean>() {}.type)
                    data?.let {
                        // The ids are concatenated with no separator and the detail follows, so
                        // ids A and B with detail C show as ABC.
                        data.ids?.let {
                            data.ids?.forEach {
                                builder.append(it)
                            }
                        }
                        if (data != null) {
                            data.detail?.let { builder.append(it) }
                        }
                    }
                    value = builder.toString()
                }
            }

            "member", "dept" -> {
                et_text.visibility = View.VISIBLE
                val builder = java.lang.StringBuilder()
                var tempList: List<ApproveFlowUser> = ArrayList()

                // Only list values are parsed. A failed parse leaves the list empty, so the field
                // shows --. Names are joined by commas.
                if (drawingBean.value is MutableList<*>) {
                    try {
                        val jsonStr = Gson().toJson(drawingBean.value)
                        tempList = Gson().fromJson(jsonStr, object : TypeToken<List<ApproveFlowUser?>?>() {}.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (CollectionUtils.notEmpty(tempList)) {
                    tempList.forEach {
                        builder.append(if (builder.isEmpty()) "" else ",").append(it?.name)
                    }
                    value = builder.toString()
                }
            }

            "caption" -> {
            }

            else -> {
                // Unknown types show their raw value, and et_text stays hidden when there is no
                // value.
                drawingBean.value?.let {
                    et_text.visibility = View.VISIBLE
                    value = "${drawingBean.value}"
                }
            }
        }

        // A dash placeholder replaces empty text in every branch, including types that left
        // et_text hidden.
        if (TextUtils.isEmpty(value)) {
            et_text.setText("--")
        } else {
            et_text.setText(value)
        }

        // Re-enabled only after setText, so the watcher ignores the text written above.
        isUserActionChange = true
    }
    /**
     * Starts true, so the watcher reports edits until the first programmatic write.
     */
    private var isUserActionChange = true

    /**
     * 初始化WebView
     */
    private fun initWebView() {
        // Decides folding once the page finishes loading. The client reads drawingBean at that
        // moment, so it reflects the field bound most recently.
        val wvClient: WebViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                val isGraphics = TextUtils.equals(drawingBean.type, "graphics")
                if (isGraphics) {
                    // Graphics content is measured 300 ms later so the WebView has a laid-out
                    // height. Content of 160 dp or taller folds when the field is foldable;
                    // shorter content shows no toggle.
                    tvExpand.postDelayed(Runnable {
                        val height = webView.height
                        val maxHeight = DensityUtil.dip2px(mContext, 160f)
                        if (height < maxHeight) {
                            tvExpand.visibility = View.GONE
                        } else {
                            if (drawingBean.foldable) {
                                tvExpand.visibility = View.VISIBLE
                                toggleHeight(false);
                            } else {
                                tvExpand.visibility = View.GONE
                            }
                        }
                    }, 300)
                } else {
                    // Other rich text is always shown at full height, with no toggle.
                    tvExpand.visibility = View.GONE
                    toggleHeight(true)
                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // Any SSL error cancels the load.
                handler.cancel()
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // Links open inside the same WebView rather than being handed to another app.
                view.loadUrl(url)
                return true
            }
        };

        //设置WebViewClient
        webView.webViewClient = wvClient

        //获取WebSettings对象
        val webSettings = webView.settings
        //设置是否使用js
        webSettings.setJavaScriptEnabled(true)
    }

    /**
     * 根据日期范围显示时间差
     */
    private fun updateShowInterval(data: ApproveDateRangeResBean) {
        // The interval is shown only when both ends are set and the field asks for it. Both times
        // are parsed with the field's own format.
        if (data.startTime.isNotEmpty() && data.endTime.isNotEmpty() && drawingBean.showInterval) {
            val start = ApproveFormDateRangeView.stringToCalendar(data.startTime, drawingBean.format)
            val end = ApproveFormDateRangeView.stringToCalendar(data.endTime, drawingBean.format)

            // Seconds are dropped, and each part appears only when positive. For example, 90061 s
            // gives 1 day, 1 hour and 1 minute with the day, hour and minute suffixes. A negative
            // range gives no positive part, so the label is hidden.
            var interval = (end.timeInMillis - start.timeInMillis) / 1000

            val day = interval / 60 / 60 / 24
            val hour = interval / 60 / 60 % 24
            val minute = interval / 60 % 60

            val builder = StringBuffer()
            if (day > 0) {
                builder.append(day.toString() + "天")
            }
            if (hour > 0) {
                builder.append(hour.toString() + "小时")
            }
            if (minute > 0) {
                builder.append(minute.toString() + "分钟")
            }
            if (builder.isNotEmpty()) {
                showInterval.visibility = View.VISIBLE
                showInterval.text = builder.toString()
            } else {
                showInterval.visibility = View.GONE
            }
        } else {
            showInterval.visibility = View.GONE
        }
    }

    /**
     * true sets WRAP_CONTENT and shows the pack-up label. false caps the height at 160 dp only
     * when the view is currently taller, and shows the expand label in either case.
     */
    fun toggleHeight(openViewAction: Boolean) {
        val height = webView.height
        val maxHeight = DensityUtil.dip2px(mContext, 160f)
        if (openViewAction) {
            val params = webView.getLayoutParams() as ViewGroup.MarginLayoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            webView.setLayoutParams(params)
            tvExpand.text = JvtdRes.getString(R.string.approve_label_pack_up)
        } else {
            if (height > maxHeight) {
                val params = webView.getLayoutParams() as ViewGroup.MarginLayoutParams
                params.height = maxHeight
                webView.setLayoutParams(params)
            }
            tvExpand.text = JvtdRes.getString(R.string.approve_label_expand)
        }
    }

    /**
     * 设置输入键盘的确认按钮
     */
    private fun updateKeyboardAction() {
        // Only text fields react. Done, Send or an Enter key clears focus, which fires the blur
        // action, and returning false leaves the editor's default handling in place.
        if (drawingBean.type == "text") {
            et_text.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_SEND) {
                    et_text.clearFocus()
                    return@setOnEditorActionListener false
                }
                false
            }
        }
    }

    /**
     * 内容可以滑动
     */
    private fun isCanVerticalScroll(mNameTv: EditText): Boolean {
        return mNameTv.lineCount > mNameTv.maxLines
    }

    fun behavior(drawingBean: ApproveEditDrawingBean) {
        // Hidden fields collapse their whole row. The read-only overlay is always shown, and its
        // click listener only records the click time.
        ll_parent.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        view_read_only.visibility = View.VISIBLE
    }
}
