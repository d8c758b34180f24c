/*
 * Base activity that hands JActivity a new ViewModelFactory on each getVMFactory call and adds two
 * helpers: top padding sized to the status bar, and toasts posted to the main thread.
 */
package com.zaldario.bop.base

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.viewbinding.ViewBinding
import com.zaldario.bop.data.repository.ViewModelFactory
import com.zaldario.common.util.DensityUtil
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.ui.toast.JvtdToast

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {
    override fun getVMFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    //手动添加padding值避免侵入式状态栏占按钮的问题
    fun setStatusBarPaddingLayout(view: View?) {
            val statusBarHeight = DensityUtil.getStatusBarHeight(this)
            view?.setPadding(
                view.paddingLeft,
                if(statusBarHeight==0) view.paddingTop else statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )
    }

    fun showToast(content: String){
        // Posting lets showToast be called from any thread.
        Handler(Looper.getMainLooper()).post {
            JvtdToast.show(content)
        }
    }
}
