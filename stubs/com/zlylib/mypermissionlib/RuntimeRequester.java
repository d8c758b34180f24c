// Stand-in for zlylib MyPermission (com.zlylib.mypermissionlib), which no Maven registry serves.
// Written from this app's callers; not the library's code. Asks Android for the permissions not
// yet granted. Steps: before asking (onBeforeRequest); if some are denied, either "denied"
// (onBeenDenied, then the listener hears onFailed) or, when the system will not ask again,
// "go to settings" (onGoSetting, then the app's settings page opens and the answer is read when
// the user comes back). Each step waits for its interceptor to execute; without one it goes on.
package com.zlylib.mypermissionlib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class RuntimeRequester {

    private static final String FRAGMENT_TAG = "com.zlylib.mypermissionlib.RequestFragment";

    private final Context context;
    private final int requestCode;
    private final List<String> permissions = new ArrayList<>();
    private RequestInterceptor<String> beforeRequest;
    private RequestInterceptor<String> beenDenied;
    private RequestInterceptor<String> goSetting;
    private RequestListener listener;

    RuntimeRequester(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public RuntimeRequester permissions(String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                if (permission != null && !this.permissions.contains(permission)) {
                    this.permissions.add(permission);
                }
            }
        }
        return this;
    }

    public RuntimeRequester onBeforeRequest(RequestInterceptor<String> interceptor) {
        this.beforeRequest = interceptor;
        return this;
    }

    public RuntimeRequester onBeenDenied(RequestInterceptor<String> interceptor) {
        this.beenDenied = interceptor;
        return this;
    }

    public RuntimeRequester onGoSetting(RequestInterceptor<String> interceptor) {
        this.goSetting = interceptor;
        return this;
    }

    public RuntimeRequester request(RequestListener listener) {
        this.listener = listener;
        final List<String> missing = missing();
        if (missing.isEmpty()) {
            if (listener != null) {
                listener.onSuccess();
            }
            return this;
        }
        final Activity activity = findActivity(context);
        if (activity == null || Build.VERSION.SDK_INT < 23) {
            // No screen to ask from (or nothing the system can still grant): as the platform says.
            finish();
            return this;
        }
        step(beforeRequest, missing, new RequestInterceptor.Executor() {
            @Override
            public void execute() {
                RequestFragment fragment = new RequestFragment();
                fragment.requester = RuntimeRequester.this;
                fragment.toAsk = missing.toArray(new String[0]);
                activity.getFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG)
                        .commitAllowingStateLoss();
            }
        });
        return this;
    }

    /** The system dialog was answered. */
    void onAnswered(Activity activity, final RequestFragment fragment) {
        final List<String> denied = missing();
        if (denied.isEmpty()) {
            fragment.remove();
            finish();
            return;
        }
        boolean never = false;
        for (String permission : denied) {
            if (!activity.shouldShowRequestPermissionRationale(permission)) {
                never = true;
            }
        }
        if (never) {
            step(goSetting, denied, new RequestInterceptor.Executor() {
                @Override
                public void execute() {
                    fragment.openSettings();
                }
            });
        } else {
            fragment.remove();
            step(beenDenied, denied, new RequestInterceptor.Executor() {
                @Override
                public void execute() {
                    finish();
                }
            });
        }
    }

    /** Back from the settings page. */
    void onBackFromSettings(RequestFragment fragment) {
        fragment.remove();
        finish();
    }

    private void step(RequestInterceptor<String> interceptor, List<String> concerned,
                      RequestInterceptor.Executor next) {
        if (interceptor == null) {
            next.execute();
        } else {
            interceptor.intercept(TextUtils.join(",", concerned), next);
        }
    }

    /** Tells the listener how things stand now. */
    private void finish() {
        if (listener == null) {
            return;
        }
        if (missing().isEmpty()) {
            listener.onSuccess();
        } else {
            listener.onFailed();
        }
    }

    private List<String> missing() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                break;
            }
            context = base;
        }
        return null;
    }

    /** Headless fragment that asks the system and opens the settings page. */
    @SuppressWarnings("deprecation")
    public static final class RequestFragment extends android.app.Fragment {

        private static final int REQUEST_SETTINGS = 0x5A4C;

        RuntimeRequester requester;
        String[] toAsk;

        public RequestFragment() {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requester == null) {
                remove();
                return;
            }
            requestPermissions(toAsk, requester.requestCode & 0xffff);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requester != null && requestCode == (requester.requestCode & 0xffff)) {
                requester.onAnswered(getActivity(), this);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SETTINGS && requester != null) {
                requester.onBackFromSettings(this);
            }
        }

        void openSettings() {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            try {
                startActivityForResult(intent, REQUEST_SETTINGS);
            } catch (ActivityNotFoundException e) {
                requester.onBackFromSettings(this);
            }
        }

        void remove() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
