/*
 * Caps the send dialog's message at 100 characters, shared by filter and counter.
 */
package com.zaldario.paystub.ui.detail

const val LIMIT_MAX_COUNT = 100
