/*
 * Opens a screen that only inflates its layout from view binding, with no logic or data of its
 * own.
 */
package com.zaldario.login.ui.mine.status

import android.os.Bundle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.base.BaseActivity
import com.zaldario.login.databinding.ActivityStatusHomeLayoutBinding

class StatusHomeActivity : BaseActivity<JvtdViewModel, ActivityStatusHomeLayoutBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
