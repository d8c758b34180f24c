/*
 * Builds the approval screens' ViewModels, each with a new repository where one is needed, and
 * passes any other class on to the base factory. The checks run in order, and the first one that
 * matches decides the instance returned.
 */
package com.zaldario.app.oldapprove.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.app.oldapprove.ui.ApproveViewModel
import com.zaldario.app.oldapprove.ui.card.MeetRoomCardRepository
import com.zaldario.app.oldapprove.ui.card.MeetRoomCardViewModel
import com.zaldario.app.oldapprove.ui.card.OldApproveCardRepository
import com.zaldario.app.oldapprove.ui.card.OldApproveCardViewModel
import com.zaldario.devkit.base.JvtdVMFactory

/**
 * ViewModel工厂类
 */
class ViewModelFactory : JvtdVMFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom matches when the requested class is this ViewModel class or one of its
        // supertypes. So a request for a shared supertype gets the first match in this order.
        if (modelClass.isAssignableFrom(
                OldApproveCardViewModel::class.java
            )
        ) {
            return OldApproveCardViewModel(
                OldApproveCardRepository()
            ) as T
        }
        if (modelClass.isAssignableFrom(
                MeetRoomCardViewModel::class.java
            )
        ) {
            return MeetRoomCardViewModel(
                MeetRoomCardRepository()
            ) as T
        }
        if (modelClass.isAssignableFrom(ApproveViewModel::class.java)) {
            return ApproveViewModel() as T
        }
        // Classes not handled above are created by JvtdVMFactory.
        return super.create(modelClass)
    }

}
