/*
 * Callback contract that receives an image's width and height, either of which may be null.
 */
package com.zaldario.jim.base.utils

interface CalculateListener {
    fun calculateWithHeight(imageWidth: Int?, imageHeight: Int?)
}
