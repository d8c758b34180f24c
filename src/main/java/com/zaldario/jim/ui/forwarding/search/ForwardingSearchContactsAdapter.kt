/*
 * Shows forwarding-search contact results in a RecyclerView, with one row per
 * ForwardingSearchContactsRes showing avatar, name, position and department. Each bind reads the
 * logged-in user's info from DataBus to build the department label. A tap on a row hands its item
 * to the listener set through setItemOnClick. The list is used as given, and the adapter sends no
 * change notifications itself.
 */
package com.zaldario.jim.ui.forwarding.search

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.databus.DataBus
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.ForwardingSearchContactsRes
import com.zaldario.resource.buskey.DataBusLoginUserInfo
import com.zaldario.ui.circleimage.CircleTxtImageView

class ForwardingSearchContactsAdapter(var context: Context,var list: MutableList<ForwardingSearchContactsRes>) : RecyclerView.Adapter<ForwardingSearchContactsAdapter.ViewHolder>() {

    private var itemOnClick: ItemOnClick? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var avatarIv: CircleTxtImageView = view.findViewById(R.id.avatar_iv)
        var tvName: TextView = view.findViewById(R.id.tv_name)
        var tvPosition: TextView = view.findViewById(R.id.tv_position)
        var tvDept: TextView = view.findViewById(R.id.tv_dept)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.forwarding_search_contacts_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Passes a built file path when headPortrait is set, otherwise null, together with the
        // name as text at size 12.
        holder.avatarIv.setImageText(if (TextUtils.isEmpty(item.headPortrait)) null else FileUtils.buildFilePath(item.headPortrait), "${item.name}", 12F)
        // Name "Ann" with roster "HR" shows "Ann(HR)", and with an empty roster shows just "Ann".
        // The name must be non-null here.
        val name = if (TextUtils.isEmpty(item.roster)) item.name!! else "${item.name!!}(${item.roster})"
        if (!TextUtils.isEmpty(name)) {
            holder.tvName.text = name
        }
        val position = item.position
        if (!TextUtils.isEmpty(position)) {
            holder.tvPosition.text = position
        } else {
            holder.tvPosition.text = ""
        }
        // Requires the login user info to be present on DataBus with a non-null bpName.
        val dataBusLoginUserInfo = DataBus.with(DataBusLoginUserInfo::class.java.simpleName).value as DataBusLoginUserInfo?
        val bpName = dataBusLoginUserInfo?.bpName!!
        // Only the first comma-separated department is kept, so "Sales,Support" becomes "Sales".
        // An empty or null deptName passes through unchanged.
        var bpDeptName = if (TextUtils.isEmpty(item.deptName)) item.deptName else if (item.deptName?.contains(",")!!) item.deptName?.split(",")?.first() else item.deptName
        // With bpName "Corp" and department "Sales" the label is "Corp-Sales". Without a
        // department it is just bpName.
        val dept = if (TextUtils.isEmpty(bpDeptName)) bpName else "$bpName-$bpDeptName"
        if (!TextUtils.isEmpty(dept)) {
            holder.tvDept.text = dept
        } else {
            holder.tvDept.text = ""
        }

        // The listener is read at click time, so one set after binding still receives taps. If no
        // listener is set, taps do nothing.
        holder.itemView.setOnClickListener {
            itemOnClick?.onClick(item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 转发搜索联系人adapter item点击监听接口
     */
    interface ItemOnClick {
        fun onClick(item: ForwardingSearchContactsRes)
    }

    fun setItemOnClick(itemOnClick: ItemOnClick) {
        this.itemOnClick = itemOnClick
    }
}
