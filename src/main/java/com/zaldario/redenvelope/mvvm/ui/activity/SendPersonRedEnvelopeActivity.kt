/*
 * Hosts one SendRedFragment in its one-to-one mode for the receiver whose ID and name come in the
 * launching intent, and places it in flContainer in initView. It listens on DataBus: the
 * send-completed event closes the screen, and the attention event shows or hides the top banner
 * with the text it carries.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.databinding.ActivitySendPersonRedLayoutBinding
import com.zaldario.redenvelope.ext.gone
import com.zaldario.redenvelope.ext.visible
import com.zaldario.redenvelope.mvvm.ui.fragment.SendRedFragment
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.resource.buskey.DataBusSendRedEnvelope

/**
 * @desc 发单人红包
 */
class SendPersonRedEnvelopeActivity: BaseActivity<RedEnvelopeViewModel>() {
    private val viewBinding by lazy { ActivitySendPersonRedLayoutBinding.inflate(layoutInflater) }
    override fun getLayoutContentView(): View = viewBinding.root
    private val personInfo by lazy { intent.getStringExtra(PERSON_INFO) }   // 用户信息
    /**
     * toString() turns an absent extra into the text "null", so this value is never null.
     * Launching through showPerson leaves both this and userName that way.
     */
    private val userId by lazy { intent.getStringExtra(USER_ID).toString() } // 红包接收者的用户ID
    private val userName by lazy { intent.getStringExtra(USER_NAME).toString() } // 红包接收者的用户名



    companion object {
        const val PERSON_INFO = "PERSON_INFO"   // 用户信息
        const val USER_ID = "USER_ID"           // 红包接收者的用户ID
        const val USER_NAME = "USER_NAME"       // 红包接收者的用户名
        /**
         * Supplies the two extras that initView hands to the fragment. PERSON_INFO is not set on
         * this path.
         */
        fun show(context: Context, userId: String, userName: String) {
            val intent = Intent(context, SendPersonRedEnvelopeActivity::class.java)
            intent.putExtra(USER_ID, userId)
            intent.putExtra(USER_NAME, userName)
            context.startActivity(intent)
        }

        fun showPerson(context: Context, personInfo: String) {
            val intent = Intent(context, SendPersonRedEnvelopeActivity::class.java)
            intent.putExtra(PERSON_INFO, personInfo)
            context.startActivity(intent)
        }
    }



    override fun loadData() {
        // Any event on this key finishes the activity, whatever its payload.
        DataBus.with<DataBusSendRedEnvelope>(DataBusSendRedEnvelope::class.java.simpleName, false).observe(this) {
            finish()
        }

        DataBus.with<Pair<Boolean, String>>("SHOW_RED_MONEY_ATTENTION", false).observe(this) {
            // 按事件显示或隐藏顶部提示
            if (it.first) showTopAttention(it.second) else hideTopAttention()
        }
    }

    override fun initView() {
        // The fragment is replaced rather than added, so running initView again swaps out any
        // fragment already in flContainer instead of stacking a second one.
        supportFragmentManager.beginTransaction().run {
            // Type 2 is the one-to-one mode of SendRedFragment, bound to the receiver's user ID and name.
            replace(viewBinding.flContainer.id, SendRedFragment.instance(2, userId, userName))
            commit()
        }
    }

    private fun showTopAttention(attention: String) {
        viewBinding.tvTopAttention.text = attention
        viewBinding.tvTopAttention.visible()
    }

    private fun hideTopAttention() {
        viewBinding.tvTopAttention.gone()
    }

    override fun getTitleContent(): String {
        return "发红包"
    }
}
