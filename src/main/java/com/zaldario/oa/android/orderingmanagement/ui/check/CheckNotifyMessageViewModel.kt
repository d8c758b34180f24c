/*
 * Fetches dish details for checking and places orders through the repository, and exposes both
 * results as LiveData for a view to observe. Each call launches in viewModelScope, runs the
 * repository flow upstream on the IO dispatcher, and posts every emitted value to its LiveData.
 * Failures are caught, not rethrown.
 */
package com.zaldario.oa.android.orderingmanagement.ui.check

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.oa.android.orderingmanagement.bean.OMLOrderInfoResultBean
import com.zaldario.oa.android.orderingmanagement.data.repository.CheckNotifyMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class CheckNotifyMessageViewModel(
    private val repository: CheckNotifyMessageRepository
) : JvtdViewModel() {
    /**
     * 获取菜品详情供校验菜品
     */
    val orderDetailLiveData by lazy {
        MutableLiveData<OMLOrderInfoResultBean.DataBean>()
    }

    fun orderDetailFood(foodGroupId: String?, foodModelId: String, activeType: String) {
        viewModelScope.launch {
            // flowOn moves only the repository work to IO, while collection stays in
            // viewModelScope.
            repository.orderDetailFood(foodGroupId, foodModelId, activeType).flowOn(Dispatchers.IO).catch {
                toastShow.postValue(it.message)
                // Posting null clears any earlier detail, so observers must handle a null value as
                // a failed lookup.
                orderDetailLiveData.postValue(null)
            }.collect {
                orderDetailLiveData.postValue(it)
            }
        }
    }

    val addOrderLiveData by lazy {
        MutableLiveData<String>()
    }

    fun addOrder(foodGroupId: Int?, foodModelId: Int?, foodSetMealId: Int?, activeType: Int?) {
        viewModelScope.launch {
            repository.addOrder(foodGroupId, foodModelId, foodSetMealId, activeType).flowOn(Dispatchers.IO)
                .catch {
                    // Errors post into the same LiveData as success, so observers cannot tell a
                    // failure message from a result by type.
                    addOrderLiveData.postValue(it.message ?: "订餐失败")
                }
                .collect {
                    addOrderLiveData.postValue(it)
                }
        }
    }
}
