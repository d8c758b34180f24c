/*
 * Shows an explanation page for one reminder delivery channel. startActivity puts an int under
 * "type", and onCreate reads it back (default 0) to fill the image, title and description. Type 0
 * uses the in-app notice resources and 1 the SMS ones; any other value leaves the layout's own
 * content. The title bar's back button just finishes the activity.
 */
package com.zaldario.jim.ui.reminder.cases

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.common.JvtdRes
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.R
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.databinding.ActivityReminderCasesBinding

class ReminderCasesActivity : BaseActivity<JvtdViewModel, ActivityReminderCasesBinding>() {

    var type: Int = 0

    companion object {
        /**
         * The extra key "type" must match the one read in onCreate.
         */
        fun startActivity(
            context: Context,
            type: Int
        ) {
            val intent = Intent(context, ReminderCasesActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pads the title bar by the status bar height before the navigation listener is set.
        setStatusBarPaddingLayout(binding.titleBar)
        binding.titleBar.setNavigationOnClickListener { finish() }

        type = intent.getIntExtra("type", 0)

        // No else branch, so unknown types keep whatever the layout defines.
        when (type) {
            0 -> {
                binding.imageView17.setImageResource(R.drawable.image_reminder_cases_app)
                binding.textView18.text = JvtdRes.getString(R.string.label_reminder_notice_in_app)
                binding.textView19.text = JvtdRes.getString(R.string.label_reminder_notice_in_app_desc)
            }

            1 -> {
                binding.imageView17.setImageResource(R.drawable.image_reminder_cases_sms)
                binding.textView18.text = JvtdRes.getString(R.string.label_reminder_notice_in_sms)
                binding.textView19.text = JvtdRes.getString(R.string.label_reminder_notice_in_sms_desc)
            }
        }

    }

}
