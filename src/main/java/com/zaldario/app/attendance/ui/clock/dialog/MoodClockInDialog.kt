/*
 * Shows a centered grid of mood choices taken from the list in its Build holder, which must be set
 * before build() and show(). onCreateView wires three paths. Tapping an item child dismisses the
 * dialog and reports that item's position to the item callback. The close icon dismisses the
 * dialog and then calls the close callback. The checkbox stores a boolean under the SP_MOOD_DATA
 * store and the SP_MOOD_NOT_AGAIN key. onStart sizes the window once it exists.
 */
package com.zaldario.app.attendance.ui.clock.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.data.bean.MoodListBean
import com.zaldario.app.attendance.ui.clock.adapter.MoodClockInAdapter
import com.zaldario.app.attendance.utils.callback.CloseCallback
import com.zaldario.app.attendance.utils.callback.OnItemChildClickCallback
import com.zaldario.app.attendance.utils.callback.OnItemClickCallback
import com.zaldario.common.storage.SharedPreferenceUtils
import com.zaldario.common.util.DensityUtil

/**
 * 心情打卡弹框
 */
class MoodClockInDialog(private var build: Build = Build()) : AppCompatDialogFragment() {

    override fun onStart() {
        super.onStart()
        // Outside touches don't close it. The transparent, full-width window with 27dp of start
        // and end padding leaves the layout the screen width minus 54dp.
        dialog!!.setCanceledOnTouchOutside(false)
        val window = dialog!!.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setGravity(Gravity.CENTER)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.decorView.setPaddingRelative(DensityUtil.dip2px(context, 27F), 0, DensityUtil.dip2px(context, 27F), 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.mood_clock_in_dialog, container, false)
        // A re-created instance has lost its list and callbacks and closes itself; after a
        // configuration change the screen shows a new one from the mood list its view model kept.
        if (build.moodList == null) {
            dismissAllowingStateLoss()
            return view
        }
        val close = view.findViewById<ImageView>(R.id.iv_close)
        val rvMood = view.findViewById<RecyclerView>(R.id.rv_mood)
        val remember = view.findViewById<CheckBox>(R.id.cb_remember)
        close.setOnClickListener {
            dismiss()
            // The close callback runs after dismiss; without one, the icon just closes the dialog.
            if (build.closeCallback != null) {
                build.closeCallback?.close()
            }
        }
        // This listener is attached before the saved state is restored below, so that restore
        // fires it and writes back the value it just read. After that, each tap writes the new
        // state, which stays stored even if the dialog closes without a choice.
        remember.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                SharedPreferenceUtils.setPreference("SP_MOOD_DATA", "SP_MOOD_NOT_AGAIN", true)
            } else {
                SharedPreferenceUtils.setPreference("SP_MOOD_DATA", "SP_MOOD_NOT_AGAIN", false)
            }
        }

        //默认记住选择状态
        remember.isChecked = SharedPreferenceUtils.getPreference("SP_MOOD_DATA", "SP_MOOD_NOT_AGAIN", false) == true

        //如何根据实际图片数量来判断
        var span=4
        // Column count follows the list size so rows look balanced: 4 items use 2 columns (2x2), 5
        // or 6 use 3, 7 or more use 4, and up to 3 use one column per item. An empty list gives 0
        // columns, which GridLayoutManager rejects.
        span = if (build.moodList!!.size> 3) {   //大于3的
            when (build.moodList?.size) {
                4 -> 2
                5, 6 -> 3
                else -> 4
            }
        } else{
            build.moodList?.size!!

        }
        // Positions passed to the item callback come from the adapter's child click.
        val moodAdapter = MoodClockInAdapter(requireContext(), build.moodList!!)
        rvMood.layoutManager = GridLayoutManager(requireContext(), span)
        rvMood.adapter = moodAdapter
        moodAdapter.setOnChildItemClick(object : OnItemChildClickCallback {
            override fun itemChildClick(position: Int, view: View) {
                // Without an item callback, a tap does nothing and the dialog stays open. With
                // one, the dialog is dismissed first and the position is reported after.
                if(build.itemClickCallback!=null){
                    dismiss()
                    build.itemClickCallback!!.itemClick(position)
                }

            }

        })
        return view
    }

    /**
     * Shows with a null tag, so the fragment can't be looked up by tag afterwards.
     */
    fun show(manager: FragmentManager) {
        super.show(manager, null)
    }

    class Build {

        /**
         * The listeners read the callbacks from the holder at click time, so a callback set after
         * show() still takes effect.
         */
        var itemClickCallback: OnItemClickCallback? = null
        var moodList: MutableList<MoodListBean.MoodBean>? = null
        var closeCallback: CloseCallback? = null

        /**
         * setData must be called with a non-null list before show; without one the dialog closes
         * itself.
         */
        fun setData(moodList: MutableList<MoodListBean.MoodBean>?): Build {
            this.moodList = moodList
            return this
        }

        /**
         * Passing null, the default, leaves item taps without effect.
         */
        fun setCallBack(callback: OnItemClickCallback? = null): Build {
            this.itemClickCallback = callback
            return this
        }

        fun setCloseCallBack(closeCallback: CloseCallback): Build {
            this.closeCallback = closeCallback
            return this
        }


        fun build(): MoodClockInDialog {
            return MoodClockInDialog(this)
        }

        fun show(manager: FragmentManager) {
            build().show(manager)
        }
    }
}
