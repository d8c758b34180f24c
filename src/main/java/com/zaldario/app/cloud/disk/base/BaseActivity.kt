/*
 * Generic base activity that hands the app's ViewModelFactory to JActivity and can push a view's
 * content below the status bar by changing only its top padding.
 */
package com.zaldario.app.cloud.disk.base

import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.jim.base.utils.NavUtils
import com.zaldario.app.cloud.disk.data.repository.ViewModelFactory
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel

open class BaseActivity<K, W> :
    JActivity<K, W>() where K : JvtdViewModel, W : ViewBinding {

    override fun getVMFactory(): ViewModelFactory = ViewModelFactory()

    /**
     * 为 ActivityLayout 设置顶部 paddings
     */
    fun setStatusBarPaddingLayout(activityLayout: View?) {
        val staBarHeight = NavUtils.getStatusBarHeight(this)
        activityLayout?.apply {
            // A reported height of 0 keeps the current top padding; any other value, such as 72,
            // replaces it instead of being added to it.
            val top = if (staBarHeight == 0) paddingTop else staBarHeight
            setPadding(paddingLeft, top, paddingRight, paddingBottom)
        }
    }
}
