/*
 * Builds the sign-outside screens' view models and gives each one a new repository of its own.
 * create tests the requested class against each known view model in turn, and any class that
 * matches none falls through to JvtdVMFactory's own create.
 */
package com.zaldario.app.sign.outside.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.app.sign.outside.ui.SignOutsideHomeViewModel
import com.zaldario.app.sign.outside.ui.customer.OaCustomerListViewModel
import com.zaldario.app.sign.outside.ui.detail.SignOutsideDetailViewModel
import com.zaldario.app.sign.outside.ui.history.SignOutSideHistoryMapViewModel
import com.zaldario.app.sign.outside.ui.map.LocationViewModel
import com.zaldario.app.sign.outside.ui.mine.SignOutsideMineViewModel
import com.zaldario.app.sign.outside.ui.save.SignOutsideSaveModel
import com.zaldario.devkit.base.JvtdVMFactory

class ViewModelFactory : JvtdVMFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return when {
            // isAssignableFrom is true when the requested class is the listed class or a supertype
            // of it, so a request for ViewModel itself would match this first branch.
            modelClass.isAssignableFrom(SignOutsideHomeViewModel::class.java) ->
                SignOutsideHomeViewModel(SignOutsideHomeRepository())

            modelClass.isAssignableFrom(LocationViewModel::class.java) ->
                LocationViewModel(LocationRepository())

            // Several view models take the SignOutsideHomeRepository type, but each call here
            // builds a separate instance.
            modelClass.isAssignableFrom(OaCustomerListViewModel::class.java) ->
                OaCustomerListViewModel(SignOutsideHomeRepository())

            modelClass.isAssignableFrom(SignOutsideSaveModel::class.java) ->
                SignOutsideSaveModel(SignOutsideHomeRepository())

            modelClass.isAssignableFrom(SignOutsideMineViewModel::class.java) -> SignOutsideMineViewModel(
                SignOutsideHomeRepository()
            )

            modelClass.isAssignableFrom(SignOutSideHistoryMapViewModel::class.java) ->
                SignOutSideHistoryMapViewModel(SignOutsideHomeRepository())

            modelClass.isAssignableFrom(SignOutsideDetailViewModel::class.java) ->
                SignOutsideDetailViewModel(SignOutsideHomeRepository())

            else -> super.create(modelClass)
        } as T


    }
}
