// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public final class UMShareAPI {

    private static UMShareAPI instance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * Whether the platform's app is installed. (From Android 11 on, the app's manifest must list
     * these packages under &lt;queries&gt; for the answer to be true.)
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        if (activity == null || platform == null) {
            return false;
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Results of platform SDK screens; no platform SDK runs here, so none is waited for. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
