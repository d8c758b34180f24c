/*
 * Permission interceptor that adds no step of its own and resumes the request at once.
 */
package app.common;

import androidx.annotation.NonNull;

import com.zlylib.mypermissionlib.RequestInterceptor;

class BaseStreamReader implements RequestInterceptor<String> {
    @Override
    public void intercept(@NonNull String permission, @NonNull Executor executor) {
        executor.execute();
    }
}
