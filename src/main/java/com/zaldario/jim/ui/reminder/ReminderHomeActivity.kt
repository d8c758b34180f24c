package com.zaldario.jim.ui.reminder

import android.os.Bundle
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityReminderHomeBinding

/**
 * 提醒首页（/im/reminder/home）：整页承载 ReminderHomeFragment，返回键由该页的标题栏处理。
 */
class ReminderHomeActivity : BaseActivity<JvtdViewModel, ActivityReminderHomeBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.reminder_home_parent, ReminderHomeFragment.newInstance())
                .commit()
        }
    }
}
