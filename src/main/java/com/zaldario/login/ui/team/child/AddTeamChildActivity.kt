/*
 * Screen for adding a child team. The back arrow and the confirm button both only close it,
 * without setting a result or sending any data.
 */
package com.zaldario.login.ui.team.child

import android.os.Bundle

import com.zaldario.login.R
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityAddTeamChildBinding

/**
 * 添加子团队
 */
class AddTeamChildActivity : BaseActivity<AddTeamChildViewModel, ActivityAddTeamChildBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationIcon(com.zaldario.resource.R.drawable.ic_toolbar_back)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }

        binding.titleBar.setTitle(R.string.title_activity_add_team_child)

        // Confirm behaves the same as back here.
        binding.tvConfirm.setOnClickListener {
            finish()
        }
    }

}
