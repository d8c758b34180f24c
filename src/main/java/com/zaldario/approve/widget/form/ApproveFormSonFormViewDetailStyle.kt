/*
 * Shows a repeated sub-form as a read-only list. Each entry in the drawing bean's value list
 * becomes one card titled with the bean's label. Inside each card, a nested list is built by an
 * ApproveEditAdapter from a per-row copy of the detail definitions, filled with that row's values.
 * initView must run first, because it binds the lateinit views that initFormSon and behavior use.
 * initFormSon then stores the adapter and source list and wires both levels of lists.
 */
package com.zaldario.approve.widget.form

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFormDataListBean
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.databinding.ApproveFormSonformLayoutDetailStyleBinding
import com.zaldario.approve.ui.edit.adapter.ApproveEditAdapter
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.common.util.GsonUtil

/**
 * 二级表单
 */
class ApproveFormSonFormViewDetailStyle {
    /**
     * Lateinit, so reading it before initView throws UninitializedPropertyAccessException.
     */
    lateinit var mContext: AppCompatActivity
    private var rv_sonForm: RecyclerView? = null
    private var ll_parent: View? = null
    private var view_read_only: View? = null
    private var drawingBean = ApproveEditDrawingBean()
    private var approveEditAdapter: ApproveEditAdapter? = null

    private lateinit var binding: ApproveFormSonformLayoutDetailStyleBinding
    private var mSourceList: List<ApproveFormDefineBean.SourceBean>? = null

    fun initView(
        context: AppCompatActivity,
        binding: ApproveFormSonformLayoutDetailStyleBinding
    ) {
        mContext = context
        this.binding = binding
        rv_sonForm = binding.rvSonForm
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        // An empty listener still makes the overlay clickable, so taps on it are consumed and
        // never reach the sub-form fields beneath.
        view_read_only?.setOnClickListener { }
        rv_sonForm?.setHasFixedSize(false)
    }

    fun getStaffId(): String? {
        // Returns null until initFormSon has stored the outer adapter.
        return approveEditAdapter?.initOtherData?.getStaffId()
    }

    fun initFormSon(
        drawingBean: ApproveEditDrawingBean,
        fragmentManager: FragmentManager,
        approveEditAdapter: ApproveEditAdapter,
        mSourceList: List<ApproveFormDefineBean.SourceBean>?,
    ) {
        this.mSourceList = mSourceList
        this.approveEditAdapter = approveEditAdapter
        this.drawingBean = drawingBean
        binding.tvTitle.text = drawingBean.labelByZhCN
        val sonFormAdapter: BaseQuickAdapter<MutableMap<String, Any>, BaseViewHolder> =
            object : BaseQuickAdapter<MutableMap<String, Any>, BaseViewHolder>(R.layout.approve_form_sonform_layout_detail_style_item, (drawingBean.valueList) as MutableList<MutableMap<String, Any>>?) {
                override fun convert(baseViewHolder: BaseViewHolder, map: MutableMap<String, Any>) {
                    val rv_sonFormItem: RecyclerView = baseViewHolder.getView(R.id.rv_sonFormItem)
                    val stringBuffer = StringBuffer()
                    stringBuffer.append(drawingBean.labelByZhCN)
                    // The index is 1-based, so the row at adapter position 0 is titled "Label(1)".
                    if (drawingBean.showIndex) stringBuffer.append("(" + (baseViewHolder.adapterPosition + 1) + ")")
                    baseViewHolder.setText(R.id.tv_sonFormName, stringBuffer)
                    rv_sonFormItem.setHasFixedSize(false)
                    // Vertical scrolling is disabled so the nested list lays out all its fields
                    // and leaves scrolling to the enclosing container; the outer list is set up
                    // the same way.
                    rv_sonFormItem.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean {
                            return false
                        }
                    }
                    var approveFormDataBeanList: MutableList<ApproveFormDataListBean?>?
                    try {
                        // 通过序列化复制一份明细定义，避免修改原数据
                        approveFormDataBeanList = GsonUtil.getInstance().fromJson(GsonUtil.getInstance().toJson(drawingBean.detailSource),
                                object : TypeToken<MutableList<ApproveFormDataListBean?>?>() {}.type
                        )
                        // Gson returns null for a null detailSource, so an empty list is used
                        // instead.
                        if (null == approveFormDataBeanList) approveFormDataBeanList = ArrayList<ApproveFormDataListBean?>()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // This fallback holds the same element objects as detailSource rather than
                        // copies, so changes made while filling this row reach the original
                        // definitions.
                        approveFormDataBeanList = ArrayList<ApproveFormDataListBean?>()
                        approveFormDataBeanList.clear()
                        drawingBean.detailSource?.let { approveFormDataBeanList.addAll(it) }
                    }

                    // Builds this row's field list from the copied definitions and the row's value
                    // map; copying per row lets each row start from unmodified definitions.
                    val initFormData = ApproveDataUtil.initFormData((approveFormDataBeanList) as List<ApproveFormDataListBean>?, map, true)
                    val adapter = ApproveEditAdapter(initFormData, mSourceList ?: arrayListOf(), mContext, fragmentManager, arrayListOf())
                    adapter.fromDetail = true
                    rv_sonFormItem.adapter = adapter

                }
            }
        behavior(drawingBean)
        rv_sonForm?.layoutManager = object : LinearLayoutManager(mContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        rv_sonForm?.adapter = sonFormAdapter
    }

    fun behavior(drawingBean: ApproveEditDrawingBean) {
        // isHiddenView hides the whole section; otherwise the overlay is always shown, which keeps
        // the section read-only.
        ll_parent?.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        view_read_only?.visibility = View.VISIBLE
    }
}
