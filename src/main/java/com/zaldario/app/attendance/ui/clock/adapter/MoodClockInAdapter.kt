/*
 * Shows the mood choices as a RecyclerView list of names and images, and sizes every image by how
 * many moods there are. Each bound row gets a MoodClickListener with an 800 ms debounce. That
 * listener reports the row's position to onItemChildClickCallback, which the host sets through
 * setOnChildItemClick.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.ext.dp2px
import com.zaldario.app.attendance.utils.FileUtils
import com.zaldario.app.attendance.utils.callback.OnItemChildClickCallback
import com.zaldario.app.attendance.utils.glide.GlideUtil

class MoodClockInAdapter(private val context: Context,private val list:MutableList<MoodListBean.MoodBean>):RecyclerView.Adapter<MoodClockInAdapter.ViewHolder>() {
    /**
     * Null until setOnChildItemClick is called; until then, MoodClickListener's safe call drops
     * clicks.
     */
    var onItemChildClickCallback: OnItemChildClickCallback? = null

    fun setOnChildItemClick(ItemClickCallback: OnItemChildClickCallback) {
        this.onItemChildClickCallback = ItemClickCallback
    }
    class ViewHolder(convertView: View):RecyclerView.ViewHolder(convertView){
        var tvMoodTitle:TextView?=null
        var ivMood:ImageView?=null

        init {
            // Views are looked up once per holder and reused on every bind.
            tvMoodTitle = convertView.findViewById(R.id.tv_moodTitle)
            ivMood = convertView.findViewById(R.id.iv_mood)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(LayoutInflater.from(context).inflate(R.layout.mood_clock_in_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = list[position]
        // A new listener is attached on every bind, so the captured position matches the row just
        // bound.
        holder.itemView.setOnClickListener(MoodClickListener(holder.itemView,800L,this,position))
        holder.tvMoodTitle?.text = bean.moodName
        // FileUtils.buildFilePath turns moodImgUrl into a full path before loading.
        GlideUtil.instance.display(context, FileUtils.buildFilePath(bean.moodImgUrl), holder.ivMood)
        Log.d("tag--","url = ${FileUtils.buildFilePath(bean.moodImgUrl)}")
        val layoutParams = holder.ivMood!!.layoutParams
        // One mood gets a 148dp square image, two get 108dp, and three or more get 58dp.
        when(list.size) {
            1 -> {
                layoutParams.width = 148.dp2px
                layoutParams.height = 148.dp2px
            }
            2 -> {
                layoutParams.width = 108.dp2px
                layoutParams.height = 108.dp2px
            }
            else -> {
                layoutParams.width = 58.dp2px
                layoutParams.height = 58.dp2px
            }
        }
        holder.ivMood!!.layoutParams = layoutParams
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
