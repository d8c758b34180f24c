/*
 * Builds the notice screens' view models, giving each one a new NoticeRepository of its own, and
 * hands any other class to the JvtdVMFactory base.
 */
package com.zaldario.app.notice.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.app.notice.ui.NoticeHomeViewModel
import com.zaldario.app.notice.ui.card.NoticeCardViewModel
import com.zaldario.app.notice.ui.detail.NoticeDetailViewModel
import com.zaldario.app.notice.ui.reader.NoticeReadStateViewModel
import com.zaldario.devkit.base.JvtdVMFactory

/**
 * 通过仓库构建viewmodel
 */
class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Checks run in order and the first match wins; isAssignableFrom is also true for a
        // supertype, so asking for ViewModel itself returns a NoticeCardViewModel.
        if (modelClass.isAssignableFrom(NoticeCardViewModel::class.java)) {
            return NoticeCardViewModel(NoticeRepository()) as T
        }
        if (modelClass.isAssignableFrom(NoticeHomeViewModel::class.java)) {
            return NoticeHomeViewModel(NoticeRepository()) as T
        }
        if (modelClass.isAssignableFrom(NoticeDetailViewModel::class.java)) {
            return NoticeDetailViewModel(NoticeRepository()) as T
        }
        if (modelClass.isAssignableFrom(NoticeReadStateViewModel::class.java)) {
            return NoticeReadStateViewModel(NoticeRepository()) as T
        }
        // Classes matched by none of the checks above are created by the base factory.
        return super.create(modelClass)
    }
}
