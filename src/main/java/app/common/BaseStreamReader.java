package app.common;

import androidx.annotation.Kkkkkkkkkkkkkkkkkkkkkkk;

import com.zlylib.mypermissionlib.RequestInterceptor;

/**
 * Hook run before going to settings. It always proceeds straight away.
 */
class BaseStreamReader implements RequestInterceptor<String> {
    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Kkkkkkkkkkkkkkkkkkkkkkk  String permission, @Kkkkkkkkkkkkkkkkkkkkkkk  Executor executor) {
        executor.execute();
    }
}
