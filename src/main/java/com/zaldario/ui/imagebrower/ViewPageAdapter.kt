package com.zaldario.ui.imagebrower

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zaldario.common.log.ZLog
import com.zaldario.common.util.IsNetwork
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * 图片浏览器的 ViewPager 适配器
 */
class ViewPageAdapter(private val list: ArrayList<String>?) : PagerAdapter() {
    override fun getCount(): Int {
        // A null list yields zero pages.
        return list?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Identity works because instantiateItem returns the view itself as the key.
        return view === `object`
    }


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val iv = ZoomImageView(container.context)
        val getUrl = list?.get(position)?.startsWith("http://")!!
                || list?.get(position)?.startsWith("https://") ?: false
        if (getUrl) {//显示网络图片
            val picUrl = URL(list?.get(position))
            // The download runs in an IO coroutine and results are posted back to the view, so the
            // calling thread is not blocked.
            CoroutineScope(Dispatchers.IO).launch {
                var bitMapUrl: Bitmap? = null
                try {
                    // use closes the stream. decodeStream returns null for data it cannot decode,
                    // and that null is still set on the view.
                    bitMapUrl = picUrl.openStream().use { BitmapFactory.decodeStream(it) }
                    iv.post { iv.setImageBitmap(bitMapUrl) }
                } catch (e: Exception) {
                    ZLog.e("ImageBitmap-----图片浏览器-ViewPageAdapter-网络图片加载异常", e)
                    // The connectivity check runs on the IO thread before posting: online shows
                    // the error placeholder, offline shows the plain placeholder.
                    val online = IsNetwork.isNetwork(container.context)
                    iv.post {
                        if (online) {
                            iv.setImageResource(R.drawable.ic_image_error_placeholder)
                        } else {
                            iv.setImageResource(R.drawable.ic_image_placeholder)
                        }
                    }
                }
            }
        } else {
            try {//显示本地图片
                // A local string is parsed into a Uri and set on the view synchronously on the
                // calling thread.
                iv.setImageURI(Uri.parse(list?.get(position)))
            } catch (e: Exception) {
                ZLog.e("ImageURI-----图片浏览器-ViewPageAdapter-网络图片加载异常", e)
                if (IsNetwork.isNetwork(container.context)) {
                    iv.setImageResource(R.drawable.ic_image_error_placeholder)
                } else {
                    iv.setImageResource(R.drawable.ic_image_placeholder)
                }
            }
        }
        // The view is added straight away, even while a network bitmap is still loading and will
        // arrive later.
        container.addView(iv)
        return iv
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast holds because each key returned by instantiateItem is the page's view.
        container.removeView(`object` as View)
    }
}
