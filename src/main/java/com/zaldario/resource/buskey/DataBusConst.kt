/*
 * Holds one const string, which Kotlin inlines wherever it's read.
 */
package com.zaldario.resource.buskey

object DataBusConst {
	const val CALLBACK = "CallBack"
}
