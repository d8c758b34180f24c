/*
 * Gives the app a device identifier that stays the same across calls. getDuid returns the value
 * cached in a package-specific preferences file; if there is none, buildDeviceId makes one and
 * getDuid stores it. buildDeviceId tries ANDROID_ID, IMEI and the wlan0 MAC address, in an order
 * that depends on the OS version, and hashes the first value it finds into 32 hex characters. If
 * no source gives a value, it returns a random UUID with dashes, which is 36 characters long. Each
 * source reader catches its own exceptions and returns null, so the chain moves on to the next
 * source.
 */
package com.zaldario.bop_device_id;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;
import java.util.UUID;

/**
 * 设备id
 *
 */

public class DeviceIdUtil {

    private static String getValidAndroidId(Context context) {
        String androidId = getAndroidId(context);
        // One fixed value is rejected as well as null. On versions below 8.0, that value therefore
        // falls through to the IMEI and MAC sources.
        if (androidId == null || "9774d56d682e549c".equals(androidId)) {
            return null;
        }
        return androidId;
    }

    // imei
    @SuppressLint("HardwareIds")
    private static String getImei(Context context) {
        // If READ_PHONE_STATE is not granted, this returns null without touching TelephonyManager.
        int ret = context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE);
        if (ret == PackageManager.PERMISSION_GRANTED) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // From API 26 (O) this uses getImei; earlier versions use getDeviceId.
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? telephonyManager.getImei() : telephonyManager.getDeviceId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    //androidid
    @SuppressLint("HardwareIds")
    private static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //设备id
    static String buildDeviceId(Context context) {
        String strID;
        // Below 8.0, the filtered ANDROID_ID is tried first. From 8.0, the unfiltered ANDROID_ID
        // is tried only after IMEI and MAC have both failed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {  // <8.0
            strID = getValidAndroidId(context);
            if (strID != null) {
                return toUuidString(strID);
            }
        }
        strID = getImei(context);
        if (strID != null) {
            return toUuidString(strID);
        }
        strID = getWlanMac();
        if (strID != null) {
            return toUuidString(strID);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            strID = getAndroidId(context);
            if (strID != null) {
                return toUuidString(strID);
            }
        }
        // The last resort differs on every call. It stays stable only because getDuid stores it.
        return UUID.randomUUID().toString();
    }

    //获取设备号
    public static String getDuid(Context context) {
        String packageName = context.getPackageName();
        String duidName = packageName + "_duid";
        SharedPreferences sharedPreferences = context.getSharedPreferences(duidName, Context.MODE_PRIVATE);
        // A cached value is reused as is. Only when it is absent is a new ID built and written
        // back with apply, which saves it asynchronously.
        String duid = sharedPreferences.getString("duid", null);
        if (duid == null || duid == "") {
            duid = buildDeviceId(context);
            sharedPreferences.edit().putString("duid", duid).apply();
        }
        return duid;
    }

    // uuid
    static String toUuidString(String str) {
        // nameUUIDFromBytes gives a name-based (MD5) UUID, so the same input always gives the same
        // output. Removing the dashes leaves 32 lowercase hex characters. getBytes uses the
        // platform's default charset.
        UUID nameUUIDFromBytes = UUID.nameUUIDFromBytes(str.getBytes());
        String uuidStr = nameUUIDFromBytes.toString();
        return uuidStr.replace("-", "");
    }

    /**
     * 获取无线网卡的MAC地址
     */
    static String getWlanMac() {

        try {
            // Only the interface named wlan0 is read. If it is absent or has no hardware address,
            // the result is null.
            NetworkInterface iF = NetworkInterface.getByName("wlan0");
            if (iF == null) {
                return null;
            }
            byte[] addr = iF.getHardwareAddress();
            if (addr == null || addr.length == 0) {
                return null;
            }
            StringBuilder buf = new StringBuilder();
            for (int i = 0; i < addr.length; i++) {
                if (i != 0) buf.append(':');
                // Masking with 0xFF turns the signed byte into 0–255, so byte -1 becomes "ff"
                // rather than a negative value.
                String s = Integer.toHexString(addr[i] & 0xFF);
                // 0 + s concatenates the string "0" before a single hex digit. For example, 0x0A
                // gives "a", which becomes "0a".
                buf.append(s.length() == 1 ? 0 + s : s);
            }
            // The result is colon-separated and uppercased, for example "0A:FF:…" for the bytes
            // 0x0A and 0xFF.
            return buf.toString().toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
