/*
 * Shows four fixed guide images in a RecyclerView and makes only the final one clickable.
 * onBindViewHolder passes each image and whether its position is the last to the holder's flush,
 * which sets the image and either attaches a click handler forwarding to the constructor listener
 * or clears it.
 */
package com.zaldario.bop.ui.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.bop.R
import com.zaldario.bop.databinding.OaAdGuideItemLayoutBinding

class AdGuideAdapter
    (private val listener: View.OnClickListener) : RecyclerView.Adapter<AdGuideAdapter.AdGuideVH>() {
    private val data = arrayListOf(
        R.mipmap.guide_1,
        R.mipmap.guide_2,
        R.mipmap.guide_3,
        R.mipmap.guide_4
    )

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AdGuideVH {
        val binding =
            OaAdGuideItemLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return AdGuideVH(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(
        holder: AdGuideVH,
        position: Int
    ) {
        val image = data[position]
        // With four images, only position 3 gets isLast true.
        holder.flush(image, position == data.size - 1)
    }

    inner class AdGuideVH(val binding: OaAdGuideItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun flush(image: Int, isLast: Boolean) {
            binding.imageView26.setImageResource(image)
            if (isLast)
                binding.imageView26.setOnClickListener {
                    // The listener receives the image view itself as the clicked view.
                    listener.onClick(binding.imageView26)
                }
            else
                binding.imageView26.setOnClickListener(null)
        }
    }
}
