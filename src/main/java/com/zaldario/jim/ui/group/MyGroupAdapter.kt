/*
 * Binds each MyGroupBean to a row of the group list, showing its name, member count, a colored
 * type tag and, unless showLab is false or null, a section label above the row. The avatar is
 * resolved by collecting a repository flow on the IO dispatcher within the activity's lifecycle
 * scope. Each emission is applied on the main thread only while the row is still bound to the same
 * item, which the item stored in the row view's tag lets it check. Default avatars depend on
 * groupType, and type 4 gets its own drawable.
 */
package com.zaldario.jim.ui.group

import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.data.bean.MyGroupBean
import com.zaldario.jim.data.repository.ImHeadRepository
import com.zaldario.jim.ext.is3MonthsAgo
import com.zaldario.ui.circleimage.CircleTxtImageView
import com.zaldario.ui.tag.GroupType
import com.zaldario.ui.tag.JvtdTagView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyGroupAdapter(private val fragment: FragmentActivity, private val showLab: Boolean? = true) :
    BaseQuickAdapter<MyGroupBean, BaseViewHolder>(R.layout.item_my_group_layout) {

    private var tempTime: Long? = 0

    override fun convert(holder: BaseViewHolder, item: MyGroupBean) {
        // Stored so the async avatar callback can compare by identity and drop results for a
        // recycled row that now shows another item.
        holder.itemView.tag = item
        // Resolve the avatar off the main thread, then apply it on the main thread
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            // Each emission re-applies the avatar to this holder while it is still bound to this item.
            ImHeadRepository.parsePic(item.chatId, item.type, item.pic).collect {
                withContext(Dispatchers.Main) {
                    if (holder.itemView.tag === item) {
                        holder.getView<CircleTxtImageView>(R.id.civ_header).setImageText(
                            FileUtils.buildFilePath(it),
                            item.name.toString(),
                            placeHolder = getDefaultHead(item.groupType),
                            error = getDefaultHead(item.groupType),
                            reSize = 80
                        )
                    }
                }
            }
        }
        holder.setText(R.id.tv_group_name, item.name)
        holder.setText(R.id.tv_group_count, "${item.total}人")
        flushTag(holder.getView(R.id.tv_group_type), item.groupType)
        // A null or false showLab leaves tv_tag untouched, so it keeps whatever visibility the
        // layout or an earlier bind gave it.
        if (showLab == true) {
            // Only the first such item in list order gets the header.
            // Whether the item just before this one is already older than three months.
            val hasShow3Month = data.getOrNull(holder.layoutPosition - headerLayoutCount - 1)
                ?.let { it.lastMsgTime.is3MonthsAgo() } == true
            if (item.lastMsgTime.is3MonthsAgo() && !hasShow3Month) {
                holder.setGone(R.id.tv_tag, false)
                holder.setText(R.id.tv_tag, "30天内无消息的群组")
            } else {
                // Reached for recent rows and for stale rows whose predecessor is also stale.
                if (holder.layoutPosition == 0) {
                    holder.setGone(R.id.tv_tag, false)
                    holder.setText(R.id.tv_tag, "常用群组")
                } else {
                    // Hiding explicitly matters because a recycled holder may still show a label
                    // from its previous item.
                    holder.setGone(R.id.tv_tag, true)
                }
            }
        }
        tempTime = item.lastMsgTime
    }

    fun setNewData(list: ArrayList<MyGroupBean>) {
      setList(list)
    }

    /**
     * Used as both the placeholder and the error image; a null or unknown groupType falls to the
     * generic group drawable.
     */
    internal fun getDefaultHead(groupType: Int?): Drawable? {
        return when (groupType) {
            4 -> JvtdRes.getDrawable(R.drawable.ic_im_chat_notify)
            else -> JvtdRes.getDrawable(R.drawable.ic_im_chat_group)
        }
    }

    /**
     * Only types 0, 2 and 3 show a tag; every other value, null included, sets GONE so a recycled
     * row does not keep the previous item's tag.
     */
    private fun flushTag(tvGroupType: JvtdTagView, groupType: Int?) {
        when (groupType) {
            0 -> {
                tvGroupType.visibility = View.VISIBLE
                tvGroupType.text = JvtdRes.getString(R.string.jim_list_tag_text_inside)
                tvGroupType.setTheme(GroupType.INTER_GROUP)
            }

            2 -> {
                tvGroupType.visibility = View.VISIBLE
                tvGroupType.text = JvtdRes.getString(R.string.jim_list_tag_text_allstaff)
                tvGroupType.setTheme(GroupType.ALL_GROUP)
            }

            3 -> {
                tvGroupType.visibility = View.VISIBLE
                tvGroupType.text = JvtdRes.getString(R.string.jim_list_tag_text_department)
                tvGroupType.setTheme(GroupType.DEPT_GROUP)
            }

            else -> tvGroupType.visibility = View.GONE
        }
    }
}
