/*
 * Wraps the advertisement request in a cold flow, so nothing is sent until a collector subscribes.
 */
package com.zaldario.bop.data.repository

import com.zaldario.bop.data.api.ApiMain
import com.zaldario.bop.data.bean.AdBean
import com.zaldario.common.net.Net
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AdRepository {

    fun netAd(): Flow<AdBean?> {
        return flow {
            val ad: AdBean? = Net.of(ApiMain::class.java).getAdInfo().parse()

            // Emits one value per collection, possibly null.
            emit(ad)
        }
    }
}
