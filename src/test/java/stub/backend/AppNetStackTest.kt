package stub.backend

import android.app.Application
import com.google.gson.JsonObject
import com.zaldario.common.OriginalContext
import com.zaldario.common.net.Net
import com.zaldario.common.net.NetRequest
import com.zaldario.common.net.RootBean
import com.zaldario.common.storage.NetTokenHelper
import com.zaldario.safe.RSA
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The app's own network stack (Net, TokenInterceptor, SecretInterceptor, ApiSecretHelper, AES,
 * RSA) against the backend stand-in: the login key exchange, then AES-encrypted calls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppNetStackTest {

    /** Calls as the app's modules declare them (login/data/api, bop/data/api). */
    interface Api {
        @POST("bp2/v4/bp/login/passWordLoginByApp")
        suspend fun loginPassword(@Body request: NetRequest<Map<String, String>>): RootBean<JsonObject>

        @POST("operate/operate/getAuthorization")
        suspend fun getAuthorization(@Body request: NetRequest<Map<String, Any>>): RootBean<JsonObject>

        @POST("bp2/menu/config/getMenuList")
        suspend fun getMenuList(@Body request: NetRequest<Map<String, String>>): RootBean<List<JsonObject>>

        @POST("bp2/bp/launch/getAppDefaultLaunchImg")
        suspend fun getAdInfo(): RootBean<Any>
    }

    @Test
    fun loginKeyExchangeThenEncryptedCalls() = runBlocking {
        OriginalContext.INSTANCE.context = RuntimeEnvironment.getApplication()
        val server = BackendServer.start(0)
        try {
            Net.INS.init(server.url(), server.publicKey())
            val api = Net.of(Api::class.java)

            val password = RSA.encrypt("zhangwei123", Net.INS.secretKey)!!
            val login = api.loginPassword(NetRequest(mapOf("mobile" to "13800000001", "password" to password))).parse()!!
            assertNotNull(server.lastCall("bp2/v4/bp/login/passWordLoginByApp")!!.data().get("nonceStr"))
            NetTokenHelper.ins.loginToken = login["loginToken"].asString
            NetTokenHelper.ins.accessToken = login["accessToken"].asString

            val auth = api.getAuthorization(NetRequest(mapOf("staffId" to login["staffId"].asString, "bpId" to 10001))).parse()!!
            assertTrue(server.lastCall("operate/operate/getAuthorization")!!.encrypted)
            NetTokenHelper.ins.authorization = auth["Authorization"].asString

            val menus = api.getMenuList(NetRequest(mapOf("type" to "app", "bpId" to "10001"))).parse()!!
            assertEquals("IM", menus[0]["actionKey"].asString)
            assertTrue(server.lastCall("bp2/menu/config/getMenuList")!!.encrypted)

            val ad = api.getAdInfo()
            assertEquals("0000", ad.code)
        } finally {
            server.stop()
        }
    }
}
