/*
 * Hosts the live playback screen: it sets up a toolbar whose back arrow closes the activity, then
 * pages between two LiveRecordFragment instances for the same chat, one created with type 0 and
 * one with type 1. Tab titles are looked up in navTitles by page position, so that list and the
 * fragment list must keep the same length and order.
 */
package com.zaldario.jim.ui.chatset.record.live

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityChatRecordLayoutBinding

class LivePlayBackActivity :
    BaseActivity<JvtdViewModel, ActivityChatRecordLayoutBinding>() {

    /**
     * Reading the extra through a string template turns a missing value into the text "null"
     * rather than a null reference.
     */
    private val chatId by lazy { "${intent.getStringExtra("chatId")}" }
    private val chatName by lazy { "${intent.getStringExtra("chatName")}" }

    val navTitles = arrayListOf("全部", "我发起的")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.apply {
            title = JvtdRes.getString(R.string.live_play_back)
            setSupportActionBar(this)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setNavigationOnClickListener { finish() }
        }
        val list = arrayListOf<Fragment>(
            LiveRecordFragment.instance(chatId, 0),
            LiveRecordFragment.instance(chatId, 1)
        )
        binding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = list.size
            override fun getItem(position: Int): Fragment = list[position]
            override fun getPageTitle(position: Int): CharSequence =
                navTitles[position]
        }
        binding.jvtdTabLayout.setViewPager(binding.viewPager)
    }

}
