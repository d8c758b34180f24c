/*
 * Shows the announcements of one group chat, tracks which single announcement is pinned, and keeps
 * each row's like and read counts in step with its receivers. The host loads rows with setList or
 * addList, then patches them with delete, replaceItem, updateItemByTop and updateReceivers. Small
 * changes are sent as payload notifications, which the payload overload of onBindViewHolder
 * handles by redrawing only the pin badge or only the like and read views; any other change
 * triggers a full bind. Row taps open the detail route, and the more, comment and like buttons are
 * passed to the host through OnItemClick.
 */
package com.zaldario.jim.ui.announcement.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.GroupAnnouncementDetailBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.ext.singleClick
import com.zaldario.ui.circleimage.CircleTxtImageView

/**
 * Payload that asks for only the pin badge to be redrawn; the adapter posts and compares the same
 * text as a literal.
 */
const val NOTIFY_UPDATE_TOP_INFO = "notify_update_top_info"

/**
 * Payload that asks for only the like and read views to be redrawn, derived from the receivers
 * list.
 */
const val NOTIFY_UPDATE_RECEIVERS_INFO = "notify_update_receivers_info"

/**
 * chatId is not used for display; it is only passed along when the detail screen is opened.
 */
class GroupAnnouncementListAdapter(private val mContext: Context, private val chatId: String?) :
    RecyclerView.Adapter<GroupAnnouncementListAdapter.ViewHolderAdapter>() {

    private val dataList = ArrayList<GroupAnnouncementDetailBean>()

    var onItemClick: OnItemClick? = null

    fun setList(mList: List<GroupAnnouncementDetailBean>?) {
        dataList.clear()
        addList(mList)
    }

    /**
     * Drops the first row whose announcemenId equals the given id and stops, so the loop never
     * goes on over the shortened list.
     */
    fun delete(announcementId: String?) {
        for ((index, bean) in dataList.withIndex()) {
            if (bean.announcemenId.equals(announcementId)) {
                notifyItemRemoved(index)
                dataList.removeAt(index)
                break
            }
        }
    }

    /**
     * Example: with [A pinned, B, C] and C pinned, the loop clears A and refreshes its badge, then
     * C moves to the front, giving [C, A, B]. An item that is not in the list leaves oldIndex at
     * -1 and nothing moves, but every other row has already been unpinned. Unpinning an item also
     * clears the flag on every other row.
     */
    fun updateItemByTop(item: GroupAnnouncementDetailBean?) {
        item?.let {
            var oldItem: GroupAnnouncementDetailBean? = null
            var oldIndex = -1
            //置顶变更只有一个可以置顶时
            dataList.forEachIndexed { index, bean ->
                if (bean.announcemenId == it.announcemenId) {
                    bean.isTop = it.isTop
                    oldIndex = index
                    oldItem = bean
                } else {
                    // Only rows that were pinned get a badge refresh; rows already at 0 look the
                    // same afterwards.
                    if (bean.isTop == 1) notifyItemChanged(index, "notify_update_top_info")
                    bean.isTop = 0
                }
            }


            // Only one announcement can be pinned, so the loop above has already cleared isTop on
            // every other item and refreshed the row that was pinned before. If the pinned item is
            // already first, a payload refresh of that row is enough; otherwise it moves to the
            // front and a full refresh also redraws the rows whose pin flag was cleared.
            if (oldIndex == 0) { //刷新置顶状态
                dataList[oldIndex].isTop = it.isTop
                notifyItemChanged(oldIndex, "notify_update_top_info")
            } else if (oldIndex > 0) {
                dataList.removeAt(oldIndex)
                dataList.add(0, oldItem!!)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Copies only the receivers list onto the matching row and refreshes just its like and read
     * views, leaving the rest of the row untouched.
     */
    fun updateReceivers(item: GroupAnnouncementDetailBean?) { //点赞，已读操作
        for ((index, bean) in dataList.withIndex()) {
            if (bean.announcemenId == item?.announcemenId) {
                bean.receivers = item?.receivers
                notifyItemChanged(index, "notify_update_receivers_info")
                break
            }
        }
    }

    /**
     * The row is swapped for the new object before updateItemByTop runs, so the pin logic finds
     * and moves the new instance. The pin step runs only when the old copy was unpinned and the
     * new one is pinned; unpinning through this method changes just this row.
     */
    fun replaceItem(item: GroupAnnouncementDetailBean?) {
        for ((index, bean) in dataList.withIndex()) {
            if (bean.announcemenId == item?.announcemenId) {
                dataList[index] = item!!
                notifyItemChanged(index)
                if (bean.isTop == 0 && item?.isTop == 1) {
                    updateItemByTop(item)
                }
                break
            }
        }
    }

    /**
     * Appends to the current rows and redraws the whole list, even when mList is null.
     */
    fun addList(mList: List<GroupAnnouncementDetailBean>?) {
        mList?.let { dataList.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.group_announcement_list_item_layout, parent, false)
        return ViewHolderAdapter(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Full bind of a row. Handlers are set again on each bind so they capture the bean now at this
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        val bean = dataList[position]
        // 查看发布消息人昵称
        val nameTxt = if (TextUtils.isEmpty(bean.nickName)) (bean.sendName ?: "") else (bean.nickName ?: "")

        var iconPath = bean.pic
        iconPath = FileUtils.buildFilePath(iconPath)
        holder.icon_header.setImageText(iconPath, nameTxt, 10f)
        holder.tv_name.text = nameTxt
        holder.tv_update_time.text = JvtdRes.getString(R.string.label_update_time_at, bean.updateTime)
        holder.tv_title.text = bean.conent
        holder.tv_is_top.visibility = if (bean.isTop == 1) View.VISIBLE else View.GONE
        updateLikeAndReadStatusByReceivers(holder, bean)

        holder.tv_more.singleClick {
            onItemClick?.onMoreClick(bean)
        }
        holder.tv_to_comment.singleClick {
            onItemClick?.onComment(bean)
        }
        holder.tv_like.singleClick {
            onItemClick?.onLikeClick(bean)
        }

        // The detail button, the read-all button and the whole row all open the same detail route.
        holder.tv_to_detail.singleClick {
            // 进入详情
            toDetail(bean)
        }

        holder.tv_read_all.singleClick {
            // 全文
            toDetail(bean)
        }

        holder.itemView.singleClick {
            // 进入详情
            toDetail(bean)
        }
    }

    /**
     * Opens the detail screen, passing this announcement's id and reminderId along with the chatId
     * given to the adapter.
     */
    private fun toDetail(item: GroupAnnouncementDetailBean) {
        ARouter.getInstance()
            .build("/im/group/announcement/detail")
            .withString("announcementId", item.announcemenId)
            .withString("reminderId", item.reminderId)
            .withString("chatId", chatId)
            .navigation(mContext)
    }

    override fun onBindViewHolder(
        holder: ViewHolderAdapter,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked; an unknown payload leaves the row as it was, and an
        // empty list goes to super, which falls back to the full bind.
        if (payloads.isNotEmpty()) {
            val cell = dataList[position]
            if (payloads[0] == "notify_update_receivers_info") {
                updateLikeAndReadStatusByReceivers(holder, cell)
            } else if (payloads[0] == "notify_update_top_info") {
                holder.tv_is_top.visibility = if (cell.isTop == 1) View.VISIBLE else View.GONE
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Example: with three receivers, two read and one like from the current user, the button reads
     * as liked with the praised icon, the read count is 2 and the like count is 1. A like from any
     * other user raises the count but leaves the button unliked.
     */
    private fun updateLikeAndReadStatusByReceivers(holder: ViewHolderAdapter, item: GroupAnnouncementDetailBean) {
        var isLiked = 0
        var readCount = 0
        var likedCount = 0
        item?.let {
            it.receivers?.forEach {
                // 是否点赞
                if (it.isLiked == 1) {
                    if (it.receiverId == ImConst.loginUserInfo?.userId) {
                        isLiked = 1
                    }
                }
                // 已读人数
                if (it.isReaded == 1) {
                    readCount++
                }
                // 点赞人数
                if (it.isLiked == 1) {
                    likedCount++
                }
            }
        }

        holder.tv_like.text = if (isLiked != 0) JvtdRes.getString(R.string.label_group_announcement_liked) else JvtdRes.getString(R.string.label_group_announcement_like)
        val drawable = if (isLiked == 0) {
            JvtdRes.getDrawable(R.drawable.icon_reminder_un_praise)
        } else {
            JvtdRes.getDrawable(R.drawable.icon_reminder_praised)
        }
        holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        holder.tv_read_info.text = JvtdRes.getString(R.string.label_group_announcement_read_count, readCount)
        holder.tv_like_count.text = JvtdRes.getString(R.string.label_group_announcement_like_count, likedCount)
    }

    /**
     * Looks up every view once when the row is inflated, so binds never have to search the layout
     * again.
     */
    inner class ViewHolderAdapter(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var icon_header: CircleTxtImageView
        var tv_title: TextView
        var tv_read_info: TextView
        var tv_like_count: TextView
        var tv_update_time: TextView
        var tv_name: TextView
        var tv_more: View
        var tv_like: TextView
        var tv_to_comment: TextView
        var tv_is_top: View
        var tv_to_detail: View
        var tv_read_all: View

        init {
            this.icon_header = convertView.findViewById<View>(R.id.icon_header) as CircleTxtImageView
            this.tv_title = convertView.findViewById<View>(R.id.tv_title) as TextView
            this.tv_read_info = convertView.findViewById<View>(R.id.tv_read_info) as TextView
            this.tv_like_count = convertView.findViewById<View>(R.id.tv_like_count) as TextView
            this.tv_update_time = convertView.findViewById<View>(R.id.tv_update_time) as TextView
            this.tv_name = convertView.findViewById<View>(R.id.tv_name) as TextView
            this.tv_more = convertView.findViewById(R.id.tv_more)
            this.tv_like = convertView.findViewById<View>(R.id.tv_like) as TextView
            this.tv_to_comment = convertView.findViewById<View>(R.id.tv_to_comment) as TextView
            this.tv_is_top = convertView.findViewById(R.id.tv_is_top)
            this.tv_to_detail = convertView.findViewById(R.id.tv_to_detail)
            this.tv_read_all = convertView.findViewById(R.id.tv_read_all)
        }
    }

    /**
     * Host callbacks, each given the bean of the tapped row.
     */
    interface OnItemClick {
        fun onMoreClick(result: GroupAnnouncementDetailBean)
        fun onComment(result: GroupAnnouncementDetailBean)
        fun onLikeClick(result: GroupAnnouncementDetailBean)
    }

}
