/*
 * Builds the paystub screens' view models and passes each one the repository it needs. The three
 * repositories are created lazily and kept for the life of this factory, so every view model it
 * makes shares them. create tests the requested class against each known view model in turn and
 * hands any other class to the base factory.
 */
package com.zaldario.paystub.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.paystub.ui.detail.PaystubDetailViewModel
import com.zaldario.paystub.ui.home.PaystubViewModel
import com.zaldario.paystub.ui.safecheck.SafeCheckViewModel
import com.zaldario.paystub.ui.safecode.SafeCodeViewModel
import com.zaldario.paystub.ui.secret.SecretViewModel
import com.zaldario.paystub.ui.sms.SmsViewModel

class ViewModelFactory :JvtdVMFactory() {

    /**
     * A repository is built only when a view model that needs it is first created. For example,
     * SafeCode, Secret and SafeCheck view models all receive the same seeCodeRepository.
     */
    private val paystubRepository by lazy {  PaystubRepository() }
    private val smsRepository by lazy { SmsRepository() }
    private val seeCodeRepository by lazy{ PaystubSeeCodeRepository() }

    /**
     * The first matching branch wins; classes not listed here go to super.create.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(PaystubViewModel::class.java))
            PaystubViewModel(paystubRepository) as T
        else if (modelClass.isAssignableFrom(PaystubDetailViewModel::class.java))
            PaystubDetailViewModel(paystubRepository) as T
        else if (modelClass.isAssignableFrom(SafeCodeViewModel::class.java))
            SafeCodeViewModel(seeCodeRepository) as T
        else if (modelClass.isAssignableFrom(SecretViewModel::class.java))
            SecretViewModel(seeCodeRepository) as T
        else if (modelClass.isAssignableFrom(SmsViewModel::class.java))
            SmsViewModel(smsRepository) as T
        else if (modelClass.isAssignableFrom(SafeCheckViewModel::class.java))
            SafeCheckViewModel(seeCodeRepository) as T
        else
            super.create(modelClass)
    }

}
