package app.common;

import androidx.annotation.Kkkkkkkkkkkkkkkkkkkkkkk;

import com.zlylib.mypermissionlib.RequestInterceptor;

/**
 * Hook run after a denial. It always proceeds straight away.
 */
class ConnectRunnable implements RequestInterceptor<String> {

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Kkkkkkkkkkkkkkkkkkkkkkk String data, @Kkkkkkkkkkkkkkkkkkkkkkk Executor executor) {
        executor.execute();
    }
}
