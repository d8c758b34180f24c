package com.zaldario.bop.ui

import android.view.View

/**
 * 签到弹窗的空操作
 */
val MainActivitySignDialogNoop: (View) -> Unit = {  }
