package com.zaldario.app.notice.base

import androidx.fragment.app.Fragment

/**
 * 通知模块Fragment的基类
 */
abstract class BaseLazyLoadFragment : Fragment()
