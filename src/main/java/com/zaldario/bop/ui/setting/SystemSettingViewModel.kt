/*
 * Empty view model paired with SystemSettingActivity, adding nothing to JvtdViewModel.
 */
package com.zaldario.bop.ui.setting

import com.zaldario.devkit.base.JvtdViewModel

class SystemSettingViewModel : JvtdViewModel()
