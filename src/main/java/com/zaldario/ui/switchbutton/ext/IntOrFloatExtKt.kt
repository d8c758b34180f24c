/*
 * Converts between dp and px using the system density, adding 0.5 and then truncating.
 */
@file:JvmName("IntOrFloatExtKt")

package com.zaldario.ui.switchbutton.ext

import android.content.res.Resources

fun Int.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Float.getDp2px(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * At density 3, 45f px gives 15.5, which becomes 15.
 */
fun Float.getPx2dp(): Int = (this / Resources.getSystem().displayMetrics.density + 0.5f).toInt()
