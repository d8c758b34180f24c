package com.zaldario.approve.ui.home.addcommonly

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.zaldario.approve.ext.subCount

/**
 * Pager used only to drive the tab strip: every page is a blank fragment, and its
 * titles and count come from the activity's navTitles.
 */
class GroupPagerAdapter constructor(private val fragment: Fragment, private val activity: AddCommonlyActivity, manager: FragmentManager) : FragmentPagerAdapter(manager)  {
    override fun getItem(position: Int): Fragment {
        // Each page is added under its own tag, so pages after the first get their own blank fragment.
        return if (position == 0) fragment else Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles are passed through subCount with 12, so long group names are cut down for the tab
        // strip.
        return activity.navTitles[position].subCount(12) ?: ""
    }

    override fun getCount(): Int {
        return activity.navTitles.size
    }
}
