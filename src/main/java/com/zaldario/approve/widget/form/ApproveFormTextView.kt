/*
 * Binds one approval-form field of type text, textarea, graphics, caption or wangEditor to a
 * shared item layout. initView looks up the views and installs listeners once, and it must run
 * before initFormText because every view field is lateinit. initFormText then applies an
 * ApproveEditDrawingBean and resets each view it touches, so it can be called again with another
 * bean. The bean, adapter, data list and source list are kept in fields so that focus, blur and
 * user edits can send an action request through ApproveActionRequestUtil and apply its reply to
 * the list. HTML goes into a WebView whose height can be folded to 160dp and toggled by tvExpand,
 * while isUserActionChange tells programmatic text apart from typing.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.net.http.SslError
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveActionResBean
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.devkit.utils.SpannableStringUtils
import com.zaldario.ui.toast.JvtdToast

class ApproveFormTextView {

    private lateinit var mContext: Context
    private lateinit var tv_text: TextView
    private lateinit var tv_isRequired: TextView
    private lateinit var tv_clear: TextView
    private lateinit var iv_show_password: ImageView

    //显示已输入字数
    private lateinit var tv_count: TextView
    private lateinit var cl_edit: View
    private lateinit var et_text: EditText
    private lateinit var view_read_only: View
    lateinit var tvExpand: TextView  //展开 或者 收起

    private lateinit var webView: WebView

    private lateinit var tv_desc:TextView

    private lateinit var ll_parent: View

    /**
     * Set by initView; only chooses between the 14sp and 16sp text sizes.
     */
    private var fromDetail = false

    /**
     * Starts as an empty bean and is replaced by initFormText; listeners installed in initView
     * read this field when they fire, so they act on the most recently bound bean.
     */
    private var drawingBean: ApproveEditDrawingBean = ApproveEditDrawingBean()
    private var formTextCallback: FormTextCallback? = null
    /**
     * True while the password is shown in plain text; initFormText resets it to false together
     * with the closed-eye icon.
     */
    private var isChanged = false
    fun setFormTextCallback(formTextCallback: FormTextCallback) {
        this.formTextCallback = formTextCallback
    }

    /**
     * Receives the trimmed text on each user edit, but not on text set by
     * updateTextContentByValue.
     */
    interface FormTextCallback {
        fun callBack(content: String?)
    }

    fun initView(context: Context, view: View, fromDetail: Boolean) {
        this.mContext = context
        this.fromDetail = fromDetail
        tv_text = view.findViewById(R.id.tv_text)
        tvExpand = view.findViewById(R.id.tvExpand)
        tv_isRequired = view.findViewById(R.id.tv_isRequired)
        tv_clear = view.findViewById(R.id.tv_clear)
        iv_show_password = view.findViewById(R.id.iv_show_password)
        tv_count = view.findViewById(R.id.tv_count)
        cl_edit = view.findViewById(R.id.cl_edit)
        et_text = view.findViewById(R.id.et_text)
        tv_desc = view.findViewById(R.id.tv_desc)

        ll_parent = view.findViewById(R.id.ll_parent)

        view_read_only = view.findViewById(R.id.view_read_only)
        // Detail screens use 14sp for both label and input, editing screens 16sp.
        if (fromDetail) {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        } else {
            tv_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            et_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
        // Both listeners accept a click only if more than 800 ms have passed since the last
        // accepted click on the same view.
        tvExpand.setOnClickListener(ApproveFormTextViewTvExpandClickListener(tvExpand, 800, this))
        view_read_only.setOnClickListener(
            ApproveFormTextViewReadOnlyClickListener(
                view_read_only,
                800
            )
        )
        webView = view.findViewById(R.id.webView)

        // When the text has more lines than maxLines, the parent is asked not to intercept
        // touches, so a drag scrolls the EditText instead of the list; ACTION_UP releases that
        // request. Returning false keeps normal touch handling, such as cursor placement.
        et_text.setOnTouchListener { v, event ->
            if (isCanVerticalScroll(et_text)) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                //手指抬起
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            // The cursor is shown on touch and hidden again when focus is lost.
            if (event.action == MotionEvent.ACTION_DOWN) {
                et_text.setCursorVisible(true)
            }
            return@setOnTouchListener false
        }
        // Reads drawingBean.type when it runs, so it installs the Enter/Done handler only if the
        // bean held at that moment has type text.
        updateKeyboardAction()
        updateActionList()
    }

    private fun updateActionList() {
        // Gaining and losing focus are reported to the action service as focus and blur.
        et_text.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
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

            // Runs for both programmatic and typed changes. The clear icon and counter always
            // update, but the callback and the change action run only when isUserActionChange is
            // true.
            override fun afterTextChanged(s: Editable) {
                updateClearIconVisibility(drawingBean)
                if (isUserActionChange) {
                    if (formTextCallback != null) {
                        // Characters up to and including space, such as tabs and newlines, are
                        // trimmed from both ends before the callback sees the text.
                        formTextCallback?.callBack(s.toString().trim { it <= ' ' })
                    }
                    getActionRequest("change", null)
                }
            }
        })
    }

    /**
     * Sends the named action for the current bean along with the source list. The reply is posted
     * to ll_parent, so updateByActionRequest changes the adapter and dataList on the UI thread.
     * Only after that does the optional caller callback run, with the same data.
     */
    private fun getActionRequest(actionName: String, onResultCallBack: OnResultCallBack<Any>?) {
        ApproveActionRequestUtil.getInstance().actionRequest(
            drawingBean,
            mSourceList,
            actionName,
            object : OnResultCallBack<ApproveActionResBean.Data?> {
                override fun onResult(actionResBean: ApproveActionResBean.Data?) {
                    ll_parent.post {
                        ApproveActionRequestUtil.getInstance().updateByActionRequest(
                            adapter,
                            mSourceList,
                            drawingBean,
                            dataList,
                            actionResBean
                        )
                        onResultCallBack?.onResult(actionResBean)
                    }
                }
            })
    }

    /**
     * initFormText stores these three fields, which are used only as arguments to the action
     * request and its update; any of them may be null.
     */
    private var dataList: MutableList<ApproveEditDrawingBean>? = null
    private var mSourceList: MutableList<ApproveFormDefineBean.SourceBean>? = null
    private var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Hides webView, et_text, tvExpand, the password icon and the required mark first, and each
     * type branch then turns on only what it needs.
     */
    fun initFormText(
        drawingBean: ApproveEditDrawingBean,
        adapter: RecyclerView.Adapter<*>?,
        dataList: MutableList<ApproveEditDrawingBean>?,
        mSourceList: MutableList<ApproveFormDefineBean.SourceBean>?
    ) {
        this.drawingBean = drawingBean
        this.adapter = adapter
        this.dataList = dataList
        this.mSourceList = mSourceList
        tvExpand.visibility = GONE
        iv_show_password.visibility = GONE
        isChanged = false
        if (TextUtils.isEmpty(drawingBean.descByZhCN)) {
            tv_desc.visibility = GONE
        } else {
            tv_desc.visibility = VISIBLE
        }

        // The description is parsed as HTML, so markup in descByZhCN is rendered rather than shown
        // as text.
        tv_desc.text = Html.fromHtml(drawingBean.descByZhCN)

        tv_isRequired.visibility = GONE
        var strLabel: String = drawingBean.labelByZhCN
        // Holiday fields append the label_holiday_min_unit string, formatted with unitNameStr, to
        // the label.
        if (drawingBean.holidayBean != null && !TextUtils.isEmpty(drawingBean.holidayBean?.unitNameStr)) {
            strLabel += JvtdRes.getString(
                R.string.label_holiday_min_unit,
                drawingBean.holidayBean?.unitNameStr
            )
        }
        var builder = SpannableStringUtils.getBuilder(strLabel, mContext)
        // Required fields get a red " * " appended to the label span.
        if (drawingBean.isRequired) {
            builder.append(" * ").setForegroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_F25643))
        }
        tv_text.text = builder.create()
        et_text.imeOptions = EditorInfo.IME_ACTION_NEXT
        // Fills et_text while isUserActionChange is false, so no change action or callback is sent
        // for the initial value.
        updateTextContentByValue()
        tv_clear.setOnClickListener(View.OnClickListener {
            et_text.setText("")
        })
        iv_show_password.setImageResource(R.mipmap.approve_password_close)
        iv_show_password.setOnClickListener(View.OnClickListener {
            // Switches between masked and plain display; each click flips both the icon and
            // isChanged.
            if (isChanged) {
                iv_show_password.setImageResource(R.mipmap.approve_password_close)
                et_text.transformationMethod =
                    PasswordTransformationMethod.getInstance() //隐藏密码
            } else {
                iv_show_password.setImageResource(R.mipmap.approve_password_open)
                et_text.transformationMethod =
                    HideReturnsTransformationMethod.getInstance() //显示密码
            }
            isChanged = !isChanged
        })
        // Called again after the value is set, so the clear icon and the counter match the initial
        // text.
        updateClearIconVisibility(drawingBean)
        initWebView()
        et_text.hint = drawingBean.placeholderByZhCN
        webView.visibility = GONE
        et_text.visibility = GONE
        cl_edit.visibility = VISIBLE
        // Reinstalled on every bind, which replaces the toast listener that an earlier wangEditor
        // bind may have set.
        view_read_only.setOnClickListener(
            ApproveFormTextViewReadOnlyClickListener(
                view_read_only,
                800
            )
        )
        when (drawingBean.type) {
            "textarea" -> {
                et_text.visibility = VISIBLE
                // With autoHeight the box starts at rowCount lines (3 when rowCount is 0 or less)
                // and can grow. Otherwise it is fixed at that many lines, so rowCount 5 gives
                // exactly 5 lines.
                if (drawingBean.autoHeight) {

                    if (drawingBean.rowCount > 0) {
                        et_text.minLines = drawingBean.rowCount
                    } else {
                        et_text.minLines = 3
                    }

                } else {
                    if (drawingBean.rowCount > 0) {
                        et_text.setLines(drawingBean.rowCount)
                    } else {
                        et_text.setLines(3)
                    }
                }

                et_text.requestLayout()
                inputNumber(drawingBean)
                behavior(drawingBean)
            }
            "text" -> {
                et_text.visibility = VISIBLE
                // Text fields are limited to a single line.
                et_text.maxLines = 1
                et_text.isSingleLine = true
                inputNumber(drawingBean)
                behavior(drawingBean)
            }
            "graphics" -> {
                // The value is loaded as an HTML string with no base URL; onPageFinished then
                // decides whether to fold the height.
                webView.visibility = VISIBLE
                webView.loadDataWithBaseURL(
                    null,
                    drawingBean.value.toString(),
                    "text/html",
                    "utf-8",
                    null
                )
                behavior(drawingBean)
            }
            "caption" -> {
                // Caption hides the whole input area and shows only the label. The grey background
                // is set after behavior so that it overrides the colour behavior sets.
                cl_edit.visibility = GONE
                behavior(drawingBean)
                ll_parent.setBackgroundColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_F5F6F7))
            }
            "wangEditor" -> {
                // Rich text is shown in the WebView, while et_text stays disabled, as
                // updateTextContentByValue set it earlier in this bind.
                et_text.visibility = VISIBLE
                webView.visibility = VISIBLE
                webView.loadDataWithBaseURL(
                    null,
                    drawingBean.value.toString(),
                    "text/html",
                    "utf-8",
                    null
                )
                behavior(drawingBean)
                // Made visible after behavior, so the overlay catches taps even when the bean is
                // not read-only, and a tap shows a toast instead of editing.
                view_read_only.visibility = VISIBLE
                view_read_only.setOnClickListener(View.OnClickListener {
                    JvtdToast.show("请在电脑端打开表单，进行富文本内容的编辑")
                })
            }
            else -> {

            }
        }
        if ("caption" == drawingBean.type) {
            tv_text.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_8F959E))

        } else {
            tv_text.setTextColor(JvtdRes.getColor(com.zaldario.resource.R.color.color_333333))
        }

        //显示最大输入框 hasMax
        if ((drawingBean.hasMax && drawingBean.maxLength > 0) || (drawingBean.hasTotal && drawingBean.total > 0)) {
            tv_count.visibility = VISIBLE
            var total = if (drawingBean.hasMax && drawingBean.maxLength > 0) {
                drawingBean.maxLength
            } else {
                drawingBean.total
            }
            this.et_text.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(total)))
            this.et_text.setMaxEms(total)
        } else {
            tv_count.visibility = GONE
            // An empty filter array removes any length limit left from an earlier bind.
            this.et_text.setFilters(arrayOf<InputFilter>())
        }

    }

    /**
     * Installs a client whose onPageFinished folds tall graphics content and unfolds everything
     * else, and enables JavaScript.
     */
    private fun initWebView() {
        val webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // For graphics the height is read 300 ms after the page finishes loading. At 160dp
                // or more with foldable set, the toggle appears and the view collapses, so a 400dp
                // page becomes 160dp with the expand label.
                if (TextUtils.equals(drawingBean.type, "graphics")) {
                    tvExpand.postDelayed(Runnable {
                        var webHeight = webView.height
                        val defaultHeight = DensityUtil.dip2px(mContext, 160f)
                        if (webHeight >= defaultHeight) {
                            if (drawingBean.foldable) {
                                tvExpand.visibility = VISIBLE
                                toggleHeight(false)
                            } else {
                                tvExpand.visibility = GONE
                            }
                        } else {
                            tvExpand.visibility = GONE
                        }
                    }, 300)
                } else {
                    // Other types always show their full height, with the toggle hidden.
                    tvExpand.visibility = GONE
                    toggleHeight(true)
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // A page with a certificate error is not loaded.
                handler.cancel()
            }

            // Links open inside the same WebView rather than being handed to another app.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        webView.webViewClient = (webViewClient)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true // 设置WebView是否支持使用JavaScript
    }

    /**
     * true sets the WebView to wrap its content and gives tvExpand the collapse label. false caps
     * the height at 160dp only when the view is taller and gives tvExpand the expand label, which
     * ApproveFormTextViewTvExpandClickListener compares to choose the next direction.
     */
    fun toggleHeight(openViewAction: Boolean) {
        val webHeight = webView.height
        val defaultHeight = DensityUtil.dip2px(mContext, 160f)
        if (openViewAction) {
            //展开
            var layoutParams = webView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.height = MarginLayoutParams.WRAP_CONTENT
            webView.layoutParams = layoutParams
            tvExpand.text = JvtdRes.getString(R.string.approve_label_pack_up)
        } else {
            if (webHeight > defaultHeight) {
                var layoutParams = webView.layoutParams as MarginLayoutParams
                layoutParams.height = defaultHeight
                webView.layoutParams = layoutParams
            }
            tvExpand.text = JvtdRes.getString(R.string.approve_label_expand)
        }

    }

    /**
     * Send, Done or an Enter key event clears focus, which triggers the blur action. Returning
     * false still lets the editor run its default handling.
     */
    private fun updateKeyboardAction() {
        if (drawingBean.type == "text") {
            et_text.setOnEditorActionListener { v, actionId, event ->
                if ((actionId == EditorInfo.IME_ACTION_SEND
                            || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
                            || actionId == EditorInfo.IME_ACTION_DONE)
                ) {
                    et_text.clearFocus()
                }
                return@setOnEditorActionListener false
            }
        }
    }

    /**
     * A null or empty value becomes an empty string. The isUserActionChange guard must wrap
     * setText; otherwise afterTextChanged would send a change action and a callback for text the
     * user never typed.
     */
    private fun updateTextContentByValue() {
        var content: String = ""
        if (drawingBean.value != null && !TextUtils.isEmpty(drawingBean.value.toString())) {
            content = drawingBean.value.toString()
        }
        isUserActionChange = false
        // wangEditor content can't be edited here, so the field is emptied and disabled.
        if (TextUtils.equals(drawingBean.type, "wangEditor")) {
            et_text.setText("")
            et_text.setHint("请在电脑端进行内容的编辑")
            et_text.setEnabled(false)
        } else {
            et_text.setEnabled(true)
            et_text.setText(content)
        }
        isUserActionChange = true
    }

    private  var isUserActionChange = true

    /**
     * Shows the clear icon only when hasClear is set and there is text, then writes the counter.
     * For example, 12 characters with maxLength 200 give "12/200", and with no positive limit they
     * give "12/".
     */
    private fun updateClearIconVisibility(drawingBean: ApproveEditDrawingBean) {
        val inputContent = et_text.text.toString()
        if (drawingBean.hasClear && !TextUtils.isEmpty(inputContent)) {
            tv_clear.visibility = VISIBLE
        } else {
            tv_clear.visibility = GONE
        }
        var maxTotal = if (drawingBean.hasMax && drawingBean.maxLength > 0) {
            drawingBean.maxLength
        } else {
            drawingBean.total
        }
        tv_count.text = String.format("%s/%s", "" + inputContent.length, if (maxTotal > 0) maxTotal else "")
    }


    /** 处理数字键盘
     * 配置 tel postCode IDCard
     *  */
    fun inputNumber(drawingBean: ApproveEditDrawingBean) {
        // tel, postCode and IDCard get a numeric keyboard. password gets a visible-password
        // keyboard, masked by a transformation, and the eye icon is shown. Other textarea fields
        // clear any transformation and allow multiple lines, and everything else is plain
        // single-line text.
        if (TextUtils.equals(drawingBean.dataType, "tel") ||
            TextUtils.equals(
                drawingBean.dataType,
                "postCode"
            ) || TextUtils.equals(
                drawingBean.dataType,
                "IDCard"
            )
        ) {
            et_text.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (TextUtils.equals(
                drawingBean.dataType,
                "password"
            )
        ) {
            iv_show_password.visibility = VISIBLE
            et_text.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD //设置当前输入框可以输入隐藏内容
            et_text.transformationMethod =
                PasswordTransformationMethod.getInstance() //隐藏密码

        } else if (TextUtils.equals(drawingBean.type, "textarea")) {
            // Clearing the transformation undoes masking left by an earlier password bind.
            et_text.transformationMethod = null
            et_text.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else {
            et_text.inputType = InputType.TYPE_CLASS_TEXT
            et_text.isSingleLine = true
        }

    }


    /**
     * 处理动作
     */
    fun behavior(drawingBean: ApproveEditDrawingBean) {
        // Hidden beans collapse the row. Read-only beans lose focusability, show the overlay that
        // takes taps, and get a grey background.
        ll_parent.visibility = if (drawingBean.isHiddenView) GONE else VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only.visibility = if (drawingBean.isReadOnly) VISIBLE else GONE
        ll_parent.setBackgroundColor(
            JvtdRes.getColor(
                if (drawingBean.isReadOnly) com.zaldario.resource.R.color.color_EEEEEE else R.color.color_FFFFFF
            )
        )

    }

    /**
     * Scrollable when the text has more lines than maxLines; for example, 6 lines with maxLines 3
     * give an offset of 3 and return true.
     */
    private fun isCanVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val offset = editText.lineCount - editText.maxLines
        if (offset > 0) {
            return true
        } else {
            return false
        }
    }
}
