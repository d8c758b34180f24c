/*
 * Provides a full-screen camera screen that takes a photo or records a video with the camera view
 * and hands the result back to the caller. Photos are saved as PNG files in the app cache
 * directory. Videos go to an app-specific external directory that is set before capture. Both
 * success callbacks fill the same four extras (type, path, width and height), call setResult with
 * RESULT_OK and finish. The caller tells them apart by VIDEO_TYPE: 1 for a photo, 2 for a video.
 */
package com.zaldario.jim.ui.shooting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.cjt2325.cameralibrary.listener.ErrorListener
import com.cjt2325.cameralibrary.listener.JCameraListener
import com.zaldario.devkit.base.JvtdViewModel
import com.zaldario.jim.base.BaseActivity
import com.zaldario.jim.base.utils.FileUtils
import com.zaldario.jim.base.utils.LogUtils
import com.zaldario.jim.data.constant.Const
import com.zaldario.jim.databinding.ActivityShootingBinding
import com.zaldario.ui.toast.JvtdToast
import java.io.File

class ShootingActivity : BaseActivity<JvtdViewModel, ActivityShootingBinding>() {

    @JvmField
    var chatId: String? = null

    @JvmField
    var chatType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the flag is already set when the base onCreate runs.
        setNeedHiddenBar(true)
        super.onCreate(savedInstanceState)

        // getExternalFilesDir returns null when external storage is unavailable, and the null path
        // is then passed straight to the view.
        binding.jCameraView.setSaveVideoPath(
            getExternalFilesDir("videoFileDownload")?.absoluteFile?.path
        )

        // allow both photo capture and video recording
        binding.jCameraView.setFeatures(259)
        // video recording quality (bitrate)
        binding.jCameraView.setMediaQuality(1600000)
        binding.jCameraView.setTip("长按摄像")
        binding.jCameraView.setErrorLisenter(object : ErrorListener {
            override fun onError() {
                LogUtils.d("-------->打开Camera失败回调")
            }

            override fun AudioPermissionError() {
                LogUtils.d("-------->没有录取权限回调")
            }

        })
        binding.jCameraView.setJCameraLisenter(object : JCameraListener {
            override fun captureSuccess(bitmap: Bitmap?) {
                // With no bitmap the screen stays open and no result is set.
                bitmap ?: return
                // The name comes from the current time in milliseconds, so a clock value of
                // 1234567890123 gives 1234567890123.png.
                val fileName = System.currentTimeMillis().toString() + ".png"
                FileUtils.saveBitmapToFile(
                    bitmap,
                    cacheDir.absolutePath,
                    fileName
                )
                val intent = Intent()
                intent.putExtra(Const.VIDEO_TYPE, 1)
                // This path repeats the cache directory and file name used by saveBitmapToFile, so
                // both must change together.
                intent.putExtra(
                    Const.VIDEO_URL,
                    "${cacheDir.absoluteFile}${File.separator}${fileName}"
                )
                intent.putExtra(Const.VIDEO_WIDTH, bitmap.width)
                intent.putExtra(Const.VIDEO_HEIGHT, bitmap.height)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            override fun recordSuccess(url: String?,firstFrame: Bitmap?) {
                val intent = Intent()
                intent.putExtra(Const.VIDEO_TYPE, 2)
                intent.putExtra(Const.VIDEO_URL, url)
                // If firstFrame is null, no real width or height reaches the caller.
                intent.putExtra(Const.VIDEO_WIDTH, firstFrame?.width)
                intent.putExtra(Const.VIDEO_HEIGHT, firstFrame?.height)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        binding.jCameraView.setLeftClickListener {
            finish()
        }
        binding.jCameraView.setRightClickListener {
            // Only shows a toast; nothing is sent or returned.
            JvtdToast.show("发送")
        }
    }

    override fun onResume() {
        super.onResume()
        binding.jCameraView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.jCameraView.onPause()
    }
}
