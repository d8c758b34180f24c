/*
 * Offers four buttons that each open PhoneSetingActivity with a different type code, 0 through 3,
 * which picks the guide section that screen shows. The title bar's back arrow finishes the
 * activity.
 */
package com.zaldario.bop.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.bop.databinding.ActivityMyCustomerLayoutBinding
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.ext.singleClick

class MyCustomerActivity: BaseActivity<JvtdViewModel, ActivityMyCustomerLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.setNavigationOnClickListener {
            finish()
        }
        binding.apply {
            // These codes must match the branches of PhoneSetingActivity.showUI; a code with no
            // branch opens a screen where no section is made visible.
            tvHuawei.singleClick {
                PhoneSetingActivity.show(this@MyCustomerActivity, 0)
            }
            tvXiaomi.singleClick {
                PhoneSetingActivity.show(this@MyCustomerActivity, 1)
            }
            tvOppo.singleClick {
                PhoneSetingActivity.show(this@MyCustomerActivity, 2)
            }
            tvVivo.singleClick {
                PhoneSetingActivity.show(this@MyCustomerActivity, 3)
            }
        }

    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, MyCustomerActivity::class.java))
        }
    }
}
