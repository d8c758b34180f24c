/*
 * Abstract fragment base that adds nothing to BaseLazyLoadFragment.
 */
package com.zaldario.app.notice.base

abstract class BaseFragment : BaseLazyLoadFragment()
