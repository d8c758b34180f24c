/*
 * Declares three top-level compile-time Int constants with the values 1, 2 and 3.
 */
package com.zaldario.paystub.data.pojo

const val status_one=1
const val status_two=2
const val status_three=3
