/*
 * Linear layout manager with vertical scrolling turned off, so the RecyclerView never scrolls
 * vertically by itself.
 */
package com.zaldario.approve.widget.form

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ApproveFormSonFormViewInitFormSonManager1(context: Context) : LinearLayoutManager(context){

    override fun canScrollVertically(): Boolean {
        return false
    }

}
