/*
 * Shows a list of UserBean key/value rows, each drawn by one inflated detail-item binding. setData
 * replaces the whole list and redraws it, and every bound row is told whether it is the final one.
 */
package com.zaldario.paystub.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.paystub.data.pojo.UserBean
import com.zaldario.paystub.databinding.JplAdapterPaystubDetailBinding

class PaystubDetailAdapter: RecyclerView.Adapter<PaystubDetailAdapter.DetailVH>() {

    public var datas : ArrayList<UserBean> = arrayListOf()

    /**
     * Elements are copied into the adapter's own list, so later changes to result do not reach it.
     */
    fun setData(result: ArrayList<UserBean>){
        datas.clear()
        datas.addAll(result)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailVH {
        val binding = JplAdapterPaystubDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return DetailVH(binding)
    }

    override fun onBindViewHolder(holder: DetailVH, position: Int) {
        val data = datas[position]
        // Only the final position counts as last: with three rows, position 2 gets true.
        holder.convert(data,position == datas.size-1)
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    inner class DetailVH(private val binding: JplAdapterPaystubDetailBinding)
        :RecyclerView.ViewHolder(binding.root){

        fun convert(bean: UserBean,isLast: Boolean){
            binding.itemView.setNameAndValue(bean.key,bean.value)
            // Sets the flag for every row, so a recycled holder that was last does not keep its
            // last-line state when rebound to another row.
            binding.itemView.setLastLine(isLast)
        }
    }

}
