/*
 * Fetches one light application's detail from the repository and publishes it, or an error
 * message, through LiveData for the activity, and sorts the list the activity builds from it.
 * getWorkbenchLightAppDetail runs the repository flow upstream on Dispatchers.IO and clears
 * loading on both the success and failure paths. sortList orders entities by the sort field that
 * getSort reads, then orders the templates inside each group the same way.
 */
package com.zaldario.approve.ui.lightapplications.formapplications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zaldario.approve.bean.lightapplicationsbean.FormApplicationsResBean
import com.zaldario.approve.bean.lightapplicationsbean.FormGroupListResBean
import com.zaldario.approve.bean.lightapplicationsbean.FormTemplateListResBean
import com.zaldario.approve.data.repository.LightApplicationsRepository
import com.zaldario.approve.http.exception.ExceptionEngine
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.devkit.utils.CollectionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class FormApplicationsViewModel(private val repository: LightApplicationsRepository) : JvtdViewModel() {

    //空页面提示
    var showErrorLayout = MutableLiveData<String>()

    var formApplicationsLiveData = MutableLiveData<FormApplicationsResBean>()

    fun getWorkbenchLightAppDetail(lightAppId:String?) {
        // Launched in viewModelScope, so the collection is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            repository.getWorkbenchLightAppDetail(lightAppId).flowOn(Dispatchers.IO)
                .catch { e ->
                    toastShow.postValue(ExceptionEngine.handleException(e).message)
                    loading.postValue(false)
                    showErrorLayout.postValue(ExceptionEngine.handleException(e).message)
                }.collect { bean ->
                    formApplicationsLiveData.postValue(bean)
                    loading.postValue(false)
                }
        }
    }

    fun sortList(list:MutableList<MultiItemEntity>){
        if (CollectionUtils.notEmpty(list)) {
            // Sorts ascending by sort value, and sortWith is stable, so equal values keep their
            // merge order with templates before groups. Example: sort values 3, 1, 2 become 1, 2,
            // 3.
            list.sortWith(Comparator { o1, o2 ->
                if (getSort(o1) > getSort(o2)) {
                    1
                } else if (getSort(o1) == getSort(o2)) {
                    0
                } else {
                    -1
                }
            })
            // Runs after the outer sort and reorders each group's own template list in place.
            for (entity in list) {
                if(entity is FormGroupListResBean){
                    if (CollectionUtils.notEmpty(entity.formTemplateList)) {
                        entity.formTemplateList?.sortWith(object : Comparator<FormTemplateListResBean> {
                            override fun compare(
                                o1: FormTemplateListResBean,
                                o2: FormTemplateListResBean
                            ): Int {
                                return if (getSort(o1) > getSort(o2)) {
                                    1
                                } else if (getSort(o1) == getSort(o2)) {
                                    0
                                } else {
                                    -1
                                }
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Entities of any other type count as 0, so they sort before any positive value.
     */
    private fun getSort(itemEntity: MultiItemEntity): Int {
        return if (itemEntity is FormGroupListResBean) {
            itemEntity.sort
        } else if(itemEntity is FormTemplateListResBean){
            itemEntity.sort
        }else{
            0
        }
    }
}
