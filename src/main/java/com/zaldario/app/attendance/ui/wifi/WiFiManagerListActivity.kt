/*
 * Shows the attendance groups the user manages as tappable rows, and each row opens
 * DeleteWiFiListActivity for that group. onCreate sets up the title bar, then initView makes the
 * navigation button close the screen, and initData starts the view model's group request and
 * observes groupLiveData. The rows and the divider lines between them are inflated and added by
 * hand into llAttendanceGroup, not through a list adapter.
 */
package com.zaldario.app.attendance.ui.wifi

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.goldwind.lib.common.utils.ScreenUtil
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.databinding.ActivityWifiManagerListBinding
import com.zaldario.app.attendance.databinding.ItemAttendanceGroupBinding
import com.zaldario.resource.R

class WiFiManagerListActivity : BaseActivity<WifiViewModel, ActivityWifiManagerListBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        setDefaultMenu(binding.titleBar)
        initView()
        initData()
    }

    private fun initView() {
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
    }

    private fun initData() {
        // Only starts the load; the group list arrives through groupLiveData, observed just below.
        viewModel.getMyManagerGroup()
        // Each emission clears the container before adding rows, so a second emission replaces
        // them.
        viewModel.groupLiveData.observe(this) { groupBeans ->
            binding.llAttendanceGroup.removeAllViews()
            groupBeans.forEachIndexed { index, attendanceGroupBean ->
                val bind = ItemAttendanceGroupBinding.inflate(LayoutInflater.from(this), null, false)
                bind.tvGroupName.text = attendanceGroupBean.ruleName
                bind.root.setOnClickListener {
                    val intent = Intent(this, DeleteWiFiListActivity::class.java)
                    // DeleteWiFiListActivity receives the group through these two extra keys, so a
                    // key renamed on only one side breaks the hand-off.
                    intent.putExtra("rule_group_id", attendanceGroupBean.ruleId)
                    intent.putExtra("rule_group_name", attendanceGroupBean.ruleName)
                    startActivity(intent)
                }
                binding.llAttendanceGroup.addView(bind.root)
                // Dividers go only between rows. With three groups, lines follow indices 0 and 1
                // but not 2, giving row, line, row, line, row.
                if (index != groupBeans.size-1) {
                    binding.llAttendanceGroup.addView(lineView())
                }
            }
        }
    }

    /**
     * Builds a full-width divider 0.5 dp high, inset 15 dp on the left and right, with each dp
     * value converted and truncated to whole pixels.
     */
    private fun lineView(): View {
        val lineView = View(this)
        lineView.setBackgroundResource(R.color.color_E7E9EB)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtil.dip2px(this, 0.5f).toInt())
        layoutParams.leftMargin = ScreenUtil.dip2px(this, 15f).toInt()
        layoutParams.rightMargin = ScreenUtil.dip2px(this, 15f).toInt()
        lineView.layoutParams = layoutParams
        return lineView
    }
}
