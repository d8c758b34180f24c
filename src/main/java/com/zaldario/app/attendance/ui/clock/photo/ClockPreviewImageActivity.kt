/*
 * Full-screen viewer that pages through image strings passed in the intent, starting at a given
 * index. ImageBrowseAdapter creates a zoomable PhotoView for each page and loads it with Glide. A
 * page listener keeps the position label in step, and tapping any image closes the screen with a
 * fade.
 */
package com.zaldario.app.attendance.ui.clock.photo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bm.library.PhotoView
import com.bumptech.glide.Glide
import com.zaldario.app.attendance.R
import com.zaldario.app.attendance.base.BaseActivity
import com.zaldario.app.attendance.databinding.ActivityClockPreviewImageBinding
import com.zaldario.devkit.base.JvtdViewModel

class ClockPreviewImageActivity : BaseActivity<JvtdViewModel, ActivityClockPreviewImageBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarPaddingLayout(binding.flTitle)
        initData()

        binding.ivBack.setOnClickListener { finish() }
    }

    private fun initData() {
        // The imageList extra is required, and a missing one throws here. The index is zero-based,
        // so index 2 of 5 images formats 3 and 5 into image_index.
        val imageList = intent.getStringArrayListExtra("imageList")!!
        //从第几页开始查看
        val index = intent.getIntExtra("index", 0)
        binding.txtPage.text = String.format(getString(R.string.image_index), index + 1,
                imageList.size)
        // Sets a 15dp gap between pages, converted to pixels by the screen density; for example,
        // it is 45 px at density 3.
        binding.vpImg.setPageMargin((resources.displayMetrics.density * 15).toInt())
        val adpater = ImageBrowseAdapter(this, imageList)
        binding.vpImg.adapter = adpater
        binding.vpImg.setCurrentItem(index, true)
        binding.vpImg.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            // Only page selection updates the label; the scroll callbacks are left empty.
            override fun onPageSelected(position: Int) {
                // 总张数中的第几张
                binding.txtPage.text = String.format(getString(R.string.image_index),
                        position + 1, imageList.size)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float,
                                        positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    class ImageBrowseAdapter(mContext: Context, imgList: ArrayList<String>) :
            PagerAdapter() {
        var mContext: Context = mContext
        var list = imgList

        override fun getCount(): Int {
            return if (list.isEmpty()) 0 else list.size
        }

        /**
         * instantiateItem returns the PhotoView itself as the page key, so an identity check
         * matches a page to its view.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imgUrl = list[position]
            val photoView = PhotoView(mContext)
            photoView.enable()
            photoView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            photoView.setMaxScale(2f)
            Glide.with(mContext).asDrawable().load(imgUrl).into(photoView)
            // Tapping an image turns off its zoom handling and finishes the host; the cast
            // requires mContext to be an Activity.
            photoView.setOnClickListener {
                photoView.disenable()
                (mContext as Activity).finish()
                (mContext as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            container.addView(photoView)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The key is the view added in instantiateItem, so removing it detaches that page.
            container.removeView(obj as View)
        }
    }
}
