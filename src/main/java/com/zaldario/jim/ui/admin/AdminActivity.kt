package com.zaldario.jim.ui.admin

import android.app.Activity
import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityAdminBinding
import com.zaldario.jim.ui.admin.forbid.AdminForbidTalkingFragment
import com.zaldario.jim.ui.admin.master.AdminMasterFragment

/**
 * 群管理界面: hosts the admin screens (AdminFragment, then admins and muted members) in one nav
 * host; the fragments share this activity's AdminViewModel.
 */
class AdminActivity : BaseActivity<AdminViewModel, ActivityAdminBinding>() {
    @JvmField
    var chatId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.init(chatId)
        val navHost =
            supportFragmentManager.findFragmentById(R.id.im_chat_set_admin_container) as NavHostFragment
        val navController = navHost.navController
        navController.graph = navController.createGraph(0, R.id.adminFragment) {
            fragment<AdminFragment>(R.id.adminFragment) {
                action(R.id.action_adminFragment_to_adminMasterFragment) {
                    destinationId = R.id.adminMasterFragment
                }
                action(R.id.action_adminFragment_to_adminForbidTalkingFragment) {
                    destinationId = R.id.adminForbidTalkingFragment
                }
            }
            fragment<AdminMasterFragment>(R.id.adminMasterFragment)
            fragment<AdminForbidTalkingFragment>(R.id.adminForbidTalkingFragment)
        }
    }

    /**
     * Leaves the admin screens with RESULT_OK, so the chat settings screen that opened them
     * (request code 1002) closes too.
     */
    fun exit() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
