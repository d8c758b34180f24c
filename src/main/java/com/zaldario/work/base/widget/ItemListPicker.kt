/*
 * Bottom-sheet dialog that shows a list of strings and lets the user mark one. newInstance puts
 * the items as a JSON array string, the preselected index and the title in the arguments.
 * onViewCreated parses the JSON with Gson and builds an ItemAdapter that holds the current index.
 * Tapping a row moves the mark, textView15 reports the marked index through onResult and
 * textView14 reports onClear, each before dismissing. The binding is kept only between
 * onCreateView and onDestroyView.
 */
package com.zaldario.work.base.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.common.util.GsonUtil
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.zaldario.work.databinding.PickerListDialogItemBinding
import com.zaldario.work.databinding.PickerListDialogLayoutBinding

class ItemListPicker : JvtdSheetDialog() {

    interface OnListener {
        fun onResult(position: Int?)
        fun onClear()
    }

    var listener: OnListener? = null

    private var adapter: ItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PickerListDialogLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(context)
        // If there is no data string or Gson yields null, adapter stays null, the list is empty
        // and onResult later receives null.
        adapter = arguments?.getString(ARG_ITEM_DATA)?.let {
            val itemData = GsonUtil.instance.fromJson(it, ArrayList::class.java) as ArrayList<String>?
            itemData?.let {
                // ARG_ITEM_INDEX becomes the starting mark; Bundle.getInt gives 0 when the key is
                // absent.
                ItemAdapter(it, arguments?.getInt(ARG_ITEM_INDEX))
            }
        }

        binding.list.adapter = adapter
        binding.textView16.text = arguments?.getString(ARG_ITEM_TITLE) ?: ""

        binding.textView14.setOnClickListener {
            listener?.onClear()
            dismiss()
        }
        binding.textView15.setOnClickListener {
            // Reports whatever index the adapter holds at this moment, which is the preselected
            // one if no row was tapped.
            listener?.onResult(adapter?.index)
            dismiss()
        }
    }

    private var _binding: PickerListDialogLayoutBinding? = null
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


    /**
     * index is the single marked row shared by all holders; null marks none.
     */
    private inner class ItemAdapter(
        private val mItemData: ArrayList<String>, var index: Int? = 0
    ) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(PickerListDialogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text = mItemData[position]
            holder.itemView.setOnClickListener {
                // Rebinds every row so the previously marked row hides its mark and this one shows
                // it.
                index = position
                notifyDataSetChanged()
            }
            // Visible only when this row's position equals index; e.g. index 2 shows the mark on
            // the third row only.
            holder.select.isVisible = index?.let { position == it } == true
        }

        override fun getItemCount(): Int {
            return mItemData.size
        }
    }

    private inner class ViewHolder(binding: PickerListDialogItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val text = binding.text
        val select = binding.imageView15
    }

    companion object {
        /**
         * selectIndex is not checked against the item count; an index past the list marks no row
         * but is still returned by onResult if no row is tapped.
         */
        fun newInstance(dataJson: String, selectIndex: Int, title: String?): ItemListPicker {
            return ItemListPicker().apply {
                arguments = Bundle().also {
                    it.putString(ARG_ITEM_DATA, dataJson)
                    it.putInt(ARG_ITEM_INDEX, selectIndex)
                    it.putString(ARG_ITEM_TITLE, title)
                }
            }
        }
    }
}
