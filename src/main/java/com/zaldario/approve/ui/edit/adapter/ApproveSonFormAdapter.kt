/*
 * Shows each row of a sub-form as a card with a title, a delete button and a nested, non-scrolling
 * list of fields edited through ApproveEditAdapter, one row per map in dataList. On bind, the
 * row's field definitions are copied from drawingBean.detailSource and filled with that row's map,
 * then handed to a fresh nested adapter. When a nested field changes, the row's map in dataList is
 * replaced, formula-linked fields in that row are refreshed, and the change is forwarded with the
 * row index. Deletion is only reported through OnItemDeleteListener; this adapter never removes
 * rows itself.
 */
package com.zaldario.approve.ui.edit.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.zaldario.approve.utils.ApproveDataUtil
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils

/**
 * 审批子表单适配器
 */
class ApproveSonFormAdapter(
    private val mContext: AppCompatActivity,
    private val drawingBean: ApproveEditDrawingBean,//父组件
    private val dataList: MutableList<MutableMap<String, Any?>>,//list对应子表单数据
    private val mFragmentManager: FragmentManager,
    private val mSourceList: List<ApproveFormDefineBean.SourceBean>,
) : RecyclerView.Adapter<ApproveSonFormAdapter.ViewHolder>() {

    /**
     * Receives every field change from any row, together with the index of the row it came from.
     */
    private var sonFormFormCallBack: SonFormFormCallBack? = null
    fun setSonFormFormCallBack(sonFormFormCallBack: SonFormFormCallBack?) {
        this.sonFormFormCallBack = sonFormFormCallBack
    }

    /**
     * 子项删除
     */
    private var onItemDeleteListener: OnItemDeleteListener? = null
    fun setOnItemDeleteListener(onItemDeleteListener: OnItemDeleteListener?) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.approve_edit_son_form_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val map = dataList[position]

        // Uses the "zh-CN" entry of delBtnText when that map is present; otherwise the default
        // delete string resource is used.
        if (drawingBean.delBtnText != null) {
            holder.tv_sonFormDelete.text = "" + drawingBean.delBtnText!!["zh-CN"]
        } else {
            holder.tv_sonFormDelete.text = JvtdRes.getString(R.string.approve_delete)
        }
        val buffer = StringBuffer()
        buffer.append(drawingBean.labelByZhCN)
        // Appends a 1-based number, so with label "Item" the row at position 0 reads "Item(1)".
        if (drawingBean.showIndex) {
            buffer.append("(" + (position + 1) + ")")
        }
        holder.tv_sonFormName.text = buffer.toString()

        // Hides delete when only one row exists, so this button can never remove the last row.
        if (dataList.size > 1) {
            holder.tv_sonFormDelete.visibility = View.VISIBLE
        } else {
            holder.tv_sonFormDelete.visibility = View.GONE
        }

        // The index reported is the position captured when this row was bound.
        holder.tv_sonFormDelete.setOnClickListener {
            onItemDeleteListener?.onDelete(position)
        }

        //子表清单单列布局
        val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(mContext) {
            // Disabling vertical scrolling makes the nested list lay out all its fields inside the
            // outer list instead of scrolling on its own.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        // The Gson round trip builds new bean objects, so each row edits its own copy rather than
        // the shared detailSource template; a null result becomes an empty list.
        var sonDataSource = mutableListOf<ApproveFormDataListBean>()
        try {
            sonDataSource = GsonUtil.getInstance().fromJson<MutableList<ApproveFormDataListBean>>(
                GsonUtil.getInstance().toJson(drawingBean.detailSource),
                object : TypeToken<MutableList<ApproveFormDataListBean>>() {
                }.type
            ) ?: mutableListOf()

        } catch (e: Exception) {
            e.printStackTrace()
            // Falls back to the original detailSource objects, which are then shared by every row
            // bound this way.
            sonDataSource.clear()
            drawingBean.detailSource?.let { sonDataSource.addAll(it) }
        }

        val data = ApproveDataUtil.initFormData(
            sonDataSource,
            map,
            true
        )

        //子项适配器
        val approveEditAdapter = ApproveEditAdapter(
            data, mSourceList,
            mContext,
            mFragmentManager,
            ArrayList()
        )

        holder.rv_sonFormItem.layoutManager = linearLayoutManager
        // Not fixed size, since the nested list's content can change as fields are edited.
        holder.rv_sonFormItem.setHasFixedSize(false)

        holder.rv_sonFormItem.adapter = approveEditAdapter

        approveEditAdapter.formCallback = (object : ApproveEditAdapter.FormCallback {

            override fun callBack(
                callBackList: List<ApproveEditDrawingBean>,
                drawingBean: ApproveEditDrawingBean
            ) {

                //5.数据更新
                val data = ApproveDataUtil.requestFormData(callBackList)
                // Writes the rebuilt map into the caller's list at this row, so the caller's
                // dataList holds the current values.
                dataList[position] = data as MutableMap<String, Any?>

                //6.改变联动
                val changePosition = ApproveDataUtil.checkFormulaTypeByChange(callBackList, drawingBean)

                // Each index refers to an item of this row's nested adapter. Posting defers the
                // refresh until the current callback returns, because RecyclerView rejects change
                // notifications while it is computing a layout.
                if (CollectionUtils.notEmpty(changePosition)) {
                    //更新
                    //6.1 如果是公式改变，则需要直接调用notifyItemChanged，更新里面的子项，而不是子项的子项
                    for (up in changePosition) {
                        holder.rv_sonFormItem.handler.post {
                            approveEditAdapter.notifyItemChanged(up)
                        }
                    }
                }

                // Passes along the row index so the listener can tell which row changed.
                if (sonFormFormCallBack != null) {
                    sonFormFormCallBack!!.sonFormCallBack(position, callBackList, drawingBean)
                }

            }
        })
    }

    /**
     * Looks up the title, delete button and nested list once per inflated row.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_sonFormName: TextView
        val tv_sonFormDelete: TextView
        val rv_sonFormItem: RecyclerView

        init {
            tv_sonFormName = itemView.findViewById(R.id.tv_sonFormName)
            tv_sonFormDelete = itemView.findViewById(R.id.tv_sonFormDelete)
            rv_sonFormItem = itemView.findViewById(R.id.rv_sonFormItem)
        }
    }

    interface SonFormFormCallBack {
        fun sonFormCallBack(
            position: Int,
            callBackList: List<ApproveEditDrawingBean>,
            drawingBean: ApproveEditDrawingBean
        )
    }

    interface OnItemDeleteListener {
        /**
         * index is the adapter position of the row whose delete button was pressed.
         */
        fun onDelete(index: Int)
    }

}
