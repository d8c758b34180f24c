/*
 * Runnable that sends its progress JSON, serialised to a string, to Dart as an "updateProgress"
 * call on the plugin's static channel.
 */
package com.selrator.fluttersound;

import org.json.JSONObject;

class UpdateProgressTask implements Runnable {
    final ProgressReporter reporter;

    final JSONObject progress;

    UpdateProgressTask(ProgressReporter reporter, JSONObject progress) {
      this.reporter = reporter;
      this.progress = progress;
    }

    @Override
    public void run() {
      FlutterSoundPlugin.channel.invokeMethod("updateProgress", progress.toString());
    }
  }
