/*
 * Wraps a MyPermission runtime request in one static call. request builds the request for the
 * given permission strings, installs three interceptors and issues it, and the caller's listener
 * gets the outcome. PermissionGroup holds ready-made permission arrays to pass in. Each
 * interceptor only calls executor.execute(), so the before-request, already-denied and
 * go-to-settings steps go on at once and add nothing of their own.
 */
package com.zaldario.oa.android.orderingmanagement.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zlylib.mypermissionlib.MyPermission;
import com.zlylib.mypermissionlib.RequestInterceptor;
import com.zlylib.mypermissionlib.RequestListener;
import com.zlylib.mypermissionlib.RuntimeRequester;

public class BopPermissionUtils {

    /**
     * The permissions checked are exactly the strings the caller passes, such as one of the
     * PermissionGroup arrays.
     */
    public static RuntimeRequester request(RequestListener listener, Context context, String[] permissions) {


        // The request is issued by the final request(listener) call, and that call's
        // RuntimeRequester is what this method returns.
        return MyPermission.with(context)
                .runtime(1)
                .permissions(permissions)
                .onBeforeRequest(new RequestInterceptor<String>() {
                    @Override
                    public void intercept(@NonNull String permissions, @NonNull Executor executor) {
                        executor.execute();
                    }
                })
                .onBeenDenied(new RequestInterceptor<String>() {
                    @Override
                    public void intercept(@NonNull String permissions, @NonNull Executor executor) {
                        executor.execute();
                    }
                })
                .onGoSetting(new RequestInterceptor<String>() {
                    @Override
                    public void intercept(@NonNull String permissions, @NonNull Executor executor) {
                        executor.execute();
                    }
                })
                .request(listener);

    }

    /**
     * 权限组
     */
    public static final class PermissionGroup {
        /**
         * 写外部存储 和 地理位置权限
         */
        public static final String[] PERMISSIONS_STORAGE = new String[]{
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION"};

        /**
         * 地理位置权限
         */
        public static final String[] ACCESS_FINE_LOCATION = new String[]{
                "android.permission.ACCESS_FINE_LOCATION"};

        /**
         * 相机权限和读取文件
         */
        public static final String[] PERMISSIONS_CAMERA = new String[]{
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE"};
    }
}
