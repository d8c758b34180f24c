package com.zaldario.app.attendance.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * The fragment a FragmentContainerView holds (its android:name), found in the fragment manager of
 * the fragment or activity around it.
 */
@Suppress("UNCHECKED_CAST")
fun <F : Fragment> FragmentContainerView.getFragment(): F {
    val manager = try {
        FragmentManager.findFragment<Fragment>(this).childFragmentManager
    } catch (e: IllegalStateException) {
        (context as FragmentActivity).supportFragmentManager
    }
    return manager.findFragmentById(id) as F
}

@get:JvmName("fragmentOf")
val FragmentContainerView.fragment: Fragment
    get() = getFragment()
