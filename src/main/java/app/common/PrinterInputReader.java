/*
 * Pass-through permission interceptor: it calls the executor at once, so the request continues
 * unchanged.
 */
package app.common;

import androidx.annotation.NonNull;

import com.zlylib.mypermissionlib.RequestInterceptor;

class PrinterInputReader implements RequestInterceptor<String> {

    @Override
    public void intercept(@NonNull String data, @NonNull Executor executor) {
        executor.execute();
    }
}
