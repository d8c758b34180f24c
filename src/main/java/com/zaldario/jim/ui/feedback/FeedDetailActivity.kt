/*
 * Shows one feedback record in detail. The record id comes from the "feedId" extra set by show.
 * onCreate asks FeedBackViewModel for the record, and the observer hands it to setUI. setUI fills
 * the text fields and builds a read-only image grid. It also maps the numeric programme code to a
 * status label. Tapping an image opens ImageBrowseActivity with just that image.
 */
package com.zaldario.jim.ui.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.widget.MyGridSpacingItemDecoration
import com.zaldario.jim.data.bean.FeedRecordBean
import com.zaldario.jim.databinding.ActivityFeedDetailLayoutBinding
import com.zaldario.jim.ext.buildUrlPath
import com.zaldario.ui.imagebrower.ImageBrowseActivity

class FeedDetailActivity : BaseActivity<FeedBackViewModel, ActivityFeedDetailLayoutBinding>() {
    private val feedId: String by lazy {
        // If the extra is missing, toString on the null String gives the text "null", which is
        // then sent as the id.
        intent.getStringExtra("feedId").toString()
    }

    companion object {
        fun show(context: Context, feedId: String) {
            context.startActivity(
                Intent(
                    context,
                    FeedDetailActivity::class.java
                ).apply {
                    // The key must match the one read by feedId above.
                    putExtra("feedId", feedId)
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewModel.getFeedDetail(feedId)
        viewModel.getFeedDetailSuccess.observe(this) {
            setUI(it)
        }
    }

    private fun setUI(recordBean: FeedRecordBean?) {
        binding.tvTitle.text = recordBean?.feedback
        binding.tvTime.text = "反馈时间：${recordBean?.submitTime}"
        binding.tvPhone.text = "联系电话：${recordBean?.mobile}"
        binding.mRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.mRecyclerView.addItemDecoration(MyGridSpacingItemDecoration(4,10))
        // Passing false makes every cell load its URL, with no placeholder or delete-icon
        // handling.
        binding.mRecyclerView.adapter = FeedBackImageAdapter(false).apply {
            setList(recordBean?.imageUrls)
            setOnItemClickListener { _, _, position ->
                val urls: ArrayList<String> = ArrayList()
                // Only the tapped image's URL is passed, so the browser shows that single image
                // rather than the whole set.
                urls.add(recordBean?.imageUrls!![position].buildUrlPath())
                ImageBrowseActivity.open(this@FeedDetailActivity, urls)
            }
        }
        binding.tvMark.text = recordBean?.remarks
        // Codes 1 to 5 map to fixed labels. Any other value, including a null record or null
        // programme, leaves the label empty.
        binding.tvPlan.text = when (recordBean?.programme) {
            1 -> "重复提交"
            2 -> "无法重现"
            3 -> "已解决"
            4 -> "转为需求"
            5 -> "不予处理"
            else -> ""
        }
    }

}
