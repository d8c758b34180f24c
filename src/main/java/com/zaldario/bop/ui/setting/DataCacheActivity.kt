/*
 * Shows the app's total cache size and lets the user clear it with one button. initView reads the
 * size from DataCleanManager, picks the button background from that text, and wires a click
 * handler that clears the cache, reads the size again and resets the button. The toolbar back
 * arrow just finishes the activity, and show is the entry point for starting it.
 */
package com.zaldario.bop.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zaldario.bop.databinding.ActivityDataCacheLayoutBinding
import com.zaldario.bop.utils.DataCleanManager
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.ext.singleClick
import com.zaldario.jim.ext.unClick

class DataCacheActivity: BaseActivity<JvtdViewModel, ActivityDataCacheLayoutBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        val size = DataCleanManager.getTotalCacheSize(this)
        binding.apply {
            tvDataCount.text = size
            // The grey-style background is used only when the size text equals "0KB" exactly; any
            // other text gets the highlighted background.
            if (size == "0KB") {
                tvClear.setBackgroundResource(com.zaldario.bop.R.drawable.shape_solid_bdc1c9_corner_4_bg)
            } else {
                tvClear.setBackgroundResource(com.zaldario.jim.R.drawable.shape_solid_3370ff_corner_4_bg)
            }
            tvClear.singleClick {
                DataCleanManager.clearAllCache(this@DataCacheActivity)
                // The size is read again instead of being assumed zero, so any cache left after
                // clearing is still shown.
                tvDataCount.text = DataCleanManager.getTotalCacheSize(this@DataCacheActivity)
                tvClear.setBackgroundResource(com.zaldario.bop.R.drawable.shape_solid_bdc1c9_corner_4_bg)
                tvClear.unClick()
                ToastHelper.show("清理完成")
            }
        }
    }

    companion object {
        fun show(context: Context) {
            context.startActivity(Intent(context, DataCacheActivity::class.java))
        }
    }
}
