/*
 * Shows which members have and have not read one chat message, as two swipeable tabs of
 * MessageReadInfoFragment pages. The routed extras fill the @JvmField fields. onCreate builds the
 * tabs and the pager adapter, then asks the view model to load data for the message. Each
 * readInfoLiveData update rewrites the tab titles with member counts. A RESULT_OK result for
 * ADD_REMINDER_REQUEST closes the screen.
 */
package com.zaldario.jim.ui.unread

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityMessageReadInfoBinding

class MessageReadInfoActivity :
    BaseActivity<MessageReadInfoViewModel, ActivityMessageReadInfoBinding>() {

    /**
     * Default tab labels; jumpFrom == 1 swaps both for the alternate pair before navTitles is
     * first built.
     */
    private var unreadTitle: String = "未读"
    private var readTitle: String = "已读"
    /**聊天ID*/
    @JvmField
    var chatId: String? = null

    //消息ID
    @JvmField
    var msgId: String? = null

    // 文本消息内容
    @JvmField
    var msgContent: String? = null

    //消息类型
    @JvmField
    var msgType: Int = 0

    //1查收/0是已读动态
    @JvmField
    var jumpFrom: Int = 0
    lateinit var navTitles: ArrayList<String>
    lateinit var adapter: FragmentPagerAdapter
    var tabFragments: ArrayList<MessageReadInfoFragment> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // jumpFrom is read right after super.onCreate, so the extras must already be copied into
        // the fields by then.
        if (jumpFrom == 1) {
            unreadTitle = "未查收"
            readTitle = "已查收"
        }
        navTitles = arrayListOf(unreadTitle, readTitle)
        // Page 0 is the unread tab and page 1 the read tab, matching the order of navTitles.
        tabFragments.add(MessageReadInfoFragment.newInstance(0, chatId, msgId, msgType))
        tabFragments.add(MessageReadInfoFragment.newInstance(1, chatId, msgId, msgType))
        adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return navTitles[position]
            }

            override fun getCount(): Int {
                return navTitles.size
            }
        }

        binding.apply {
            viewPager.offscreenPageLimit = 3
            viewPager.adapter = adapter
            messageReadInfoTabLayout.setViewPager(viewPager)
            messageReadInfoToolbar.setNavigationOnClickListener { finish() }
        }


        viewModel.readInfoLiveData.observe(this) {
            // A new list replaces navTitles, which getPageTitle and getCount read on every call;
            // for example, 3 unread and 5 read members give 未读(3) and 已读(5).
            navTitles = arrayListOf("$unreadTitle(${it.unReadMembers.size})", "$readTitle(${it.readMembers.size})")
            adapter.apply {
                // Reattaching the adapter and rebinding the tab layout make the tab strip pick up
                // the new titles.
                binding.viewPager.adapter = this
            }
            binding.messageReadInfoTabLayout.setViewPager(binding.viewPager)
            adapter.notifyDataSetChanged()
        }

        // Only jumpFrom 0 selects readReport; any other value selects playReport.
        var type = if (jumpFrom == 0){
            "readReport"
        }else{
            "playReport"
        }

        viewModel.init(chatId, msgId, msgContent, type)
    }

    companion object {
        val ADD_REMINDER_REQUEST: Int = 1001
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ADD_REMINDER_REQUEST && resultCode == RESULT_OK) {
            finish()
        }
    }
}
