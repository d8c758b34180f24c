/*
 * Runnable that sends its stored arguments map to Dart as "onDownload" over ChannelHolder.channel
 * whenever run is called.
 */
package com.solrabex.aliossflutter;

import java.util.Map;

class DownloadCompleteTaskB implements Runnable {
    final AliossFlutterPlugin plugin;
    final Map arguments;

    DownloadCompleteTaskB(AliossFlutterPlugin plugin, Map arguments) {
        this.plugin = plugin;
        this.arguments = arguments;
    }

    @Override
    public void run() {
        ChannelHolder.channel.invokeMethod("onDownload", arguments);
    }
}
