/*
 * Constants for the countdown seconds and the code length that triggers checking.
 */
@file:JvmName("SmsViewModelKt")

package com.zaldario.paystub.ui.sms

const val timeSum: Int = 60

const val inputCodeSum: Int = 6
