/*
 * Builds each login-module ViewModel by testing the requested class against a fixed chain of
 * checks and passing in the repository it needs. The repositories are lazy fields, so each one is
 * created on first use and then shared by every ViewModel this factory instance makes. The
 * account-center ViewModel alone gets a fresh AccountCenterRepository on each call. Any class that
 * no branch matches is handed to JvtdVMFactory's own create.
 */
package com.zaldario.login.data.repository

import androidx.lifecycle.ViewModel
import com.zaldario.devkit.base.JvtdVMFactory
import com.zaldario.login.ui.LoginViewModel
import com.zaldario.login.ui.account.AccountCenterViewModel
import com.zaldario.login.ui.device.DeviceModel
import com.zaldario.login.ui.logout.LogoutViewModel
import com.zaldario.login.ui.mine.MineHeaderViewModel
import com.zaldario.login.ui.mine.info.UserPageViewModel
import com.zaldario.login.ui.password.ResetPasswordSecondViewModel
import com.zaldario.login.ui.password.ResetPasswordViewModel
import com.zaldario.login.ui.register.RegisterSecondViewModel
import com.zaldario.login.ui.register.RegisterViewModel
import com.zaldario.login.ui.sms.LoginSmsViewModel
import com.zaldario.login.ui.team.JoinOrCreateTeamViewModel
import com.zaldario.login.ui.team.child.AddTeamChildViewModel
import com.zaldario.login.ui.team.list.TeamListViewModel
import com.zaldario.login.ui.team.register.TeamRegisterViewModel

/**
 * 通用的ViewModelFactory,所有ViewModel仓库都放到这里用来提供实例
 */
class ViewModelFactory : JvtdVMFactory() {
    /**
     * Created on the first request and then reused. Twelve of the ViewModels below receive this
     * same instance, including AccountCenterViewModel as its second argument.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }
    private val userRepository: UserPageRepository by lazy {
        UserPageRepository()
    }
    /**
     * Only DeviceModel uses this instance.
     */
    private val deviceRepository: DeviceRepository by lazy {
        DeviceRepository()
    }

    /**
     * Only MineHeaderViewModel uses this instance.
     */
    private val mineHeaderRepository: MineHeaderRepository by lazy {
        MineHeaderRepository()//我的个人中心顶部选项模块
    }

    /**
     * The casts are unchecked because each branch builds a concrete ViewModel and returns it as T.
     * The isAssignableFrom test before each one is what makes the cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when modelClass is the listed class or one of its supertypes.
        // If a requested type passes more than one test, the earliest branch wins and returns at
        // once, so reordering the branches can change which ViewModel is built.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            return LoginViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom(LoginSmsViewModel::class.java)) {
            return LoginSmsViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((RegisterViewModel::class.java))) {
            return RegisterViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((RegisterSecondViewModel::class.java))) {
            return RegisterSecondViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((JoinOrCreateTeamViewModel::class.java))) {
            return JoinOrCreateTeamViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((TeamListViewModel::class.java))) {
            return TeamListViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((AddTeamChildViewModel::class.java))) {
            return AddTeamChildViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((TeamRegisterViewModel::class.java))) {
            return TeamRegisterViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((ResetPasswordViewModel::class.java))) {
            return ResetPasswordViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((ResetPasswordSecondViewModel::class.java))) {
            return ResetPasswordSecondViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((LogoutViewModel::class.java))) {
            return LogoutViewModel(loginRepository) as T
        } else if (modelClass.isAssignableFrom((UserPageViewModel::class.java))) {
            return UserPageViewModel(userRepository) as T
        } else if (modelClass.isAssignableFrom((DeviceModel::class.java))) {
            return DeviceModel(deviceRepository) as T

        }else if (modelClass.isAssignableFrom((AccountCenterViewModel::class.java))) {
            // Unlike the other branches, this one builds a new AccountCenterRepository on every
            // call while still sharing the lazy loginRepository.
            return AccountCenterViewModel(AccountCenterRepository(),loginRepository) as T
        }else if (modelClass.isAssignableFrom((MineHeaderViewModel::class.java))) {
            return MineHeaderViewModel(mineHeaderRepository) as T
        }

        // This line is reached only when no branch above matched, and the base factory decides
        // what happens to the requested class.
        return super.create(modelClass)
    }
}
