/*
 * Shows a bottom dialog for picking one path through a tree of OptionBean options, one level at a
 * time. titleDataList holds the path picked so far and backs a horizontal breadcrumb row, while
 * itemDataList holds the children of the current node and backs a vertical list. Tapping a child
 * appends it to the path and posts it to addressLiveData, whose observer refills itemDataList.
 * Tapping a breadcrumb cuts the path back to it. On creation the preselected codes are turned into
 * a starting path, and confirm hands the path's codes to the listener.
 */
package com.zaldario.approve.widget.cascade

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFormDefineBean
import com.zaldario.approve.utils.RecyclerViewUtils
import com.zaldario.devkit.utils.CollectionUtils
import com.zaldario.ui.toast.JvtdToast
import android.os.Bundle

/**
 * The adapters share list instances with titleDataList and itemDataList, so each change to those
 * lists needs a notify call before it shows on screen.
 */
class SelectCascadeDialog constructor(value: List<String>? = null, options: List<ApproveFormDefineBean.OptionBean> = emptyList()) :
        AppCompatDialogFragment(){

    /**
     * Resolves to the nested interface below, which receives the list of selected codes.
     */
    private var onAddressDialogClick: OnAddressDialogClick? = null
    fun setOnAddressDialogClick(onAddressDialogClick: OnAddressDialogClick): SelectCascadeDialog {
        this.onAddressDialogClick = onAddressDialogClick
        return this
    }

    override fun onStart() {
        super.onStart()
        // Touching outside the dialog dismisses it, and the window is made transparent, pinned to
        // the bottom, full width and only as tall as its content.
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val layoutParams1 = window.attributes
        layoutParams1.gravity = Gravity.BOTTOM
        layoutParams1.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams1
    }

    var tv_choice: TextView? = null
    var rv_address_parent: RecyclerView? = null
    var parentAdapter: BaseQuickAdapter<ApproveFormDefineBean.OptionBean, BaseViewHolder>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.jvtd_dialog_select_address, container, false)
        val cancel = view.findViewById<View>(R.id.tv_cancel)
        cancel.setOnClickListener { view1: View? -> dismiss() }
        val confirm = view.findViewById<View>(R.id.tv_confirm)
        confirm.setOnClickListener { view1: View? -> confirm() }
        tv_choice = view.findViewById(R.id.tv_choice)
        // The loading view stays hidden because all options arrive through the constructor.
        view.findViewById<View>(R.id.ll_loading).visibility = View.GONE
        rv_address_parent = view.findViewById(R.id.rv_address_parent)
        val rv_address_item = view.findViewById<RecyclerView>(R.id.rv_address_item)
        // Breadcrumb adapter: each cell is one node of the current path, with the first node at
        // position 0.
        parentAdapter =
            object : BaseQuickAdapter<ApproveFormDefineBean.OptionBean, BaseViewHolder>(
                R.layout.dialog_adapter_address_title_item,
                titleDataList as MutableList<ApproveFormDefineBean.OptionBean>
            ) {
                protected override fun convert(
                    helper: BaseViewHolder,
                    item: ApproveFormDefineBean.OptionBean
                ) {
                    val itemData = titleDataList[helper.layoutPosition]
                    // The arrow acts as a separator, so it is shown before every crumb except the
                    // first.
                    if (helper.layoutPosition == 0) {
                        helper.getView<TextView>(R.id.tv_right_arrow).visibility = View.GONE
                    } else {
                        helper.getView<TextView>(R.id.tv_right_arrow).visibility = View.VISIBLE
                    }
                    val tv_name = helper.getView<TextView>(R.id.tv_name)
                    tv_name.text = itemData?.getValueStr("zh-CN")
                    helper.getView<View>(R.id.ll_content)
                        .setOnClickListener {
                            itemData?.let {
                                // Keeps crumbs 0 through the tapped one. For path [A, B, C],
                                // tapping B leaves [A, B] and lists B's children, while tapping A
                                // empties the path and lists the top level again.
                                val newDataList: MutableList<ApproveFormDefineBean.OptionBean> =
                                    java.util.ArrayList()
                                for (i in 0..helper.layoutPosition) {
                                    titleDataList[i]?.let { bean -> newDataList.add(bean) }
                                }
                                titleDataList.clear()
                                titleDataList.addAll(newDataList)
                                updateParentAdapter()
                                // 底部显示被选择的数据
                                if (helper.layoutPosition == 0) {
                                    // 0:标识返回顶层数据
                                    titleDataList.clear()
                                    updateParentAdapter()
                                    getChildByItem(null)
                                } else {
                                    getChildByItem(it)
                                }
                            }
                        }
                }
            }
        RecyclerViewUtils.setHorizontalLinearLayoutManager(rv_address_parent!!, parentAdapter!!)
        // Lists the children of the current node, and tapping one goes one level deeper through
        // itemClick.
        val itemAdapter: BaseQuickAdapter<ApproveFormDefineBean.OptionBean, BaseViewHolder> =
            object : BaseQuickAdapter<ApproveFormDefineBean.OptionBean, BaseViewHolder>(
                R.layout.dialog_adapter_address_detail_item,
                itemDataList as MutableList<ApproveFormDefineBean.OptionBean>?
            ) {
                protected override fun convert(
                    helper: BaseViewHolder,
                    item: ApproveFormDefineBean.OptionBean
                ) {
                    val itemData = itemDataList?.get(helper.layoutPosition)
                    helper.getView<View>(R.id.ll_content).setOnClickListener {
                        itemClick(itemData)
                    }
                    val tv_name = helper.getView<TextView>(R.id.tv_name)
                    tv_name.text = itemData?.getValueStr("zh-CN")
                }
            }
        RecyclerViewUtils.setVerticalLinearLayoutManager(rv_address_item, itemAdapter)
        // A node whose children are null leaves the list empty.
        addressLiveData.observe(this, Observer { data: ApproveFormDefineBean.OptionBean? ->
            itemDataList?.clear()
            if (data != null && data.children != null) {
                itemDataList?.addAll(data.children!!)
            }
            itemAdapter.notifyDataSetChanged()
        })
        titleDataLiveData.observe(this, Observer { data: ApproveFormDefineBean.OptionBean? ->
            updateParentAdapter()
        })
        toastLiveData.observe(this, Observer { msg: String? -> JvtdToast.show(msg) })
        // Runs after both adapters and all observers exist, since it updates the breadcrumb and
        // posts the first node to show.
        getDefaultAddressByHttp()
        return view
    }


    private fun confirm() {
        // With no path chosen, the dialog stays open and only a prompt appears.
        if (CollectionUtils.isEmpty(titleDataList)) {
            JvtdToast.show("请选择")
            return
        }
        val values: MutableList<String> = ArrayList()
        for (item in titleDataList) {
            item?.let {
                // A null code becomes an empty string, so each path entry keeps its place. The
                // path [A with code 1, B with code 11] yields [1, 11].
                values.add(item.code ?: "")
            }
        }
        onAddressDialogClick?.onConfirm(values)
        dismiss()
    }

    /**
     * Values posted here reach the observers on the main thread, and only while the fragment is
     * started.
     */
    var toastLiveData = MutableLiveData<String?>()
    var titleDataLiveData =
        MutableLiveData<ApproveFormDefineBean.OptionBean?>()
    var addressLiveData =
        MutableLiveData<ApproveFormDefineBean.OptionBean?>()
    var itemDataList: java.util.ArrayList<ApproveFormDefineBean.OptionBean?>? =
        java.util.ArrayList<ApproveFormDefineBean.OptionBean?>()
    /**
     * Selected path from the root to the deepest chosen node. Null entries are skipped when codes
     * are gathered.
     */
    var titleDataList: MutableList<ApproveFormDefineBean.OptionBean?> =
        java.util.ArrayList<ApproveFormDefineBean.OptionBean?>()

    // 底部点击事件
    fun itemClick(itemData: ApproveFormDefineBean.OptionBean?) {
        // Picking a leaf still appends it, and the list below then empties, so the path ends at
        // the leaf and is ready for confirm.
        itemData?.let {
            titleDataList.add(it)
            updateParentAdapter()
            getChildByItem(itemData)
        }
    }

    fun updateParentAdapter() {
        parentAdapter?.notifyDataSetChanged()
        // An empty path shows the tv_choice prompt instead of crumbs, and otherwise the row
        // scrolls to the last crumb.
        if (parentAdapter != null && parentAdapter!!.itemCount == 0) {
            tv_choice?.visibility = View.VISIBLE
        } else {
            tv_choice?.visibility = View.GONE
            rv_address_parent?.smoothScrollToPosition(titleDataList.size - 1)
        }
    }


    /**
     * 根据key获取成员
     *
     * @param key the key
     */
    fun getChildByItem(key: ApproveFormDefineBean.OptionBean?) {
        // For null, the top-level options are wrapped in a new OptionBean, so the observer can
        // read them through children like any other node.
        if (key == null) {
            // 代表:从顶级目录开始显示
            val bopAddressDataBean =
                ApproveFormDefineBean.OptionBean().apply {
                    children = dataList
                }
            addressLiveData.postValue(bopAddressDataBean)
        } else {
            addressLiveData.postValue(key)
        }
    }

    /**
     * Top-level options of the tree, passed in through the constructor.
     */
    var dataList: List<ApproveFormDefineBean.OptionBean> = options

    /**
     * Codes to preselect, expected root first, since each one is appended to the path in this
     * order.
     */
    var selectedCodeList: List<String>? = value


    /**
     * 开始【递归】向下进行循环遍历
     */
    fun getCascadeContent(
        sb: MutableList<ApproveFormDefineBean.OptionBean?>,
        selectItemCode: String,
        options: List<ApproveFormDefineBean.OptionBean?>
    ): MutableList<ApproveFormDefineBean.OptionBean?> {
        // Searches depth first for options whose code equals selectItemCode, appends them to sb
        // and also returns sb. A match ends the scan of its own level, while a non-matching option
        // is searched through its children. For a root A with code 1 holding a child B with code
        // 11, searching for 11 skips A, recurses into A's children and adds B.
        if (CollectionUtils.notEmpty(options)) {
            for (option in options) {
                if (null != option) {
                    if (TextUtils.equals(option.code, selectItemCode)) {
                        sb.add(option)
                        break
                    }
                    if (CollectionUtils.notEmpty(option.children)) {
                        val secondOptions =
                            if (option.children == null) java.util.ArrayList<ApproveFormDefineBean.OptionBean?>() else option.children!!
                        getCascadeContent(sb, selectItemCode, secondOptions)
                    }
                }
            }
        }
        return sb
    }

    /**
     * 根据已选编码设置默认选中项
     */
    private fun getDefaultAddressByHttp() {
        // Clears the path before rebuilding it from selectedCodeList, with one search per code.
        titleDataList.clear()
        if (CollectionUtils.notEmpty(selectedCodeList)) {
            for (selectItemCode in selectedCodeList!!) {
                getCascadeContent(titleDataList, selectItemCode, dataList)
            }

            // 切换到具体的item上面
            val lastSelected = titleDataList.reversed().find { it != null }
            // Lists the children of the deepest resolved node, or the top level when no code
            // matched.
            if (lastSelected != null) {
                addressLiveData.postValue(lastSelected)
            } else {
                getChildByItem(null)
            }
            updateParentAdapter()
        } else {
            getChildByItem(null)
        }
    }

    /**
     * Shows the dialog without a fragment tag.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    interface OnAddressDialogClick {
        fun onConfirm(select: List<String>)
    }
}
