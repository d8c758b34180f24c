/*
 * Runnable that, when run, forwards its stored arguments map to the Dart side as an "onDownload"
 * call on ChannelHolder.channel.
 */
package com.solrabex.aliossflutter;

import java.util.Map;

class DownloadCompleteTask implements Runnable {
    final AliossFlutterPlugin plugin;
    final Map arguments;

    DownloadCompleteTask(AliossFlutterPlugin plugin, Map arguments) {
        this.plugin = plugin;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        ChannelHolder.channel.invokeMethod("onDownload", arguments);
    }
}
