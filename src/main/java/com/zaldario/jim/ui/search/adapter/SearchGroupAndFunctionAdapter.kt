/*
 * Renders search results for either group chats or functions in one RecyclerView item layout,
 * switching on isGroup. Group rows parse bean.pic as a JSON list of ChatPicBean to choose between
 * a text avatar and a drawable icon, show the name with a member count, and show at most one tag
 * label based on type and groupType. Function rows take their icon from IconHelper by type and
 * show the bare name. Both kinds highlight the search match in the name and forward item clicks to
 * the registered GroupAndFunctionOnClick. The adapter reads and appends to the caller's list
 * instance directly.
 */
package com.zaldario.jim.ui.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.StringHighlightUtil
import com.zaldario.jim.data.bean.ChatPicBean
import com.zaldario.jim.data.bean.SearchGroupAndFunctionListResBean
import com.zaldario.jim.ui.chatlist.IconHelper
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * isShowAll and isGroup are nullable but are dereferenced with !! in getItemCount and
 * onBindViewHolder, so passing null throws a NullPointerException there.
 */
class SearchGroupAndFunctionAdapter(
    var isShowAll: Boolean? = true,
    var isGroup: Boolean? = true,
    var context: Context,
    var list: ArrayList<SearchGroupAndFunctionListResBean>,
) : RecyclerView.Adapter<SearchGroupAndFunctionAdapter.ViewHolder>() {
    /**群聊监听*/
    private var groupAndFunctionOnClick: GroupAndFunctionOnClick? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.search_group_and_function_item, parent, false)

        return ViewHolder(view)
    }

    /**
     * ViewHolders are recycled, so every path sets the visibility of both avatarIv and ivGroup.
     * This keeps a previous row's image from staying visible.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        if (isGroup!!) {
            /*判断群聊是否有群头像*/
            if (!TextUtils.isEmpty(bean.pic)) {
                // A null result from the parse also falls through the safe calls below to the
                // drawable icon.
                val urls =
                    GsonUtil.getInstance().fromJson<List<ChatPicBean?>>(
                        bean.pic,
                        object : TypeToken<List<ChatPicBean?>?>() {}.type
                    )
                // Only a first entry whose uid is "-1" shows the text avatar; any other uid falls
                // back to the drawable icon. An empty parsed list also falls back to the icon.
                if (urls?.firstOrNull()?.uid == "-1") {
                    holder.avatarIv?.visibility = View.VISIBLE
                    holder.ivGroup?.visibility = View.GONE
                    // The avatar image path is built from the first entry's url, with the group
                    // name as its text at size 12f.
                    holder.avatarIv?.setImageText(
                        FileUtils.buildFilePath(
                            urls?.first()?.url
                        ), "${bean.name}", 12f
                    )
                } else {
                    holder.ivGroup?.setImageResource(groupIcon(bean,holder))
                }
            } else {
                holder.ivGroup?.setImageResource(groupIcon(bean,holder))

            }

            //名称
            if (!TextUtils.isEmpty(bean.name)) {
                // The member count comes from userList, so a group named "Team" with 5 users shows
                // "Team(5)". The highlight is matched against this combined string.
                holder.tvGroupName?.text = StringHighlightUtil.matcherSearchText(
                    context.resources.getColor(com.zaldario.resource.R.color.color_main),
                    "${bean.name}(${bean.userList?.size})",
                    bean.highlightName()
                )

            } else {
                holder.tvGroupName?.text = ""
            }
            //其他
            if (bean.type != 1) {
                holder.tvFull?.visibility = View.GONE
                holder.tvInternal?.visibility = View.GONE
                holder.tvDept?.visibility = View.GONE
            } else {
                when (bean.groupType) {
                    0 -> {
                        holder.tvFull?.visibility = View.GONE
                        holder.tvInternal?.visibility = View.VISIBLE
                        holder.tvDept?.visibility = View.GONE
                    }
                    3 -> {
                        holder.tvFull?.visibility = View.GONE
                        holder.tvInternal?.visibility = View.GONE
                        holder.tvDept?.visibility = View.VISIBLE
                    }
                    2 -> {
                        holder.tvFull?.visibility = View.VISIBLE
                        holder.tvInternal?.visibility = View.GONE
                        holder.tvDept?.visibility = View.GONE
                    }
                    else -> {
                        holder.tvFull?.visibility = View.GONE
                        holder.tvInternal?.visibility = View.GONE
                        holder.tvDept?.visibility = View.GONE
                    }
                }
            }

        } else {
            holder.avatarIv?.visibility = View.GONE
            holder.ivGroup?.visibility = View.VISIBLE
            // For function rows the icon depends only on bean.type, and the text avatar is always
            // hidden.
            holder.ivGroup?.setImageDrawable(IconHelper.getChatIcon(bean.type))
            if (!TextUtils.isEmpty(bean.name)) {
                holder.tvGroupName?.text = StringHighlightUtil.matcherSearchText(
                    context.resources.getColor(com.zaldario.resource.R.color.color_main),
                    bean.name!!,
                    bean.highlightName()
                )
            } else {
                holder.tvGroupName?.text = ""
            }
        }

        // The listener field is read when the click happens, not when the row is bound. A listener
        // registered after binding still receives clicks, and clicks before registration do
        // nothing.
        holder.itemView.setOnClickListener {
            groupAndFunctionOnClick?.setOnClick(bean)
        }
    }

    /**
     * Besides returning a drawable id, this hides avatarIv and shows ivGroup, so callers only need
     * to set the image. The notify icon is chosen only for type 1 with groupType 4. For example,
     * type 1 with groupType 2 still returns ic_im_chat_group.
     */
    private fun groupIcon(bean: SearchGroupAndFunctionListResBean,holder: ViewHolder):Int {
        holder.avatarIv?.visibility = View.GONE
        holder.ivGroup?.visibility = View.VISIBLE
        var icGroup = R.drawable.ic_im_chat_group
        when (bean.type) {
            1 -> {
                when (bean.groupType) {
                    4 -> icGroup = R.drawable.ic_im_chat_notify
                    else -> icGroup = R.drawable.ic_im_chat_group
                }
            }
            else -> icGroup = R.drawable.ic_im_chat_group
        }
        return icGroup
    }

    override fun getItemCount(): Int {
        // When isShowAll is false the count is capped at 3, or the list size if smaller.
        return if (isShowAll!!) list.size else minOf(3, list.size)
    }

    /**
     * 刷新UI
     */
    fun upDateList(mList: List<SearchGroupAndFunctionListResBean>) {
        // New results are appended to the existing list, not replacing it. To replace the results,
        // the caller must clear the same list instance first. notifyDataSetChanged then rebinds
        // every visible row.
        list.addAll(mList)
        notifyDataSetChanged()
    }

    fun setGroupAndFunctionOnClickListener(onClick: GroupAndFunctionOnClick) {
        this.groupAndFunctionOnClick = onClick
    }

    /**
     * Each view is looked up once per inflated item and cached here. If an id is absent from the
     * layout, its field stays null and the ?. calls in onBindViewHolder skip it.
     */
    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var avatarIv: CircleTxtImageView? = null
        var tvGroupName: TextView? = null
        var tvInternal: TextView? = null
        var tvFull: TextView? = null
        var tvDept: TextView? = null
        var ivGroup: ImageView? = null

        init {
            avatarIv = convertView.findViewById(R.id.avatar_iv)
            tvGroupName = convertView.findViewById(R.id.tv_groupName)
            tvInternal = convertView.findViewById(R.id.tv_internal)
            tvFull = convertView.findViewById(R.id.tv_full)
            tvDept = convertView.findViewById(R.id.tv_dept)
            ivGroup = convertView.findViewById(R.id.iv_group)
        }
    }

    /**
     * Declared as a fun interface so that a Kotlin lambda can be passed to
     * setGroupAndFunctionOnClickListener.
     */
    fun interface GroupAndFunctionOnClick {
        fun setOnClick(bean: SearchGroupAndFunctionListResBean)
    }

}
