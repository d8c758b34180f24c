/*
 * Hosts the add-announcement flow. It copies the injected chat id, announcement id, chat type and
 * content into the view model's repository, then initialises the view model with the raw extras.
 * It then builds a two-screen navigation graph in code. The graph starts at content input and
 * reaches the confirm screen through a single action.
 */
package com.zaldario.jim.ui.announcement.add

import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityGroupAnnouncementAddBinding

class GroupAnnouncementAddActivity :
    BaseActivity<AddOrUpdateAnnouncementViewModel, ActivityGroupAnnouncementAddBinding>() {
    @JvmField
    var chatId: String? = null

    @JvmField
    var announcementId: String? = null

    @JvmField
    var content: String? = null

    @JvmField
    var chatType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If nothing set them, these fields still hold their declared defaults: null for the
        // strings and 1 for chatType.
        viewModel.repository.chatId = chatId
        viewModel.repository.announcementId = announcementId
        viewModel.repository.chatType = chatType
        viewModel.repository.content = content
        viewModel.init(intent.extras)
        // The add flow: content input, then confirm (group_announcement_add_navigation).
        val navHost =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        val navController = navHost.navController
        // Assigning the graph in code replaces any graph set on the host. Here 0 is the graph's
        // own id and inputContentFragment is the start destination.
        navController.graph = navController.createGraph(0, R.id.inputContentFragment) {
            fragment<GroupAnnouncementInputContentFragment>(R.id.inputContentFragment) {
                action(R.id.action_to_add_confirm) {
                    destinationId = R.id.addConfirmFragment
                }
            }
            fragment<GroupAnnouncementAddConfirmFragment>(R.id.addConfirmFragment)
        }
    }

}
