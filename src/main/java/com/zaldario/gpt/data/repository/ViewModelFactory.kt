package com.zaldario.gpt.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.gpt.GptViewModel

/**
 * 通过仓库构建viewmodel
 */
class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GptViewModel::class.java)) {
            return GptViewModel(GptRepository()) as T
        }
        return super.create(modelClass)
    }
}
