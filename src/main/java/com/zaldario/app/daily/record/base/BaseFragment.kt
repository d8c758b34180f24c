package com.zaldario.app.daily.record.base

import androidx.fragment.app.Fragment

/**
 * 项目Fragment基类
 */
abstract class BaseFragment : Fragment()
