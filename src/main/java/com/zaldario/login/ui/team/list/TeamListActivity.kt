/*
 * Lists the teams returned by TeamListViewModel and lets the user switch to one. Tapping a row
 * opens a confirmation dialog that names the team. Confirming passes its bpId as a string to
 * selectBp, and a selectBpResult emission returns RESULT_OK and closes the screen. The list is
 * reloaded on every onResume, so returning from JoinOrCreateTeamActivity refreshes it.
 */
package com.zaldario.login.ui.team.list

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.zaldario.common.JvtdRes
import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityTeamListBinding
import com.zaldario.login.ui.team.JoinOrCreateTeamActivity
import com.zaldario.login.ui.team.list.adapter.TeamListAdapter
import com.zaldario.ui.dialogbox.JvtdDialog

/**
 * 团队列表界面
 */
class TeamListActivity : BaseActivity<TeamListViewModel, ActivityTeamListBinding>() {

    /**
     * Held as a field so the click listener can read the adapter's current dataList when a row is
     * tapped.
     */
    var adapter: TeamListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        setNeedTransNavigation(false)
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        // Opened without waiting for a result; the list is refreshed by onResume instead.
        binding.tvToSaveOrCreate.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    JoinOrCreateTeamActivity::class.java
                )
            )
        }
        val context = this
        adapter = TeamListAdapter(context).apply {
            onItemClickListener = (
                object : TeamListAdapter.OnItemClickListener {
                    override fun itemClick(position: Int) {
                        // The entry is looked up by position at click time, so it reflects the
                        // data from the latest teamListResult.
                        val info = adapter?.dataList?.get(position)
                        JvtdDialog.Build()
                            .setTitle(JvtdRes.getString(R.string.dialog_team_confirm_change))
                            .setMessage(
                                JvtdRes.getString(
                                    R.string.dialog_team_confirm_change_message,
                                    info?.bpName.toString()
                                )
                            )
                            .setButtonCancel(
                                JvtdRes.getString(R.string.login_cancel),
                                null
                            )
                            .setButtonYes(
                                JvtdRes.getString(R.string.login_confirm)
                            ) { _ ->
                                viewModel.selectBp(info?.bpId?.toString())
                            }.show(supportFragmentManager)
                    }
                }
            )
        }
        binding.rvData.layoutManager = LinearLayoutManager(context)
        binding.rvData.adapter = adapter

        //获取团队列表结果
        viewModel.teamListResult.observe(this) {
            // Each emitted list is handed to the adapter through setData.
            adapter?.setData(it)
        }

        //选择bp id
        viewModel.selectBpResult.observe(this) {
            setResult(RESULT_OK)
            finish()
        }


    }

    override fun onResume() {
        super.onResume()
        // Called here rather than in onCreate so the list is fetched again each time the screen
        // returns to the foreground.
        viewModel.getBpListByMobile()
    }

}
