/*
 * Binds chat-record search results into a RecyclerView. Each row shows an avatar or group icon, a
 * chat name, and either one highlighted matching message or a count of matches. onBindViewHolder
 * branches on the chat's type: most types go through the group path and groupIcon, while types 0
 * and 6 build a text avatar from the parsed pic list. upDateList appends to the shared
 * chatRecordList and redraws, and clicks hand the row's chats and msgs to the callback registered
 * through setChatRecordOnClickListener.
 */
package com.zaldario.jim.ui.search.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.GsonUtil
import com.zaldario.imview.text.JimTextView
import com.zaldario.jim.R
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.StringHighlightUtil
import com.zaldario.jim.data.bean.ChatPicBean
import com.zaldario.jim.data.bean.SearchChatRecordResBean
import com.zaldario.jim.data.bean.SearchChatRecordResListBean
import com.zaldario.jim.data.bean.SearchChatResBean
import com.zaldario.jim.data.constant.ImConst
import com.zaldario.ui.circleimage.CircleTxtImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * getItemCount reads isShowAll with !!, so it must not be passed as null even though the type
 * allows it.
 */
class SearchChatRecordAdapter(
    private val isShowAll: Boolean? = true,
    val context: Context,
    private var chatRecordList: MutableList<SearchChatRecordResBean>
) : RecyclerView.Adapter<SearchChatRecordAdapter.ViewHolder>() {
    /**
     * Stays null until setChatRecordOnClickListener is called, and until then row clicks do
     * nothing because of the safe call.
     */
    private var chatRecordOnClick: ChatRecordOnClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val convertView: View = inflater.inflate(R.layout.search_chat_record_item, parent, false)
        return ViewHolder(convertView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = this.chatRecordList[position].chats

        val searchMessage = chatRecordList[position]
        // Rows whose chats or chats.type is null bind nothing, so they keep whatever the recycled
        // holder last showed.
        if (bean?.type != null) bean.apply {
            // Only types 0 and 6 take the single-avatar branch below, and every other type is
            // drawn as a group.
            if (type != 0 && type != 6) {
//                群聊
                if (!TextUtils.isEmpty(pic)) {
                    // pic is parsed as a JSON array of ChatPicBean, and a null result falls
                    // through to the group icon.
                    val picList: List<ChatPicBean>? = GsonUtil.getInstance().fromJson(
                        pic,
                        object : TypeToken<List<ChatPicBean?>?>() {}.type
                    )
                    // A first picture entry with uid "-1" is drawn as a text avatar from the chat
                    // name; an empty parsed list takes the group icon.
                    if (picList?.firstOrNull()?.uid == "-1") {
//                    文字拼接电话头像
                        holder.avatarIv?.visibility = View.VISIBLE
                        holder.ivGroup?.visibility = View.GONE
                        holder.avatarIv?.setImageText(
                            FileUtils.buildFilePath(picList?.first()?.url),
                            name.toString(),
                            12f
                        )
                    } else {
//                        群聊头像
                        holder.ivGroup?.setImageResource(groupIcon(bean, holder))
                    }
                } else {
//                群聊头像
                    holder.ivGroup?.setImageResource(groupIcon(bean, holder))
                }
                holder.tvChatName?.text = name
            } else {
                // With an empty pic in this branch the avatar is drawn as text from the chat name.
                if (!TextUtils.isEmpty(pic)) {
                    val picList: List<ChatPicBean>? = GsonUtil.getInstance().fromJson(
                        pic,
                        object : TypeToken<List<ChatPicBean?>?>() {}.type
                    )
                    holder.avatarIv?.visibility = View.VISIBLE
                    holder.ivGroup?.visibility = View.GONE
                    // For type 6 the first picture entry supplies both the avatar and the title.
                    if (type != 0) {
                        holder.avatarIv?.setImageText(
                            FileUtils.buildFilePath(picList?.firstOrNull()?.url),
                            picList?.firstOrNull()?.name.toString(),
                            12f
                        )
                        holder.tvChatName?.text = (picList?.firstOrNull()?.name)
                    } else {
                        // For type 0 each entry whose uid differs from the logged-in user is bound
                        // in turn, so the last one wins; entries [me, A, B] end up showing B.
                        picList?.forEach {
                            // The id is compared as a string, so a null loginUserInfo is compared
                            // as the text "null".
                            if (it.uid != ImConst.loginUserInfo?.userId.toString()) {
                                holder.avatarIv?.setImageText(
                                    FileUtils.buildFilePath(it.url),
                                    it.name.toString(),
                                    12f
                                )
                                holder.tvChatName?.text = (it.name)
                            }
                        }
                    }
                } else {
                    holder.avatarIv?.visibility = View.VISIBLE
                    holder.ivGroup?.visibility = View.GONE
                    holder.avatarIv?.setImageText(
                        FileUtils.buildFilePath(null),
                        name.toString(),
                        12f
                    )
                    holder.tvChatName?.text = name
                }
            }
            // Exactly one match shows that message with the search hit highlighted. Any other
            // total shows a count, so a total of 5 gives "5+条相关聊天记录". This needs msgs to be
            // non-empty and its first content to be non-null.
            if (searchMessage.total == 1) {
                // The cast requires the row's context to be an AppCompatActivity, and any other
                // context throws ClassCastException.
                val activity = holder.itemView.context as AppCompatActivity
                // The job is tied to the activity's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    holder.tvContent?.setText(
                        searchMessage.msgs.first().content!!,
                        highLightedText = {
                            StringHighlightUtil.matcherSearchTextSpannable(
                                JvtdRes.getColor(com.zaldario.resource.R.color.color_main),
                                it,
                                searchMessage.msgs.first().highlightContent()
                            )
                        }
                    )
                }

            } else {
                holder.tvContent?.text = "${searchMessage.total}+条相关聊天记录"

            }

            // The click reads chatRecordList at the position captured at bind time, not the
            // holder's current position. The size check only guards an empty list.
            holder.itemView.setOnClickListener {
                if (chatRecordList.size > 0) {
                    chatRecordOnClick?.setOnClick(
                        chatRecordList[position].chats,
                        chatRecordList[position].msgs
                    )
                }
            }
        }
    }

    /**
     * 根据不同条件显示不同群头像
     * */
    private fun groupIcon(bean: SearchChatResBean, holder: ViewHolder): Int {
        // Besides choosing the drawable, this hides the avatar and shows the group image, so
        // callers only need to set the resource.
        holder.avatarIv?.visibility = View.GONE
        holder.ivGroup?.visibility = View.VISIBLE
        var groupIco = R.drawable.ic_im_chat_group
        // Only type 1 with groupType 4 gets the notify icon, and every other case uses the generic
        // group icon.
        if (bean.type == 1 && bean.groupType == 4) {
            groupIco = R.drawable.ic_im_chat_notify
        }
        return groupIco
    }

    /***
     * 获得子单位View的总数，未展示全部时最多3个
     * @return 返回View的总数
     */
    override fun getItemCount(): Int {
        // When isShowAll is false, a list of 7 shows 3 rows and a list of 2 shows 2.
        return if (isShowAll!!) {
            chatRecordList.size
        } else {
            minOf(chatRecordList.size, 3)
        }
    }

    /**
     * viewHolder 获得每个单位ListItem指定的View引用， 复用
     */
    class ViewHolder(convertView: View) :
        RecyclerView.ViewHolder(convertView) {
        /**
         * These views are looked up once per holder and reused on every rebind, and they are
         * nullable because findViewById returns null when the layout lacks the id.
         */
        var avatarIv: CircleTxtImageView? = null
        var tvChatName: TextView? = null
        var ivGroup: ImageView? = null
        var tvContent: JimTextView? = null

        init {
            avatarIv = itemView.findViewById(R.id.avatar_iv)
            tvChatName = itemView.findViewById(R.id.tv_chatName)
            tvContent = itemView.findViewById(R.id.tv_content)
            ivGroup = itemView.findViewById(R.id.iv_group)
        }
    }

    /**
     * This appends rather than replaces, and it mutates the list passed to the constructor.
     * notifyDataSetChanged then rebinds every row.
     */
    fun upDateList(mList: MutableList<SearchChatRecordResBean>) {
        this.chatRecordList.addAll(mList)
        this.notifyDataSetChanged()
    }

    fun setChatRecordOnClickListener(onClick: ChatRecordOnClick) {
        this.chatRecordOnClick = onClick
    }

    /**
     * As a fun interface, the listener can be passed as a Kotlin lambda.
     */
    fun interface ChatRecordOnClick {
        fun setOnClick(chatBean: SearchChatResBean?, msgs: MutableList<SearchChatRecordResListBean>)
    }
}
