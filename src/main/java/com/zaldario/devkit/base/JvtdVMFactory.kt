/*
 * Creates view models through their public no-argument constructor; access or instantiation
 * failures are rethrown as IllegalArgumentException naming the class.
 */
package com.zaldario.devkit.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

open class JvtdVMFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return try {
            modelClass.newInstance()
        } catch (e: IllegalAccessException) {
            throw IllegalArgumentException("unexpected model class $modelClass", e)
        } catch (e: InstantiationException) {
            throw IllegalArgumentException("unexpected model class $modelClass", e)
        }
    }
}
