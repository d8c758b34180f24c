package com.zaldario.oa.android.orderingmanagement.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.oa.android.orderingmanagement.ui.check.CheckNotifyMessageViewModel

/**
 * 通过仓库构建viewmodel
 */
class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(CheckNotifyMessageViewModel::class.java)) {
            return CheckNotifyMessageViewModel(CheckNotifyMessageRepository()) as T
        }
        return super.create(modelClass)
    }
}
