/*
 * Builds the group send-envelope screen as a ViewPager with two SendRedFragment tabs. Type 0 is
 * sized by the group member count, and type 1 is kept in spFragment. Each tab is titled from
 * navTitles by its position. Members chosen for the type 1 tab come back through onActivityResult
 * as a JSON map and are forwarded to spFragment. DataBus events close the screen after a send or
 * toggle the top banner, and a custom title bar replaces the base one.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.google.gson.reflect.TypeToken
import com.zaldario.common.util.GsonUtil
import com.zaldario.common.util.KeyboardHelper
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.databinding.ActivitySendRedLayoutBinding
import com.zaldario.jim.data.bean.ChatMemberBean
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.singleClick
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.ui.fragment.SendRedFragment
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.resource.buskey.DataBusSendRedEnvelope

class SendRedEnvelopeActivity : BaseActivity<RedEnvelopeViewModel>() {
    internal val viewBinding: ActivitySendRedLayoutBinding by lazy {
        ActivitySendRedLayoutBinding.inflate(layoutInflater)
    }
    override fun getLayoutContentView(): View = viewBinding.root

    /**
     * Both extras fall back when missing: the group ID becomes empty and the member count becomes
     * 0.
     */
    private val groupId by lazy { intent.getStringExtra(CHAT_ID).orEmpty() }         // 当前聊天窗口ID
    private val groupCount by lazy { intent.getIntExtra(GROUP_COUNT, 0) }           // 群聊总人数
    var spFragment: SendRedFragment? = null
    /**
     * The index order must match the fragment list in initView: position 0 is the type 0 tab and
     * position 1 is the type 1 tab.
     */
    internal val navTitles = arrayListOf("拼手气红包", "专享红包")

    companion object {
        const val CHAT_ID = "CHAT_ID" // 聊天窗口ID
        const val GROUP_COUNT = "GROUP_COUNT" // 群聊总人数
        fun show(context: Context, chatId: String, groupCount: Int) {
            val intent = Intent(context, SendRedEnvelopeActivity::class.java)
            intent.putExtra(CHAT_ID, chatId)
            intent.putExtra(GROUP_COUNT, groupCount)
            context.startActivity(intent)
        }
    }

    override fun getTitleContent(): String = "发红包"
    override fun hideTitleBar(): Boolean = true

    override fun loadData() {
        DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false).observe(this) {
            finish()
        }

        DataBus.with<Pair<Boolean, String>>("SHOW_RED_MONEY_ATTENTION", false).observe(this) {
            // 按事件显示或隐藏顶部提示
            if (it.first) showTopAttention(it.second) else hideTopAttention()
        }
    }

    override fun initView() {
        viewBinding.tvClose.singleClick {
            KeyboardHelper.hide(viewBinding.root)
            finish()
        }

        // 适配沉浸式栏
        setStatusBarPaddingLayout(viewBinding.clTitle)

        val fragments = ArrayList<Fragment>()
        // This tag is the one FragmentPagerAdapter gives position 1. After the activity is
        // recreated, the restored fragment is reused. The adapter only calls getItem when no
        // fragment holds that tag, so a fresh instance here would never be shown, and
        // onActivityResult would update an object that is not on screen.
        spFragment = supportFragmentManager.findFragmentByTag("android:switcher:${viewBinding.viewPager.id}:1") as? SendRedFragment
            ?: SendRedFragment.instance(1, groupId)
        // Position 0 is always created anew. On recreation the adapter keeps the restored tab, and
        // this instance goes unused.
        fragments.add(SendRedFragment.instance(0, groupId, groupCount = groupCount))
        fragments.add(spFragment!!)

        viewBinding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment = fragments[position]
            override fun getPageTitle(position: Int): CharSequence? = navTitles[position]
        }

        viewBinding.jvtdTabLayout.setViewPager(viewBinding.viewPager)
    }

    private fun showTopAttention(attention: String) {
        viewBinding.tvTopAttention.text = attention
        viewBinding.tvTopAttention.visible()
    }

    private fun hideTopAttention() {
        viewBinding.tvTopAttention.gone()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10009 is handled. Its mapData extra is JSON for a string-keyed map of
        // ChatMemberBean, which is passed to the type 1 tab. A null map leaves that tab unchanged.
        if (requestCode == 10009) {
            val mapData = data?.getStringExtra("mapData")
            val spMemberMap: HashMap<String, ChatMemberBean>? = GsonUtil.getInstance().fromJson(mapData, object : TypeToken<HashMap<String, ChatMemberBean>>() {}.type)
            if (spMemberMap != null) spFragment?.setSpMember(spMemberMap)
        }
    }
}
