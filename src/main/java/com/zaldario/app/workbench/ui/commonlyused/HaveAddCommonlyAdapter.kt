/*
 * Shows one icon per WorkPojo in a RecyclerView and picks the image source from the item's icon
 * and appType. For appType 3, icon is either a number naming a bundled drawable or a JSON list of
 * WorkIconPojo, and the first entry's fileName gives the file. For other types, icon is used
 * directly as a file path. File images load through Glide with the shared crop-and-round
 * transforms. Bundled drawables and the empty case clear Glide first.
 */
package com.zaldario.app.workbench.ui.commonlyused

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.gson.reflect.TypeToken
import com.zaldario.app.workbench.R
import com.zaldario.app.workbench.base.utils.FileUtils
import com.zaldario.app.workbench.data.pojo.WorkIconPojo
import com.zaldario.app.workbench.data.pojo.WorkPojo
import com.zaldario.common.util.DensityUtil
import com.zaldario.common.util.GsonUtil
import java.util.regex.Pattern

class HaveAddCommonlyAdapter(
    private val data: ArrayList<WorkPojo>?,
    context: Context,
) :
    RecyclerView.Adapter<HaveAddCommonlyAdapter.ViewHolder>() {
        var context: Context
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imageView9: ImageView =view.findViewById(R.id.imageView9)
    }
    /**
     * Applies a center crop, then rounds the corners with a radius of 8.59 dp converted to pixels.
     * It is built from the constructor parameter, so it does not depend on the init block below.
     */
    private val trans: Array<BitmapTransformation> =
        arrayOf(CenterCrop(), RoundedCorners(DensityUtil.dip2px(context, 8.59f)))
    init {
        this.context=context
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.have_add_commonly_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // data is nullable, but getItemCount returns 0 when it is null, so binding only happens
        // when a list is present.
        val pojo = data?.get(position)
        if (!TextUtils.isEmpty(pojo?.icon)) {
            // Example: appType 3 with icon "12" takes the drawable branch and binds the drawable
            // named icon12. If icon holds a JSON array instead, the adapter loads the first
            // entry's fileName.
            val isLocal = pojo?.appType != null && pojo.appType == 3
            if (isLocal) {
                // a purely numeric icon refers to a bundled drawable, otherwise it is a JSON file list
                if (!Pattern.matches(
                        "^[0-9]*$",
                        pojo?.icon
                    )
                ) {
                    // The TypeToken keeps the generic List<WorkIconPojo> type, so Gson builds
                    // WorkIconPojo elements rather than maps.
                    val list: List<WorkIconPojo>? = GsonUtil.getInstance()
                        .fromJson<List<WorkIconPojo>>(
                            pojo?.icon.toString(),
                            object : TypeToken<List<WorkIconPojo>>() {}.type
                        )

                    Glide.with(context)
                        .load(
                            FileUtils.buildFilePath(
                                list?.firstOrNull()?.fileName.toString()
                            )
                        )
                        .placeholder(R.drawable.img_bg_placeholder)
                        .transform(*trans)
                        .into(holder.imageView9)
                } else {
                    val iconId = holder.imageView9.resources.getIdentifier(
                        "icon" + pojo?.icon,
                        "drawable",
                        holder.imageView9.context.packageName
                    )
                    // Clearing cancels any Glide load still aimed at this recycled view, so that
                    // load cannot later overwrite the drawable set next.
                    Glide.with(context).clear(holder.imageView9)
                    holder.imageView9.setImageResource(iconId)
                }
            } else {
                Glide.with(context)
                    .load(FileUtils.buildFilePath(pojo?.icon))
                    .placeholder(R.drawable.img_bg_placeholder)
                    .transform(*trans)
                    .into(holder.imageView9)
            }
        } else {
            // A null or empty icon ends up here. Clearing Glide again stops a previous row's image
            // from arriving late over the placeholder.
            Glide.with(context).clear(holder.imageView9)
            holder.imageView9.setImageResource(R.drawable.placeholder)
        }
    }


    override fun getItemCount(): Int =data?.size?:0

}
