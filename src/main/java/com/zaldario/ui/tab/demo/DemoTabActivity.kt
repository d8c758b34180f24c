/*
 * Demo that pairs a JvtdTabLayout with a ViewPager holding one placeholder fragment per title,
 * plus a drawer that contains a MoreTabView grid of the same titles. When the tab layout reports
 * that it has more items than it shows, the more button appears. Tapping that button loads the
 * titles and current page into the grid and opens the drawer. Choosing a grid item moves the pager
 * and closes the drawer.
 */
package com.zaldario.ui.tab.demo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zaldario.ui.tab.JvtdTabLayout
import com.zaldario.ui.tab.MoreTabView
import com.zaldario.ui.tab.R
import com.zaldario.ui.tab.databinding.ActivityTabDemoBinding

class DemoTabActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTabDemoBinding

    private var tabLayout: JvtdTabLayout? = null
    private var ivMoreTab: View? = null
    private var viewPager: ViewPager? = null
    private var drawerLayout: DrawerLayout? = null
    private var mtvMoreTab: MoreTabView? = null

    /**
     * Page count, page titles and grid entries all come from this list, so a grid position maps
     * directly to a page index.
     */
    var navTitles = arrayListOf(
        "审批",
        "数据统计",
        "足球赛事",
        "风云人物",
        "都市怪谈1",
        "都市怪谈2",
        "都市怪谈3",
        "都市怪谈4",
        "都市怪谈5"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTabDemoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabLayout = binding.tabLayout
        ivMoreTab = binding.ivMoreTab
        viewPager = binding.viewPager
        drawerLayout = binding.drawerLayout
        mtvMoreTab = binding.mtvMoreTab

        initViewPager()
        // Tints the area outside the open drawer with this colour.
        drawerLayout?.setScrimColor(resources.getColor(R.color.color_99333333))
        // The lock mode stops users from swiping the drawer open; openDrawer in code still opens
        // it.
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        //监听点击事件
        tabLayout?.setHasMoreItemListener {
            ivMoreTab?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // currentItem is read at tap time, so the grid marks the page being shown.
        ivMoreTab?.setOnClickListener {
            mtvMoreTab?.let { moreTabView ->
                moreTabView.updateData(navTitles, viewPager?.currentItem!!)
                drawerLayout?.openDrawer(moreTabView)
            }
        }
        mtvMoreTab?.setOnItemClick(object : MoreTabView.OnItemClick {
            override fun itemClick(position: Int) {
                viewPager?.setCurrentItem(position, true)
                // Closing the drawer after moving the pager returns the user to the page they
                // chose.
                drawerLayout?.closeDrawer(mtvMoreTab!!)
            }
        })
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        // One fresh fragment per title is created up front and kept in this list for getItem to
        // return.
        var tabFragments: ArrayList<Fragment>? = ArrayList()

        for (i in navTitles.indices) {
            tabFragments?.add(DemoEmptyFragment())
        }
        val adapter: FragmentPagerAdapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getItem(position: Int): Fragment {
                    return tabFragments!![position]
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return navTitles[position]
                }

                override fun getCount(): Int {
                    return navTitles.size
                }
            }
        // The adapter is attached before the pager goes to the tab layout, so the pager already
        // has its pages when setViewPager runs.
        viewPager?.adapter = adapter
        tabLayout?.setViewPager(viewPager)
    }

}
