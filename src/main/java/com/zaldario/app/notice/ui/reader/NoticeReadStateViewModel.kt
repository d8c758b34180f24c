package com.zaldario.app.notice.ui.reader

import com.zaldario.app.notice.data.repository.NoticeRepository
import com.zaldario.devkit.base.JvtdViewModel

/**
 *  通告的阅读情况
 */
class NoticeReadStateViewModel(val repository: NoticeRepository) : JvtdViewModel()
