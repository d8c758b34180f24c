/*
 * Binds department search results to the search_dept_item layout. Each row shows the highlighted
 * full department name and, when there are any, the manager names joined into one highlighted
 * line. Clicks go straight to the listener set through setDeptOnClickListener, with no time check.
 * upDateList appends to the constructor's list in place. getItemCount limits the list to three
 * rows when isShowAll is false.
 */
package com.zaldario.jim.ui.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.StringHighlightUtil
import com.zaldario.jim.data.bean.SearchDeptListResBean

class SearchDeptAdapter(private val isShowAll: Boolean? = true,
                        val context: Context,
                        private val deptList:ArrayList<SearchDeptListResBean>):RecyclerView.Adapter<SearchDeptAdapter.ViewHolder>() {
    private var deptOnItemOnClick: DeptOnItemOnClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.search_dept_item, parent, false)
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = deptList[position]
        // An empty fullDeptName clears the text on a recycled view.
        if (!TextUtils.isEmpty(bean.fullDeptName)){
            holder.tvDeptName?.text =
                StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                    bean.fullDeptName!!, bean.highlightFullDeptName())
        }else{
            holder.tvDeptName?.text = ""
        }
        // The line is shown only if the list is non-empty and its first element is not null.
        // joinToString uses ", ", so ["A", "B"] shows "A, B", and highlightManagerName must match
        // that joined text.
        if (!bean.managerName.isNullOrEmpty() && bean.managerName!!.first() != null){
            holder.tvDeptMembers?.visibility = View.VISIBLE

            holder.tvDeptMembers?.setText(
                StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                    bean.managerName!!.joinToString(), bean.highlightManagerName()))
        }else{
            holder.tvDeptMembers?.visibility = View.GONE
        }
        // Each bind replaces the listener with one that captures this row's bean. Unlike the
        // contact list, repeated fast clicks are all delivered.
        holder.itemView.setOnClickListener {
            deptOnItemOnClick?.setClick(bean)
        }
    }

    fun setDeptOnClickListener(onClick: DeptOnItemOnClick) {
        deptOnItemOnClick = onClick
    }

    fun interface DeptOnItemOnClick {
        fun setClick(bean: SearchDeptListResBean)
    }

    override fun getItemCount(): Int {
        // When isShowAll is false at most 3 items are shown.
        return if (isShowAll!!)
            deptList.size
        else {
            minOf(3, deptList.size)
        }
    }

    /**
     * Changes the same list object the adapter was built with, so the caller's list grows too.
     * Then every row is redrawn.
     */
    fun upDateList(mList:List<SearchDeptListResBean> ){
        deptList.addAll(mList)
        notifyDataSetChanged()
    }


    /**
     * Both views are looked up once per holder, and each is null if its id is missing from the
     * layout.
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvDeptName: TextView? = convertView?.findViewById(R.id.tv_deptName)
        var tvDeptMembers: TextView? = convertView?.findViewById(R.id.tv_deptMembers)
    }

}
