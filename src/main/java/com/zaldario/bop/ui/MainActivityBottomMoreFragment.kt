/*
 * Factory that builds a new MoreFragment each time it is invoked.
 */
package com.zaldario.bop.ui

import com.zaldario.bop.ui.more.MoreFragment

val MainActivityBottomMoreFragment: () -> MoreFragment = { MoreFragment.newInstance() }
