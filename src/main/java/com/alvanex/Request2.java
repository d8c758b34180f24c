/*
 * Validates and holds the fields of one report, then turns them into a single byte record. The
 * constructor and setBody reject out-of-range input with ConfigException, so each stored value has
 * passed its length check. buildBytes writes, in fixed order, the SDK name, SDK version, app key
 * and active network type through Codec.writeString, a 4-byte timestamp, a length prefix and the
 * encoded body.
 */
package com.alvanex;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;

public final class Request2 {
    private String body;
    private Context context;
    private String sdkName;
    private String sdkVersion;
    private String appKey;

    /**
     * Only str3 (the app key) is checked, and it must be 1 to 256 characters. The application
     * context is kept instead of the one passed in.
     */
    public Request2(Context context, String str, String str2, String str3) throws ConfigException {
        if (TextUtils.isEmpty(str3) || str3.length() > 256) {
            throw new ConfigException("无效的参数 - IllegalArgumentException");
        }
        this.context = context.getApplicationContext();
        this.sdkName = str;
        this.sdkVersion = str2;
        this.appKey = str3;
    }

    /**
     * The body must be 1 to 65536 characters long, otherwise ConfigException is thrown and any
     * earlier body stays.
     */
    public final void setBody(String str) throws ConfigException {
        if (TextUtils.isEmpty(str) || str.length() > 65536) {
            throw new ConfigException("无效的参数 - IllegalArgumentException");
        }
        this.body = str;
    }

    public final byte[] buildBytes() {
        // Starts empty so that any failure below returns a zero-length array rather than null.
        byte[] bArr = new byte[0];
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byte[] encodeBody;
            byteArrayOutputStream = new ByteArrayOutputStream();
            Codec.writeString(byteArrayOutputStream, this.sdkName);
            Codec.writeString(byteArrayOutputStream, this.sdkVersion);
            Codec.writeString(byteArrayOutputStream, this.appKey);
            Codec.writeString(byteArrayOutputStream, String.valueOf(DeviceInfo.getActiveNetworkType(this.context)));
            int i = 0;
            try {
                // Seconds since the epoch cut to an int, left as 0 if the call throws.
                i = (int) (System.currentTimeMillis() / 1000);
            } catch (Throwable th2) {
            }
            // Big-endian. For example, 1700000000 (0x6553F100) is written as 0x65, 0x53, 0xF1,
            // 0x00.
            byteArrayOutputStream.write(new byte[]{(byte) ((i >> 24) & 255), (byte) ((i >> 16) & 255), (byte) ((i >> 8) & 255), (byte) (i & 255)});
            // An empty body, or one Codec cannot encode, gets the two-byte prefix {0, 0}.
            if (TextUtils.isEmpty(this.body)) {
                encodeBody = new byte[]{0, 0};
            } else {
                byte[] encodeBody2 = Codec.encodeBody(this.body);
                encodeBody = encodeBody2 == null ? new byte[]{0, 0} : Codec.encodeLength(encodeBody2.length);
            }
            byteArrayOutputStream.write(encodeBody);
            byteArrayOutputStream.write(Codec.encodeBody(this.body));
            bArr = byteArrayOutputStream.toByteArray();
        } catch (Throwable th) {
            CrashReporter.logThrowable(th, "se", "tds");
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
        }
        return bArr;
    }
}
