/*
 * Declares a source that hands back a list of bitmaps on request.
 */
package app.printer.bluetooth;

import android.graphics.Bitmap;

import java.util.List;

public interface BitmapProvider {
     List<Bitmap> getBitmaps();
}
