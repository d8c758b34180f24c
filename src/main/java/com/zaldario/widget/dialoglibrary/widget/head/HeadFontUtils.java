package com.zaldario.widget.dialoglibrary.widget.head;

import android.graphics.Color;

/**
 * The default text and background colour of a name-only avatar (the targets of
 * DefaultFontTextFunction and BackgroundColorFunction).
 */
public final class HeadFontUtils {

    private static final int[] COLORS = {Color.parseColor("#0183FF")};

    /** The name's last two characters; shorter names as they are. */
    public String defaultObtainImageFontText(String name) {
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }

    /** One colour of the palette, picked from the name's bytes. */
    public int defaultObtainImageFontBackgroundColorInt(String name) {
        int sum = 0;
        for (byte b : name.getBytes()) {
            sum += b;
        }
        return COLORS[Math.abs(sum) % COLORS.length];
    }

    static String defaultObtainImageFontText(HeadFontUtils receiver, String name) {
        return receiver.defaultObtainImageFontText(name);
    }

    static int defaultObtainImageFontBackgroundColorInt(HeadFontUtils receiver, String name) {
        return receiver.defaultObtainImageFontBackgroundColorInt(name);
    }
}
