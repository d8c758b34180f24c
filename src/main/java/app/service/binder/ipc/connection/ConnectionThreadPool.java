/*
 * Abstract holder for a shared executor set up exactly like the one in BluetoothPrinter; it
 * declares nothing else.
 */
package app.service.binder.ipc.connection;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ConnectionThreadPool {

    public static final ThreadPoolExecutor LOG = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(2048), new ThreadPoolExecutor.DiscardPolicy());


}
