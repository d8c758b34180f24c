/*
 * Shows note images from a list of file names, loading each through Glide with a placeholder.
 * Tapping an image opens the /attendance/clock/preview route through ARouter. The route receives
 * every image in the list, converted to full paths, plus the tapped index.
 */
package com.zaldario.app.attendance.ui.clock.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.utils.FileUtils

class NoteImageAdapter(private val context: Context,
                       private val list:MutableList<String>): RecyclerView.Adapter<NoteImageAdapter.ViewHolder>() {
    class ViewHolder(convertView: View):RecyclerView.ViewHolder(convertView){
        var ivNoteImage:ImageView?=null

        init {
            ivNoteImage = convertView.findViewById(R.id.iv_noteImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.note_image_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        Log.d("tag--","图片 = ${FileUtils.buildFilePath(list[position])}")
        // The !! relies on the note_image_item layout containing iv_noteImage.
        Glide.with(context)
            .load(FileUtils.buildFilePath(list[position]))
            .placeholder(R.drawable.attendance_img_bg_placeholder)
            .into(holder.ivNoteImage!!)
        // The whole list is passed along with this position, so the preview gets every image and
        // the index to start from.
        holder.itemView.setOnClickListener { previewImage(position,list) }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun previewImage(
        position: Int = 0,
        list: MutableList<String>,
    ) {
        // Names are expanded with buildFilePath here too, matching the paths used for display.
        val filePathList = ArrayList<String>()
        for (fileName in list){
            filePathList.add(FileUtils.buildFilePath(fileName))
        }
        ARouter.getInstance().build("/attendance/clock/preview")
            .withInt("index", position)
            .withStringArrayList("imageList", filePathList)
            .navigation()

    }
}
