/*
 * Binds a list of contact search results to the search_contact_item layout, one row per entry,
 * with matched text highlighted in the main color. onBindViewHolder picks one of two layouts per
 * row: a full employee layout with names, roster, position and department, or a single nickname
 * line. Row clicks go to the one listener set through setContactOnClickListener, with repeated
 * clicks within 800 ms dropped. upDateList appends results in place. getItemCount limits the list
 * to a three-row preview when isShowAll is false.
 */
package com.zaldario.jim.ui.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.StringHighlightUtil
import com.zaldario.jim.data.bean.SearchContactResListBean
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * description : 通讯录适配器
 */
class SearchContactAdapter(private val isShowAll: Boolean? = true,
                           val context: Context,
                           private var contactList: ArrayList<SearchContactResListBean>?):
    RecyclerView.Adapter<SearchContactAdapter.ViewHolder>() {
    /**
     * Holds one listener at a time, and each call to setContactOnClickListener replaces it. While
     * it is null, row clicks do nothing.
     */
    private var contactOnItemOnClick: ContactOnItemOnClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.search_contact_item, parent, false)
        return ViewHolder(inflate)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // bean is null only when contactList is null. Most branches below still use safe calls,
        // but the nickname path asserts non-null.
        val bean = contactList?.get(position)
        // A non-empty headPortrait is turned into a file path for the avatar. Otherwise a null
        // path is passed, so the avatar gets only its text.
        if (!TextUtils.isEmpty(bean?.headPortrait)){
            val path = FileUtils.buildFilePath(bean?.headPortrait)
            // The avatar text falls back to nickname when staffName is null. Only a null staffName
            // triggers this, not an empty one. If both are null, an empty text is used.
            holder.avatarIv?.setImageText(path, bean?.staffName ?: bean?.nickname ?: "", 12f)
        }else{
            holder.avatarIv?.setImageText(null, bean?.staffName ?: bean?.nickname ?: "", 12f)
        }
        // Only state 1 with showType null or anything but 2 counts as an employee row. For
        // example, state 1 with showType 2, or state 0 with any showType, falls to the
        // nickname-only branch.
        if (bean?.state == 1 && (bean.showType == null || bean.showType != 2)){ // 员工
            //展示员工信息
            holder.llContent?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(bean.staffName) && TextUtils.isEmpty(bean.nickname)){
                holder.llName?.visibility = View.GONE
            }else{
                holder.llName?.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(bean.staffName)){
                    holder.tvName?.visibility = View.VISIBLE
                    // The highlight is applied to the raw staffName, so highlightStaffName must
                    // match that text.
                    holder.tvName?.text =
                        StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                            bean.staffName!!, bean.highlightStaffName())
                }else{
                    holder.tvName?.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(bean.nickname)){
                    holder.tvNickName?.visibility = View.VISIBLE
                    holder.tvNickName?.text =
                        StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                            "（昵称:${bean.nickname}）", bean.highlightNickname())
                }else{
                    holder.tvNickName?.visibility = View.GONE
                }
            }
            if (!TextUtils.isEmpty(bean.roster)){
                holder.tvRoster?.visibility = View.VISIBLE
                holder.tvRoster?.text =
                    StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                        "花名:${bean.roster}", bean.highlightRoster())
            }else{
                holder.tvRoster?.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(bean.position)){
                holder.tvPosition?.text = bean.position
                holder.tvPosition?.visibility = View.VISIBLE
            }else{
                holder.tvPosition?.visibility = View.GONE
            }
            //展示部门信息
            if (TextUtils.isEmpty(bean.bpName) && TextUtils.isEmpty(bean.deptName)){
                holder.tvDept?.visibility = View.GONE
            }else{
                holder.tvDept?.visibility = View.VISIBLE
                // When only deptName is present, tvDept shows deptName alone.
                if (!TextUtils.isEmpty(bean.bpName)){
                    if (!TextUtils.isEmpty(bean.deptName)){
                        // With bpName "A" and deptName "B" the text is "A-B".
                        holder.tvDept?.text = "${bean.bpName}-${bean.deptName}"
                    }else{
                        holder.tvDept?.text = bean.bpName
                    }
                }else{
                    holder.tvDept?.text = bean.deptName
                }
            }
        }else{
            //昵称/正文
            holder.llContent?.visibility = View.GONE
            // A recycled row may still show the employee layout, so the nickname line is hidden
            // here and the nickname is shown in tvName instead.
            holder.tvNickName?.visibility = View.GONE
            if (!TextUtils.isEmpty(bean?.nickname)){
                holder.tvName?.visibility = View.VISIBLE
                holder.tvName?.text =
                    StringHighlightUtil.matcherSearchText(context.resources.getColor(com.zaldario.resource.R.color.color_main),
                        bean!!.nickname!!, bean.highlightNickname())
                // This padding is set only in this branch.
                holder.tvName?.setPadding(0, 8.dp2px, 0, 8.dp2px)
            }else{
                holder.tvName?.visibility = View.GONE
            }
        }
        val itemView=holder.itemView
        // The listener is replaced on each bind and captures that bind's bean, so a recycled view
        // reports its current item.
        itemView.setOnClickListener{
            val curTime = System.currentTimeMillis()//获取当前时间的毫秒数
            val lastTime = itemView.lastClickTime
            // The time is stored only when a click is accepted, so the 800 ms window runs from the
            // last accepted click. For example, with a last accepted click at 1000 ms, a click at
            // 1500 ms is ignored and one at 1900 ms goes through.
            if ((curTime - lastTime) > 800) {
                //当前点击时间-上次点击时间>800 毫秒
                itemView.lastClickTime = curTime//保存本次点击时间
                if (bean != null) {
                    contactOnItemOnClick?.setClick(bean)
                }
            }
        }
    }

    /**
     * Adds to the current list rather than replacing it, then redraws every row. When contactList
     * is null nothing is added, but the redraw still happens.
     */
    fun upDateList(mList:List<SearchContactResListBean> ){
        contactList?.addAll(mList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // When isShowAll is false the count is at most 3, capped at the list size.
        return if (isShowAll!!)
            contactList?.size ?: 0
        else {
            // For example, five results show three rows, and two results show two.
            minOf(3, contactList?.size ?: 0)
        }
    }

    fun setContactOnClickListener(onClick: ContactOnItemOnClick) {
        contactOnItemOnClick = onClick
    }

    fun interface ContactOnItemOnClick {
        fun setClick(bean: SearchContactResListBean)
    }

    /**
     * Each view is looked up once per holder, and every field stays null if the layout lacks that
     * id.
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var avatarIv: CircleTxtImageView? = convertView?.findViewById(R.id.avatar_iv)
        var tvName: TextView? = convertView?.findViewById(R.id.tv_name)
        var tvRoster: TextView? = convertView?.findViewById(R.id.tv_roster)
        var tvNickName: TextView? = convertView?.findViewById(R.id.tv_nickName)
        var tvPosition: TextView? = convertView?.findViewById(R.id.tv_position)
        var tvDept: TextView? = convertView?.findViewById(R.id.tv_dept)
        var llName: LinearLayout? = convertView?.findViewById(R.id.ll_name)
        var llContent: LinearLayout? = convertView?.findViewById(R.id.ll_content)
    }
}
