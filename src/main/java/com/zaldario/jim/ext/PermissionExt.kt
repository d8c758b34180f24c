/*
 * Checks, without requesting them, whether sets of runtime permissions are already granted, and
 * reports the outcome through a callback that is called synchronously once per call. Each function
 * collects the permissions it finds denied into a list. The callback gets a one-entry map whose
 * Boolean is true only when that list is empty. Storage can be checked from any Context or from an
 * Activity; phone state and location only from an Activity.
 */
package com.zaldario.jim.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * context 可以各种
 */
fun Context.hadSdCardPms(granted: (map: Map<String, Boolean>) -> Unit) {
    // Holds the storage permissions found denied; only whether it is empty affects the result.
    val permissionList = arrayListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    // True needs both write and read storage access; missing either one gives false.
    if (permissionList.isEmpty()) {
        granted(hashMapOf("" to true))
    } else {
        granted(hashMapOf("" to false))
    }
}


/**
 * Reports true only when READ_PHONE_STATE is already granted.
 */
fun Activity.hadReadPhoneStatePms(granted: (map: Map<String, Boolean>) -> Unit) {
    val permissionList = arrayListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_PHONE_STATE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.READ_PHONE_STATE)
    }
    if (permissionList.isEmpty()) {
        granted(hashMapOf("" to true))
    } else {
        granted(hashMapOf("" to false))
    }
}

/**
 * Same storage check as the Context version, callable directly on an Activity.
 */
fun Activity.hadSdCardPms(granted: (map: Map<String, Boolean>) -> Unit) {
    val permissionList = arrayListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    if (permissionList.isEmpty()) {
        granted(hashMapOf("" to true))
    } else {
        granted(hashMapOf("" to false))
    }
}

/**
 * True needs both fine and coarse location; holding only coarse location gives false.
 */
fun Activity.hadLocationPms(granted: (map: Map<String, Boolean>) -> Unit) {
    val permissionList = arrayListOf<String>()
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    if (permissionList.isEmpty()) {
        granted(hashMapOf("" to true))
    } else {
        granted(hashMapOf("" to false))
    }
}
