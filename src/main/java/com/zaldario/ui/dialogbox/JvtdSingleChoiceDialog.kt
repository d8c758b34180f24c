/*
 * Shows a single-choice list of strings. newInstance turns the list into JSON and stores it in the
 * fragment arguments together with the selected index and the title. onViewCreated parses these
 * back into an ItemAdapter, and the row whose position equals the index is drawn in bold. Tapping
 * a row records its position, dismisses the dialog and passes the position to listener.onResult;
 * the cancel view calls listener.onClear and then dismisses. The view binding is held only from
 * onCreateView until onDestroyView.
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
import com.zaldario.ui.dialogbox.databinding.JvtdDialogSingleChoiceItemBinding
import com.zaldario.ui.dialogbox.databinding.JvtdDialogSingleChoiceLayoutBinding
import com.zaldario.ui.dialogbox.ext.lastClickTime
import com.zaldario.ui.dialogbox.utils.GsonUtil

class JvtdSingleChoiceDialog : JvtdSheetDialog() {
    /**
     * This is non-null only from onCreateView until onDestroyView; reading binding outside that
     * window throws.
     */
    private var _binding: JvtdDialogSingleChoiceLayoutBinding? = null


    /**
     * listener is a plain property and is not stored in the arguments, so it is null in a fragment
     * the system recreates until it is set again.
     */
    var listener: OnListener? = null

    private val binding get() = _binding!!

    private var adapter: ItemAdapter? = null

    companion object{
        /**
         * A selectIndex that matches no position, for example -1, leaves every row normal; the
         * default empty title hides the title and its divider.
         */
        fun newInstance(dataJson: ArrayList<String>, selectIndex: Int, title: String = ""): JvtdSingleChoiceDialog {
            val  frag = JvtdSingleChoiceDialog()
            val args = Bundle()
            args.putString(ARG_SINGLE_ITEM_DATA, GsonUtil.instance.toJson(dataJson))
            args.putInt(ARG_SINGLE_ITEM_INDEX, selectIndex)
            args.putString(ARG_SINGLE_ITEM_TITLE,title)
            frag.arguments = args
            return frag
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.JvtdSplitCardDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = JvtdDialogSingleChoiceLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = LinearLayoutManager(context)
        // Gson reads the JSON back as a raw ArrayList, and for an array of strings its elements
        // are Strings. Missing arguments leave adapter null, so the list stays empty.
        adapter = arguments?.getString(ARG_SINGLE_ITEM_DATA)?.let {
            GsonUtil.instance.fromJson(
                it,
                ArrayList::class.java
            ) as ArrayList<String>?
        }?.let {
            ItemAdapter(
                it,
                arguments?.getInt(ARG_SINGLE_ITEM_INDEX)
            )
        }
        binding.list.adapter = adapter
        // An empty title hides both the title and the line under it.
        var title =  arguments?.getString(ARG_SINGLE_ITEM_TITLE) ?: ""
        if(TextUtils.isEmpty(title)){
            binding.jvtdDialogSingleChoiceTitle.visibility = View.GONE
            binding.jvtdDialogSingleChoiceTitleLine.visibility = View.GONE
        }else{
            binding.jvtdDialogSingleChoiceTitle.visibility = View.VISIBLE
            binding.jvtdDialogSingleChoiceTitle.text = title
            binding.jvtdDialogSingleChoiceTitleLine.visibility = View.VISIBLE
        }

        binding.jvtdDialogSingleChoiceCancel.setOnClickListener {
            // Ignore repeated clicks within 800 ms
            val currentTime: Long = System.currentTimeMillis()
            if (currentTime - binding.jvtdDialogSingleChoiceCancel.lastClickTime > 800L) {
                binding.jvtdDialogSingleChoiceCancel.lastClickTime = currentTime
                // onClear is called before dismiss.
                listener?.onClear()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * index holds the selected position; mItemData supplies both the row texts and the row count.
     */
    inner class ItemAdapter(
        private val mItemData: ArrayList<String>,
        var index: Int? = 0
    ) :
        RecyclerView.Adapter<JvtdSingleChoiceDialog.ViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): JvtdSingleChoiceDialog.ViewHolder {
            return ViewHolder(
                JvtdDialogSingleChoiceItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(
            holder: JvtdSingleChoiceDialog.ViewHolder,
            position: Int
        ) {
            // isLast hides the divider under the final row only; with 3 items, only position 2
            // hides view9.
            holder.flush(mItemData[position], position, index, position == mItemData.size - 1)
            holder.itemView.setOnClickListener {
                // Ignore repeated clicks within 800 ms
                val currentTime: Long = System.currentTimeMillis()
                if (currentTime - holder.itemView.lastClickTime > 800L) {
                    holder.itemView.lastClickTime = currentTime
                    index = position
                    // The rebind moves the bold styling to the tapped row, though the dialog is
                    // dismissed right after.
                    notifyDataSetChanged()
                    this@JvtdSingleChoiceDialog.dismiss()
                    // The listener receives the tapped position after dismiss has been requested.
                    listener?.onResult(position)
                }
            }
        }

        override fun getItemCount(): Int {
            return mItemData.size
        }

    }

    inner class ViewHolder(private val binding: JvtdDialogSingleChoiceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A row is bold only when index is non-null and equals position; a null index leaves every
         * row normal.
         */
        fun flush(title: String, position: Int, index: Int?, isLast: Boolean) {
            binding.text.text = title
            binding.text.typeface =
                if (index != null && position == index) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(
                    Typeface.NORMAL
                )
            binding.view9.visibility = if (isLast) View.GONE else View.VISIBLE
        }
    }

    /**
     * onClear reports a tap on the cancel view, and onResult reports the position of the tapped
     * row.
     */
    interface OnListener {
        fun onClear()
        fun onResult(position: Int)
    }

}
