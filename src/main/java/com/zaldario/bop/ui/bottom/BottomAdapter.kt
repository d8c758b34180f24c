/*
 * Drives a bottom menu bar. It holds a list of menu entries, binds each one to a MainMenuView, and
 * tracks the selected entry by its actionKey along with per-key badge counts. A tap on an item, or
 * a call to selectItem, stores the key, redraws every row and passes each matching entry to the
 * listener given at construction. setData replaces the list and selects the first entry only when
 * nothing has been selected yet.
 */
package com.zaldario.bop.ui.bottom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.bop.base.widget.MainMenuView
import com.zaldario.bop.data.bean.MainMenuBean
import com.zaldario.bop.databinding.MainBottomMenuItemLayoutBinding

class BottomAdapter constructor(private val listener: (MainMenuBean) -> Unit) : RecyclerView.Adapter<BottomAdapter.BottomVH>() {
    private val data: ArrayList<MainMenuBean> by lazy { ArrayList() }
    /**
     * An empty value means nothing is selected. Once set, the key survives later setData calls
     * even if no new entry has it.
     */
    private var actionKey = ""
    private val redPointMap: HashMap<String, Int> by lazy { HashMap() }

    fun setData(datas: List<MainMenuBean>?) {
        data.clear()
        if (null != datas) {
            data.addAll(datas)
        }
        //设置默认选中
        if (actionKey.isEmpty() && data.isNotEmpty()) {
            // Example: with entries home and IM and no earlier selection, this selects home, and
            // the listener fires with it during setData.
            selectItem(data[0].actionKey.toString())
        }
        notifyDataSetChanged()
    }

    /**
     * 控制消息小红点，目前唯一的小红点
     */
    fun showRedPoint(count: Int) {
        // Only the IM key is ever written, so every other item reads a null count from the map.
        redPointMap["IM"] = count
        notifyDataSetChanged()
    }

    fun selectItem(actionKey: String) {
        this.actionKey = actionKey
        notifyDataSetChanged()
        for (datum in data) {
            if (datum.actionKey == actionKey) {
                // The loop does not stop at the first match, so duplicate keys call the listener
                // once per matching entry.
                listener.invoke(datum)
            }
        }
    }

    inner class BottomVH constructor(val binding: MainBottomMenuItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun flush(bean: MainMenuBean) {
            if (bean.actionKey == "schedule") {
                binding.mainBottomMenu.showDate(true)
            } else {
                binding.mainBottomMenu.showDate(false)
            }
            binding.mainBottomMenu.setTitle(bean.name.toString())
            bean.icon?.let {
                binding.mainBottomMenu.setIcon(it)
            }
            binding.mainBottomMenu.showRedPoint(redPointMap[bean.actionKey], true)

            // This is set on every bind because a recycled view would otherwise keep the previous
            // entry's listener.
            binding.mainBottomMenu.setOnMainMenuListener(object: MainMenuView.OnMainMenuListener{
                override fun onClick(view: View) {
                    this@BottomAdapter.selectItem(bean.actionKey.toString())
                }

            })
            // The row is drawn selected only when its key equals the stored key.
            if (actionKey == bean.actionKey) {
                binding.mainBottomMenu.select()
            } else {
                binding.mainBottomMenu.reset()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomVH {
        val inflate = LayoutInflater.from(parent.context)
        val binding = MainBottomMenuItemLayoutBinding.inflate(inflate, parent, false)
        return BottomVH(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: BottomVH, position: Int) {
        holder.flush(data[position])
    }
}
