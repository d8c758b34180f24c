/*
 * Creates the three work view models, giving each a new instance that shares one TaskRepository,
 * and sends any other class to the base factory.
 */
package com.zaldario.work.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.work.ui.add.WorkAddViewModel
import com.zaldario.work.ui.home.JWorkViewModel
import com.zaldario.work.ui.list.ListViewModel

//ViewModel 生成工厂
class ViewModelFactory : JvtdVMFactory() {

    /**
     * Built on first use, then reused by every view model this factory creates.
     */
    private val taskRepository by lazy { TaskRepository() }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // Branches are checked in order, and a supertype such as ViewModel itself matches the
        // first branch.
        when {
            modelClass.isAssignableFrom(JWorkViewModel::class.java) -> {
                return JWorkViewModel(taskRepository) as T
            }
            modelClass.isAssignableFrom(ListViewModel::class.java)->{
                return ListViewModel(taskRepository) as T
            }
            modelClass.isAssignableFrom(WorkAddViewModel::class.java)->{
                return WorkAddViewModel(taskRepository) as T
            }
        }
        return super.create(modelClass)
    }

}
