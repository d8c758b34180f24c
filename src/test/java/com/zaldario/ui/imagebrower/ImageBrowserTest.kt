package com.zaldario.ui.imagebrower

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The image browser pages through the images it is given and counts them in its title. */
@RunWith(RobolectricTestRunner::class)
class ImageBrowserTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun png(name: String, color: Int): String {
        val file = File(folder.root, name)
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file).toString()
    }

    @Test
    fun showsTheGivenImagesFromTheChosenOne() {
        val images = arrayListOf(png("a.png", Color.RED), png("b.png", Color.GREEN), png("c.png", Color.BLUE))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ImageBrowseActivity.open(host, images, 1)

        val browser = Robolectric.buildActivity(ImageBrowseActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val pager = browser.findViewById<ViewPager>(R.id.view_pager)
        val title = browser.findViewById<TextView>(R.id.textView)
        val end = System.currentTimeMillis() + 5_000
        while (pager.adapter == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()

        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", title.text.toString())
        val pages = (0 until pager.childCount).map { pager.getChildAt(it) as ZoomImageView }
        assertTrue(pages.isNotEmpty() && pages.all { it.drawable != null })

        pager.currentItem = 2
        ShadowLooper.idleMainLooper()
        assertEquals("3/3", title.text.toString())
    }

    @Test
    fun keepsThePageTheUserIsOnWhenTheScreenIsRestored() {
        val images = arrayListOf(png("a.png", Color.RED), png("b.png", Color.GREEN), png("c.png", Color.BLUE))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ImageBrowseActivity.open(host, images, 1)
        val intent = shadowOf(host).nextStartedActivity

        val first = Robolectric.buildActivity(ImageBrowseActivity::class.java, intent).setup()
        waitForPages(first.get().findViewById(R.id.view_pager), 3)
        first.get().findViewById<ViewPager>(R.id.view_pager).currentItem = 2
        ShadowLooper.idleMainLooper()
        // As when the system ends the app in the background and the user comes back to it.
        val saved = Bundle()
        first.pause().saveInstanceState(saved).stop()

        val browser = Robolectric.buildActivity(ImageBrowseActivity::class.java, intent).setup(saved).get()
        val pager = browser.findViewById<ViewPager>(R.id.view_pager)
        waitForPages(pager, 3)

        assertEquals(2, pager.currentItem)
        assertEquals("3/3", browser.findViewById<TextView>(R.id.textView).text.toString())
    }

    private fun waitForPages(pager: ViewPager, count: Int) {
        val end = System.currentTimeMillis() + 5_000
        while ((pager.adapter?.count ?: 0) < count && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }
}
