/*
 * Shows a fixed list of seven complaint categories as the entry screen for feedback. Tapping a
 * category opens FeedBackActivity with that category's type number. A text button added to the
 * toolbar opens FeedBackRecordActivity. onCreate attaches the binding, sets up the toolbar and
 * list in initView, then fills the list in initData. The adapter is created lazily on first use.
 */
package com.zaldario.jim.ui.feedback

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.data.bean.ComplainTypeBean
import com.zaldario.jim.databinding.ActivityComplainListLayoutBinding
import com.zaldario.jim.ext.dp2px
import com.zaldario.jim.ext.lightFirstRed
import com.zaldario.jim.ext.singleClick

class FeedBackListActivity : BaseActivity<FeedBackViewModel, ActivityComplainListLayoutBinding>() {
    private val typeData = mutableListOf<ComplainTypeBean>()
    private val adapter: FeedBackTypeAdapter by lazy {
        FeedBackTypeAdapter().apply {
            // Reads the type from the adapter's own data at the tapped position. The number passed
            // is therefore the one set in initData, not the row index.
            setOnItemClickListener { _, _, position ->
                FeedBackActivity.show(this@FeedBackListActivity, data[position].type)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initData()
    }

    private fun initView() {
        initToolBarView()
        binding.tvAttention.text = JvtdRes.getString(R.string.please_select_complain_type).lightFirstRed()
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = adapter
    }

    private fun initData() {
        // The type numbers 1 to 7 are what the click passes on. The order they are added is the
        // order shown.
        typeData.add(ComplainTypeBean(1, "闪退、卡顿或界面错位"))
        typeData.add(ComplainTypeBean(2, "通讯录、添加朋友"))
        typeData.add(ComplainTypeBean(3, "表情"))
        typeData.add(ComplainTypeBean(4, "聊天功能"))
        typeData.add(ComplainTypeBean(5, "音视频通话"))
        typeData.add(ComplainTypeBean(6, "账号安全"))
        typeData.add(ComplainTypeBean(7, "其他"))
        // typeData is only appended to, so each call to initData would add another seven rows. It
        // is called once, from onCreate.
        adapter.setList(typeData)
    }

    private fun initToolBarView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Adds a text view as a child of the toolbar. Its click handler opens the feedback record
        // list.
        binding.toolbar.addView(
            AppCompatTextView(this).apply {
                ellipsize = TextUtils.TruncateAt.END
                gravity = Gravity.CENTER
                textSize = 14f
                setTextColor(JvtdRes.getColor(R.color.default_text_blue))
                setPadding(16.dp2px,8.dp2px,16.dp2px,8.dp2px)
                text = "反馈记录"
                layoutParams = Toolbar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Toolbar.LayoutParams with END gravity places the label at the trailing edge
                    // of the toolbar.
                    gravity = Gravity.END
                }
                singleClick {
                    FeedBackRecordActivity.show(this@FeedBackListActivity)
                }
            })
    }

}
