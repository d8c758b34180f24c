/*
 * Startup initializer that adds the "v1/slip/mySign" path to the shared WhiteUrl list when the app
 * starts; it depends on no other initializer.
 */
package com.zaldario.paystub.base

import android.content.Context

import com.zaldario.common.net.WhiteUrl

class Initializer : androidx.startup.Initializer<String> {
    override fun create(context: Context): String {


        addWhite()

        // The returned string carries no data.
        return ""
    }

    private fun addWhite() {
        val ins = WhiteUrl.ins
        ins.add("v1/slip/mySign")
    }

    override fun dependencies(): MutableList<Class<out androidx.startup.Initializer<*>>> {
        return arrayListOf()
    }
}
