/*
 * Shows and hides a JvtdLoading dialog under a tag that defaults to the activity's simple class
 * name, so matching calls reach the same fragment; closing does nothing unless that fragment is a
 * visible JvtdLoading.
 */
package com.zaldario.devkit.base

import androidx.appcompat.app.AppCompatActivity
import com.zaldario.ui.dialogbox.JvtdLoading

open class JvtdActivity:AppCompatActivity() {
    @JvmOverloads
    fun showLoading(tag: String = this.javaClass.simpleName){
        JvtdLoading().apply {
            show(supportFragmentManager, tag)
        }
    }

    @JvmOverloads
    fun closeLoading(tag: String = this.javaClass.simpleName) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment is JvtdLoading) {
            if (fragment.isVisible)
                fragment.dismiss()
        }
    }
}
