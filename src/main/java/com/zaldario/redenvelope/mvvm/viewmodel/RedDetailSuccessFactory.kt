/*
 * Singleton factory that returns a new MutableLiveData holding detail results as a success flag
 * paired with nullable data.
 */
package com.zaldario.redenvelope.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.redenvelope.data.entity.RedDetailBean
import kotlin.Pair

internal object RedDetailSuccessFactory :
    () -> MutableLiveData<Pair<Boolean, RedDetailBean?>> {
    override fun invoke(): MutableLiveData<Pair<Boolean, RedDetailBean?>> {
        return MutableLiveData()
    }
}
