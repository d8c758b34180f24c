/*
 * Screen for confirming a login: button5 asks PcLoginViewModel to send it, and the screen closes
 * once a successful result arrives, while textView39 and button4 just close it.
 */
package com.zaldario.bop.ui.pc

import android.os.Bundle
import com.zaldario.bop.base.BaseActivity
import com.zaldario.bop.databinding.ActivityPcLoginBinding

class PcLoginActivity : BaseActivity<PcLoginViewModel, ActivityPcLoginBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.textView39.setOnClickListener {
            finish()
        }
        binding.button4.setOnClickListener {
            finish()
        }

        binding.button5.setOnClickListener {
            viewModel.scanLogin()
        }

        viewModel.scanLoginResult.observe(this){
            if (it.isSuccess) {
                finish()
            }
        }
        // init runs after the observer is attached, so the view model has the launching extras
        // before any button5 tap can reach scanLogin.
        viewModel.init(intent.extras)
    }
}
