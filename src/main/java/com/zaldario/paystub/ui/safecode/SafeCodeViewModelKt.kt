/*
 * Digit count of a safe code; SafeCodeViewModel.setInput reacts only when the input reaches
 * exactly this length.
 */
@file:JvmName("SafeCodeViewModelKt")

package com.zaldario.paystub.ui.safecode

const val safeCodeNum = 4
