// Stand-in for the bgstart library (org.zhx.common.bgstart: background-start / overlay permission
// helpers), which no Maven registry serves. Written from this app's callers; not the library's code.
// The app's code had the class and member names obfuscated; these are named by their use.
// Asks for the background-start permission: on MIUI its own permission page, elsewhere the "draw
// over other apps" page; the answer is read when the user comes back.
package org.zhx.common.bgstart;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

public class BackgroundStartRequester implements BackgroundStartPermission.Requester {

    private static final String FRAGMENT_TAG = "org.zhx.common.bgstart.RequestFragment";

    public BackgroundStartRequester() {
    }

    @Override
    public void request(Activity activity, BackgroundStartPermission.Listener callback) {
        if (allowed(activity)) {
            callback.onGranted();
            return;
        }
        Intent intent = settingsIntent(activity);
        if (intent == null || activity.isFinishing()) {
            callback.cancel();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    static boolean allowed(Activity activity) {
        return MiuiUtils.isMiui() ? MiuiUtils.isBackgroundStartAllowed(activity)
                : OverlayPermissionUtils.hasOverlayPermission(activity);
    }

    private static Intent settingsIntent(Activity activity) {
        Intent intent;
        if (MiuiUtils.isMiui()) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.putExtra("extra_pkgname", activity.getPackageName());
        } else if (Build.VERSION.SDK_INT >= 23) {
            intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
        } else {
            return null;
        }
        return intent.resolveActivity(activity.getPackageManager()) != null ? intent : null;
    }

    /** Headless fragment that opens the page and reads the answer on return. */
    @SuppressWarnings("deprecation")
    public static final class RequestFragment extends android.app.Fragment {

        private static final int REQUEST_CODE = 0x4253;

        Intent intent;
        BackgroundStartPermission.Listener callback;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                remove();
                return;
            }
            try {
                startActivityForResult(intent, REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                BackgroundStartPermission.Listener target = callback;
                remove();
                target.cancel();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            BackgroundStartPermission.Listener target = callback;
            boolean granted = allowed(getActivity());
            remove();
            if (granted) {
                target.onGranted();
            } else {
                target.onDenied();
            }
        }

        private void remove() {
            callback = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
