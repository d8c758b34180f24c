/*
 * Holds one operator's non-null value and an optional display label.
 */
package com.zaldario.approve.data

class ApproveOperatorsBean(val value: String, val label: String?)
