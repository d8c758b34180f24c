/*
 * Shows a bottom-anchored dialog that lists BpDataEntity items on one or two levels, set up
 * through the nested Build object. onCreateView marks the entry whose value matches the builder's
 * selected item, then updateAdapterList shows either the top-level list or secondItem's children.
 * Tapping an item with no children hands it to the callback and closes the dialog. Tapping an item
 * that has children makes it secondItem and swaps the list to those children.
 */
package com.zaldario.login.ui.team.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaldario.common.JvtdRes
import com.zaldario.common.util.DensityUtil
import com.zaldario.login.R
import com.zaldario.login.callback.OnResultCallBack
import com.zaldario.login.data.pojo.BpDataEntity
import com.zaldario.login.databinding.DialogSelectTeamTypeBinding
import com.zaldario.login.ui.ext.singleClick

class SelectTeamTypeDialog(builder: Build = Build()) : AppCompatDialogFragment() {

    class Build {
        var onResultCallBack: OnResultCallBack<BpDataEntity>? = null
        var title: String? = null
        var selectedItem: BpDataEntity? = null
        var dataList: MutableList<BpDataEntity>? = null


        /**
         * The explicit JVM name is required because the var property already generates a setter
         * with the same JVM signature.
         */
        @JvmName("setOnResultCallBack_2")
        fun setOnResultCallBack(onResultCallBack: OnResultCallBack<BpDataEntity>): Build {
            this.onResultCallBack = onResultCallBack; return this
        }

        @JvmName("setTitle_2")
        fun setTitle(title: String?): Build {
            this.title = title;return this
        }

        @JvmName("setSelectedItem_2")
        fun setSelectedItem(selectedItem: BpDataEntity?): Build {
            this.selectedItem = selectedItem; return this
        }

        /**
         * The list is stored by reference, so the isSelected flags the dialog writes later land on
         * the caller's own entities.
         */
        fun setData(tempList: MutableList<BpDataEntity>): Build {
            this.dataList = tempList; return this
        }


        fun build(): SelectTeamTypeDialog {
            return SelectTeamTypeDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }

    /**
     * This builder is the only source of title, data, selection and callback. It isn't saved in
     * arguments, so a recreated fragment doesn't get it back and closes itself.
     */
    private var builder: Build = builder

    lateinit var binding: DialogSelectTeamTypeBinding

    lateinit var adapter: BaseQuickAdapter<BpDataEntity, BaseViewHolder>

    /**
     * Null means the top level is showing. Otherwise the list shows this entry's children and the
     * second-title views are visible.
     */
    var secondItem: BpDataEntity? = null

    override fun onStart() {
        super.onStart()

        // These window settings run in onStart because the dialog and its window exist by then.
        // The window spans the full width, wraps its height and sits at the bottom, and the 184dp
        // top padding on the decor view holds the content below that band.
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setGravity(Gravity.BOTTOM)

        val attributes = dialog!!.window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = attributes

        dialog!!.window!!.decorView.setPaddingRelative(
            0,
            DensityUtil.dip2px(context, 184f),
            0,
            0
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectTeamTypeBinding.inflate(inflater, container, false)
        // With no callback, nothing could receive a choice, so the dialog closes at once.
        // Returning here leaves the lateinit adapter unset, so nothing past this point may run.
        if (builder.onResultCallBack == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        binding.tvTitle.text = builder.title ?: ""
        binding.ivClose.singleClick { dismiss() }
        binding.rvData.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            object : BaseQuickAdapter<BpDataEntity, BaseViewHolder>(
                R.layout.dialog_adapter_team_type_item
            ) {
                override fun convert(holder: BaseViewHolder, item: BpDataEntity) {
                    holder.setText(R.id.tv_name, item.label)
                    holder.setTextColor(
                        R.id.tv_name, if (item.isSelected) {
                            JvtdRes.getColor(R.color.color_main)
                        } else {
                            JvtdRes.getColor(R.color.color_text_h1)
                        }
                    )
                    // Every entry in the current list is cleared before the tapped one is marked,
                    // so at most one item is highlighted per level. A leaf reaches the callback
                    // and closes the dialog. A parent becomes secondItem and its children replace
                    // the list.
                    holder.itemView.singleClick {
                        data.forEach {
                            it.isSelected = false
                        }
                        item.isSelected = true

                        if (item.children.isNullOrEmpty()) {
                            builder.onResultCallBack?.onResult(item)
                            this@SelectTeamTypeDialog.dismiss()
                        } else {
                            this@SelectTeamTypeDialog.secondItem = item
                            updateAdapterList()
                        }
                    }
                }
            }
        binding.rvData.adapter = adapter

        // Tapping the title goes back to the top level and clears secondItem and the second title.
        binding.tvTitle.singleClick {
            secondItem = null
            binding.tvSecondTitle.visibility = View.GONE
            binding.ivSecondTitle.visibility = View.GONE
            adapter.setList(builder.dataList)
        }

        // A selected child also selects its parent and opens the parent's second level
        builder.dataList?.forEach { entity ->
            entity.isSelected = builder.selectedItem?.value == entity.value
            // return@forEach only skips to the next child, acting like continue, so the matched
            // child keeps its flag. For example, if the selected value matches the second child of
            // entry A, A's false flag is set back to true, secondItem becomes A, and the dialog
            // opens on A's children.
            entity.children?.forEach {
                if (builder.selectedItem?.value == it.value) {
                    it.isSelected = true
                    entity.isSelected = true
                    secondItem = entity
                    return@forEach
                }
                it.isSelected = false
            }
        }
        updateAdapterList()


        return binding.root
    }

    /**
     * This switches the visible list and the second-title views to match secondItem. It is called
     * once during setup and after each tap on a parent item.
     */
    fun updateAdapterList() {
        if (secondItem == null) {
            binding.tvSecondTitle.visibility = View.GONE
            binding.ivSecondTitle.visibility = View.GONE
            adapter.setList(builder.dataList)
        } else {
            binding.tvSecondTitle.visibility = View.VISIBLE
            binding.ivSecondTitle.visibility = View.VISIBLE
            adapter.setList(secondItem?.children)
        }
    }

    /**
     * The fragment is shown with no tag, so it can't be looked up by tag later.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }
}
