/*
 * Shows a popup listing the data passed to BasePopupWindow through a PopupSingleAdapter. initView
 * inflates the layout, attaches the adapter and wires tap-outside dismissal. initSelectData routes
 * row taps to itemCallBack and closes the popup. mAdapter is created in initView, so
 * initSelectData has an effect only if it runs afterwards.
 */
package com.zaldario.app.attendance.utils.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.PopupSingleBean

class SingleSelectPopupWindow(mContext: Context, newData: List<PopupSingleBean>) :
    BasePopupWindow(mContext, newData) {

    private var rvList: RecyclerView? = null
    private var mAdapter: PopupSingleAdapter? = null
    var itemCallBack: ((PopupSingleBean) -> Unit)? = null
    var outDismissCallBack: (() -> Unit)? = null

    override fun initView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.statistical_popu_single_select, null, false)
        rvList = view.findViewById<RecyclerView>(R.id.rv_single_select)
        // The adapter receives the same list object that getData() returns, cast to beans, not a
        // copy.
        mAdapter = PopupSingleAdapter(getData() as List<PopupSingleBean>)
        rvList?.layoutManager = LinearLayoutManager(context)
        rvList?.adapter = mAdapter
        // Tapping v_outside closes the popup; the isShowing check skips dismissing one that is
        // already closed.
        view.findViewById<View>(R.id.v_outside).setOnClickListener {
            if (isShowing) {
                dismiss()
            }
        }
        // This runs on dismissal whether it follows a row pick or an outside tap.
        setOnDismissListener {
            outDismissCallBack?.invoke()
        }
        return view
    }

    override fun initSelectData() {
        // Any row pick first reports the item and then dismisses, which in turn fires
        // outDismissCallBack.
        mAdapter?.itemCallBack = {
            itemCallBack?.invoke(it)
            dismiss()
        }
    }
}
