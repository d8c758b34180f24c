/*
 * Stores strings in SharedPreferences as encrypted, encoded text and reads them back, next to
 * plain int and boolean helpers that pass failures to CrashReporter and return the given default.
 * Key material comes from KeySource.getKeyString; its bytes are cached in instance, and their
 * first half is cached in LogCollectionManager, and CryptoUtil gets both for encrypting and
 * decrypting. putString encrypts, encodes and saves, while getString decodes, decrypts and
 * rebuilds the string, returning an empty string on any failure. Both caches are static, so every
 * instance and every preference file uses the same key bytes.
 */
package com.alvanex;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Arrays;

public final class SecurePrefs {
    static byte[] LogCollectionManager = null;
    static byte[] instance = null;
    private String spName;

    public SecurePrefs(String name) {
        // Names made only of digits are replaced by a fixed name before being mapped.
        if (TextUtils.isDigitsOnly(name))
            name = "SPUtil";
        // The actual file name comes from PrefKeys.prefsName, and getString and putString both use
        // it.
        this.spName = PrefKeys.prefsName(name);
    }

    public static SharedPreferences.Editor getEditor(Context context, String spName) {
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences.Editor editor = context.getSharedPreferences(spName, 0).edit();
        return editor;
    }

    // First half of the bytes returned by getIvBytes, cached after the first call.
    private static byte[] getKeyBytes(Context context) {
        // A cached array is reused only when non-empty, so an empty result from a null context is
        // recomputed on the next call.
        if (LogCollectionManager != null) {
            int length = LogCollectionManager.length;
            if (length > 0)
                return LogCollectionManager;
        }
        // Below API 9 Arrays.copyOfRange is unavailable, so the first half is copied byte by byte.
        if (Build.VERSION.SDK_INT < 9) {
            LogCollectionManager = new byte[(getIvBytes(context)).length / 2];
            for (int i = 0; ; i++) {
                if (i >= LogCollectionManager.length)
                    return LogCollectionManager;
                LogCollectionManager[i] = getIvBytes(context)[i];
            }
        }
        // Integer division rounds down: 32 source bytes give the first 16, and 33 also give 16.
        LogCollectionManager = Arrays.copyOfRange(getIvBytes(context), 0, (getIvBytes(context)).length / 2);
        return LogCollectionManager;
    }

    private static byte[] decrypt(Context context, byte[] data) {
        byte[] result;
        try {
            // Any exception in decryption yields an empty array, which getString turns into its
            // result instead of throwing.
            result = CryptoUtil.decrypt(getIvBytes(context), data, getKeyBytes(context));
        } catch (Exception e) {
            result = new byte[0];
        }
        return result;
    }

    public static int getInt(Context context, String prefsName, String key, int defValue) {
        try {
            int value = context.getSharedPreferences(prefsName, 0).getInt(key, defValue);
            return value;
        } catch (Throwable e) {
            CrashReporter.report(e, "csp", "giv");
        }
        return defValue;
    }

    public static void applyEditor(SharedPreferences.Editor editor) {
        if (editor == null)
            return;
        editor.apply();
    }

    public static void putInt(SharedPreferences.Editor editor, String key, int value) {
        try {
            editor.putInt(key, value);
            return;
        } catch (Throwable e) {
            CrashReporter.report(e, "csp", "putPrefsInt");
        }
    }

    public static void putBoolean(SharedPreferences.Editor editor, String key, boolean value) {
        try {
            editor.putBoolean(key, value);
            return;
        } catch (Throwable e) {
            CrashReporter.report(e, "csp", "setPrefsStr");
        }
    }

    public static boolean getBoolean(Context context, String prefsName, String key, boolean defValue) {
        try {
            boolean value = context.getSharedPreferences(prefsName, 0).getBoolean(key, defValue);
            return value;
        } catch (Throwable e) {
            CrashReporter.report(e, "csp", "glv");
        }
        return defValue;
    }

    private static byte[] getIvBytes(Context context) {
        // A null context returns an empty array without filling the cache.
        if (context == null)
            return new byte[0];
        byte[] result;
        if ((instance != null) && (instance.length > 0)) {
            result = instance;
            return result;
        }
        // The string is turned into bytes with the platform default charset.
        instance = KeySource.getKeyString(context).getBytes();
        result = instance;
        return result;
    }

    /**
     * Encrypts with the same key bytes that decrypt uses. Any failure yields an empty array, which
     * putString does not store.
     */
    private static byte[] decryptSafe(Context context, byte[] data) {
        try {
            byte[] result = CryptoUtil.encrypt(getIvBytes(context), data, getKeyBytes(context));
            data = result;
        } catch (Throwable e) {
            data = new byte[0];
        }
        return data;
    }

    public final String getString(Context context, String key) {
        if (context == null)
            return "";
        String str;
        try {
            // A missing key reads as an empty string, which then goes through decoding and
            // decryption; any exception along the way gives "".
            str = Codec.bytesToString(decrypt(context, Codec.decode(context.getSharedPreferences(this.spName, 0).getString(key, ""))));
        } catch (Throwable e) {
            str = "";
        }
        return str;
    }

    public final void putString(Context context, String key, String value) {
        // Empty keys or values are never written, so an existing entry cannot be overwritten with
        // an empty string here.
        if ((context == null) || (TextUtils.isEmpty(key)) || (TextUtils.isEmpty(value)))
            return;
        try {
            SharedPreferences.Editor editor = context.getSharedPreferences(this.spName, 0).edit();
            byte[] encrypted = decryptSafe(context, Codec.stringToBytes(value));
            // When encryption fails, nothing is put and any stored value stays as it was.
            if (encrypted.length == 0)
                return;
            editor.putString(key, Codec.encode(encrypted));
            if (editor == null)
                return;
            // apply writes asynchronously; older platforms fall back to the synchronous commit.
            if (Build.VERSION.SDK_INT >= 9) {
                editor.apply();
                return;
            }
            editor.commit();
        } catch (Throwable e) {
        }
    }

    public final void putBoolean(Context context, String key, boolean value) {
        // The flag is stored as the encrypted text "true" or "false".
        putString(context, key, Boolean.toString(value));
    }

    public final boolean getBooleanOrTrue(Context context, String key) {
        String str = getString(context, key);
        try {
            // parseBoolean returns true only for "true" in any letter case, so a missing or
            // unreadable value gives false.
            boolean value = Boolean.parseBoolean(str);
            return value;
        } catch (Throwable e) {
        }
        return true;
    }
}
