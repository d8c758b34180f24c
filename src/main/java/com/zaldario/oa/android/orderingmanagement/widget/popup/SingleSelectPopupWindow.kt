/*
 * Lists the data given to BasePopupWindow in a single-select popup: tapping a row reports the item
 * through itemCallBack and dismisses, and tapping v_outside dismisses too. initView has to run
 * before initSelectData, because initSelectData wires into the adapter that initView creates and
 * is silently skipped while mAdapter is null.
 */
package com.zaldario.oa.android.orderingmanagement.widget.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.oa.android.orderingmanagement.R
import com.zaldario.oa.android.orderingmanagement.bean.PopupSingleBean

class SingleSelectPopupWindow(mContext: Context, newData: List<PopupSingleBean>): BasePopupWindow(mContext, newData) {

    private var rvList: RecyclerView? = null

    private var mAdapter: PopupSingleAdapter? = null

    var itemCallBack: ((PopupSingleBean) -> Unit)? = null

    var outDismissCallBack: (() -> Unit)? = null

    override fun initView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.popup_single_select,null,false)
        rvList = view.findViewById(R.id.rv_single_select)
        mAdapter = PopupSingleAdapter(data as List<PopupSingleBean>)
        rvList?.layoutManager = LinearLayoutManager(context)
        rvList?.adapter = mAdapter
        view.findViewById<View>(R.id.v_outside).setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        setOnDismissListener {
            outDismissCallBack?.invoke()
        }
        return view
    }

    override fun initSelectData() {
        // The item is reported before dismiss, so itemCallBack runs ahead of outDismissCallBack,
        // which fires on every dismissal.
        mAdapter?.itemCallBack = {
            itemCallBack?.invoke(it)
            dismiss()
        }
    }

}
