/*
 * Declares an empty singleton object that holds no constants or behavior.
 */
package com.zaldario.jim.data.constant

object ImAction
