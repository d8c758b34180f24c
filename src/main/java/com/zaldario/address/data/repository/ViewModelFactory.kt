/*
 * Builds view models with their repositories. AddressViewModel and OrganizationViewModel share one
 * AddressRepository. Each repository is made on first use and kept for the factory's lifetime.
 * Other classes go to JvtdVMFactory.
 */
package com.zaldario.address.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.address.mvvm.viewmodel.AddressViewModel
import com.zaldario.address.mvvm.viewmodel.OrganizationViewModel
import com.zaldario.address.mvvm.viewmodel.UserPageViewModel
import com.zaldario.devkit.base.JvtdVMFactory

/**
 * <pre>
 *     desc   : VM 工厂
 *
 */
class ViewModelFactory : JvtdVMFactory() {
    private val addressRepository by lazy { AddressRepository() }
    private val userInfoRepository by lazy { UserPageRepository() }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order. Each one matches when the listed view model is modelClass
        // itself or a subtype of it, and the first match wins.
        return when {
            modelClass.isAssignableFrom(AddressViewModel::class.java) -> {
                AddressViewModel(addressRepository) as T
            }

            modelClass.isAssignableFrom(OrganizationViewModel::class.java) -> {
                OrganizationViewModel(addressRepository) as T
            }

            modelClass.isAssignableFrom(UserPageViewModel::class.java) -> {
                UserPageViewModel(userInfoRepository) as T
            }

            else -> {
                // Any class not listed above is left to the base factory.
                super.create(modelClass)
            }
        }
    }
}
