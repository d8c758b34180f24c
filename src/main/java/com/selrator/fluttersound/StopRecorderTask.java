/*
 * Runnable that, when run, answers the stored method-channel call with the fixed success string
 * "recorder stopped.".
 */
package com.selrator.fluttersound;

import io.flutter.plugin.common.MethodChannel;

class StopRecorderTask implements Runnable {
    final FlutterSoundPlugin plugin;

    final MethodChannel.Result result;

    StopRecorderTask(FlutterSoundPlugin plugin, MethodChannel.Result result) {
      this.plugin = plugin;
      this.result = result;
    }

    @Override
    public void run() {
      result.success("recorder stopped.");
    }
  }
