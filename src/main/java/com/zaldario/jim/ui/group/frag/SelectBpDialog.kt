/*
 * Dialog fragment that shows a bp list in SelectBpAdapter and reports the chosen bpId through a
 * SelectBpListener. Callers set the listener and list on a Build and call build(), which passes
 * that builder into the constructor. Tapping a row stores its position both here and in the
 * adapter, and the confirm button reads adapter.data at that position and calls submitClick.
 * Cancel only dismisses, and the window is sized in onStart, once the dialog exists.
 */
package com.zaldario.jim.ui.group.frag

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.util.DensityUtil
import com.zaldario.jim.data.bean.BpInfoBean
import com.zaldario.jim.databinding.DialogSelectBpLayoutBinding
import com.zaldario.jim.ext.singleClick

class SelectBpDialog(val builder: Build = Build()) : AppCompatDialogFragment() {

    private lateinit var binding: DialogSelectBpLayoutBinding

    /**
     * Makes the window full width with a transparent background, 36dp of side padding and bottom
     * padding of 20% of the screen height (400px on a 2000px-tall screen), which lifts the content
     * off the bottom edge; outside taps do not close it.
     */
    override fun onStart() {
        super.onStart()
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = layoutParams
        window.decorView.setPaddingRelative(
            DensityUtil.dip2px(context, 36f),
            0,
            DensityUtil.dip2px(context, 36f),
            ((context?.resources?.displayMetrics?.heightPixels ?: 0) * 0.2).toInt()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectBpLayoutBinding.inflate(inflater, container, false)
        // A re-created instance has lost its listener and closes itself.
        if (builder.listener == null) {
            dismissAllowingStateLoss()
            return binding.root
        }
        initView()
        return binding.root
    }

     /**
      * Row index read by confirm; it defaults to 0 to match the adapter's initial highlight, so
      * confirming without a tap submits the first row.
      */
     internal var selectPosition = 0

    /**
     * Created lazily on first use in initView, with its click handler wired at that point.
     */
    private val adapter: SelectBpAdapter by lazy {
        SelectBpAdapter().apply {
            setOnItemClickListener { _, _, position ->
                selectPosition = position
                updateSelect(position)
            }
        }
    }

    private fun initView() {

        binding.mRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.mRecyclerView.adapter = adapter
        binding.tvCancel.singleClick {
            dismiss()
        }
        // Confirm reports the choice but does not dismiss the dialog itself.
        binding.tvSure.singleClick {
            builder.listener?.submitClick(adapter.data[selectPosition].bpId.toString())
        }
        adapter.setList(builder.data)
    }

    /**
     * Mutable builder whose setters return this for chaining; both fields stay null until set.
     */
    class Build {
        var listener: SelectBpListener? = null
        var data: List<BpInfoBean>? = null


        fun setListener(listener: SelectBpListener): Build {
            this.listener = listener
            return this
        }

        fun setBpList(data: List<BpInfoBean>): Build {
            this.data = data
            return this
        }


        fun build(): SelectBpDialog {
            return SelectBpDialog(this)
        }
    }

    fun interface SelectBpListener {
        fun submitClick(bpId: String)
    }

}
