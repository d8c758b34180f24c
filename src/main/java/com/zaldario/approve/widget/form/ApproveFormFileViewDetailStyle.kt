/*
 * Shows a read-only list of attached files or images on a detail page. initView must run first,
 * because it fills the lateinit view fields from the binding; calling initFormFile before it
 * throws. initFormFile stores the bean in drawingBean, which the list builder reads. It then turns
 * the bean's value into typed file beans, shows them in a non-scrolling RecyclerView, sets the
 * title and applies the hidden flag.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.approve.bean.ApproveEditDrawingBean
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.databinding.ApproveFormFileLayoutDetailStyleBinding
import com.zaldario.approve.ui.look.adapter.ApproveDetailsFormFileAdapter
import com.zaldario.approve.utils.ApproveViewUtils
import com.zaldario.common.util.GsonUtil
import com.zaldario.devkit.utils.CollectionUtils

//详情页面-文件和图片组件
class ApproveFormFileViewDetailStyle {
    private lateinit var tv_fileTitle: TextView
    private lateinit var rv_file: RecyclerView
    private lateinit var ll_parent: View
    private lateinit var binding: ApproveFormFileLayoutDetailStyleBinding
    private lateinit var mContext: Context
    private lateinit var view_read_only: View
    /**
     * Starts as an empty bean so drawingBean is never null, even before initFormFile replaces it.
     */
    private var drawingBean = ApproveEditDrawingBean()

    fun initView(context: Context, binding: ApproveFormFileLayoutDetailStyleBinding) {
        mContext = context
        this.binding = binding
        tv_fileTitle = binding.tvFileTitle
        ll_parent = binding.llParent
        view_read_only = binding.viewReadOnly
        view_read_only?.setOnClickListener {
            // 阻止触摸事件继续传递
        }
        rv_file = binding.rvFile
        // Passing false lets the RecyclerView resize as the adapter's contents change, since each
        // bean can carry a different number of files.
        rv_file.setHasFixedSize(false)
    }

    /**
     * The list is built before the title and visibility are applied, and every call replaces the
     * previous bean.
     */
    fun initFormFile(adapterItem: ApproveEditDrawingBean) {
        this.drawingBean = adapterItem
        updateTextContentByValue()
        tv_fileTitle.text = drawingBean.labelByZhCN
        behavior(this.drawingBean)
    }


    /*
 将drawingBean中的value转换为文件列表并展示
* */
    private fun updateTextContentByValue() {
        try {
            // Only these two types touch rv_file; any other type leaves its earlier visibility and
            // adapter as they were.
            if (drawingBean.type == "file" || drawingBean.type == "imageUpload") {
                //判断有无数据
                val approveFileList: MutableList<ApproveFileBean> = ArrayList()

                val values: Any? = drawingBean.value
                // A null value, a value that is not a MutableList, or an empty list all leave
                // approveFileList empty, which hides the list below.
                if (values != null && values is MutableList<*> && CollectionUtils.notEmpty(values)) {
                    // Writes the untyped list back to JSON and parses it as a list of
                    // ApproveFileBean, so any elements Gson can map become typed beans.
                    val approveFileListChild: List<ApproveFileBean>? = GsonUtil.getInstance()
                        .fromJson(
                            GsonUtil.getInstance().toJson(drawingBean.value),
                            object : TypeToken<List<ApproveFileBean?>?>() {}.type
                        )
                    if (approveFileListChild != null && approveFileListChild.isNotEmpty()) {
                        approveFileList.addAll(approveFileListChild)
                    }
                }
                var imgHasData = approveFileList.isNotEmpty()
                if (imgHasData) {
                    rv_file.visibility = View.VISIBLE
                    // Each call creates a new adapter and layout manager; the final false argument
                    // is passed through as given.
                    val approveFormImagesAdapter =
                        ApproveDetailsFormFileAdapter(
                            mContext,
                            approveFileList,
                            drawingBean.type,
                            false
                        )
                    rv_file.layoutManager = object : LinearLayoutManager(mContext) {
                        override fun canScrollVertically(): Boolean {
                            return false // 禁止RecyclerView垂直方向滚动，完整显示全部图片
                        }
                    }

                    rv_file.setAdapter(approveFormImagesAdapter)
                } else {
                    rv_file.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //根据关联行为处理隐藏显示和其他行为
    private fun behavior(drawingBean: ApproveEditDrawingBean) {
        // Focus is always disabled and the read-only overlay is always hidden here, whatever the
        // bean's read-only flag says.
        ll_parent.visibility = if (drawingBean.isHiddenView) View.GONE else View.VISIBLE
        ApproveViewUtils.setFocusable(ll_parent, false)
        view_read_only.visibility = View.GONE
    }

    companion object

}
