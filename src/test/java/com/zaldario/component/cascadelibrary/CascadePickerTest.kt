package com.zaldario.component.cascadelibrary

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The cascade picker gives back the rows the user ticked, as the smart-HR resignation screen uses it. */
@RunWith(RobolectricTestRunner::class)
class CascadePickerTest {

    private fun reasons() = arrayListOf(
        CascadeBean(1, "家庭原因", 5),
        CascadeBean(2, "个人原因", 5),
        CascadeBean(3, "发展原因", 5),
        CascadeBean(4, "合同到期不续约", 5),
        CascadeBean(5, "其他", 5)
    )

    private fun open(onResult: (List<CascadeBean>) -> Unit): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        CascadeUtils.showDialog(activity, reasons(), activity.supportFragmentManager, 1,
            ICascadeCallback { onResult(it as List<CascadeBean>) }, true)
        CascadeUtils.getStyleToView().setSytleToOkTv(com.zaldario.resource.R.color.color_0189FE, "确定", 15)
        ShadowLooper.idleMainLooper()
        return CascadeUtils.getStyleToView().ok_tv.rootView
    }

    private fun tapRow(root: View, position: Int) {
        val list = root.findViewById<RecyclerView>(R.id.content_vertical_recyclerView_layout_id)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, list.measuredWidth, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView
            .findViewById<View>(R.id.vertical_item_layout_id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tickedRowsComeBackOnConfirm() {
        var picked: List<CascadeBean>? = null
        val root = open { picked = it }
        tapRow(root, 1)
        tapRow(root, 4)
        root.findViewById<View>(R.id.ok_id).performClick()

        assertEquals(listOf("个人原因", "其他"), picked!!.map { it.name })
        assertEquals(listOf(2, 5), picked!!.map { it.curentID })
    }

    @Test
    fun confirmWithNothingTickedAsksForARow() {
        var picked: List<CascadeBean>? = null
        val root = open { picked = it }
        root.findViewById<View>(R.id.ok_id).performClick()

        assertNull(picked)
        assertEquals("请选择条目", ShadowToast.getTextOfLatestToast())
    }
}
