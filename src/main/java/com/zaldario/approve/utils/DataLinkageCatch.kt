/*
 * Error handler for an Int-list flow that does nothing: no emission, no rethrow.
 */
package com.zaldario.approve.utils

import kotlinx.coroutines.flow.FlowCollector

class DataLinkageCatch {

    suspend operator fun invoke(flow: FlowCollector<List<Int>?>, throwable: Throwable) {}

}
