/*
 * Renders a repeatable sub-form field as a custom LinearLayout. Every constructor inflates the
 * layout and caches its child views, and initFormField then binds an ApproveSonFormAdapter to the
 * field's valueList. Adding a row appends a fresh record from getNewItemRecord, and deleting
 * removes one. Both report the affected index through fieldCallBack. Row edits are also passed to
 * ApproveActionRequestUtil, whose result is applied on the UI thread. initFormField must run
 * before staffId can return anything other than null.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.ui.edit.adapter.ApproveSonFormAdapter
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.toast.JvtdToast

class ApproveFormFieldView : LinearLayout {
    private var ll_parent: View? = null
    private var view_read_only: View? = null
    private var rv_field: RecyclerView? = null
    private var tv_addSonForm: TextView? = null
    private var ll_add_son_form: View? = null
    private var tv_desc: TextView? = null
    private var approveEditAdapter: ApproveEditAdapter? = null

    interface FieldCallBack {
        fun fieldBack(logoIndex: Int)
    }

    var fieldCallBack: FieldCallBack? = null
    private var mSourceList: List<ApproveFormDefineBean.SourceBean>? = null
    /**
     * Read on every access from the adapter given to initFormField, so it is null until then.
     */
    val  staffId:String? get() =  this.approveEditAdapter?.initOtherData?.getStaffId()

    /**
     * 通过item信息生成默认Form结构
     * */
    fun getNewItemRecord(drawingBean: ApproveEditDrawingBean): MutableMap<String, Any> {
        var newItem: MutableList<ApproveFormDataListBean> = ArrayList()
        val detailSource = drawingBean?.detailSource
        // Serializing detailSource to JSON and parsing it back yields new bean objects, so the new
        // row does not share field objects with the template.
        try {
            val detailSource = drawingBean.detailSource
            val sourceDataList =
                GsonUtil.getInstance().toJson(detailSource)

            val gsonBuilder = object : TypeToken<MutableList<ApproveFormDataListBean>>() {}
            val list: MutableList<ApproveFormDataListBean>? = GsonUtil.getInstance()
                .fromJson(sourceDataList, gsonBuilder.type)
            // A null parse result is replaced by an empty list.
            if (list.isNullOrEmpty()) {
                newItem = ArrayList()
            } else {
                newItem = list
            }
        } catch (e: Exception) {
            e.printStackTrace()
            newItem.clear()
            newItem.addAll(detailSource ?: ArrayList())
        }
        // The beans go through initFormData and requestFormData to become the key-value map stored
        // as one row.
        return ApproveDataUtil.requestFormData(ApproveDataUtil.initFormData(newItem, null, true)) as MutableMap<String, Any>
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        val inflate = LayoutInflater.from(context)
            .inflate(R.layout.approve_form_field_layout, this)
        ll_parent = inflate.findViewById(R.id.ll_parent)
        view_read_only = inflate.findViewById(R.id.view_read_only)
        // The empty listener makes the overlay clickable, so while it is visible it absorbs taps
        // aimed at the form beneath.
        view_read_only?.setOnClickListener {

        }
        rv_field = inflate.findViewById(R.id.rv_field)
        tv_addSonForm = inflate.findViewById(R.id.tv_addSonForm)
        ll_add_son_form = inflate.findViewById(R.id.ll_add_son_form)
        tv_desc = inflate.findViewById(R.id.tv_desc)
    }

    /*
    *
    * 设置Field组件内容
    * */
    fun initFormField(
        drawingBean: ApproveEditDrawingBean,
        fragmentManager: FragmentManager,
        context: AppCompatActivity,
        approveEditAdapter: ApproveEditAdapter,
        mSourceList: List<ApproveFormDefineBean.SourceBean>?
    ) {
        this.mSourceList = mSourceList
        this.approveEditAdapter = approveEditAdapter
        // The description is shown only when non-empty and is rendered as HTML.
        tv_desc!!.visibility =
            if (TextUtils.isEmpty(drawingBean.descByZhCN)) View.GONE else View.VISIBLE
        tv_desc!!.text = Html.fromHtml(drawingBean.descByZhCN)
        // Scrolling is left to the surrounding page, so this list never scrolls vertically itself.
        val linearLayoutManager = object : LinearLayoutManager(this@ApproveFormFieldView.context) {
            override fun canScrollVertically(): Boolean {
                return false // 禁用垂直滚动
            }
        }
        // The valueList is cast to the map-list type the adapter expects. The add and delete
        // handlers below change that same list before notifying the adapter.
        val sonFormAdapter = ApproveSonFormAdapter(
            context,
            drawingBean,
            (drawingBean.valueList) as MutableList<MutableMap<String, Any?>>,
            fragmentManager,
            mSourceList ?: ArrayList(),
        )
        rv_field!!.layoutManager = linearLayoutManager // 设置布局管理器
        rv_field!!.adapter = sonFormAdapter
        // 添加子表单点击监听器
        ll_add_son_form!!.setOnClickListener {
            // A maxLength of zero or less means no limit. With maxLength 3 and three rows, the
            // toast shows and nothing is added.
            if (drawingBean.valueList.size >= (drawingBean.maxLength) && (drawingBean.maxLength) > 0) {
                JvtdToast.show(String.format("最多存在%s条", drawingBean.maxLength))
                return@setOnClickListener
            }
            drawingBean.valueList.add(getNewItemRecord(drawingBean))
            sonFormAdapter.notifyItemInserted(drawingBean.valueList.size - 1)
            // When the count grows from one to two, row 0 is rebound as well so it reflects the
            // new count. The delete handler mirrors this when the count drops back to one.
            if (drawingBean.valueList.size == 2) {
                sonFormAdapter.notifyItemChanged(0)
            }
            if (fieldCallBack != null) {
                // Reports the index of the row just added.
                fieldCallBack?.fieldBack(drawingBean.valueList.size - 1)
            }
        }

        sonFormAdapter.setOnItemDeleteListener(object :
            ApproveSonFormAdapter.OnItemDeleteListener {
            override fun onDelete(index: Int) {
                drawingBean?.valueList?.removeAt(index)
                sonFormAdapter.notifyItemRemoved(index)
                // Rows after the removed one shift up, so they are rebound. Deleting index 1 of
                // four rows rebinds positions 1 and 2.
                sonFormAdapter.notifyItemRangeChanged(
                    index,
                    drawingBean.valueList.size - index
                )
                if (drawingBean.valueList.size == 1) {
                    sonFormAdapter.notifyDataSetChanged()
                }
                if (fieldCallBack != null) {
                    fieldCallBack?.fieldBack(index)
                }
            }
        })
        sonFormAdapter.setSonFormFormCallBack(object : ApproveSonFormAdapter.SonFormFormCallBack {
            override fun sonFormCallBack(
                position: Int,
                dataList: List<ApproveEditDrawingBean>,
                item: ApproveEditDrawingBean
            ) {
                // The edited row's position is reported first, before the travel-kit check runs.
                if (fieldCallBack != null) {
                    fieldCallBack?.fieldBack(position)
                }
                ApproveActionRequestUtil.getInstance().checkTravelKitByFieldItemChange(
                    (dataList) as MutableList<ApproveEditDrawingBean>,
                    item,
                    drawingBean,
                    position,
                    object : OnResultCallBack<Int?> {
                        override fun onResult(result: Int?) {
                            // post moves the result handling onto the view's UI thread queue,
                            // where the row is rebound and the result, or 0 when null, is
                            // reported.
                            this@ApproveFormFieldView.post {
                                sonFormAdapter.notifyItemChanged(position)
                                fieldCallBack?.fieldBack(result ?: 0)
                            }
                        }
                    }, staffId
                )
            }
        })
        behavior(drawingBean)
    }

    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        ll_parent!!.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        // The form stays focusable only when editable, and the clickable overlay covers it in
        // read-only mode.
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        view_read_only!!.visibility = if (drawingBean.isReadOnly) View.VISIBLE else View.GONE
    }
}
