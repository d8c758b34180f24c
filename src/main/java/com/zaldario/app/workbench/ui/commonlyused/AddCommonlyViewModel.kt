/*
 * Sends add and remove requests for a favourite function through the repository and reports each
 * success as LiveData. Both methods run the repository flow on the IO dispatcher. On success or
 * failure they clear the inherited loading flag. Failures also post the error message to the
 * inherited toastShow.
 */
package com.zaldario.app.workbench.ui.commonlyused

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.workbench.data.repository.AddCommonlyRepository
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class AddCommonlyViewModel(private val repository: AddCommonlyRepository) : JvtdViewModel() {

    //收藏功能编码回执
    // Each answer posts the app id its request was sent for.
    var addCommonly = MutableLiveData<Any>()

    //移除功能编码回执
    // Each answer posts the app id its request was sent for.
    var removeCommonly = MutableLiveData<Any>()

    //收藏功能
    fun addFavoriteFunc(funcId:String){
        // The flow is collected in viewModelScope, so a pending request is cancelled when the
        // ViewModel is cleared. flowOn moves only the upstream repository work to IO.
        viewModelScope.launch {
            repository.addFavoriteFunc(funcId)
                .flowOn(Dispatchers.IO)
                .catch {
                    // catch only sees failures from upstream of it, so an exception thrown inside
                    // the collect block below is not handled here.
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect{
                    loading.postValue(false)
                    addCommonly.postValue(funcId)
                }
        }
    }

    //移除常用功能
    fun removeFavoriteFunc(funcId: String) {
        viewModelScope.launch {
            repository.removeFavoriteFunc(funcId)
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                    loading.postValue(false)
                }.collect{
                    loading.postValue(false)
                    removeCommonly.postValue(funcId)
                }
        }
    }

}
