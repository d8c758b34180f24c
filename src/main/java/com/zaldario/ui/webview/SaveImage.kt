/*
 * Turns Base64 image data into the fragment's bitmap, then asks for storage write permission.
 */
package com.zaldario.ui.webview

import android.Manifest
import android.graphics.BitmapFactory
import android.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun saveImage(fragment: WebViewFragment, data: String) {
    withContext(Dispatchers.Main) {
        //解析数据生成Bitmap
        val last = data.split(",").last()
        val decode = Base64.decode(last, Base64.DEFAULT)
        fragment.bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.size)
        fragment.grantedImage.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
