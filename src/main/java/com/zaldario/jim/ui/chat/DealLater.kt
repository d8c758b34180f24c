/*
 * Delegates to ImRepository.dealLater. When its lambda runs, it posts the localized success string
 * to viewModel.toastShow.
 */
package com.zaldario.jim.ui.chat

import com.zaldario.common.JvtdRes
import com.zaldario.jim.R
import com.zaldario.jim.data.repository.ImRepository

internal suspend fun dealLater(chatId: String?, mid: String?, viewModel: CusMessageViewModel) = ImRepository.dealLater(chatId, mid) {
    viewModel.toastShow.postValue(JvtdRes.getString(R.string.jim_add_deal_later_success))
}
