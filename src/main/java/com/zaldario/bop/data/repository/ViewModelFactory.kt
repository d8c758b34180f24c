/*
 * Builds the app's view models: each supported class gets its repository constructed here, and any
 * other class falls through to JvtdVMFactory.
 */
package com.zaldario.bop.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.bop.ui.MainViewModel
import com.zaldario.bop.ui.ad.AdViewModel
import com.zaldario.bop.ui.setting.SystemSettingViewModel
import com.zaldario.devkit.base.JvtdVMFactory

class ViewModelFactory : JvtdVMFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checks run in order and test whether modelClass is MainViewModel or a supertype of it,
        // so a request for ViewModel itself matches this first branch and gets a MainViewModel.
        if (modelClass.isAssignableFrom(MainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MainViewModel(MainRepository()) as T
        } else if (modelClass.isAssignableFrom(SystemSettingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SystemSettingViewModel() as T
        }else if (modelClass.isAssignableFrom(AdViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdViewModel(AdRepository()) as T
        }
        return super.create(modelClass)
    }
}
