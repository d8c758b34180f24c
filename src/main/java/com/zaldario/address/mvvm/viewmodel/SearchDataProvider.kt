package com.zaldario.address.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zaldario.address.data.entity.StaffBean

/**
 *   description: creates the live data of the search result
 */
class SearchDataProvider : () -> MutableLiveData<MutableList<StaffBean>> {
    /**
     * Each call returns a new MutableLiveData with no value set.
     */
    override fun invoke() = MutableLiveData<MutableList<StaffBean>>()
}
