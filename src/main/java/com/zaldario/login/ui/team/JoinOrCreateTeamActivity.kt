/*
 * Screen that offers to join or create a team. Joining only shows a toast saying the feature is
 * not open, while creating opens TeamRegisterActivity for a result. When that screen returns
 * RESULT_OK, this one also returns RESULT_OK to its caller and closes; any other result leaves it
 * open.
 */
package com.zaldario.login.ui.team

import android.content.Intent
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts

import com.zaldario.common.JvtdRes
import com.zaldario.common.util.ToastHelper
import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityJoinOrCreateTeamBinding
import com.zaldario.login.ui.team.register.TeamRegisterActivity

/**
 * 加入或者创建团队 页面
 */
class JoinOrCreateTeamActivity :
    BaseActivity<JoinOrCreateTeamViewModel, ActivityJoinOrCreateTeamBinding>() {

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val createTeam = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        // Both tips insert the app name into their format strings.
        binding.tvJoinTeamTips.text = JvtdRes.getString(
            R.string.join_team_tips, JvtdRes.getString(R.string.app_name)
        )

        binding.tvCreateTeamTips.text = JvtdRes.getString(
            R.string.create_team_tips, JvtdRes.getString(R.string.app_name)
        )

        binding.cvJoinTeam.setOnClickListener {
            ToastHelper.show(R.string.join_team_action_not_open)
        }
        binding.cvCreateTeam.setOnClickListener {
            createTeam.launch(
                Intent(this, TeamRegisterActivity::class.java)
            )
        }
    }

}
