/*
 * Background task that publishes a connected service's binder into the owning connection's
 * one-slot queue.
 */
package app.service.binder.ipc.connection;

import android.os.IBinder;

public final class ServiceConnectedTask implements Runnable {
    public final BluetoothPrinter outer;
    public final IBinder binder;

    @Override
    public final void run() {
        try {
            String string = "onServiceConnected " + System.currentTimeMillis();
            // offer never blocks: if a binder is already waiting, this one is dropped, and a null
            // binder throws an exception, which the catch swallows.
            outer.beginPage.offer(binder);
            return;
        } catch (Throwable throwable) {
            String string = "onServiceConnected  " + throwable.getClass().getSimpleName();
        }
    }

    public ServiceConnectedTask(final BluetoothPrinter outer, final IBinder binder) {
        super();
        this.outer = outer;
        this.binder = binder;
    }
}
