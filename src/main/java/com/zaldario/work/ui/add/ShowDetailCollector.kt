/*
 * Applies a loaded task, which may be null, to the ViewModel. It clears loading, stores the pojo,
 * and copies the content, expiration, repeat, end of repeat and reminder into both the LiveData
 * and the request. Every setter is given update false, so applying a detail never triggers a save.
 */
package com.zaldario.work.ui.add

import com.zaldario.work.data.pojo.WorkPojo

import kotlinx.coroutines.flow.FlowCollector

internal class ShowDetailCollector (
    private val viewModel: WorkAddViewModel
) : FlowCollector<WorkPojo?> {

    override suspend fun emit(pojo: WorkPojo?) {
        viewModel.loading.postValue(false)

        viewModel.currentWorkPojo = pojo

        viewModel.inputContent.postValue(pojo?.taskContent)
        // A null pojo or content yields "0/350".
        viewModel.expirationInput.postValue("${pojo?.taskContent?.length ?: 0}/350")
        viewModel.repository.requestAddWork.taskContent = pojo?.taskContent

        // The expiration is set first because setExpirationTime clears repeat, end of repeat and
        // reminder, which the next lines then fill in.
        viewModel.setExpirationTime(pojo?.expirationTime?.let { viewModel.parseCalendar(it) }, false)
        // A stored repeatType of 3 becomes position 1; a null repeatType clears repeating.
        viewModel.setRepeatType(pojo?.repeatType?.minus(2), false)
        // Any endRepeatType other than 1, including null, marks the end as forever.
        viewModel.setEndRepeatDate(pojo?.endRepeatDate?.let { viewModel.parseCalendar(it) }, pojo?.endRepeatType != 1, false)
        viewModel.setRemindTime(pojo?.remindTime?.let { viewModel.parseCalendar(it) }, false)

        viewModel.detailCreateInfo(pojo)

        viewModel.workState.postValue(pojo?.isFinish)

        viewModel.delState.postValue(pojo?.isMe == true)
    }
}
