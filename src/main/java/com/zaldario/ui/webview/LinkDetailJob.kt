/*
 * Fetches link details for the view model's current URL on the IO dispatcher. It ignores failures
 * and feeds the results to the fragment's collector.
 */
package com.zaldario.ui.webview

import com.zaldario.ui.webview.data.WebRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * 链接详情Job
 */
internal class LinkDetailJob(
    private val fragment: WebViewFragment
) {
    suspend operator fun invoke() {
        // If the URL value is null, toString turns it into the text null before the request.
        val detailData = WebRepository.getLinkDetail(
            fragment.viewModel.urlLiveData.value.toString()
        ).flowOn(Dispatchers.IO).catch { e ->
            LinkDetailErrorHandler()(this, e)
        }
        detailData.collect(LinkDetailCollector(fragment))
    }
}
