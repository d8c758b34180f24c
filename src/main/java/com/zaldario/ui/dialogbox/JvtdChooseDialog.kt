/*
 * A dialog that lets the user pick one string from a list, built through newInstance, which stores
 * the list as JSON in the arguments. onViewCreated decodes the list, builds ItemAdapter with the
 * preselected index, and wires two buttons. One button calls onClear and the other reports the
 * adapter's current index through onResult, and both then dismiss. Tapping a row moves the
 * adapter's index and redraws every row, so only that row shows its mark. The binding is held only
 * between onCreateView and onDestroyView.
 */
package com.zaldario.ui.dialogbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.ui.dialogbox.databinding.JvtdDialogChooseItemBinding
import com.zaldario.ui.dialogbox.databinding.JvtdDialogChooseLayoutBinding
import com.zaldario.ui.dialogbox.ext.lastClickTime
import com.zaldario.ui.dialogbox.utils.GsonUtil

class JvtdChooseDialog :JvtdSheetDialog() {
    /**
     * Stays null when the arguments hold no item JSON; then the list has no adapter and the
     * confirm button reports nothing.
     */
    private var adapter: ItemAdapter? = null

    private var _binding: JvtdDialogChooseLayoutBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    interface OnListener{
        fun onResult(position:Int)
        fun onClear()
    }
    /**
     * Set by the caller; each callback is skipped while this is null.
     */
    var listener:OnListener?=null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
       _binding= JvtdDialogChooseLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager=LinearLayoutManager(context)
        // The JSON is read back as a raw ArrayList and cast to a list of strings.
        adapter = arguments?.getString(ARG_ITEM_DATA)?.let {
            GsonUtil.instance.fromJson(it, ArrayList::class.java) as ArrayList<String>?
        }?.let {
            // Bundle.getInt returns 0 for a missing key, so the first row is then preselected.
            ItemAdapter(it, arguments?.getInt(ARG_ITEM_INDEX))
        }

        binding.list.adapter=adapter

        binding.textView16.text=arguments?.getString(ARG_ITEM_TITLE)?:""

        binding.textView14.setOnClickListener {
            val nowTime: Long = System.currentTimeMillis()
            // A click within 800 ms of the view's last accepted click is ignored, so a second tap
            // 500 ms later does nothing.
            if (nowTime - it.lastClickTime > 800) {
                it.lastClickTime = nowTime
                listener?.onClear()
                dismiss()
            }
        }
        binding.textView15.setOnClickListener {
            val nowTime: Long = System.currentTimeMillis()
            if (nowTime - it.lastClickTime > 800) {
                it.lastClickTime = nowTime
                // Reports the preselected index if no row was tapped.
                adapter?.index?.also { index->
                    listener?.onResult(index)
                }
                dismiss()
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

     internal inner class ViewHolder(binding:JvtdDialogChooseItemBinding):RecyclerView.ViewHolder(binding.root){
        val text=binding.text
        val select=binding.imageView15
    }

    internal inner class ItemAdapter(
        private val mItemData: ArrayList<String>,
        var index :Int?=0
        ):RecyclerView.Adapter<ViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
           return ViewHolder(JvtdDialogChooseItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        }

        override fun getItemCount(): Int {
            return mItemData.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.text.text=mItemData[position]
           holder.itemView.setOnClickListener {
               val nowTime: Long = System.currentTimeMillis()
               if (nowTime - holder.itemView.lastClickTime > 800) {
                   holder.itemView.lastClickTime = nowTime
                    // Redrawing every row clears the old mark and shows the new one.
                    index=position
                   notifyDataSetChanged()
               }
           }
            holder.select.visibility= if(index==null){
                View.GONE
            }else{
                if (position==index){
                    View.VISIBLE
                }else{
                    View.GONE
                }
            }
        }
    }

    companion object{
         /**
          * The list is stored as JSON and the index as an int, so the dialog can rebuild itself
          * from its arguments.
          */
         fun newInstance(dataJson: ArrayList<String>, selectIndex:Int,title:String?): JvtdChooseDialog {
            val ins = JvtdChooseDialog()
             val ag=Bundle().also {
                 it.putString(ARG_ITEM_DATA,  GsonUtil.instance.toJson(dataJson))
                 it.putInt(ARG_ITEM_INDEX,selectIndex)
                 it.putString(ARG_ITEM_TITLE,title)
             }
             ins.arguments=ag
            return ins
        }
    }

}
