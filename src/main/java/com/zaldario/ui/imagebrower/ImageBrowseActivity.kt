/*
 * Shows a swipeable pager of image URLs or paths taken from the launching intent, with buttons to
 * close, save, and view the original of the current image. The companion helpers put the list, an
 * optional start index and an optional flag that hides saving into the intent. onCreate wires the
 * listeners and observers, then has the view model initialise from those extras. The view model
 * feeds back the list, title and loading state through LiveData, while position tracks the visible
 * page.
 */
package com.zaldario.ui.imagebrower

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.zaldario.common.util.IsNetwork
import com.zaldario.common.util.ToastHelper
import com.zaldario.devkit.base.JActivity
import com.zaldario.devkit.ext.gone
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.imagebrower.databinding.ActivityImageBrowseBinding
import com.zaldario.ui.toast.JvtdToast
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.net.URL

class ImageBrowseActivity : JActivity<ImageBrowseViewModel, ActivityImageBrowseBinding>() {

    companion object {
        const val KEY_IMAGE_LIST = "key_image_list"
        const val CURRENT_POSITION = "CURRENT_POSITION"

        /**
         * Starts at page 0, because no CURRENT_POSITION extra is set and onCreate then falls back
         * to 0.
         */
        fun open(activity: Activity, urls: ArrayList<String>) {
            val intent = Intent(activity, ImageBrowseActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_LIST, urls)
            activity.startActivity(intent)
        }

        /**
         * The download argument is stored under HIDE_DOWNLOAD, and true hides the save button in
         * onCreate.
         */
        fun openHideDownload(activity: Activity, urls: ArrayList<String>, download: Boolean) {
            val intent = Intent(activity, ImageBrowseActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_LIST, urls)
            intent.putExtra("HIDE_DOWNLOAD", download)
            activity.startActivity(intent)
        }

        fun open(activity: Activity, urls: ArrayList<String>, currentPosition: Int) {
            val intent = Intent(activity, ImageBrowseActivity::class.java)
            intent.putStringArrayListExtra(KEY_IMAGE_LIST, urls)
            intent.putExtra(CURRENT_POSITION, currentPosition)
            activity.startActivity(intent)
        }
    }


    /**
     * Defaults to false when the extra is absent, which leaves the save button visible.
     */
    private val hideDownload by lazy {
        intent.getBooleanExtra("HIDE_DOWNLOAD", false)
    }

    private val loadingDialog: JvtdLoading by lazy { JvtdLoading() }

    /**
     * Null until urlLiveData first emits; the page listener reads entries from it by index.
     */
    private var imageList: ArrayList<String>? = null

    /**
     * Index of the visible page, restored from saved state or the intent and updated on every page
     * selection.
     */
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        isNeedTransNavigation = false
        window.navigationBarColor = Color.WHITE
        super.onCreate(savedInstanceState)

        // A saved state takes precedence over the launch extra, so recreation keeps the page the
        // user swiped to rather than the starting page.
        position = savedInstanceState?.getInt(CURRENT_POSITION) ?: intent.getIntExtra(CURRENT_POSITION, 0)

        if (hideDownload) {
            binding.imageSave.gone()
        }

        binding.imageSave.setOnClickListener {
            //保存
            save()
        }

        binding.tvLook.setOnClickListener {
            //查看原图
            lookOriginalImage()
        }
        binding.imageClose.setOnClickListener {
            finish()
        }
        // Each emission replaces the adapter, then reapplies position so the pager does not reset
        // to page 0.
        viewModel.urlLiveData.observe(this) {
            imageList = it
            binding.viewPager.adapter = ViewPageAdapter(it)
            binding.viewPager.currentItem = position
            Log.d("=============", "$position")
            if (null != imageList && imageList!!.size > 0) {
                // The original-image button shows only for entries containing the
                // x-oss-process=image marker: for example, "a.jpg?x-oss-process=image/resize"
                // shows it and "a.jpg" hides it.
                if (imageList!![position].contains("x-oss-process=image")) {
                    binding.tvLook.visibility = View.VISIBLE
                } else {
                    binding.tvLook.visibility = View.GONE
                }
            }
        }
        viewModel.titleLiveData.observe(this) {
            binding.textView.text = it
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {


            }

            // Keeps position and the view model's selection in step, so saving and original-image
            // lookups act on the visible page.
            override fun onPageSelected(index: Int) {
                position = index
                viewModel.changeSelect(index)

                if (imageList?.get(index).toString().contains("x-oss-process=image")) {
                    binding.tvLook.visibility = View.VISIBLE
                } else {
                    binding.tvLook.visibility = View.GONE
                }
            }
        })

        viewModel.loadingData.observe(this) {
            if (it) {
                loadingDialog.show(supportFragmentManager, null)
            } else if (loadingDialog.isAdded) {
                // A view model kept across a recreation replays false for a dialog this activity
                // never showed.
                loadingDialog.dismiss()
            }
        }

        // Called last so every observer is attached before the view model first publishes. A view
        // model kept across a recreation has already been initialised (its cacheFile is set).
        if (viewModel.cacheFile == null) {
            viewModel.init(intent?.extras, cacheDir, position)
        }
    }

    /**
     * Registered as a field initialiser so it exists before the activity starts; the callback
     * receives true when write permission is granted.
     */
    private val grantedImage = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            val path = viewModel.saveFile()

            // The value returned by saveFile is either downloaded as a network image or read as a
            // local file, depending on isNetImage.
            if (viewModel.isNetImage(path)) {
                val url = URL(path)
                // The download runs on a worker thread and the result is handed back to the main
                // thread.
                Thread {
                    // An IOException while opening or reading the stream leaves bitmap null, and
                    // that null is reported as a failure.
                    val bitmap: Bitmap? = try {
                        url.openStream().use { BitmapFactory.decodeStream(it) }
                    } catch (e: IOException) {
                        null
                    }
                    // decodeStream returns null when the bytes are not a decodable image.
                    runOnUiThread {
                        if (bitmap != null) {
                            PicturesLineSave.saveToPicDir(this@ImageBrowseActivity, bitmap)
                        } else {
                            viewModel.showSuccess(false)
                        }
                    }
                }.start()
            } else {
                try {
                    val file = File(path)
                    // For a path with no file, no result is reported; success or failure comes
                    // only from the insert result.
                    if (file.exists()) {
                        val inserted = MediaStore.Images.Media.insertImage(
                            contentResolver,
                            BitmapFactory.decodeFile(file.absolutePath),
                            file.name,
                            null
                        )

                        if (inserted == null) {
                            viewModel.showSuccess(false)
                        } else {
                            // Asks the media scanner to index the file so that gallery apps list
                            // it.
                            sendBroadcast(
                                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE).also {
                                    it.data = Uri.fromFile(file)
                                })
                            viewModel.showSuccess(true)
                        }
                    }
                } catch (e: FileNotFoundException) {
                    viewModel.showSuccess(false)
                }
            }
        } else ToastHelper.show("请打开写入相册权限")
    }

    /**
     * Stores the page index under the same key that onCreate reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(CURRENT_POSITION, position)
    }

    private fun lookOriginalImage() {
        // Offline, only a toast appears and the view model is not called.
        if (IsNetwork.isNetwork(this))
            viewModel.lookOriginalImage()
        else
            JvtdToast.show("暂无网络！")
    }

    private fun save() {
        // The network check comes before the permission request, so offline no prompt appears,
        // even for a local file.
        if (IsNetwork.isNetwork(this))
            grantedImage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else
            JvtdToast.show("暂无网络！")
    }

}
