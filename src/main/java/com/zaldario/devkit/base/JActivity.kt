package com.zaldario.devkit.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

/**
 * The activity base of the modules: view model K and view binding W from the type arguments, with
 * the theme, loading and toast handling of the Jvtd activities. The view model comes from
 * JvtdVMFactory unless a module gives its own factory.
 */
open class JActivity<K : JvtdViewModel, W : ViewBinding> : JvtdVMActivity<K, W>() {

    override fun getVMFactory(): ViewModelProvider.Factory {
        return JvtdVMFactory()
    }
}
