/*
 * Service connection that hands each received binder to a background pool, which stores it in a
 * one-slot queue for other code to take. The connection callback returns at once, and a consumer
 * can block on beginPage until a binder arrives.
 */
package app.service.binder.ipc.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BluetoothPrinter implements  ServiceConnection {

    /**
     * With no core threads, tasks wait in the 2048-slot queue for a single worker. Extra threads,
     * up to three, start only once the queue is full, and any task after that is silently dropped.
     */
    public static final ThreadPoolExecutor LOG = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());

    // Holds the binder of the connected service, at most one at a time
    public final LinkedBlockingQueue<IBinder> beginPage;

    public boolean buffer;

    public BluetoothPrinter() {
        this.buffer = false;
        // Capacity one means a binder offered while another is still waiting is discarded.
        this.beginPage = new LinkedBlockingQueue<>(1);
    }


    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        BluetoothPrinter.LOG.execute(new ServiceConnectedTask(this, iBinder));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // The message is built but never emitted
        String string = "onServiceDisconnected " + System.currentTimeMillis();
    }
}
