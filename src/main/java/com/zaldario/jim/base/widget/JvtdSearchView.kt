/*
 * Declares an empty JvtdSearchView class with no members or behavior.
 */
package com.zaldario.jim.base.widget

class JvtdSearchView
