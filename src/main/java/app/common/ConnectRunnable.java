/*
 * Permission interceptor that ignores its input and lets the request continue straight away.
 */
package app.common;

import androidx.annotation.NonNull;

import com.zlylib.mypermissionlib.RequestInterceptor;

class ConnectRunnable implements RequestInterceptor<String> {

    @Override
    public void intercept(@NonNull String data, @NonNull Executor executor) {
        executor.execute();
    }
}
