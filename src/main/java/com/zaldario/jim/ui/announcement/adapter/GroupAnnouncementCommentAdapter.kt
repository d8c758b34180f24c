/*
 * Lists the comments on a group announcement and turns a tap on a row's delete button into a
 * callback that hands the host that row's comment. The host fills the list with setList or
 * addList, handles the delete tap through onItemClick, and after a successful delete calls
 * delete(commentId) to drop the row. Each bound row shows the commenter's avatar and name, the
 * comment text and its creation time, formatted by parseTime.
 */
package com.zaldario.jim.ui.announcement.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.jim.R
import com.zaldario.jim.base.utils.DateUtils
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.callback.OnResultCallBack
import com.zaldario.jim.data.bean.GroupAnnouncementComments
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.jim.ext.lastClickTime
import com.zaldario.ui.circleimage.CircleTxtImageView

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * 评论列表
 */
class GroupAnnouncementCommentAdapter(private val mContext: Context) : RecyclerView.Adapter<GroupAnnouncementCommentAdapter.ViewHolderAdapter>() {
    /**
     * Backing list for every row, changed only through setList, addList and delete so that each
     * change is followed by a matching notify call.
     */
    private val dataList = mutableListOf<GroupAnnouncementComments>()
    /**
     * Receives the bound comment when its delete button is tapped; nothing happens if no callback
     * is set.
     */
    var onItemClick: OnResultCallBack<GroupAnnouncementComments>? = null
    inner class ViewHolderAdapter(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var icon_header:CircleTxtImageView = convertView.findViewById(R.id.icon_header)
        var tv_title:TextView = convertView.findViewById(R.id.tv_title)
        var tv_time:TextView = convertView.findViewById(R.id.tv_time)
        var tv_name:TextView = convertView.findViewById(R.id.tv_name)
        var tv_delete : TextView = convertView.findViewById(R.id.tv_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderAdapter {
        return ViewHolderAdapter(LayoutInflater.from(mContext).inflate(R.layout.group_announcement_comment_item_layout, parent, false))
    }

    /**
     * The click listener is set again on every bind, so a recycled row always reports the comment
     * it now shows and not the one it showed before.
     */
    override fun onBindViewHolder(holder: ViewHolderAdapter, position: Int) {
        val comments = dataList[position]
        val loginUserInfo = ImConst.loginUserInfo
        TextUtils.equals(loginUserInfo?.userId,comments.createBy)
        holder.tv_name.visibility = View.VISIBLE
        val headerUrl = FileUtils.buildFilePath(comments.pic)
        holder.icon_header?.setImageText(headerUrl, "${comments.name}", 10f)
        holder.tv_name.text = "${comments.name}"
        holder.tv_title.text = comments.content ?: ""
        holder.tv_time?.text = parseTime(comments.createTime)
        holder.tv_delete.apply {
            this.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    val now = System.currentTimeMillis()
                    // Taps that come within 800 ms of the last accepted one are ignored, and
                    // lastClickTime only moves forward when a tap is accepted.
                    if (now - lastClickTime > 800) {
                lastClickTime = now
                onItemClick?.onResult(comments)
            }
                }
            })
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the contents; a null list leaves the adapter empty and still refreshes it through
     * addList.
     */
    fun setList(mList: List<GroupAnnouncementComments>?) {
        dataList.clear()
        addList(mList)
    }

    fun addList(mList: List<GroupAnnouncementComments>?) {
        mList?.apply {
            dataList.addAll(this)
        }
        notifyDataSetChanged()
    }

    /**
     * Drops the year for comments from the current calendar year: a comment from this year shows
     * month, day and time, while one from an earlier year also shows its year.
     */
    fun parseTime(createTime: String?): String {
        val instance = Calendar.getInstance()
        instance.time = DateUtils.parseServerTime(createTime)
        val curInstance = Calendar.getInstance()
        if(instance.get(Calendar.YEAR) == curInstance.get(Calendar.YEAR)){
            return SimpleDateFormat("MM月dd日 HH:mm").format(DateUtils.parseServerTime(createTime))
        }else{
            return SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(DateUtils.parseServerTime(createTime))
        }
    }

    /**
     * Removes only the first comment whose commentId matches; if nothing matches, the list and the
     * view stay as they are.
     */
    fun delete(commentId: String?) {
        run loop@ {
            dataList.forEachIndexed { index, groupAnnouncementComments ->
                if(groupAnnouncementComments.commentId == commentId){
                    this@GroupAnnouncementCommentAdapter.notifyItemRemoved(index)
                    dataList.removeAt(index)
                    // Leaving the whole run block right after the removal stops forEachIndexed
                    // from going on over a list that has just changed size.
                    return@loop
                }
            }
        }
    }
}
