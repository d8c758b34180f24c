/*
 * Drives a checkable member list that sits next to an alphabet index bar, and can run in
 * single-choice or multi-choice mode. A row whose userId is "0" is a select-all entry rather than
 * a member. The map `selected` holds the checked members and `unSelected` holds members whose rows
 * can't be toggled. Each change goes through `checked` or `checkedAll`, which update `selected`,
 * refresh rows with the `NOTIFY_UPDATE_CHECKED` payload and then pass the live `selected` map to
 * the listener.
 */
package com.zaldario.jim.ui.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zaldario.common.JvtdRes
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.jim.databinding.ImChatMemberItemLayoutBinding
import com.zaldario.jim.ext.gone
import com.zaldario.jim.ext.inVisible
import com.zaldario.jim.ext.visible
import com.zaldario.resource.R
import com.zaldario.ui.indexbar.adapter.BaseJvtdIndexBarAdapter
import com.zaldario.ui.indexbar.bean.IndexBarDataBean

/**
 * Payload value that makes `onBindViewHolder` redraw only the checkbox of a row, without rebinding
 * its title, avatar and role tag.
 */
const val NOTIFY_UPDATE_CHECKED = "notify_update_checked"

/**
 * 选择成员
 */
class MemberChooseAdapter(val listener: ItemClickListener?, private val isSingle: Boolean) :
    BaseJvtdIndexBarAdapter<ChatMemberBean, MemberChooseAdapter.AtChooseItemVH>() {

    /**
     * Keyed by userId.toString(), so a null userId is stored under "null". The listener receives
     * this same map instance, not a copy.
     */
    val selected = HashMap<String, ChatMemberBean?>() //被选择的人
    private val unSelected = HashMap<String, ChatMemberBean>() //不可用状态的人

    //设置角色样式
    private fun TextView.setRoleStyle(roleName: String?) {
        this.text = roleName
        this.visible()
        when {
            roleName.equals("群主", false) -> {
                this.setTextColor(JvtdRes.getColor(R.color.color_main))
                this.setBackgroundResource(com.zaldario.jim.R.drawable.shape_member_master_tag_bg)
            }
            roleName.equals("群管理员", false) -> {
                this.setTextColor(JvtdRes.getColor(R.color.color_FF9801))
                this.setBackgroundResource(com.zaldario.jim.R.drawable.shape_member_admin_tag_bg)
            }
            else -> {
                this.gone()
            }
        }
    }


    /**
     * In multi mode, a blocked member's checkbox is made invisible rather than gone, so the row
     * keeps its layout. In single mode the checkbox is removed.
     */
    private fun updateItemCheckedStatus(
        binding: ImChatMemberItemLayoutBinding,
        position: Int,
        single: Boolean
    ) {
        val item = getDataList()[position].data
        // The select-all row takes its checked state from `isAllSelected()` instead of from
        // `selected`, because "0" is never put in `selected` through `getRealList()`.
        if (item?.userId == "0") { //“全选”
            if (!isSingle) {
                binding.imMemberCheckBox.isChecked = isAllSelected()
            }
        } else {
            val isChecked = item?.userId in selected
            binding.imMemberCheckBox.isChecked = isChecked
        }
        if (isSingle) {
            binding.imMemberCheckBox.visibility = View.GONE
        } else {
            if (getDataList()[position].data?.userId in unSelected) { //不可用
                binding.imMemberCheckBox.inVisible()
            } else {
                binding.imMemberCheckBox.visible()
            }
        }
    }

    /**
     * 判断是否已全选
     */
    fun isAllSelected(): Boolean {
        var isCheckedAll = true //默认已选
        //有一个没有就不算全选了
        for (i in getDataList()) {
            if (i.data?.userId != "0") {
                if (i.data?.userId !in selected && i.data?.userId !in unSelected) {
                    isCheckedAll = false
                    break
                }
            }
        }
        return isCheckedAll
    }


    //设置不可用的成员
    fun setUnSelected(newUnSelected: HashMap<String, ChatMemberBean>) {
        unSelected.clear()
        unSelected.putAll(newUnSelected)
        notifyItemRangeChanged(0, itemCount, NOTIFY_UPDATE_CHECKED)
    }

    //暂不处理
    fun setNoEdit(noEditList: HashMap<String, ChatMemberBean>) {
    }

    //设置已选择的成员
    fun setSelected(newSelected: HashMap<String, ChatMemberBean>) {
        selected.clear()
        selected.putAll(newSelected)
        notifyItemRangeChanged(0, itemCount, NOTIFY_UPDATE_CHECKED)
    }

    //单个选择
    fun checked(view: View, pojo: ChatMemberBean?, isChecked: Boolean, position: Int) {
        //是不可用就跳出
        if (pojo?.userId in unSelected) {
            return
        }
        if (!isChecked) {
            selected.remove(pojo?.userId)
        } else {
            selected[pojo?.userId.toString()] = pojo
        }
        val reallyPosition = if (position == -1) {
            val indexOf = getDataList().indexOfFirst {
                it.data?.userId == pojo?.userId
            }
            indexOf
        } else {
            position
        }
        view.post {
            notifyItemChanged(reallyPosition, NOTIFY_UPDATE_CHECKED)
        }
        listener?.onItemClick(pojo, selected)
    }

    //全选
    private fun checkedAll(view: View, isChecked: Boolean) {
        if (!isChecked) {
            selected.clear()
        } else {
            selected.putAll(getRealList()) //把不可用的也去掉
        }
        view.post {
            notifyItemRangeChanged(0, itemCount, NOTIFY_UPDATE_CHECKED)
        }
        listener?.onItemClick(null, selected)
    }

    //获取除“全选”和不可用之外的全部成员
    private fun getRealList(): HashMap<String, ChatMemberBean?> {
        val temp = HashMap<String, ChatMemberBean?>()
        for (i in getDataList()) {
            if (i.data?.userId != "0" && i.data?.userId !in unSelected) {
                temp[i.data?.userId.toString()] = i.data
            }
        }
        return temp
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtChooseItemVH {
        val inflate = ImChatMemberItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AtChooseItemVH(inflate)
    }

    override fun onBindViewHolder(
        holder: AtChooseItemVH,
        position: Int,
        item: IndexBarDataBean<ChatMemberBean>
    ) {
        holder.flush(item.data, position, isSingle)
    }

    //刷新指定更新
    override fun onBindViewHolder(
        holder: AtChooseItemVH,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            val item = getDataList()[position]
            when (payloads[0]) {
                NOTIFY_UPDATE_CHECKED -> {
                    updateItemCheckedStatus(holder.binding, position, isSingle)
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * 刷新“全选”条目
     */
    fun updateAllSelected() {
        getDataList().forEachIndexed { index, atChooseItemBean ->
            if (atChooseItemBean.data?.userId == "0") {
                notifyItemChanged(index, NOTIFY_UPDATE_CHECKED)
            }
        }
    }

    inner class AtChooseItemVH(val binding: ImChatMemberItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Click listeners are rebound on every full bind. A member row decides on each click
         * whether to check or uncheck by testing its current membership in `selected`.
         */
        fun flush(pojo: ChatMemberBean?, position: Int, isSingle: Boolean) {
            binding.imMemberChooseItemTitle.text = pojo?.userFullName
            if (pojo?.userId == "0") { //“全选”
                if (!isSingle) {
                    binding.root.visibility = View.VISIBLE
                    binding.imMemberChooseItemImg.visibility = View.GONE
                    binding.imMemberRole.gone()
                    binding.root.setOnClickListener {
                        checkedAll(binding.root, !isAllSelected())
                    }
                } else {
                    binding.root.visibility = View.GONE
                }
            } else {
                //全选进来这里就不执行了，不是全选就是真正item
                binding.root.visibility = View.VISIBLE
                binding.imMemberChooseItemImg.visibility = View.VISIBLE
                binding.imMemberChooseItemImg.setImageText(
                    pojo?.headPortrait,
                    pojo?.userFullName.toString()
                )
                binding.imMemberRole.setRoleStyle(pojo?.getRoleName())
                binding.root.setOnClickListener {
                    val isChecked = pojo?.userId in selected //判断本条数据是否已选
                    checked(binding.root, pojo, !isChecked, position)
                }
            }
            updateItemCheckedStatus(binding, position, isSingle)
        }
    }

    /**
     * `pojo` is null when the change came from the select-all row.
     */
    interface ItemClickListener {
        fun onItemClick(pojo: ChatMemberBean?, result: HashMap<String, ChatMemberBean?>)
    }

}
