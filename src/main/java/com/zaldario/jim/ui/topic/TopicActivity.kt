/*
 * Shows one topic screen: a header view with the topic message and a list of its child messages,
 * both fed by LiveData from TopicViewModel. onCreate sets up the toolbar, registers the observers,
 * hands mid to the view model, and then attaches TopicAdapter to the list. The view model's pic
 * map supplies sender avatars and names to both the header and the adapter. A tap on an avatar in
 * the list opens the person screen for that sender's uid.
 */
package com.zaldario.jim.ui.topic

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.db.entity.ImMessageEntity
import com.zaldario.jim.data.pojo.ImChatPicPojo
import com.zaldario.jim.databinding.ActivityTopicBinding

class TopicActivity : BaseActivity<TopicViewModel, ActivityTopicBinding>(), TopicAdapter.Listener {

    private val adapter = TopicAdapter(this)

    // Filled from the intent extras by TopicActivity$$ARouter$$Autowired
    @JvmField
    var mid: String? = null

    @JvmField var bpId: String? = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imTopicToolbar.apply {
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationOnClickListener { finish() }
        }

        viewModel.topicMessageLiveData.observe(this) {
            // The header gets the view model's pic map as it is at the moment the topic message
            // arrives.
            binding.imTopicTopView.flushData(it, viewModel.getPicMap())
        }
        viewModel.topicChildLiveData.observe(this) {
            loadList(it)
        }
        // mid stays null when no "mid" extra was supplied, and it is passed on unchanged.
        viewModel.init(mid)

        binding.imTopicList.apply {
            layoutManager = LinearLayoutManager(this@TopicActivity)
            viewModel.pics.observe(this@TopicActivity) {
                // Replacing the map does not rebind rows, so each row uses the new map the next
                // time it is bound.
                this@TopicActivity.adapter.setPics(it)
            }
            // The qualified name is needed because inside apply a bare adapter refers to the
            // RecyclerView's own adapter property.
            adapter = this@TopicActivity.adapter
        }

    }

    private fun loadList(data: List<ImMessageEntity>) {
        adapter.setData(data)
    }

    /**
     * Only the home item is handled here; any other item returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> false
    }

    override fun onClickAvatar(entity: ImMessageEntity?, pic: ImChatPicPojo?) {
        // The uid comes from the avatar info, so USER_ID is null when the sender had no entry in
        // the pic map; the entity argument is not used.
        ARouter.getInstance().build("/organization/person").withString("USER_ID", pic?.uid).navigation(this)
    }
}
