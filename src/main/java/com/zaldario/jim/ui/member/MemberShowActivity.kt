package com.zaldario.jim.ui.member

import android.os.Bundle
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityMemberShowBinding
import com.zaldario.jim.ui.member.show.MemberShowAdapter
import com.zaldario.jim.ui.member.show.MemberShowViewModel

/**
 * 群成员（/im/member/show）：列出 Const.KEY_FROM_DATA 里以 JSON 传来的成员（群主、管理员在前），
 * 带字母索引；点一行打开该成员的资料页。
 */
class MemberShowActivity : BaseActivity<MemberShowViewModel, ActivityMemberShowBinding>() {

    @JvmField
    var bpId: Int = 0

    private val adapter by lazy { MemberShowAdapter(bpId) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.memberShowToolbar.setNavigationOnClickListener { finish() }
        binding.memberShowList.setAdapter(adapter)
        viewModel.showLiveData.observe(this) {
            adapter.setData(it)
            binding.memberShowList.reloadRightSection()
        }
        viewModel.init(intent.extras)
    }
}
