/*
 * Finds the device's vendor system build by reading system properties with the getprop command,
 * and caches the detected type and version in static fields. The first query of any kind runs
 * detection once. Later queries compare against the cached type, and the two getters start
 * detection with an empty name when nothing is cached.
 */
package com.zaldario.bop.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class RomUtils {
    private static final String PROP_VIVO_OS_VERSION = "ro.vivo.os.version";
    private static final String PROP_SMARTISAN_VERSION = "ro.smartisan.version";
    private static final String PROP_OPPO_ROM_VERSION = "ro.build.version.opporom";
    private static final String PROP_EMUI_VERSION = "ro.build.version.emui";
    private static final String PROP_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static final String ROM_QIKU = "QIKU";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_EMUI = "EMUI"; // 华为
    public static final String ROM_MIUI = "MIUI"; // 小米

    private static final String TAG = "Rom";

    /**
     * Both fields are set together by the first isRomType call and stay null until then.
     */
    private static String romVersion;
    private static String romType;

    public static boolean isVivo() {
        return isRomType(ROM_VIVO);
    }

    public static boolean isSmartisan() {
        return isRomType(ROM_SMARTISAN);
    }

    public static boolean isOppo() {
        return isRomType(ROM_OPPO);
    }

    public static boolean isMiui() {
        return isRomType(ROM_MIUI);
    }

    public static boolean isFlyme() {
        return isRomType(ROM_FLYME);
    }

    public static boolean isEmui() {
        return isRomType(ROM_EMUI);
    }

    public static boolean isQiku() {
        // Matches the named constant or a "360" type, which can come from the manufacturer
        // fallback.
        return isRomType(ROM_QIKU) || isRomType("360");
    }

    public static String getRomVersion() {
        // An empty name only forces detection, and its boolean result is ignored.
        if (romVersion == null) {
            isRomType("");
        }
        return romVersion;
    }

    public static String getRomType() {
        if (romType == null) {
            isRomType("");
        }
        return romType;
    }

    /**
     * Runs getprop in a child process and returns its first output line, or null when the output
     * is empty or an I/O error occurs. The process is destroyed in either case.
     */
    public static String getProp(String property) {
        String line;
        BufferedReader input = null;
        Process p = null;
        try {
            p = Runtime.getRuntime().exec("getprop " + property);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e(TAG, "Unable to read prop " + property, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        return line;
    }

    public static boolean isRomType(String romName) {
        //已经判断过了直接返回
        if (romType != null) {
            return romType.equals(romName);
        }

        // Properties are checked in a fixed order and the first non-empty value wins, so a device
        // that answers several keys gets the earliest type. romVersion is assigned inside each
        // test, so it keeps the value that matched.
        if (!TextUtils.isEmpty(romVersion = getProp(PROP_MIUI_VERSION_NAME))) {
            romType = ROM_MIUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_EMUI_VERSION))) {
            romType = ROM_EMUI;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_OPPO_ROM_VERSION))) {
            romType = ROM_OPPO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_VIVO_OS_VERSION))) {
            romType = ROM_VIVO;
        } else if (!TextUtils.isEmpty(romVersion = getProp(PROP_SMARTISAN_VERSION))) {
            romType = ROM_SMARTISAN;
        } else {
            // With no property found, the display build string is checked for Flyme. Otherwise the
            // version becomes "unknown" and the type is the upper-cased manufacturer; for example,
            // a manufacturer of "360" gives the type "360".
            romVersion = Build.DISPLAY;
            if (romVersion.toUpperCase().contains(ROM_FLYME)) {
                romType = ROM_FLYME;
            } else {
                romVersion = "unknown";
                romType = Build.MANUFACTURER.toUpperCase();
            }
        }

        return romType.equals(romName);
    }
}
