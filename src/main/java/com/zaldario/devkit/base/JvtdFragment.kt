package com.zaldario.devkit.base

import androidx.fragment.app.Fragment

/**
 * Base of the modules' plain fragments.
 */
open class JvtdFragment : Fragment()
