/*
 * Receives progress updates as a ProgressBody listener and reposts each one as a ProgressRunnable
 * on the main-thread handler.
 */
package app.net.request;

import app.net.http.MainThread;

class ProgressForwarder implements ProgressBody.ProgressListener {
  final BaseRequest request;

  ProgressForwarder(BaseRequest request) {
    this.request = request;
  }

  @Override
  public void onProgress(long bytesDone, long totalBytes, long tag) {
    MainThread.get().handler().post(new ProgressRunnable(this, bytesDone, totalBytes, tag));
  }
}
