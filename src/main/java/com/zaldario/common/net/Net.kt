/*
 * Holds one shared Retrofit instance. Building it assembles an OkHttp client with fixed timeouts,
 * a connection pool, TokenInterceptor, then SecretInterceptor, then any extra application and
 * network interceptors, and sets HOST and FILE_BASE_URL from the base URL. The constructor builds
 * it for DEFAULT_URL. init appends interceptors, stores secretKey and rebuilds only when a url is
 * given, so a null url leaves the current client unchanged. of() creates service proxies from the
 * retrofit present at call time, so services created earlier keep the earlier client.
 */
package com.zaldario.common.net

import android.os.Handler
import android.os.Looper
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class Net {

    lateinit var okHttp: OkHttpClient.Builder
    private var retrofit: Retrofit? = null

    var secretKey = ""

    var interceptorList: MutableList<Interceptor> = ArrayList()
        internal set

    var interceptorNetList: MutableList<Interceptor> = ArrayList()
        internal set

    init {
        initUrl(DEFAULT_URL)
    }

    @JvmOverloads
    fun init(url: String?, secretKey: String?, interceptor: List<Interceptor>? = null,
             interceptorNet: List<Interceptor>? = null) {
        interceptor?.apply {
            interceptorList.addAll(interceptor)
        }

        interceptorNet?.apply {
            interceptorNetList.addAll(interceptorNet)
        }

        this.secretKey = secretKey ?: ""

        url?.let { initUrl(it) }

        ApiSecretHelper.ins.checkAESKey()
    }

    private fun initUrl(baseUrl: String) {
        //连接池
        val connectionPool = ConnectionPool(5, 15, TimeUnit.MINUTES)
        // okHttp is replaced on every rebuild, and the full lists are re-added each time. The two
        // fixed interceptors always run before the custom ones.
        okHttp = OkHttpClient.Builder().apply {
            connectTimeout(DEFAULT_SECONDS, TimeUnit.SECONDS)
            readTimeout(DEFAULT_SECONDS, TimeUnit.SECONDS)
            writeTimeout(DEFAULT_SECONDS, TimeUnit.SECONDS)
            retryOnConnectionFailure(false)
            connectionPool(connectionPool)
            addInterceptor(TokenInterceptor())
            addInterceptor(SecretInterceptor())

            for (interceptor in interceptorList) {
                addInterceptor(interceptor)
            }

            for (interceptor in interceptorNetList) {
                addNetworkInterceptor(interceptor)
            }
        }

        // A trailing slash is appended because Retrofit resolves relative endpoint paths against
        // it, so a base ending in /api becomes /api/.
        retrofit = Retrofit.Builder()
                .baseUrl("$baseUrl/")
                .client(okHttp.build())
                .addConverterFactory(GsonConverterFactory.create())
                // contacts: enqueue callbacks on the main thread, as Retrofit's Android platform has them
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
        HOST = baseUrl + "/"
        // HOST already ends in a slash, so this yields the base URL followed by /file/file.
        FILE_BASE_URL = "$HOST" + "file/file"
    }

    companion object {
        /**
         * Created once on first access, under a lock, and the constructor's init block builds the
         * default client at that point.
         */
        val INS: Net by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { Net() }

        fun <T> of(service: Class<T>): T {
            if (INS.retrofit == null) {
                INS.initUrl(DEFAULT_URL)
            }
            Objects.requireNonNull(INS.retrofit, "Failure of Net init, Please Net.init()")
            return INS.retrofit!!.create(service)
        }

        inline fun <reified T> of(): T = of(T::class.java)

        @JvmField
        var FILE_BASE_URL: String? = null
        var HOST: String? = null
    }
}
