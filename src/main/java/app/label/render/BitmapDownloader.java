/*
 * Fetches an image over HTTP on its own thread and hands the decoded Bitmap back through slot 0 of
 * a caller-supplied array, which is also the monitor that waiters synchronize on. A caller starts
 * the thread and waits on that same array. run notifies all waiters once the attempt ends, whether
 * it succeeded, threw an exception or hit an error. Slot 0 is written only on a 200 response;
 * otherwise it keeps whatever it held before.
 */
package app.label.render;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class BitmapDownloader extends Thread {
    private String beginPage;
    /**
     * Shared with the caller: index 0 receives the result, and the array object itself is the lock
     * used for notifyAll.
     */
    private Bitmap[] buffer;

    BitmapDownloader(ConnectionTypeMap owner, String url, Bitmap[] bitmaps) {
        super();
        this.beginPage = url;
        this.buffer = bitmaps;
    }

    @Override
    public final void run() {
        InputStream inputStream = null;
        try {
            // openConnection does not contact the server yet; getResponseCode below sends the
            // request.
            HttpURLConnection connection = (HttpURLConnection) new URL(this.beginPage).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // Both connecting and reading the response are bounded by a timeout.
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();
                // decodeStream returns null when the bytes are not a decodable image, so slot 0
                // can be null even after a 200.
                this.buffer[0] = BitmapFactory.decodeStream(inputStream);
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        catch (FileNotFoundException notFound) {
            // Each catch path closes the stream too, because decoding may have started before the
            // failure.
            notFound.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        catch (Exception error) {
            error.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        catch (Throwable failure) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                }
                catch (IOException closeError) {
                    closeError.printStackTrace();
                }
            }
            // Errors that are not Exceptions are rethrown after waking up the waiters.
            synchronized (this.buffer) {
                this.buffer.notifyAll();
            }
            throw failure;
        }
        // Wake up whoever is waiting on the result array.
        synchronized (this.buffer) {
            this.buffer.notifyAll();
        }
    }
}
