/*
 * Runs as a named task that passes a stored starting page and Bluetooth helper to a receiver's
 * process method, and turns any IOException into a call to that receiver's onFailure.
 */
package app.core.task;

import java.io.IOException;

class ConnectionStateTask extends app.core.NamedTask {
    final DeviceFoundReceiver logger;
    final int beginPage;
    final BluetoothUtils bluetoothUtils;

    ConnectionStateTask(final DeviceFoundReceiver logger, final String name, final Object[] args, final int beginPage, BluetoothUtils bluetoothUtils) {
        this.logger = logger;
        this.beginPage = beginPage;
        this.bluetoothUtils = bluetoothUtils;
        super(name, args);
    }

    @Override
    public void run() {
        // Only IOException is caught here, so unchecked exceptions from process still escape run.
        try {
            this.logger.process(this.beginPage, bluetoothUtils);
        } catch (IOException e) {
            this.logger.onFailure();
        }
    }
}
