/*
 * Shows a RecyclerView list of apply-for entries, each row with a name, an icon looked up by name
 * among the mipmap resources, and a rounded background tinted with the entry's color. setData
 * swaps the whole list and redraws every row, and a tap on a row with a name is passed to the
 * callback from setOnItemClick as that row's position.
 */
package com.zaldario.app.attendance.ui.applyfor.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.test.BaseAuthProcessListDataBean
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import java.util.ArrayList

class ApplyForAdapter(private val  context: Context, private var list: ArrayList<BaseAuthProcessListDataBean>):
  RecyclerView.Adapter<ApplyForAdapter.ViewHolder>() {

    var onItemClickCallback: OnItemClickCallback? = null

    fun setData(mList: ArrayList<BaseAuthProcessListDataBean>){
      list = mList
      this.notifyDataSetChanged()
    }

    //设置监听事件
    fun setOnItemClick(onItemClickCallback: OnItemClickCallback){
      this.onItemClickCallback = onItemClickCallback
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      return ViewHolder(LayoutInflater.from(context).inflate(R.layout.apply_for_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val  element = list[position]
      // TextUtils.isEmpty is true for both null and empty names, so such rows get no text and no
      // click listener.
      if (!TextUtils.isEmpty(element.lightAppName)!!){
        holder.tvApplyFor?.text = element.lightAppName
        // The listener captures the position at bind time and reports that index to the callback.
        holder.itemView.setOnClickListener {
          if (onItemClickCallback != null){
            onItemClickCallback?.itemClick(position)
          }
        }
      } else {
        // Holders are recycled, so text and listener are cleared here, or a nameless row would
        // keep a previous row's values.
        holder.tvApplyFor?.text = ""
        holder.itemView.setOnClickListener(null)
      }

      try {
        // The icon name must match a field of R.mipmap; getInt reads a static field, so its
        // argument is ignored.
        val field = R.mipmap::class.java.getField(element.lightAppIcon)
        val resourceId = field.getInt(field.name)
        holder.ivApplyFor?.setImageResource(resourceId)
        holder.rlBackground?.setBackground(getRoundRectDrawable(88, Color.parseColor(element.lightAppColor), true, 0))
      } catch (e: IllegalAccessException) {
        e.printStackTrace()
      } catch (e: NoSuchFieldException) {
        e.printStackTrace()
      } catch (e: IllegalArgumentException) {
        e.printStackTrace()
      } catch (e: NullPointerException) {
        e.printStackTrace()
      } catch (e: StringIndexOutOfBoundsException) {
        e.printStackTrace()
      }

    }

    override fun getItemCount() = list.size

    class ViewHolder(convertView: View): RecyclerView.ViewHolder(convertView) {
      var rlBackground = itemView.findViewById<RelativeLayout>(R.id.rl_background)
      var tvApplyFor = itemView.findViewById<TextView>(R.id.tv_applyFor)
      var ivApplyFor = itemView.findViewById<ImageView>(R.id.iv_applyFor)
    }

  //创建一个圆角矩形对象
  fun getRoundRectDrawable(radius: Int, color: Int, isFill: Boolean, strokeWidth: Int): GradientDrawable? {
    // Eight values give an x and y radius for each of the four corners, so 88 rounds all corners
    // alike.
    val radii = floatArrayOf(radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat(), radius.toFloat())
    val drawable = GradientDrawable()
    drawable.cornerRadii = radii
    // With isFill the shape is solid and its stroke width is 0; otherwise it is transparent with a
    // stroke in the color.
    drawable.setColor(if (isFill) color else Color.TRANSPARENT)
    drawable.setStroke(if (isFill) 0 else strokeWidth, color)
    return drawable
  }

}
