/*
 * Lists the user's submitted feedback records, loaded through FeedBackViewModel. Results arrive
 * through getFeedRecordSuccess, which replaces the adapter data and switches the empty view.
 * Tapping an item's time view flips that record's isShowDetails flag and rebinds only that row.
 */
package com.zaldario.jim.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityFeedRecordLayoutBinding

class FeedBackRecordActivity : BaseActivity<FeedBackViewModel, ActivityFeedRecordLayoutBinding>() {
    private val adapter: FeedRecordAdapter by lazy {
        FeedRecordAdapter().apply {
            // Child clicks are only reported for registered ids, so without this the listener
            // below never fires.
            addChildClickViewIds(R.id.tv_time)
            setOnItemChildClickListener { adapter, view, position ->
                data[position].isShowDetails = !data[position].isShowDetails
                notifyItemChanged(position)
            }
        }
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    FeedBackRecordActivity::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initData() {
        // Only starts the request. The list arrives asynchronously through the observer below.
        viewModel.getFeedRecord()
        viewModel.getFeedRecordSuccess.observe(this) {
            adapter.setList(it)
            // An empty result clears the rows via setList and shows navEmpty instead.
            if (it.isEmpty()) {
                binding.navEmpty.visibility = View.VISIBLE
            } else {
                binding.navEmpty.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
    }

}
