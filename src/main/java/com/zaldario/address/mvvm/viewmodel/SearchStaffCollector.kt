/*
 * Prepares each search result for display. It marks staff that the shared SelectDataManager lists
 * as not editable or already chosen, then posts the list to getSearchData. Every path through emit
 * ends by posting false to loading.
 */
package com.zaldario.address.mvvm.viewmodel

import com.zaldario.address.data.SelectDataManager
import com.zaldario.address.data.entity.SearchStaffBean

import kotlinx.coroutines.flow.FlowCollector

internal class SearchStaffCollector(private val model: OrganizationViewModel) :
    FlowCollector<SearchStaffBean?> {
    override suspend fun emit(value: SearchStaffBean?) {
        val list = value?.list
        // An empty list returns early after clearing loading, so getSearchData is not updated and
        // keeps its previous list.
        if (list?.isEmpty() == true) {
            model.loading.postValue(false)
            return
        }
        if (list?.isNotEmpty() == true) {
            val selectDataManager = SelectDataManager.instance
            // When noEditIds is empty, the per-user membership scan is skipped.
            if (selectDataManager.noEditIds.isNotEmpty()) {
                list?.forEach {
                    if (selectDataManager.noEditIds.contains(it.userId)) {
                        it.noEdit = true
                    }
                }
            }
            list?.forEach {
                // Only non-department selections count. For example, a selection with id 7 and
                // isDept false marks user 7 as selected, while a department with id 7 does not.
                for (selectResultBean in selectDataManager.resultSelectData) {
                    if (it.userId == selectResultBean.id && !selectResultBean.isDept) {
                        it.selected = true
                    }
                }
            }
            model.getSearchData.postValue(list)
        }
        // A null result or a null list also reaches this line, and nothing is posted to
        // getSearchData in that case.
        model.loading.postValue(false)
    }
}
