/*
 * Contract for handling a scanner result delivered to MainActivity.
 */
package com.zaldario.bop.ui

import com.zaldario.resource.buskey.DataBusScanner

interface IHandleScanResult {
    fun onHandleScanResult(activity: MainActivity, it: DataBusScanner)
}
