package com.zaldario.app.cloud.disk.data.repository

import com.zaldario.devkit.base.JvtdVMFactory

/**
 * 云盘的viewmodel工厂：云盘的页面只用无参的viewmodel，交给基类构建
 */
class ViewModelFactory : JvtdVMFactory()
