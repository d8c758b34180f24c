/*
 * Shows red-envelope records in two swipeable tabs and lets the user bind or unbind an Alipay
 * account from the header area. A header click while unbound, or the toolbar's right button while
 * bound, opens the password dialog. The view model's verify result then either fetches Alipay
 * login parameters or unbinds. Fetched parameters are URL-decoded and handed to AliPayUtils, whose
 * auth code and user id go back to the view model to bind. The isBind field, set only in
 * bindOrUnBindUI, picks the branch, and the "auth" loading is driven through the
 * "SHOW_AUTH_LOADING" bus key.
 */
package com.zaldario.redenvelope.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

import com.zaldario.common.JvtdRes
import com.zaldario.common.statusbar.StatusBarUtil
import com.zaldario.databus.DataBus
import com.zaldario.redenvelope.R
import com.zaldario.redenvelope.base.BaseActivity
import com.zaldario.redenvelope.data.entity.AuthResult
import com.zaldario.redenvelope.databinding.ActivityRedRecordLayoutBinding
import com.zaldario.redenvelope.ext.buildHeaderPath
import com.zaldario.redenvelope.ext.lastClickTime
import com.zaldario.redenvelope.mvvm.ui.fragment.RedEnvelopeListFragment
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.uitils.AliPayUtils
import com.zaldario.redenvelope.uitils.UserInfoManager
import com.zaldario.redenvelope.view.InputPwdDialog

class RedEnvelopeRecordActivity : BaseActivity<RedEnvelopeViewModel>() {
    private val navTitles = arrayListOf("我收到的", "我发出的")

    /**
     * Starts false, so until getBindInfo reports, a header click opens the password dialog for
     * binding.
     */
    private var isBind = false

    private val viewBinding by lazy {
        ActivityRedRecordLayoutBinding.inflate(layoutInflater)
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, RedEnvelopeRecordActivity::class.java))
        }
    }

    override fun initWindow() {
        StatusBarUtil.setStatusBarColor(this, com.zaldario.resource.R.color.color_main)
    }

    override fun getLayoutContentView(): View = viewBinding.root

    override fun getTitleContent(): String = "红包记录"

    override fun loadData() {
        viewModel.getBindInfo()
    }

    override fun initView() {
        setToolBarBlueColor()

        val tabFragments = ArrayList<Fragment>()
        // Fragment index matches navTitles by position, since getPageTitle indexes navTitles with
        // the same position; the two lists must stay the same length.
        tabFragments.add(RedEnvelopeListFragment.instance(0))
        tabFragments.add(RedEnvelopeListFragment.instance(1))
        viewBinding.viewPager.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return tabFragments.size
            }

            override fun getItem(position: Int): Fragment {
                return tabFragments[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return navTitles[position]
            }

        }
        viewBinding.jvtdTabLayout.setViewPager(viewBinding.viewPager)
    }

    override fun initListener() {
        viewBinding.civHeader.let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val currTime = System.currentTimeMillis()
                    // Clicks within 800 ms of the last accepted one are ignored, e.g. a click at
                    // 1300 after one at 1000 is dropped, and lastClickTime only moves on accepted
                    // clicks; while bound the header does nothing.
                    if (currTime - view.lastClickTime > 800) {
                        view.lastClickTime = currTime
                        if (!isBind) {
                            // 输入密码
                            InputPwdDialog().show(supportFragmentManager)
                        }
                    }
                }
            })
        }

        // 密码校验是否正确
        viewModel.verifyPwdSuccess.observe(this) { pair ->
            if (!pair.first) {
                // A failed verification only hides the loading, leaving isBind and the UI
                // unchanged.
                closeLoading("auth")
                return@observe
            }
            // The same verify event serves both flows, so the branch depends on isBind when the
            // result arrives.
            if (!isBind) { // 绑定支付宝账号。获取参数，吊起支付宝
                viewModel.getAlipayUserLoginParam()
            } else { // 解绑支付宝
                viewModel.unBindAliPay()
            }
        }

        // 获取支付宝账户信息参数
        viewModel.getAuthParamsSuccess.observe(this) {
            if (it.first) {
                // Authorization starts only on a successful fetch, with the result URL-decoded
                // first.
                authV2(Uri.decode(it.second?.result))
            }
        }

        // 获取绑定信息
        viewModel.getBindInfoSuccess.observe(this) {
            // Only the first element of the pair is used, as the bound flag.
            bindOrUnBindUI(it.first)
        }

        // 解绑支付宝
        viewModel.unBindAuthSuccess.observe(this) {
            // The loading closes whatever the outcome; the UI switches to unbound only on success.
            closeLoading("auth")
            if (it) {
                bindOrUnBindUI(false)
            }
        }

        // 绑定支付宝
        viewModel.bindAuthSuccess.observe(this) {
            closeLoading("auth")
            if (it) {
                bindOrUnBindUI(true)
            }
        }

        // Any poster to this key shows or hides the "auth" loading here; onAuthFail posts false to
        // hide it.
        DataBus.with<Boolean>("SHOW_AUTH_LOADING", false).observe(this) {
            if (it) {
                showLoading("auth")
            } else {
                closeLoading("auth")
            }
        }
    }

    private fun bindOrUnBindUI(isBind: Boolean) {
        // Stored first so later clicks and verify results take the matching branch.
        this.isBind = isBind

        if (isBind) {
            // Name and avatar come from UserInfoManager, not from the bind response.
            viewBinding.tvName.text = UserInfoManager.getUserInfo()?.nickName
            viewBinding.tvBindAttention.text =
                JvtdRes.getString(R.string.red_envelope_attention)
            viewBinding.civHeader.setImageText(
                UserInfoManager.getUserInfo()?.headPortrait
                    ?.buildHeaderPath(), UserInfoManager.getUserInfo()?.nickName
                    .toString(), 14f, null
            )

            // With isBind now true, a verified password from this dialog leads to unBindAliPay.
            setRightBtn {
                // 解绑
                InputPwdDialog().show(supportFragmentManager)
            }
        } else {
            removeRightBtn()
            viewBinding.tvBindAttention.text =
                JvtdRes.getString(R.string.red_envelope_attention_un)
            viewBinding.tvName.text =
                JvtdRes.getString(R.string.bind_ali_account)
            // Empty image path and text with a drawable show the add-Alipay icon instead of an
            // avatar.
            viewBinding.civHeader.setImageText(
                "",
                "",
                14f,
                JvtdRes.getDrawable(R.mipmap.icon_red_add_ali)
            )
        }
    }

    private fun authV2(authInfo: String) {
        AliPayUtils.aliAuthV2(this@RedEnvelopeRecordActivity, authInfo,
            object : AliPayUtils.AuthListener {
                override fun onAuthResult(authResult: AuthResult) {
                    viewModel.bindAliPay(
                        authResult.authCode.toString(),
                        authResult.userId.toString()
                    )
                }

                override fun onAuthFail() {
                    // No bind request is sent on failure; posting false closes the loading through
                    // the bus observer in initListener.
                    DataBus.with<Boolean>("SHOW_AUTH_LOADING", false)
                        .postValue(false)
                }
            })
    }
}
