/*
 * Runnable that, when run, completes a method-channel call by passing its stored message to
 * Result.success, so the reply can be scheduled to run later.
 */
package com.selrator.fluttersound;

import io.flutter.plugin.common.MethodChannel;

class ResultSuccessTask implements Runnable {
    final FlutterSoundPlugin plugin;
    final MethodChannel.Result result;
    final String message;

    ResultSuccessTask(FlutterSoundPlugin plugin, MethodChannel.Result result, String message) {
      this.plugin = plugin;
      this.result = result;
      this.message = message;
    }

    @Override
    public void run() {
      this.result.success(message);
    }
  }
