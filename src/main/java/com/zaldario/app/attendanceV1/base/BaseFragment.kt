/*
 * Empty abstract Fragment base with no members of its own.
 */
package com.zaldario.app.attendanceV1.base

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment()
