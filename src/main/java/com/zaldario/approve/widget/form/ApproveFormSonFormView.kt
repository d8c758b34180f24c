/*
 * Runs a repeatable sub-form block: initView caches views from the layout binding, then
 * initFormSon wires a RecyclerView adapter over the bean's valueList and installs the add, delete
 * and field-change handlers. valueList is shared state: the handlers mutate it directly and then
 * notify the adapter, so the list and the adapter stay in step. Each change reports a row index or
 * a result to sonFormCallBack. updateViewByBehavior maps the bean's hidden, read-only and button
 * flags onto visibility and enablement. initView must run first, because initFormSon reads
 * mContext, which is lateinit, and the cached views.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.databinding.ApproveFormSonformLayoutBinding
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.ui.edit.adapter.ApproveSonFormAdapter
import com.zaldario.approve.utils.ApproveActionRequestUtil
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.resource.R
import com.zaldario.ui.toast.JvtdToast

class ApproveFormSonFormView {

    /**
     * Starts as an empty bean and is replaced by initFormSon.
     */
    private var drawingBean: ApproveEditDrawingBean = ApproveEditDrawingBean()

    /**
     * Exposed so outside callbacks can post work on it; its enabled state also decides whether
     * rows may be added.
     */
    @JvmField
    internal var tv_addSonForm: TextView? = null
    private var view_read_only: View? = null

    // 添加子表单
    private var ll_add_son_form: View? = null
    private var tv_desc: TextView? = null

    /**
     * Source of the staff id passed to the travel-kit check.
     */
    private var approveEditAdapter: ApproveEditAdapter? = null

    private var mSourceList: List<ApproveFormDefineBean.SourceBean>? = null

    // 子表单数据
    private var rv_sonForm: RecyclerView? = null

    private var ll_parent: View? = null

    /**
     * Receives the index of an added, deleted or edited row, or a check result.
     */
    @JvmField
    internal var sonFormCallBack: ApproveFormFieldView.FieldCallBack? = null

    private lateinit var mContext:Context
    private lateinit var binding: ApproveFormSonformLayoutBinding

    /**
     * Returns null when no adapter has been set or its initOtherData is null; otherwise it
     * delegates.
     */
    fun getStaffId(): String? {
        return if (approveEditAdapter != null) {
            if (approveEditAdapter!!.initOtherData != null) {
                approveEditAdapter!!.initOtherData!!.getStaffId()
            } else {
                null
            }
        } else {
            null
        }
    }

    fun setSonFormCallBack(sonFormCallBack: ApproveFormFieldView.FieldCallBack?) {
        this.sonFormCallBack = sonFormCallBack
    }

    /**
     * Caches every view the other methods use; it must be called before initFormSon.
     */
    fun initView(context: Context, binding: ApproveFormSonformLayoutBinding) {
        this.mContext = context
        this.binding = binding
        this.rv_sonForm = binding.rvSonForm
        this.ll_parent = binding.llParent
        this.view_read_only = binding.viewReadOnly
        if (view_read_only != null) {
            // 只读遮罩拦截点击
            view_read_only!!.setOnClickListener { v: View? -> }
        }
        this.tv_addSonForm = binding.tvAddSonForm
        this.ll_add_son_form = binding.llAddSonForm
        this.tv_desc = binding.tvDesc
    }

    fun initFormSon(
        drawingBean: ApproveEditDrawingBean,
        fragmentManager: FragmentManager,
        context: AppCompatActivity,
        approveEditAdapter: ApproveEditAdapter,
        mSourceList: List<ApproveFormDefineBean.SourceBean>
    ) {
        this.mSourceList = mSourceList
        this.approveEditAdapter = approveEditAdapter
        this.drawingBean = drawingBean
        if (tv_desc != null) {
            // The description is hidden when descByZhCN is null or empty.
            tv_desc!!.visibility = if (TextUtils.isEmpty(drawingBean.descByZhCN)) View.GONE else View.VISIBLE
        }
        // Html.fromHtml renders any markup in the description.
        tv_desc?.text = Html.fromHtml(drawingBean.descByZhCN)
        tv_addSonForm?.text = drawingBean.btnTextByZhCN

        // Applies the hidden, read-only and button states before the list is wired.
        updateViewByBehavior(drawingBean)

        // The RecyclerView never scrolls vertically by itself.
        val linearLayoutManager: LinearLayoutManager =
            object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        // The cast does not copy, so the adapter works on the same valueList that the handlers
        // below change.
        val sonFormAdapter =
            ApproveSonFormAdapter(
                context,
                drawingBean,
                (drawingBean.valueList) as MutableList<MutableMap<String, Any?>>,
                fragmentManager,
                mSourceList
            )

        rv_sonForm?.layoutManager = linearLayoutManager
        rv_sonForm?.adapter = sonFormAdapter

        ll_add_son_form?.setOnClickListener { view: View? ->
            if (tv_addSonForm?.isEnabled == false) {
                return@setOnClickListener
            }
            // A maxLength of zero or less means no limit; with maxLength 3 and three rows, a toast
            // reports the cap and no row is added.
            if (drawingBean.valueList.size >= drawingBean.maxLength && drawingBean.maxLength > 0) {
                JvtdToast.show(String.format("最多存在%s条", drawingBean.maxLength))
                return@setOnClickListener
            }
            // The new row is built from the detailSource template.
            drawingBean.valueList.add((getNewItemRecord(drawingBean)) as Map<String, Any>)
            sonFormAdapter.notifyItemInserted(drawingBean.valueList.size - 1)
            // Growing from one row to two also rebinds row 0, which mirrors the full refresh on
            // delete when one row remains.
            if (drawingBean.valueList.size == 2) {
                sonFormAdapter.notifyItemChanged(0)
            }
            if (sonFormCallBack != null) {
                // Reports the new row's index, for example 2 after a third row is added.
                sonFormCallBack!!.fieldBack(drawingBean.valueList.size - 1)
            }
        }

        // Deleting index 1 of four rows leaves three, and indices 1 and 2 are rebound because they
        // shifted up.
        sonFormAdapter.setOnItemDeleteListener(object : ApproveSonFormAdapter.OnItemDeleteListener {
            override fun onDelete(index: Int) {
                drawingBean.valueList.removeAt(index)
                sonFormAdapter.notifyItemRemoved(index)
                sonFormAdapter.notifyItemRangeChanged(index, drawingBean.valueList.size - index)
                if (drawingBean.valueList.size == 1) {
                    // 仅剩一条时刷新全部
                    sonFormAdapter.notifyDataSetChanged()
                }
                if (sonFormCallBack != null) {
                    sonFormCallBack!!.fieldBack(index)
                }
            }
        })

        // Called when a field inside a row changes; the position is reported first, then the
        // travel-kit check runs.
        sonFormAdapter.setSonFormFormCallBack(object : ApproveSonFormAdapter.SonFormFormCallBack {
            override fun sonFormCallBack(
                position: Int,
                dataList: List<ApproveEditDrawingBean>,
                item: ApproveEditDrawingBean
            ) {
                if (sonFormCallBack != null) {
                    if (sonFormCallBack != null) {
                        sonFormCallBack!!.fieldBack(position)
                    }
                }
                // Hands the row's fields, the changed item, the parent bean, the row position and
                // the staff id to the check, which answers through the callback.
                ApproveActionRequestUtil.getInstance().checkTravelKitByFieldItemChange(
                    (dataList) as MutableList<ApproveEditDrawingBean>,
                    item,
                    drawingBean,
                    position,
                    object : OnResultCallBack<Int?> {
                        override fun onResult(result: Int?) {
                            // If the add button view is null, the result is dropped.
                            if (tv_addSonForm != null) {
                                // View.post runs the rebind and the callback on the UI thread's
                                // message queue.
                                tv_addSonForm!!.post {
                                    sonFormAdapter.notifyItemChanged(position)
                                    if (sonFormCallBack != null) {
                                        // A null result is reported as 0.
                                        sonFormCallBack!!.fieldBack(
                                            if (result == null) 0 else result
                                        )
                                    }
                                }
                            }
                        }
                    },
                    getStaffId()
                )
            }
        })
    }

    /**
     * A Gson round trip deep-copies detailSource, so a new row does not share template objects
     * with others; the result then passes through initFormData and requestFormData.
     */
    fun getNewItemRecord(drawingBean: ApproveEditDrawingBean): Map<String, Any?> {
        var list = mutableListOf<ApproveFormDataListBean>()
        try {
            list = GsonUtil.getInstance().fromJson<MutableList<ApproveFormDataListBean>>(
                GsonUtil.getInstance().toJson(
                    drawingBean.detailSource
                ),
                object : TypeToken<MutableList<ApproveFormDataListBean>?>() {
                }.type
            )!!
        } catch (e: Exception) {
            // If parsing fails, the list falls back to the same detailSource objects without
            // copying, or stays empty when detailSource is null.
            e.printStackTrace()
            list.clear()
            if (drawingBean.detailSource != null) {
                list.addAll(drawingBean.detailSource!!)
            }
        }

        return ApproveDataUtil.requestFormData(ApproveDataUtil.initFormData(list, null, true))
    }


    fun updateViewByBehavior(drawingBean: ApproveEditDrawingBean){
        //隐藏字段
        ll_parent?.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE

        //只读
        ApproveViewUtils.setFocusable(ll_parent, !drawingBean.isReadOnly)
        // The overlay is shown only in read-only mode, covering the fields.
        view_read_only?.visibility = if (drawingBean.isReadOnly) View.VISIBLE else View.GONE

        //按钮
        if(TextUtils.equals(drawingBean.btnBehavior,"NORMAL")){
            // NORMAL enables the add button; a btnBehavior that matches none of the four values
            // leaves the button as it was.
            tv_addSonForm?.isEnabled = true
        }else if(TextUtils.equals(drawingBean.btnBehavior,"READONLY")){
            tv_addSonForm?.isEnabled = false
        }else if(TextUtils.equals(drawingBean.btnBehavior,"DISABLED")){
            tv_addSonForm?.isEnabled = false
            // DISABLED also greys the container background.
            ll_add_son_form?.setBackgroundColor(JvtdRes.getColor(R.color.color_F5F6F7))
        }else if(TextUtils.equals(drawingBean.btnBehavior,"HIDDEN")){
            tv_addSonForm?.isEnabled = false
            ll_add_son_form?.setBackgroundColor(JvtdRes.getColor(R.color.color_F5F6F7))
            // HIDDEN also removes the add container from the layout.
            ll_add_son_form?.visibility = View.GONE
        }
    }

}
