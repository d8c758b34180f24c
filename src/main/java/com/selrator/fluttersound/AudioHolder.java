/*
 * Holds the shared state of one audio session: the current MediaRecorder and MediaPlayer, the
 * Runnable attached to each, and the last recorder and player positions, all read and replaced
 * through plain getters and setters. No method here starts, stops or releases the media objects,
 * so callers own that lifecycle and must keep the stored Runnables and positions in step with the
 * objects they set.
 */
package com.selrator.fluttersound;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Environment;

public class AudioHolder {

  /**
   * Computed once when the class loads, from the root of external storage plus a fixed file name.
   */
  public static final String defaultPath = Environment.getExternalStorageDirectory().getPath() + "/default.m4a";

  private MediaRecorder mediaRecorder;
  private Runnable recorderRunnable;

  private MediaPlayer mediaPlayer;
  private Runnable playerRunnable;

  private long recorderPosition = 0l;
  private long playerPosition = 0l;

  public int threshold = 10;
  public long subscriptionDuration = 800;
  public final double maxDuration = 2700;
  public boolean dbLevelEnabled = true;

  public Runnable getRecorderRunnable() {
      return this.recorderRunnable;
  }

  public long getPlayerPosition() {
      return this.playerPosition;
  }

  public long getRecorderPosition() {
    return this.recorderPosition;
  }

  public MediaRecorder getMediaRecorder() {
      return this.mediaRecorder;
  }

  public void setRecorderRunnable(Runnable runnable) {
      this.recorderRunnable = runnable;
  }

  public void setMediaRecorder(MediaRecorder recorder) {
      this.mediaRecorder = recorder;
  }

  public void setPlayerPosition(long position) {
    this.playerPosition = position;
  }

  public Runnable getPlayerRunnable() {
      return this.playerRunnable;
  }

  public MediaPlayer getMediaPlayer() {
      return this.mediaPlayer;
  }

  public void setPlayerRunnable(Runnable runnable) {
      this.playerRunnable = runnable;
  }

  public void setMediaPlayer(MediaPlayer player) {
      this.mediaPlayer = player;
  }

  public void setRecorderPosition(long position) {
    this.recorderPosition = position;
  }
}
