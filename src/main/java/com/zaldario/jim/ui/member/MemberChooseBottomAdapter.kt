/*
 * Lists the chosen members as rows that each have a remove button. The rows are built from a map
 * snapshot, and when a user removes one, the row is dropped from this list first and then its
 * userId is reported to the listener so the owner can update its own state.
 */
package com.zaldario.jim.ui.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.jim.R
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.MemberChooseBottomItemBinding

class MemberChooseBottomAdapter(private val listener: ClickListener) : BaseQuickAdapter<ChatMemberBean, BaseViewHolder>(
    R.layout.member_choose_bottom_item
) {


    /**
     * A null map gives an empty list, and a null value is skipped because `return@forEach` works
     * like `continue`. The row order follows HashMap iteration order, not the order in which
     * members were selected.
     */
    fun setDataByMap(hashMap: HashMap<String, ChatMemberBean>?) {
        val list = ArrayList<ChatMemberBean>()
        hashMap?.forEach {
            list.add(it.value?:return@forEach)
        }
        setList(list)
    }

    override fun convert(holder: BaseViewHolder, pojo: ChatMemberBean) {
        val binding = MemberChooseBottomItemBinding.bind(holder.itemView)
        binding.memberChooseBottomItemImg.setImageText(pojo.headPortrait, pojo.userFullName.toString())
        binding.memberChooseBottomItemTitle.text = pojo.userFullName.toString()
        // The row is removed here, so the listener only has to update the source of the selection.
        binding.memberChooseBottomItemRemove.setOnClickListener {
            remove(pojo)
            listener.clickRemoveItem(pojo.userId.toString())
        }
    }


    interface ClickListener {
        fun clickRemoveItem(key: String)
    }

}
