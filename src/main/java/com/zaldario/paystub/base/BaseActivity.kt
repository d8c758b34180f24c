/*
 * Base activity that makes the JActivity parent build its view models with a fresh
 * ViewModelFactory on each getVMFactory call.
 */
package com.zaldario.paystub.base

import androidx.viewbinding.ViewBinding

import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.paystub.data.repository.ViewModelFactory

open class BaseActivity<K: JvtdViewModel, W: ViewBinding> : JActivity<K, W>() {


    override fun getVMFactory(): ViewModelFactory = ViewModelFactory()

}
