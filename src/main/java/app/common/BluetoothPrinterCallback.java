/*
 * Starts a runtime permission request through MyPermission for a caller-chosen set of permissions,
 * and groups the permission sets callers pass in. The before-request, been-denied and go-setting
 * hooks each get an interceptor that simply continues, so the outcome reaches only the given
 * listener.
 */
package app.common;

import android.Manifest;
import android.content.Context;

import com.zlylib.mypermissionlib.MyPermission;
import com.zlylib.mypermissionlib.RequestListener;
import com.zlylib.mypermissionlib.RuntimeRequester;

public class BluetoothPrinterCallback {

    /**
     * Returns the requester built by the chain; pass one of the sets below as permissions.
     */
    public static RuntimeRequester request(RequestListener listener, Context context, String[] permissions) {
        return MyPermission.with(context)
                .runtime(1)
                .permissions(permissions)
                .onBeforeRequest(new PrinterInputReader())
                .onBeenDenied(new ConnectRunnable())
                .onGoSetting(new BaseStreamReader())
                .request(listener);
    }

    public final static class Permissions {
        /**
         * Each set is passed whole as the permissions argument; fine location appears in two sets.
         */
        public final static String[] STORAGE_LOCATION = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION};
        public final static String[] LOCATION = {
                Manifest.permission.ACCESS_FINE_LOCATION};
        public final static String[] CAMERA_STORAGE = {
                Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE};

    }
}
