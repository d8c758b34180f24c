/*
 * Shows one read-only associated-items field. initView caches the views of a bound layout and must
 * run first, since it sets the lateinit context and the list view. initFormAssociated then stores
 * the field bean, turns its relation value into RelationFormApproveBean rows for a non-scrolling
 * RecyclerView, sets the title and applies visibility. All state lives in the instance and is
 * replaced on each initFormAssociated call.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveRelationValueBean
import com.zaldario.approve.bean.QueryApproveItemBean
import com.zaldario.approve.bean.RelationFormApproveBean
import com.zaldario.approve.databinding.ApproveFormAssociatedLayoutDetailStyleBinding
import com.zaldario.approve.ui.look.adapter.ApproveDetailsAssociatedApproveAdapter
import com.zaldario.approve.utils.ApproveViewUtils

class ApproveFormAssociatedViewDetailStyle {
    private lateinit var mContext: Context
    private var binding: ApproveFormAssociatedLayoutDetailStyleBinding? = null
    private var ll_parent: View? = null
    private var view_read_only: View? = null
    private var drawingBean = ApproveEditDrawingBean()
    private var allItem: List<ApproveEditDrawingBean> ?=null
    private var tempFormResultList: MutableList<Map<String, Any>>? = null
    private var tempApproveResultList: MutableList<QueryApproveItemBean>? = null
    private var rv_file: RecyclerView ?= null
    private var tv_fileTitle:TextView ?= null

    fun initView(context: Context, binding: ApproveFormAssociatedLayoutDetailStyleBinding) {
        mContext = context
        this.binding = binding
        tv_fileTitle = binding.tvFileTitle
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        // An empty listener still makes the overlay clickable, so it consumes taps instead of
        // letting them reach the views under it.
        view_read_only?.setOnClickListener {

        }
        rv_file = binding?.rvFile

    }
    fun initFormAssociated(drawingBean: ApproveEditDrawingBean, mEditDrawingBeans: MutableList<ApproveEditDrawingBean>?) {
        this.drawingBean = drawingBean
        this.allItem = mEditDrawingBeans
        tempFormResultList = ArrayList()
        tempApproveResultList = ArrayList()
        updateTextContentByValue()
        tv_fileTitle?.text = drawingBean?.labelByZhCN
        behavior(drawingBean)
    }

    /** 根据value重新设置component中的内容 **/
    private fun updateTextContentByValue() {
        val value = drawingBean.value
        // Values of any other type leave the list view untouched.
        if (value is ApproveRelationValueBean) {

            val bean:ApproveRelationValueBean ?=value
            var list = mutableListOf<RelationFormApproveBean>()
            // Type "0" builds five-argument rows that add the field's relationFormId and version,
            // and a null name or instId becomes an empty string. Type "1" builds four-argument
            // rows from name, originatorName and instId. Any other type still attaches an adapter,
            // just with an empty list.
            if(bean?.type == "0"){
                var associatedApproveList = bean.list
                if (!associatedApproveList.isNullOrEmpty()) {
                    for (approve in associatedApproveList!!) {
                        list.add(RelationFormApproveBean(approve.name ?: "",approve.instId ?: "",drawingBean.relationFormId,drawingBean.version,drawingBean.relationType))
                    }
                }
            }else if(bean?.type == "1"){
                var relationForm = bean.list
                if (!relationForm.isNullOrEmpty()) {
                    for (form in relationForm!!) {
                        list.add(RelationFormApproveBean(form.name,form.originatorName,form.instId,drawingBean.relationType))
                    }
                }
            }
            // Vertical scrolling is turned off so the rows do not scroll on their own inside the
            // enclosing form.
            val linearLayoutManager = object : LinearLayoutManager(mContext) {
                override fun canScrollVertically(): Boolean {
                    return false // 禁用垂直滚动
                }
            }

            // A null forbidDetail is passed as false.
            val adapter = ApproveDetailsAssociatedApproveAdapter(mContext,list, drawingBean?.forbidDetail ?:false)
            rv_file?.layoutManager = linearLayoutManager // 设置布局管理器
            rv_file?.adapter = adapter

        }
    }
    private fun behavior(drawingBean: ApproveEditDrawingBean?) {
        // The field is hidden only when isHiddenView is true, and ll_parent is made non-focusable
        // in every case.
        ll_parent?.visibility = if (drawingBean?.isHiddenView == true) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, false)
    }

    companion object

}
