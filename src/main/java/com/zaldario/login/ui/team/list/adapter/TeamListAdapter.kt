/*
 * Shows a list of team records as rows with an initial letter, a logo, the name and a mark on the
 * current user's team. setData records the current user's bpId and replaces the list, and
 * onBindViewHolder compares each row's bpId with it. The logo is loaded through Glide into a
 * target bound to the row's ImageView: a loaded image hides the initial letter, and a failure with
 * no error drawable shows it. Row clicks report the bound position to onItemClickListener.
 */
package com.zaldario.login.ui.team.list.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.zaldario.common.JvtdRes
import com.zaldario.login.R
import com.zaldario.login.data.UserLocal
import com.zaldario.login.data.pojo.BpInfo
import com.zaldario.login.ui.ext.buildHeaderPath
import com.zaldario.ui.dialogbox.utils.dp2px

/**
 * 我的团队列表 适配器
 */
class TeamListAdapter(private val mContext: Context) :
    RecyclerView.Adapter<TeamListAdapter.ViewHolder>() {
    /**
     * Cleared and refilled in place by setData, so the adapter keeps the same list instance.
     */
    var dataList: ArrayList<BpInfo> = ArrayList()
    var bpId: String? = null

    //条目点击事件
    var onItemClickListener: OnItemClickListener? = null

    // 设置数据
    fun setData(newDataList: List<BpInfo>?) {
        // The user's bpId is read only here, so if the user changes, the mark moves only on the
        // next setData call.
        bpId = UserLocal.user.value?.bpInfo?.bpId?.toString()
        dataList.clear()
        if (newDataList != null) {
            dataList.addAll(newDataList)
        }
        // The whole list is replaced, so every row is rebound rather than animated item by item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_team_list_item, null, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bpInfo = dataList[position]
        //头像
        holder.tv_icon_name.text = nameInterception(bpInfo.bpName)

        // Each bind starts a new load into a target tied to the view, so an earlier load on a
        // recycled row is cleared before the new one starts.
        loadTeamIcon(
            holder.iv_icon,
            holder.tv_icon_name,
            bpInfo.bpLogo?.buildHeaderPath()
        )

        //名称
        holder.tv_name.text = bpInfo.bpName


        // TextUtils.equals returns true when both values are null, so a row with no bpId is marked
        // when the user has no bpId either.
        holder.iv_selected.visibility = if (TextUtils.equals(bpId, bpInfo.bpId?.toString())) {
            View.VISIBLE
        } else {
            View.GONE
        }

        holder.ll_item.setOnClickListener {
            // Passes the position captured at bind time, not the holder's current position.
            onItemClickListener?.itemClick(position)
        }
    }

    private fun loadTeamIcon(imageView: ImageView, imageText: TextView, url: String?) {
        // asDrawable lets an animated source come back as a GifDrawable, which onResourceReady
        // checks for.
        val requestBuilder = Glide.with(mContext).asDrawable()
            .load(url)

        //设置圆角
        requestBuilder.apply(
            RequestOptions.bitmapTransform(
                RoundedCorners(4.dp2px)
            )
        )

        //设置加载中的图片
        requestBuilder.placeholder(JvtdRes.getDrawable(R.drawable.login_shape_rounded_rect_bg_border_app_main_r_4dp))

        //设置加载失败的图片
        requestBuilder.error(JvtdRes.getDrawable(R.drawable.login_shape_rounded_rect_bg_border_app_main_r_4dp))

        //执行加载
        requestBuilder.into(object : CustomViewTarget<ImageView, Drawable>(imageView) {

            //当加载成功时，回调此函数
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                //当加载成功时，通过下面的这个函数，将资源中的图片设置进去imageView


                //调用start方法后，就可以正常播放啦
                if (resource is GifDrawable) {
                    imageView.setImageDrawable(resource)
                    // A GifDrawable does not animate until start is called.
                    resource.start()
                } else {

                    imageView.setImageDrawable(resource)
                }

                //隐藏头像文字
                imageText.visibility = View.GONE
            }

            // When an error drawable is set, the initial letter's visibility is left as it was.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                //当加载失败时
                if (errorDrawable != null) {
                    imageView.setImageDrawable(errorDrawable)
                } else {
                    //显示头像文字
                    imageText.visibility = View.VISIBLE
                }
            }

            // Left empty, so the ImageView keeps its current drawable when the request is cleared.
            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun nameInterception(name: String?): String {
        return if (!TextUtils.isEmpty(name)) {
            // Takes the first UTF-16 unit as the initial, for example "Alpha" gives "A". An empty
            // or null name gives "".
            name!!.substring(0, 1)
        } else {
            ""
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 点击条目接口
     */
    interface OnItemClickListener {
        //点击事件
        fun itemClick(position: Int)
    }

    /**
     * Finds each child view once per holder, so binding a recycled row does no lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_icon_name: TextView = itemView.findViewById(R.id.tv_team_icon_name)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val iv_icon: ImageView = itemView.findViewById(R.id.iv_team_icon)
        val ll_item: View = itemView.findViewById(R.id.ll_item)
        val iv_selected: View = itemView.findViewById(R.id.iv_selected)
    }
}
