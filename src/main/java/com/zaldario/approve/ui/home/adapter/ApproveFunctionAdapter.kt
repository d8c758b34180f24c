/*
 * Shows each function group as a row with a colored background, its name and an icon looked up by
 * name in R.mipmap. The last row is always turned into an entry that opens AddCommonlyActivity.
 * setData replaces the whole list and redraws every row, and a null list becomes empty. Tapping
 * any other row asks CheckApproveHelper for the app's state and opens ApproveEditActivity only if
 * the answer is true.
 */
package com.zaldario.approve.ui.home.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.approve.R
import com.zaldario.approve.bean.ApproveFunctionBean
import com.zaldario.approve.callback.OnResultCallBack
import com.zaldario.approve.ui.edit.ApproveEditActivity
import com.zaldario.approve.ui.ext.dp2px
import com.zaldario.approve.ui.home.addcommonly.AddCommonlyActivity
import com.zaldario.approve.ui.lightapplications.adapter.LightApplicationsAdapter
import com.zaldario.approve.utils.BopHighlightedTextUtil
import com.zaldario.common.JvtdRes

class ApproveFunctionAdapter(val mContext: Context) : RecyclerView.Adapter<ApproveFunctionAdapter.ViewHolder>() {
    /**
     * Every bind and getItemCount read this list. setData replaces the whole list rather than
     * changing it in place.
     */
    var mGroupList: List<ApproveFunctionBean.FunctionGroups> = ArrayList()

    private val searchContent: String = ""

    /**
     * A null argument becomes an empty list, so the adapter shows no rows instead of failing.
     * notifyDataSetChanged redraws every row because no diff is computed.
     */
    fun setData(groupsList: List<ApproveFunctionBean.FunctionGroups>?) {
        mGroupList = groupsList ?: arrayListOf()
        notifyDataSetChanged();
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.home_group_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The background color comes from lightAppColor, or "#FF7D00" when that is null.
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so a
        // malformed color makes the bind fail.
        holder.rl_backGround.background = LightApplicationsAdapter.getRoundRectDrawable(8.dp2px, Color.parseColor(mGroupList[position].lightAppColor
                ?: "#FF7D00"), true, 0)

        if (!TextUtils.isEmpty(searchContent)) {
            /*搜索文字高亮处理*/
            val string = BopHighlightedTextUtil.matcherSearchTitle(JvtdRes.getColor(com.zaldario.resource.R.color.color_main), mGroupList[position].lightAppName, searchContent);
            holder.textView.text = string;
        } else {
            holder.textView.text = mGroupList[position].lightAppName
        }
        // The final position always becomes the add tile, whatever group sits there. For example,
        // with 5 groups, position 4 keeps that group's name and background but shows the add icon
        // and opens AddCommonlyActivity.
        if (position == mGroupList.size - 1) {
            holder.imageView.setImageResource(R.drawable.icon_approve_add_common)
            holder.itemView.setOnClickListener {
                //// 添加常用
                val intent = Intent(mContext, AddCommonlyActivity::class.java)
                mContext.startActivity(intent)
            }
        } else {
            // The icon is cleared first because rows are recycled. Without this, a failed lookup
            // below would leave the icon of the group the view showed before.
            holder.imageView.setImageDrawable(null)
            try {
                // Looks up the icon by field name on R.mipmap, with "app_icon1" when the name is
                // null. An unknown name is only logged, and the image is left empty.
                val field = R.mipmap::class.java.getField(mGroupList[position].lightAppIcon ?: "app_icon1")
                // R.mipmap fields are static, so getInt ignores its argument and returns the
                // resource id.
                val i = field.getInt(field.name)
                holder.imageView.setImageResource(i)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            val item = mGroupList[position]
            holder.itemView.setOnClickListener {
                // The item bound to this row is captured, so a later list change does not alter it.
                CheckApproveHelper.getAppState(item.lightAppId,object : OnResultCallBack<Boolean>{
                    override fun onResult(result: Boolean?) {
                        if (result == true){
                            ApproveEditActivity.startActivity(mContext, item.lightAppName, item.processId)
                        }
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return mGroupList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView
        val textView: TextView
        val rl_backGround: RelativeLayout
        val function_iv: ImageView
        init {
            imageView = itemView.findViewById(R.id.function_iv)
            textView = itemView.findViewById(R.id.function_tv)
            rl_backGround = itemView.findViewById(R.id.rl_backGround)
            function_iv = itemView.findViewById(R.id.function_iv)
        }
    }

}
