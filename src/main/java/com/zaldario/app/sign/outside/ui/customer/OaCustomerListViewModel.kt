/*
 * Loads one page of a staff member's customers, filtered by clientName, and publishes it through
 * dataListLiveData while toggling the inherited loading flag. getList launches a coroutine that
 * runs the repository flow on the IO dispatcher, records the page number only after data arrives,
 * then posts the list. Callers set clientName before calling getList.
 */
package com.zaldario.app.sign.outside.ui.customer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.sign.outside.data.api.request.RequestGetStaffCustomers
import com.zaldario.app.sign.outside.data.pojo.SignOutsideCustomerPojo
import com.zaldario.app.sign.outside.data.repository.SignOutsideHomeRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OaCustomerListViewModel(private val repository: SignOutsideHomeRepository) :
    JvtdViewModel() {

    var pageNum = 1
    var clientName = ""
    val dataListLiveData = MutableLiveData<List<SignOutsideCustomerPojo>>()


    /**
     * 获取列表的方法
     */
    fun getList(page: Int) {

        // A first-page request resets pageNum before loading, so a refresh starts from 1 even if
        // it fails; any other page updates pageNum only after its data is collected.
        if (page == 1) {
            pageNum = page
        }

        viewModelScope.launch {

            // 显示加载中
            loading.value = true

            // On failure catch shows the message, hides loading and posts null, so the observer
            // ends the spinners while pageNum and the list keep their previous values.
            repository.getStaffCustomers(
                RequestGetStaffCustomers().apply {
                    pageNum = page
                    // The label is needed because inside apply an unqualified name resolves to the
                    // request's own member first.
                    clientName = this@OaCustomerListViewModel.clientName
                }
            )
                .flowOn(Dispatchers.IO)
                .catch {
                    // 给结果通知APP弹出 异常消息提示
                    toastShow.postValue(it.message)
                    // 隐藏加载中
                    loading.postValue(false)
                    dataListLiveData.postValue(null)
                }
                .collect { list ->
                    pageNum = page
                    //隐藏加载中
                    loading.postValue(false)
                    // 给结果通知APP 刷新数据
                    dataListLiveData.postValue(list)
                }
        }
    }
}
