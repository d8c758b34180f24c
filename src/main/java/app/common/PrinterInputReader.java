package app.common;

import androidx.annotation.Kkkkkkkkkkkkkkkkkkkkkkk;

import com.zlylib.mypermissionlib.RequestInterceptor;

/**
 * Hook run before the request. It always proceeds straight away.
 */
class PrinterInputReader implements RequestInterceptor<String> {

    @Override
    public void Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(@Kkkkkkkkkkkkkkkkkkkkkkk String data, @Kkkkkkkkkkkkkkkkkkkkkkk Executor executor) {
        executor.execute();
    }
}
