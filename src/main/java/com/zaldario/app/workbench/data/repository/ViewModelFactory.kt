/*
 * Builds the workbench view models, giving each one its repository, and hands any other class to
 * the JvtdVMFactory base.
 */
package com.zaldario.app.workbench.data.repository

import androidx.lifecycle.ViewModel

import com.zaldario.app.workbench.ui.MicroAppViewModel
import com.zaldario.app.workbench.ui.card.SmartApproveCardViewModel
import com.zaldario.app.workbench.ui.commonlyused.AddCommonlyViewModel
import com.zaldario.devkit.base.JvtdVMFactory

class ViewModelFactory : JvtdVMFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true when a supertype is requested, so the checks run in order
        // and the first match wins; each call creates a new repository.
        if (modelClass.isAssignableFrom(MicroAppViewModel::class.java)) {
            return MicroAppViewModel(MicroappRepository()) as T
        }
        if (modelClass.isAssignableFrom(SmartApproveCardViewModel::class.java)){
            return SmartApproveCardViewModel(MicroappRepository()) as T
        }
        if (modelClass.isAssignableFrom(AddCommonlyViewModel::class.java)) {
            return AddCommonlyViewModel(AddCommonlyRepository()) as T
        }
        return super.create(modelClass)
    }
}
