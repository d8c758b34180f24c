/*
 * Feeds a ViewPager2 from a caller-supplied mutable list of fragments, so fragments added to the
 * shared list raise the page count.
 */
package com.zaldario.app.workbench.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(
    frgManager: FragmentManager,
    fragments: MutableList<Fragment>,
    lifecycle: Lifecycle
) :
    FragmentStateAdapter(frgManager, lifecycle) {

    private val fragmentList = fragments //存放fragment的集合

    fun addFragment(fragment: Fragment) {

        fragmentList.add(fragment)
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the stored instance instead of building a new one; position must be below
     * getItemCount or the lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
