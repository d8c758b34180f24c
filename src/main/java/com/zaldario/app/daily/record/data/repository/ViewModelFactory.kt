package com.zaldario.app.daily.record.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.app.daily.record.ui.daily.card.DailyRecordCardRepository
import com.zaldario.app.daily.record.ui.daily.card.DailyRecordCardViewModel
import com.zaldario.devkit.base.JvtdVMFactory

/**
 * 通过仓库构建viewmodel
 */
class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DailyRecordCardViewModel::class.java)) {
            return DailyRecordCardViewModel(DailyRecordCardRepository()) as T
        }
        return super.create(modelClass)
    }
}
