/*
 * Binds saved search records into rows that show a name plus either a round text or image avatar
 * or a plain icon, picked from searchType and chatType. onCreateViewHolder inflates each row,
 * ViewHolder looks up its three views once, and onBindViewHolder sets their text, images and
 * visibility for each position. Group rows pass through groupIcon, which both picks a drawable and
 * switches the row to the plain icon view. A tap hands the bound record to the HistoryOnItemClick
 * callback.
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
import com.zaldario.jim.data.bean.ChatPicBean
import com.zaldario.jim.data.db.entity.SearchRecordEntity
import com.zaldario.jim.ui.chatlist.IconHelper
import com.zaldario.ui.circleimage.CircleTxtImageView

class SearchHomeHistoryAdapter(
    private val mContext: Context,
    var list: List<SearchRecordEntity>,
    var callBack: HistoryOnItemClick
) :
    RecyclerView.Adapter<SearchHomeHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.search_history_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        val type = bean.searchType
        // A searchType of 4 is a plain text entry, so both image views are hidden and only
        // searchContent is shown.
        if (type == 4) {
            // 历史记录
            holder.ivGroup?.visibility = View.GONE
            holder.avatarIv?.visibility = View.GONE
            holder.tvName?.text = bean.searchContent
        } else {
            // When name is empty the TextView is cleared so a recycled holder shows no stale text.
            if (!TextUtils.isEmpty(bean.name)) {
                holder.tvName?.text = bean.name!!
            } else {
                holder.tvName?.text = ""
            }
            // chatType is a string that must hold an integer here, since toInt throws on any other
            // non-empty value.
            if (!TextUtils.isEmpty(bean.chatType)) {
                holder.avatarIv?.visibility = View.VISIBLE
                holder.ivGroup?.visibility = View.GONE
                if (bean.chatType?.toInt() == 1) {
                    // 群聊
                    if (!TextUtils.isEmpty(bean.pic)) {
                        val beanList: List<ChatPicBean>? = GsonUtil.getInstance()
                            .fromJson(bean.pic, object : TypeToken<List<ChatPicBean?>?>() {}.type)
                        // Only the first entry of the decoded pic list decides the avatar; a uid
                        // of "-1" means draw that entry's url as a text avatar, otherwise fall
                        // back to the group icon. An empty list also falls back to the group icon.
                        val beanUid = beanList?.firstOrNull()?.uid
                        if (beanUid == "-1") {
                            holder.avatarIv?.setImageText(
                                FileUtils.buildFilePath(beanList?.first()?.url),
                                bean.name.toString(),
                                6F
                            )
                        } else {
                            // groupIcon is called before setImageResource, so the avatar is
                            // already hidden and the group icon view shown when the drawable is
                            // applied.
                            holder.ivGroup?.setImageResource(groupIcon(bean, holder))
                        }
                    } else {
                        holder.ivGroup?.setImageResource(groupIcon(bean, holder))
                    }
                } else if (bean.chatType?.toInt() == 0 || bean.chatType?.toInt() == 6) {
                    // 单聊
                    val url =
                        if (!TextUtils.isEmpty(bean.pic)) FileUtils.buildFilePath(bean.pic) else null
                    // A missing name is drawn as empty text; a null url still lets the view draw
                    // the name text.
                    holder.avatarIv?.setImageText(url, bean.name ?: "", 6F)
                } else {
                    // 通知
                    holder.avatarIv?.visibility = View.GONE
                    holder.ivGroup?.visibility = View.VISIBLE
                    // Any other chatType, such as 3, shows whatever drawable IconHelper gives for
                    // that number in the plain icon view.
                    holder.ivGroup?.setImageDrawable(IconHelper.getChatIcon(bean.chatType?.toInt()))
                }
            } else {
                // With no chatType both images are hidden, so the row holds only the name or empty
                // text.
                holder.avatarIv?.visibility = View.GONE
                holder.ivGroup?.visibility = View.GONE
            }
        }
        // The listener is set again on every bind so that a recycled holder reports the record now
        // at this position.
        holder.itemView.setOnClickListener {
            callBack.onClick(bean)
        }
    }

    /**
     * Chooses the drawable and, as a side effect, hides the avatar and shows ivGroup. For example,
     * chatType "1" with groupType "4" gives ic_im_chat_notify, and groupType "2" gives
     * ic_im_chat_group; any chatType other than 1 keeps the default group icon.
     */
    private fun groupIcon(bean: SearchRecordEntity, holder: ViewHolder): Int {
        holder.avatarIv?.visibility = View.GONE
        holder.ivGroup?.visibility = View.VISIBLE
        var resId = R.drawable.ic_im_chat_group
        if (bean.chatType?.toInt() == 1) {
            resId = if (bean.groupType?.toInt() == 4) {
                R.drawable.ic_im_chat_notify
            } else {
                R.drawable.ic_im_chat_group

            }
        }
        return resId
    }

    override fun getItemCount(): Int {
        // The count and onBindViewHolder both read list directly, so a list assigned from outside
        // only shows after the adapter is told that its data changed.
        return list.size
    }

    class ViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tvName: TextView? = null
        var avatarIv: CircleTxtImageView? = null
        var ivGroup: ImageView? = null

        /**
         * The views are looked up once per holder; a layout without one of these ids leaves that
         * field null, and every use goes through ?. so that view is skipped.
         */
        init {
            tvName = convertView.findViewById<View>(R.id.tv_name) as TextView?
            avatarIv = convertView.findViewById<View>(R.id.avatar_iv) as CircleTxtImageView?
            ivGroup = convertView.findViewById<View>(R.id.iv_group) as ImageView?
        }
    }

    /**
     * Called with the record bound to the tapped row.
     */
    interface HistoryOnItemClick {
        fun onClick(searchRecordEntity: SearchRecordEntity)
    }
}
