package com.zaldario.jim.base.widget

/**
 * The list spacing of the IM screens is the shared one of the approval module: space between the
 * items of a linear list, with includeEdge also around the list.
 */
typealias LinearSpacingItemDecoration = com.zaldario.approve.widget.LinearSpacingItemDecoration
