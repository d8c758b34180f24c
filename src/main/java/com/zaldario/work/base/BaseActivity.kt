/*
 * Base activity for this module that plugs the module's ViewModelFactory into JActivity, building
 * a new factory on each getVMFactory call.
 */
package com.zaldario.work.base

import androidx.viewbinding.ViewBinding
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.work.data.repository.ViewModelFactory

open class BaseActivity<K : JvtdViewModel, W : ViewBinding> : JActivity<K, W>() {
    override fun getVMFactory(): ViewModelFactory = ViewModelFactory()
}
