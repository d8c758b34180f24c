/*
 * Runnable that captures a query, its options and a callback target so the delivery call can run
 * later on whichever thread executes it.
 */
package android.support.v4.media;

import android.os.Bundle;

class DeliverRunnable implements Runnable{

    final MediaBrowserCompat.ServiceCallbacks callbacks;
    final String query;
    final MediaBrowserCompat.ServiceRecord record;
    final Bundle options;

    DeliverRunnable(MediaBrowserCompat.ServiceRecord record, MediaBrowserCompat.ServiceCallbacks callbacks, String query, Bundle options){
        this.record = record;
        this.callbacks = callbacks;
        this.query = query;
        this.options = options;
    }

    @Override
    public void run() {
        // Forwards the captured query and options, always with null as the last argument.
        this.callbacks.deliver(query, options, null);
    }
}
