/*
 * Delivers one progress snapshot on the main thread to the request's progress callback, and is
 * skipped if no callback is set when it runs.
 */
package app.net.request;

class ProgressRunnable implements Runnable {
  final ProgressForwarder forwarder;
  final long bytesDone;
  final long totalBytes;
  final long tag;

  ProgressRunnable(ProgressForwarder forwarder, long bytesDone, long totalBytes, long tag) {
    this.forwarder = forwarder;
    this.bytesDone = bytesDone;
    this.totalBytes = totalBytes;
    this.tag = tag;
  }

  @Override
  public void run() {
    if (null != forwarder.request.progressCallback) {
      // The fraction uses float division, e.g. 512 of 2048 gives 0.25; a zero total gives NaN or
      // Infinity.
      forwarder.request.progressCallback.onProgress(bytesDone, totalBytes, bytesDone * 1.0f / totalBytes, tag);
    }
  }
}
