/*
 * Lists the devices handed over by whoever launches this screen. show() stores the list as a
 * Serializable extra under INTENT_DATA. The lazy deviceList reads it back on first access, and
 * initView() passes it to MobileAdapter. The adapter has an empty view attached, which the list
 * falls back to when it has no rows. Launching the screen any other way than show() leaves the
 * extra absent, so deviceList is null.
 */
package com.zaldario.app.attendanceV1.ui.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.app.attendanceV1.base.BaseActivity
import com.zaldario.app.attendanceV1.data.pojo.DeviceBean
import com.zaldario.app.attendanceV1.databinding.ActivityMobileLayoutBinding
import com.zaldario.app.attendanceV1.ext.dp2px
import com.zaldario.app.attendanceV1.ui.AttendanceV1ViewModel
import com.zaldario.app.attendanceV1.view.LinearSpacingItemDecoration

class AttendanceMobileActivity : BaseActivity<AttendanceV1ViewModel, ActivityMobileLayoutBinding>() {

    /**
     * Unchecked cast of the extra. It yields null when the extra is missing or was put as null.
     */
    private val deviceList: ArrayList<DeviceBean>? by lazy {
        intent.getSerializableExtra(INTENT_DATA) as ArrayList<DeviceBean>?
    }

    /**
     * The root of the layout returned by getGetEmptyLayout() is registered as the adapter's empty
     * view. It is created once, on first access of adapter.
     */
    private val adapter: MobileAdapter by lazy {
        MobileAdapter().apply {
            getGetEmptyLayout().root.let {
                setEmptyView(it)
            }
        }
    }

    companion object {
        const val INTENT_DATA = "INTENT_DATA"

        fun show(context: Context, data: ArrayList<DeviceBean>?) {

            val intent = Intent(context, AttendanceMobileActivity::class.java)
            // ArrayList is Serializable, so this resolves to the Serializable putExtra overload. A
            // null list is stored as a null extra.
            intent.putExtra(INTENT_DATA, data)
            context.startActivity(intent)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
        // Adds 12 dp of spacing between rows, converted to pixels through the dp2px extension.
        binding.mRecyclerView.addItemDecoration(LinearSpacingItemDecoration(12.dp2px))

        adapter.setList(deviceList)

    }

    /**
     * Overrides the base class hook with the text meaning "not bound".
     */
    override fun setEmptyContent(): String {
        return "未绑定"
    }

}
