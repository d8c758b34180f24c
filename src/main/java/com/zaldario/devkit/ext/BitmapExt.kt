/*
 * Shrinks a bitmap by re-encoding it as JPEG at falling quality, then decodes the final bytes into
 * a new bitmap.
 */
package com.zaldario.devkit.ext

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

fun Bitmap.compress(): Bitmap? {
    val bos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.JPEG, 100, bos)
    var quality = 100
    // Integer division counts whole KiB, so any size under 201 KiB ends the loop; otherwise
    // quality steps down 100, 90 … 0 and then stops.
    while (bos.toByteArray().size / 1024 > 200 && quality >= 0) {
        bos.reset()
        this.compress(Bitmap.CompressFormat.JPEG, quality, bos)
        quality -= 10
    }
    val bis = ByteArrayInputStream(bos.toByteArray())
    return BitmapFactory.decodeStream(bis, null, null)
}
