package com.zaldario.devkit.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The activity base of the modules: view model K and view binding W from the type arguments, with
 * the theme, loading and toast handling of the Jvtd activities. The view model comes from
 * JvtdVMFactory unless a module gives its own factory. Routed extras are injected (the modules'
 * `$$ARouter$$Autowired` classes) once the base setup has run.
 */
open class JActivity<K : JvtdViewModel, W : ViewBinding> : JvtdVMActivity<K, W>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun getVMFactory(): ViewModelProvider.Factory {
        return JvtdVMFactory()
    }
}
