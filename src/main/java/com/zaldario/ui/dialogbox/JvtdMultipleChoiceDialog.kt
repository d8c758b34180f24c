/*
 * Shows a list of strings in a bottom sheet where each row toggles a checkbox, and reports the
 * chosen row positions when the title-bar button is tapped. newInstance puts the items as JSON,
 * the preselected positions and the title into the arguments. onViewCreated reads them back, seeds
 * the selection and binds the adapter. The selection lives in selectMap, keyed by position, and
 * the adapter reads and writes it directly, so the rows and the result share one state.
 */
package com.zaldario.ui.dialogbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zaldario.ui.dialogbox.databinding.JvtdDialogMultipleChoiceItemBinding
import com.zaldario.ui.dialogbox.databinding.JvtdDialogMultipleChoiceLayoutBinding
import com.zaldario.ui.dialogbox.utils.GsonUtil

/**
 * 多选弹窗
 */
class JvtdMultipleChoiceDialog : JvtdSheetDialog() {

    private var _binding: JvtdDialogMultipleChoiceLayoutBinding? = null

    private val binding get() = _binding!!

    interface OnListener {
        fun onResult(selected: ArrayList<Int>)
    }

    private var adapter: ItemAdapter? = null

    var listener: OnListener? = null

    /**
     * Keys are row positions, and the values are never read, so only the key set matters; seeded
     * entries hold empty strings and toggled rows hold their text.
     */
    private var selectMap = HashMap<Int, String>()

    companion object {
        fun newInstance(
            dataJson: ArrayList<String>,
            selectIndex: ArrayList<Int>,
            title: String?
        ): JvtdMultipleChoiceDialog {
            val fragment = JvtdMultipleChoiceDialog()
            val bundle = Bundle()
            // Items travel as one JSON string, while positions use the bundle's own integer list.
            bundle.putString(ARG_MULTIPLE_ITEM_DATA, GsonUtil.instance.toJson(dataJson))
            bundle.putIntegerArrayList(ARG_MULTIPLE_ITEM_INDEX, selectIndex)
            bundle.putString(ARG_MULTIPLE_ITEM_TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.JvtdSplitCardDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = JvtdDialogMultipleChoiceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(context)
        adapter = arguments?.let {
            // If there is no item JSON, or the parsed value is not an ArrayList, the adapter stays
            // null and the list shows nothing.
            it.getString(ARG_MULTIPLE_ITEM_DATA)?.let { json ->
                val resultList = GsonUtil.instance.fromJson(
                    json,
                    ArrayList::class.java
                ) as? ArrayList<String>
                // Preselection is read only when item data exists; duplicate positions collapse
                // into one key.
                selectMap = listToMap(arguments?.getIntegerArrayList(ARG_MULTIPLE_ITEM_INDEX))
                resultList?.let { bean ->
                    ItemAdapter(bean)
                }
            }
        }
        binding.list.adapter = adapter
        binding.jvtdDialogSingleChoiceTitle.text = arguments?.getString(ARG_MULTIPLE_ITEM_TITLE)?:""
        binding.jvtdDialogSingleChoiceCancel.setOnClickListener {
            // The result follows HashMap iteration order, not the order of taps; e.g. selecting 5
            // and then 1 may come back as [1, 5].
            val list = mapToList(selectMap)
            listener?.onResult(list)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment from holding the old
        // views; binding must not be read after this.
        _binding = null
    }

    /**
     * A null or empty position list gives an empty map.
     */
    private fun listToMap(selectIndex: ArrayList<Int>?): HashMap<Int,String>{
        val map = HashMap<Int,String>()
        selectIndex?.forEach {
            map[it] = ""
        }
        return map
    }

    private fun mapToList(selectIndex: HashMap<Int,String>): ArrayList<Int>{
        val list = ArrayList<Int>()
        for (en in selectIndex.entries) {
            list.add(en.key)
        }
        return list
    }

    private inner class ItemAdapter(private val mItemData: ArrayList<String>) :
        RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = JvtdDialogMultipleChoiceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text = mItemData[position]
            // Tapping a row toggles its position in selectMap and rebinds every row so each
            // checkbox matches the map.
            holder.itemView.setOnClickListener {
                if(selectMap.containsKey(position)) {
                    selectMap.remove(position)
                }else{
                    selectMap[position] = mItemData[position]
                }
                notifyDataSetChanged()
            }
            // The checked state is set on every bind because recycled holders keep the previous
            // row's state.
            holder.select.isChecked = selectMap.containsKey(position)
        }

        override fun getItemCount(): Int {
            return mItemData.size
        }
    }

    private inner class ViewHolder(binding: JvtdDialogMultipleChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val text: TextView = binding.text
        val select: CheckBox = binding.imageView15
    }

}
