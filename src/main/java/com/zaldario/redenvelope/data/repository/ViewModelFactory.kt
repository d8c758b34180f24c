/*
 * Builds this module's ViewModels and hands each one its repository. Any other class is passed to
 * JvtdVMFactory's create.
 */
package com.zaldario.redenvelope.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.redenvelope.mvvm.viewmodel.RedEnvelopeViewModel
import com.zaldario.redenvelope.mvvm.viewmodel.SendRedViewModel

/**
 * ViewModel实例工厂
 */
class ViewModelFactory : JvtdVMFactory() {

    /**
     * Created on first use, then shared by every RedEnvelopeViewModel this factory instance makes.
     */
    private val redRepository by lazy { RedEnvelopeRepository() }

    private val sendRepository by lazy { SendRedRepository() }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a requested supertype. The cast to T holds because the
        // built object is an instance of the requested class.
        return when {
            modelClass.isAssignableFrom(RedEnvelopeViewModel::class.java) ->
                RedEnvelopeViewModel(redRepository) as T
            modelClass.isAssignableFrom(SendRedViewModel::class.java) ->
                SendRedViewModel(sendRepository) as T
            else -> super.create(modelClass)
        }
    }
}
