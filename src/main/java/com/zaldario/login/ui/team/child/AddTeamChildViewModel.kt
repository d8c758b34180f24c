package com.zaldario.login.ui.team.child

import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.LoginRepository

/**
 * 添加子团队
 */
class AddTeamChildViewModel(private val loginRepository: LoginRepository) : JvtdViewModel()
