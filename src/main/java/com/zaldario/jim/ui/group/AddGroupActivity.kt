/*
 * Hosts the group-creation flow in one container and picks its fragment from the WeChat list the
 * view model publishes after reading the launch extras. An empty list shows the add-group form and
 * a non-empty one shows the WeChat list fragment. Activity results are passed on to every attached
 * fragment.
 */
package com.zaldario.jim.ui.group

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.ImWeChatBean
import com.zaldario.jim.databinding.ActivityAddGroupBinding
import com.zaldario.jim.ui.group.frag.AddGroupFragment
import com.zaldario.jim.ui.group.frag.AddGroupViewModel
import com.zaldario.jim.ui.group.wechat.WeChatsFragment

@Route(path = "/im/chat/addGroup")
class AddGroupActivity : BaseActivity<AddGroupViewModel, ActivityAddGroupBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is attached before init, so the list that init publishes is handled by
        // dealWeChat.
        viewModel.weChatLiveData.observe(this) { dealWeChat(it) }

        viewModel.init(intent.extras)
    }

    private fun dealWeChat(imWeChatBeans: ArrayList<ImWeChatBean>) {
        if (imWeChatBeans.isEmpty()) {
            showAddFrag()
        } else {
            // commitNow applies the swap at once and replaces whatever fragment held the
            // container.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, WeChatsFragment.newInstance())
                .commitNow()
        }
    }

    fun showAddFrag() {
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.container, AddGroupFragment.newInstance())
                .commitNow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        (0 until supportFragmentManager.fragments.size).forEach {
            supportFragmentManager.fragments[it].onActivityResult(requestCode, resultCode, data)
        }
    }
}
