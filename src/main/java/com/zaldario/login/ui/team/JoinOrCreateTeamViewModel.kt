package com.zaldario.login.ui.team

import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.login.data.repository.LoginRepository

/**
 * 团队 选择
 */
class JoinOrCreateTeamViewModel(private val loginRepository: LoginRepository) : JvtdViewModel()
