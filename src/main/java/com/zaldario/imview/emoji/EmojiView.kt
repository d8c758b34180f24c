/*
 * Builds a paged emoji keyboard in which init creates one tab and one grid page for each page that
 * EmojiResource reports, binds the pages to a ViewPager and keeps the tab indicator and the pager
 * in step. Emoji and delete taps from every page pass through emojiPageClick, and the send button
 * calls onSend, all on the one OnEmojiClickListener. The child views are looked up in the init
 * block at the end of the class, so init must be called after construction. It should be called
 * only once, because each call appends another set of tabs and adds more listeners.
 */
package com.zaldario.imview.emoji

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zaldario.imview.Emoji
import com.zaldario.imview.R

import java.util.ArrayList

class EmojiView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs
) {
    /**
     * Assigned in the init block at the bottom of the class, which runs after the property
     * initializers above it.
     */
    var tabLayout: TabLayout
    var button: AppCompatButton
    var viewPager: ViewPager
    var onEmojiClickListener: OnEmojiClickListener? = null


    /**
     * emojipage的点击
     */
    private val emojiPageClick: EmojiPage.OnEmojiPageClick = object : EmojiPage.OnEmojiPageClick {
        // Shared by all pages, it reads onEmojiClickListener on each call, so a listener replaced
        // later takes effect without rebuilding the pages.
        override fun onEmojiClick(emoji: Emoji) {
            if (onEmojiClickListener != null) {
                onEmojiClickListener!!.onEmojiClick(emoji)
            }
        }

        override fun onDelete() {
            if (onEmojiClickListener != null) {
                onEmojiClickListener!!.onDelete()
            }
        }
    }

    fun init(onEmojiClickListener: OnEmojiClickListener?) {
        this.onEmojiClickListener = onEmojiClickListener

        val pageCount = EmojiResource.getPageCount()
        val emojiPages: MutableList<EmojiPage> = ArrayList()

        //emojipage线性布局tab指示器
        var i = 0
        // For example, a page count of 3 gives tabs 0 to 2 and pages built from getDataOfPage(0)
        // to getDataOfPage(2), each an 8-column grid.
        while (i < pageCount) {
            val tab = tabLayout.newTab()
            tab.setCustomView(R.layout.emoji_page_indirect)
            tabLayout.addTab(tab)
            val emojiPage = EmojiPage(getContext())
            emojiPage.init(
                EmojiResource.getDataOfPage(i),
                true, EMOJI_GRID_COLUMN_NUM, emojiPageClick
            )
            emojiPages.add(emojiPage)
            i++
        }

        //viewpager设置适配器
        val emojiPageAdapter = EmojoPageAdapter(emojiPages)
        viewPager.setAdapter(emojiPageAdapter)

        //viewpager滚动监听事件
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Swiping moves the tab indicator to the new page position.
                tabLayout.setScrollPosition(position, 0f, true)
            }
            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //tablayout滑动指示线，布局
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val customView = tab.customView!!
                val point = customView.findViewById<View>(R.id.indirect_point)
                point.setSelected(true)
                // Both selection and unselection move the pager to the currently selected tab, and
                // the indirect_point dot in the tab's custom view marks the selected tab.
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition())
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val customView = tab.customView!!
                val point = customView.findViewById<View>(R.id.indirect_point)
                point.setSelected(false)
                viewPager.setCurrentItem(tabLayout.getSelectedTabPosition())
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        unEnableClick(tabLayout)


        //发送按钮的点击事件
        button.setOnClickListener {
            if (onEmojiClickListener != null) {
                onEmojiClickListener!!.onSend()
            }
        }
    }


    /**
     * TABlayout不可点击，只能左右滑动
     */
    private fun unEnableClick(tb: TabLayout) {
        // Takes the TabLayout's first child to be the LinearLayout that holds the tab views. Only
        // tabs already added are made non-clickable, so this call has to come after the loop.
        val tabStrip = tb.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) {
            tabStrip.getChildAt(i)?.setClickable(false)
        }
    }

    /**
     * viewpager适配器
     */
    inner class EmojoPageAdapter(emojiPages: MutableList<EmojiPage>?) : PagerAdapter() {
        var emojiPages: MutableList<EmojiPage>?

        init {
            this.emojiPages = emojiPages
        }

        override fun getCount(): Int {
            // A null list gives zero pages.
            return if (emojiPages != null) emojiPages!!.size else 0
        }

        /**
         * Pages are built up front, so this only attaches the existing view and returns it as the
         * page key; destroyItem detaches the same view, which stays in the list for reuse.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(emojiPages!![position])
            return emojiPages!![position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(emojiPages!![position])
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

    public interface OnEmojiClickListener {
        fun onEmojiClick(emoji: Emoji?)

        fun onDelete()

        fun onSend()
    }

    companion object {
        /**
         * 行数
         */
        const val EMOJI_GRID_ROW_NUM = 4

        /**
         * 列数
         */
        const val EMOJI_GRID_COLUMN_NUM =8

        /**
         * MEMO开启的场景开启的列数
         */
        const val EMOJI_GRID_MEMO_GO =1
    }

    init {
        inflate(getContext(), R.layout.emoji_view_layout, this)
        tabLayout = findViewById(R.id.tablayout) as TabLayout
        button = findViewById(R.id.button) as AppCompatButton
        viewPager = findViewById(R.id.viewpager) as ViewPager
    }
}
