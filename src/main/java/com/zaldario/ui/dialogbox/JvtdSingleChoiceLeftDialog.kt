/*
 * Shows a titled dialog listing string options, each with an optional icon row, and reports which
 * row the user picked. A caller builds it with one of the newInstance overloads, which store the
 * lists as JSON strings in the arguments. onViewCreated parses them back into an ItemAdapter,
 * whose rows are drawn by ViewHolder.flush. Tapping a row records it as the selection, dismisses
 * the dialog and calls OnListener.onResult, while the cancel button calls onClear. The listener is
 * a plain field rather than an argument, so the caller must set it again whenever the fragment is
 * recreated.
 */
package com.zaldario.ui.dialogbox

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.zaldario.ui.dialogbox.databinding.JvtdDialogSingleChoiceLeftItemBinding
import com.zaldario.ui.dialogbox.databinding.JvtdDialogSingleChoiceLeftLayoutBinding
import com.zaldario.ui.dialogbox.ext.singleClick
import com.zaldario.ui.dialogbox.utils.GsonUtil

class JvtdSingleChoiceLeftDialog : JvtdSheetDialog() {

    private var _binding: JvtdDialogSingleChoiceLeftLayoutBinding? = null
    var listener: OnListener? = null
    private var adapter: ItemAdapter? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog window is built, so the theme takes
        // effect.
        setStyle(STYLE_NORMAL, R.style.JvtdSplitCardDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = JvtdDialogSingleChoiceLeftLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(context)
        // This value is present only when the overload that takes icons was used; otherwise it is
        // null.
        val imgJson = arguments?.getString(ARG_SINGLE_IMG_DATA)
        adapter = arguments?.let {
            val jsonStr = it.getString(ARG_SINGLE_ITEM_DATA)
            if (jsonStr != null) {
                // The data is parsed into a raw ArrayList and cast; the elements come back as
                // strings because they were written out from a list of strings.
                val data: ArrayList<String>? = GsonUtil.instance.fromJson(
                    jsonStr,
                    ArrayList::class.java
                ) as ArrayList<String>?
                val img: ArrayList<Int>? = GsonUtil.instance.fromJson(
                    imgJson,
                    object : TypeToken<java.util.ArrayList<Int>>() {}.type
                )
                if (data != null) {
                    return@let ItemAdapter(
                        data,
                        img,
                        arguments?.getInt(
                            ARG_SINGLE_ITEM_INDEX
                        )
                    )
                }
            }
            // With no item JSON, or when it fails to parse into a list, the adapter stays null and
            // the list shows nothing.
            null
        }
        binding.list.adapter = adapter

        val title: String = arguments?.getString(ARG_SINGLE_ITEM_TITLE) ?: ""
        // An empty title hides both the title text and its divider line, so no blank header is
        // left behind.
        if (TextUtils.isEmpty(title)) {
            binding.jvtdDialogSingleChoiceTitle.visibility = View.GONE
            binding.jvtdDialogSingleChoiceTitleLine.visibility = View.GONE
        } else {
            binding.jvtdDialogSingleChoiceTitle.visibility = View.VISIBLE
            binding.jvtdDialogSingleChoiceTitle.text = title
            binding.jvtdDialogSingleChoiceTitleLine.visibility = View.VISIBLE
        }
        // onClear fires before dismiss, so the listener is notified while the dialog is still
        // attached.
        binding.jvtdDialogSingleChoiceCancel.singleClick {
            listener?.onClear()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    inner class ViewHolder(private val binding: JvtdDialogSingleChoiceLeftItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binds one row: the label, its bold state, the divider and the icon.
         */
        fun flush(
            title: String,
            position: Int,
            index: Int?,
            isLast: Boolean,
            imgRes: Int? = 0
        ) {
            binding.text.text = title
            // A row is bold only when index equals its position; a null index leaves every row
            // normal. For example, with index 2 and five rows, only row 2 is bold.
            binding.text.typeface = Typeface.defaultFromStyle(
                if (index?.let { position == it } == true) Typeface.BOLD else Typeface.NORMAL
            )
            // The separator is hidden on the last row. For example, with 3 items, position 2 gets
            // View.GONE.
            binding.view9.visibility = if(isLast) View.GONE else View.VISIBLE
            // A null or 0 value both mean the row has no icon.
            if(imgRes == null || imgRes == 0) {
                binding.ivIcon.visibility = View.GONE
            } else {
                binding.ivIcon.visibility = View.VISIBLE
                binding.ivIcon.setImageResource(imgRes)
            }
        }
    }

    /**
     * Holds the option labels, the optional icon ids, and index, the currently selected position.
     */
    inner class ItemAdapter(
        private val mItemData: ArrayList<String>,
        private val imgData: ArrayList<Int>?,
        var index: Int? = 0
    ) : RecyclerView.Adapter<ViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(
                JvtdDialogSingleChoiceLeftItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // When icons are given, the icon list needs an entry for every item position, because
            // get(position) is read for each row.
            holder.flush(
                mItemData[position], position, index,
                position == mItemData.size - 1,
                imgData?.get(position)
            )
            holder.itemView.singleClick {
                // The new selection is stored and the rows are redrawn first; the dialog is then
                // dismissed, and only after that does onResult receive the tapped position.
                index = position
                notifyDataSetChanged()
                dismiss()
                listener?.onResult(position)
            }
        }

        override fun getItemCount(): Int {
            return mItemData.size
        }
    }

    companion object {

        const val ARG_SINGLE_ITEM_DATA: String = "item_data"
        const val ARG_SINGLE_IMG_DATA: String = "img_data"
        const val ARG_SINGLE_ITEM_INDEX: String = "item_index"
        const val ARG_SINGLE_ITEM_TITLE: String = "item_title"

        /**
         * 创建弹窗
         * @param dataJson 列表
         * @param selectIndex 当前选中数据 下标
         */
        fun newInstance(
            dataJson: ArrayList<String>,
            selectIndex: Int,
            title: String = ""
        ): JvtdSingleChoiceLeftDialog {
            // This overload stores no icon JSON, so every row is drawn without an icon.
            return JvtdSingleChoiceLeftDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SINGLE_ITEM_DATA, GsonUtil.instance.toJson(dataJson))
                    putInt(ARG_SINGLE_ITEM_INDEX, selectIndex)
                    putString(ARG_SINGLE_ITEM_TITLE, title)
                }
            }
        }

        /**
         * 创建弹窗
         * @param dataJson 列表
         * @param selectIndex 当前选中数据 下标
         */
        fun newInstance(
            dataJson: ArrayList<String>,
            imgData: ArrayList<Int>,
            selectIndex: Int,
            title: String = ""
        ): JvtdSingleChoiceLeftDialog {
            return JvtdSingleChoiceLeftDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_SINGLE_ITEM_DATA, GsonUtil.instance.toJson(dataJson))
                    putString(ARG_SINGLE_IMG_DATA, GsonUtil.instance.toJson(imgData))
                    putInt(ARG_SINGLE_ITEM_INDEX, selectIndex)
                    putString(ARG_SINGLE_ITEM_TITLE, title)
                }
            }
        }
    }


    /**
     * onResult receives the chosen row position; onClear signals that the user cancelled.
     */
    interface OnListener {
        fun onResult(position: Int)
        fun onClear()
    }
}
