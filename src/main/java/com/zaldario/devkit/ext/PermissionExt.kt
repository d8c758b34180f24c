/*
 * Checks whether storage, phone-state or location permissions are already granted and reports the
 * result through a callback, without requesting anything. Each function adds every missing
 * permission to a list, then calls the callback once, synchronously, with a one-entry map whose
 * value is true only when the list is empty. The Context and Activity versions of the storage
 * check behave the same.
 */
package com.zaldario.devkit.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

/**
 * Works from any Context, such as a Service or Application; write and read storage must both be
 * granted for true.
 */
fun Context.hadSdCardPms(granted: (Map<String, Boolean>) -> Unit){
    val perms = ArrayList<String>()
    // 检查写入权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // 检查读取权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
   // Only the emptiness of the list decides the result, and the callback is not told which
   // permissions were missing.
   if (perms.isEmpty()){
       granted(hashMapOf("" to true))
   }else {
       granted(hashMapOf("" to false))
   }

}

/**
 * Reports true only when phone state can be read.
 */
fun Activity.hadReadPhoneStatePms(granted: (Map<String, Boolean>) -> Unit){
    val perms = ArrayList<String>()
    // 检查读取手机状态权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.READ_PHONE_STATE)
    }
    if (perms.isEmpty()){
        granted(hashMapOf("" to true))
    }else {
        granted(hashMapOf("" to false))
    }

}

fun Activity.hadSdCardPms(granted: (Map<String, Boolean>) -> Unit){
    val perms = ArrayList<String>()
    // 检查写入权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    // 检查读取权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    if (perms.isEmpty()){
        granted(hashMapOf("" to true))
    }else {
        granted(hashMapOf("" to false))
    }

}

/**
 * Needs both fine and coarse location, so if either is missing the result is false.
 */
fun Activity.hadLocationPms(granted: (Map<String, Boolean>) -> Unit){
    val perms = ArrayList<String>()
    // 检查精确定位权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    // 检查粗略定位权限
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        perms.add(Manifest.permission.ACCESS_COARSE_LOCATION)
    }
    if (perms.isEmpty()){
        granted(hashMapOf("" to true))
    }else {
        granted(hashMapOf("" to false))
    }

}
