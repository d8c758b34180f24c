package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the backend stand-in over HTTP and WebSocket the way the app's Net stack does: plain JSON
 * on the login URLs with a nonce, RSA passwords, then AES bodies under MD5 of the handed-out key.
 */
public class BackendServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private BackendServer server;
    private OkHttpClient client;
    private PublicKey publicKey;

    /** What a logged-in client holds. */
    private static final class Login {
        JsonObject staffInfo;
        String accessToken;
        String sealedKey;
        String aesPassword;
    }

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS).build();
        publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(server.publicKey())));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void passwordAndSmsLoginThenChooseEnterprise() throws Exception {
        JsonObject status = post("operate/operate/user/getAccountStatusByMobile", wrap("\"13800000006\""), null, null);
        assertEquals("2", status.getAsJsonObject("data").get("accountStatus").getAsString());

        JsonObject wrong = post("bp2/v4/bp/login/passWordLoginByApp",
                wrap("{\"mobile\":\"13800000001\",\"password\":\"" + rsa("not-the-password") + "\",\"nonceStr\":\"abc123\"}"), null, null);
        assertFalse("0000".equals(wrong.get("code").getAsString()));

        Login login = passwordLogin("13800000001", "zhangwei123");
        JsonObject info = login.staffInfo;
        assertEquals("张伟", info.get("userFullName").getAsString());
        assertEquals(2, info.getAsJsonArray("bpList").size());
        assertEquals(10001, info.getAsJsonObject("bpInfo").get("bpId").getAsLong());
        assertEquals("10001_50001", info.get("staffId").getAsString());

        JsonObject bps = post("bp2/v1/bp/auth/getBpListByMobile", wrap("{}"), login, null);
        assertEquals(2, bps.getAsJsonArray("data").size());

        JsonObject select = post("bp2/v1/bp/auth/selectBp", wrap("{\"bpId\":\"10002\"}"), login, null);
        JsonObject selected = select.getAsJsonObject("data");
        assertEquals("10002_50001", selected.get("staffId").getAsString());
        assertEquals("星河物流", selected.getAsJsonArray("deptList").get(0).getAsJsonObject().get("deptName").getAsString());

        JsonObject denied = post("bp2/v1/bp/auth/selectBp", wrap("{\"bpId\":\"99999\"}"), login, null);
        assertEquals("1029", denied.get("code").getAsString());

        // A non-white-listed call goes AES-encrypted and comes back encrypted.
        JsonObject auth = post("operate/operate/getAuthorization", wrap("{\"staffId\":\"10002_50001\",\"bpId\":10002}"), login, login.aesPassword);
        assertEquals("0000", auth.get("code").getAsString());
        assertNotNull(auth.getAsJsonObject("data").get("Authorization").getAsString());
        assertTrue(server.lastCall("operate/operate/getAuthorization").encrypted);

        JsonObject users = post("operate/userPlatform/getUsersByUserIds?accessToken=" + login.accessToken,
                "{\"powerNodeIds\":[\"50002\",\"50003\"]}", null, null);
        JsonArray list = users.getAsJsonArray("data");
        assertEquals(2, list.size());
        assertEquals("娜娜", list.get(0).getAsJsonObject().get("nickName").getAsString());

        post("bp2/bp/user/updateUserAvatarAndNickName", wrap("{\"nickName\":\"张总\"}"), login, login.aesPassword);
        JsonObject me = post("operate/userPlatform/getUsersByUserIds?accessToken=" + login.accessToken,
                "{\"userIds\":[\"50001\"]}", null, null);
        assertEquals("张总", me.getAsJsonArray("data").get(0).getAsJsonObject().get("nickName").getAsString());

        JsonObject staff = post("bp2/bp/staff/getStaffById", wrap("{\"staffId\":\"10001_50003\"}"), login, login.aesPassword);
        assertEquals("移动开发组", staff.getAsJsonObject("data").get("deptName").getAsString());

        post("bp2/bp/auth/logout", wrap("{}"), login, null);
        JsonObject after = post("bp2/v1/bp/auth/getBpListByMobile", wrap("{}"), login, null);
        assertEquals("2007", after.get("code").getAsString());

        // SMS: the code is generated, logged and checked; a used code does not work twice.
        JsonObject sent = post("bp2/v2/bp/login/sendSms", wrap("{\"mobile\":\"13800000002\"}"), null, null);
        assertTrue(sent.getAsJsonObject("data").get("existFlag").getAsBoolean());
        String code = server.lastSmsCode("13800000002");
        assertNotNull(code);
        JsonObject badSms = post("bp2/v2/bp/login/smsLoginByApp",
                wrap("{\"mobile\":\"13800000002\",\"smsCode\":\"" + (code.equals("000000") ? "111111" : "000000") + "\",\"nonceStr\":\"n1\"}"), null, null);
        assertEquals("1001", badSms.get("code").getAsString());
        JsonObject sms = post("bp2/v2/bp/login/smsLoginByApp",
                wrap("{\"mobile\":\"13800000002\",\"smsCode\":\"" + code + "\",\"nonceStr\":\"n2f00d\"}"), null, null);
        assertEquals("李娜", sms.getAsJsonObject("data").get("userFullName").getAsString());
        assertTrue(rsaOpen(sms.getAsJsonObject("data").get("encryptKey").getAsString()).endsWith("n2f00d"));
        JsonObject again = post("bp2/v2/bp/login/smsLoginByApp",
                wrap("{\"mobile\":\"13800000002\",\"smsCode\":\"" + code + "\",\"nonceStr\":\"n3\"}"), null, null);
        assertEquals("1001", again.get("code").getAsString());
    }

    @Test
    public void accountDevicesSecurityCodeAndMobile() throws Exception {
        Login login = passwordLogin("13800000005", "chenjing12");
        post("operate/bp/personalcenter/loginDevice/save",
                wrap("{\"deviceIp\":\"10.0.2.15\",\"deviceName\":\"Pixel\",\"deviceSystem\":\"Android 15\",\"deviceType\":2}"), login, login.aesPassword);
        JsonArray devices = post("operate/bp/personalcenter/loginDevice/getInfo", "{\"requestId\":\"1\"}", login, login.aesPassword)
                .getAsJsonArray("data");
        assertEquals("Pixel", devices.get(0).getAsJsonObject().get("deviceName").getAsString());

        assertFalse(post("operate/bp/personalcenter/securitycode/isSecurityCode", "{}", login, login.aesPassword).get("data").getAsBoolean());
        post("operate/bp/personalcenter/securitycode/saveOrupdate", wrap("{\"securityCode\":\"2468\",\"securityCodeSed\":\"2468\"}"), login, login.aesPassword);
        assertTrue(post("operate/bp/personalcenter/securitycode/isSecurityCode", "{}", login, login.aesPassword).get("data").getAsBoolean());
        assertEquals("1001", post("operate/bp/personalcenter/securitycode/checkCode", wrap("{\"securityCode\":\"1357\"}"), login, login.aesPassword)
                .get("code").getAsString());

        post("bp2/v2/bp/login/sendSms", wrap("{\"mobile\":\"13900000005\"}"), null, null);
        JsonObject moved = post("bp2/bp/user/modifyMobile",
                wrap("{\"mobile\":\"13900000005\",\"smsCode\":\"" + server.lastSmsCode("13900000005") + "\"}"), login, login.aesPassword);
        assertEquals("0000", moved.get("code").getAsString());
        passwordLogin("13900000005", "chenjing12");
    }

    @Test
    public void shellMenuLaunchImageAndVersion() throws Exception {
        JsonObject ad = post("bp2/bp/launch/getAppDefaultLaunchImg", "", null, null);
        assertEquals("0000", ad.get("code").getAsString());
        assertTrue(ad.get("data").isJsonNull());

        Login login = passwordLogin("13800000003", "wangqiang1");
        JsonObject menus = post("bp2/menu/config/getMenuList", wrap("{\"type\":\"app\",\"bpId\":\"10001\"}"), login, login.aesPassword);
        JsonArray items = menus.getAsJsonArray("data");
        assertEquals(6, items.size());
        assertEquals("IM", items.get(0).getAsJsonObject().get("actionKey").getAsString());

        synchronized (server.store()) {
            server.store().addMenu(10001, "电话", "call", 0);
            Store.LaunchImage img = new Store.LaunchImage();
            img.imgId = "1";
            img.imgFile = "/launch/1.png";
            server.store().launchImages.add(img);
            server.store().files.put("/launch/1.png", new Store.StoredFile(new byte[] {1, 2, 3}, "image/png"));
        }
        items = post("bp2/menu/config/getMenuList", wrap("{\"type\":\"app\",\"bpId\":\"10001\"}"), login, login.aesPassword)
                .getAsJsonArray("data");
        assertEquals(7, items.size());
        assertEquals("call", items.get(0).getAsJsonObject().get("actionKey").getAsString());
        ad = post("bp2/bp/launch/getAppDefaultLaunchImg", "", login, login.aesPassword);
        assertEquals("/launch/1.png", ad.getAsJsonObject("data").get("imgFile").getAsString());
        try (Response file = client.newCall(new Request.Builder().url(server.url() + "/file/launch/1.png").build()).execute()) {
            assertEquals(3, file.body().bytes().length);
        }

        JsonObject version = post("integration/app/version/control/getLastVersionDetail",
                wrap("{\"publishingSystem\":4,\"bpId\":\"10001\"}"), login, login.aesPassword);
        assertEquals(229, version.getAsJsonObject("data").get("buildNumber").getAsInt());

        try (Response missing = client.newCall(new Request.Builder().url(server.url() + "/no/such/path")
                .post(RequestBody.create("{}", JSON)).build()).execute()) {
            assertEquals(404, missing.code());
        }
    }

    @Test
    public void imLoginAndPush() throws Exception {
        Login login = passwordLogin("13800000004", "liuyang123");
        LinkedBlockingQueue<String> frames = new LinkedBlockingQueue<>();
        WebSocket ws = client.newWebSocket(new Request.Builder().url(server.wsUrl()).build(), new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                frames.add(text);
            }
        });
        ws.send("{\"header\":{\"action\":\"login\",\"mid\":\"m-1\",\"uid\":\"50004\"},\"body\":{\"uid\":\"50004\",\"token\":\""
                + login.staffInfo.get("loginToken").getAsString() + "\",\"name\":\"刘洋\",\"mid\":\"" + login.accessToken + "\",\"version\":\"1.0\"}}");
        JsonObject ack = JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals("ack", ack.getAsJsonObject("header").get("action").getAsString());
        assertEquals("m-1", ack.getAsJsonObject("body").get("mid").getAsString());
        assertEquals(1, ack.getAsJsonObject("body").get("status").getAsInt());
        ws.send(okio.ByteString.of((byte) '?'));

        JsonObject body = new JsonObject();
        body.addProperty("text", "你好");
        assertEquals(1, server.imSend(50004, "sendMsg", body));
        JsonObject pushed = JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals("sendMsg", pushed.getAsJsonObject("header").get("action").getAsString());
        assertEquals("你好", pushed.getAsJsonObject("body").get("text").getAsString());

        ws.send("{\"header\":{\"action\":\"login\",\"mid\":\"m-2\"},\"body\":{\"uid\":\"50004\",\"token\":\"forged\"}}");
        JsonObject refused = JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)).getAsJsonObject();
        assertEquals(0, refused.getAsJsonObject("body").get("status").getAsInt());
        assertEquals("offline", JsonParser.parseString(frames.poll(10, TimeUnit.SECONDS)).getAsJsonObject()
                .getAsJsonObject("header").get("action").getAsString());
        ws.close(1000, "done");
    }

    // ---- a client doing what common/net/SecretInterceptor + ApiSecretHelper do ----

    private Login passwordLogin(String mobile, String password) throws Exception {
        String nonce = "9f3a1c";
        JsonObject reply = post("bp2/v4/bp/login/passWordLoginByApp",
                wrap("{\"mobile\":\"" + mobile + "\",\"password\":\"" + rsa(password) + "\",\"nonceStr\":\"" + nonce + "\"}"), null, null);
        assertEquals("0000", reply.get("code").getAsString());
        Login login = new Login();
        login.staffInfo = reply.getAsJsonObject("data");
        login.accessToken = login.staffInfo.get("accessToken").getAsString();
        login.sealedKey = login.staffInfo.get("encryptKey").getAsString();
        String key = rsaOpen(login.sealedKey);
        assertTrue(key.endsWith(nonce));
        login.aesPassword = md5(key);
        return login;
    }

    /** POSTs like the app: tokens as headers; with aesPassword, an AES body and the encryption headers. */
    private JsonObject post(String path, String json, Login login, String aesPassword) throws Exception {
        Request.Builder b = new Request.Builder().url(server.url() + "/" + path).addHeader("channel", "Android");
        if (login != null) {
            b.addHeader("loginToken", login.staffInfo.get("loginToken").getAsString());
            b.addHeader("accessToken", login.accessToken);
        }
        String body = json;
        if (aesPassword != null) {
            body = aes(Cipher.ENCRYPT_MODE, json, aesPassword);
            b.addHeader("reqEncryptEnable", "true");
            b.addHeader("encryptKey", login.sealedKey);
        }
        try (Response r = client.newCall(b.post(RequestBody.create(body, JSON)).build()).execute()) {
            String text = r.body().string();
            if ("true".equals(r.header("resEncryptEnable"))) {
                text = aes(Cipher.DECRYPT_MODE, JsonParser.parseString(text).getAsJsonObject().get("encryptData").getAsString(), aesPassword);
            } else {
                assertNull(aesPassword);
            }
            return JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static String wrap(String data) {
        return "{\"data\":" + data + ",\"requestId\":\"1\",\"requestTime\":\"2024-01-01 00:00:00\"}";
    }

    private String rsa(String text) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private String rsaOpen(String base64) throws Exception {
        Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        c.init(Cipher.DECRYPT_MODE, publicKey);
        return new String(c.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String aes(int mode, String text, String password) throws Exception {
        byte[] key = new byte[32];
        byte[] p = password.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(p, 0, key, 0, Math.min(p.length, 32));
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(c.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(c.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
