/*
 * Loads meeting lists from the repository on an IO dispatcher and flattens each result's contents
 * into one list of room details. It posts that list to LiveData, and sends errors to the toast
 * LiveData.
 */
package com.zaldario.app.oldapprove.ui.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zaldario.app.oldapprove.data.bean.MyMeetListResult
import com.zaldario.app.oldapprove.data.bean.RoomDetailBean
import com.zaldario.devkit.base.JvtdViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class MeetRoomCardViewModel(private var repository: MeetRoomCardRepository) : JvtdViewModel() {
    val getMyMeetListSuccess by lazy { MutableLiveData<ArrayList<RoomDetailBean>>() }

    fun getMyMeetList() {
        viewModelScope.launch {
            repository.getMyMeetList()
                .flowOn(Dispatchers.IO)
                .catch {
                    toastShow.postValue(it.message)
                }
                .collect {
                    transData(it)
                }
        }
    }

    /**
     * Flattens every result's contentsList into one list, so results with 2 and 3 entries give 5
     * rooms. A null list gives an empty list, which the fragment shows as the empty state.
     */
    private fun transData(list: ArrayList<MyMeetListResult>?) {
        val result = arrayListOf<RoomDetailBean>()
        if (list != null) {
            list.forEach { root ->
                result.addAll(root.contentsList)
            }
        }
        getMyMeetListSuccess.postValue(result)
    }
}
