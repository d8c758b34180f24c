// Stand-in for XXPermissions (com.hjq.permissions), which no Maven registry serves.
// Written from this app's callers; not the library's code. Requests go through Android's own
// permission machinery (runtime permission dialog, or the settings page for special permissions)
// and the callback reports what the platform then says.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Builder for one permission request: {@code XXPermissions.with(x).permission(...).request(cb)}.
 */
public final class XXPermissions {

    private static final String FRAGMENT_TAG = "com.hjq.permissions.PermissionFragment";

    private final Context context;
    private final LinkedHashSet<String> permissions = new LinkedHashSet<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        Context context = fragment.getActivity();
        if (context == null) {
            context = fragment.getContext();
        }
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (permission != null) {
            permissions.add(permission);
        }
        return this;
    }

    public XXPermissions permission(String[] permissions) {
        if (permissions != null) {
            return permission(Arrays.asList(permissions));
        }
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                permission(permission);
            }
        }
        return this;
    }

    /**
     * Asks for every permission not yet granted, then reports the outcome: first
     * {@link OnPermissionCallback#onGranted} for the granted ones (if any), then
     * {@link OnPermissionCallback#onDenied} for the denied ones (if any).
     */
    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        Activity activity = findActivity(context);
        List<String> missing = new ArrayList<>();
        for (String permission : requested) {
            if (!isGranted(context, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty() || activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
            // Nothing to ask, or no screen to ask from: report the state as it is.
            report(context, activity, requested, callback, false);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Opens the page where the user can grant the given permissions by hand: the special page of a
     * special permission, else the app's details page in the system settings.
     */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        if (context == null) {
            return;
        }
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = appDetailsIntent(context);
            if (!(context instanceof Activity)) {
                details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(details);
            } catch (ActivityNotFoundException ignored) {
                // No settings app on this device.
            }
        }
    }

    public static void startPermissionActivity(Context context, String[] permissions) {
        startPermissionActivity(context, permissions == null ? null : Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        Context context = fragment.getActivity();
        if (context == null) {
            context = fragment.getContext();
        }
        startPermissionActivity(context, permissions);
    }

    // ---------------------------------------------------------------------------------------

    static boolean isSpecial(String permission) {
        return Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    /** Whether the platform holds the permission granted for this app now. */
    static boolean isGranted(Context context, String permission) {
        if (context == null) {
            return false;
        }
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager();
            }
            // Before Android 11 all-files access is the two storage permissions.
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 23) {
                return Settings.canDrawOverlays(context);
            }
            return true;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The runtime permissions the system dialog must be asked for to cover {@code permission}. */
    static List<String> runtimeNames(String permission) {
        List<String> names = new ArrayList<>();
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < 30) {
                names.add(Permission.READ_EXTERNAL_STORAGE);
                names.add(Permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (!Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            names.add(permission);
        }
        return names;
    }

    /** Whether {@code permission} needs its own settings page on this Android version. */
    static boolean needsSettingsPage(String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= 30;
        }
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= 23;
    }

    static Intent settingsIntent(Context context, List<String> permissions) {
        Uri packageUri = Uri.parse("package:" + context.getPackageName());
        if (permissions != null && permissions.size() == 1) {
            String permission = permissions.get(0);
            if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission) && Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, packageUri);
                if (canStart(context, intent)) {
                    return intent;
                }
            } else if (Permission.SYSTEM_ALERT_WINDOW.equals(permission) && Build.VERSION.SDK_INT >= 23) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
                if (canStart(context, intent)) {
                    return intent;
                }
            }
        }
        return appDetailsIntent(context);
    }

    static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
    }

    static boolean canStart(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) {
                return null;
            }
            context = base;
        }
        return null;
    }

    /**
     * Reports the current platform state of {@code requested}. {@code asked} tells whether the
     * system dialog was shown, which is when "don't ask again" can be read from the platform.
     */
    static void report(Context context, Activity activity, List<String> requested,
                       OnPermissionCallback callback, boolean asked) {
        if (callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : requested) {
            if (isGranted(context, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        boolean never = false;
        for (String permission : denied) {
            if (needsSettingsPage(permission)) {
                // Only its settings page can grant it.
                never = true;
            } else if (asked && activity != null && Build.VERSION.SDK_INT >= 23) {
                for (String name : runtimeNames(permission)) {
                    if (!isGranted(context, name) && !activity.shouldShowRequestPermissionRationale(name)) {
                        never = true;
                    }
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }

    /**
     * Headless fragment that asks the system for the runtime permissions, then opens the settings
     * page of each special permission in turn, and reports when all are done.
     */
    @SuppressWarnings("deprecation")
    public static final class PermissionFragment extends android.app.Fragment {

        private static final int REQUEST_RUNTIME = 0x4850;
        private static final int REQUEST_SPECIAL = 0x4851;

        List<String> requested;
        OnPermissionCallback callback;
        private final List<String> specialQueue = new ArrayList<>();
        private boolean asked;

        public PermissionFragment() {
        }

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (requested == null) {
                // Re-created by the system after the requester is gone: nothing to report to.
                finish();
                return;
            }
            LinkedHashSet<String> runtime = new LinkedHashSet<>();
            for (String permission : requested) {
                if (isGranted(getActivity(), permission)) {
                    continue;
                }
                if (needsSettingsPage(permission)) {
                    specialQueue.add(permission);
                } else {
                    for (String name : runtimeNames(permission)) {
                        if (!isGranted(getActivity(), name)) {
                            runtime.add(name);
                        }
                    }
                }
            }
            if (!runtime.isEmpty() && Build.VERSION.SDK_INT >= 23) {
                asked = true;
                requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
            } else {
                nextSpecial();
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode == REQUEST_RUNTIME) {
                nextSpecial();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
            if (requestCode == REQUEST_SPECIAL) {
                nextSpecial();
            }
        }

        private void nextSpecial() {
            Activity activity = getActivity();
            while (!specialQueue.isEmpty() && activity != null) {
                String permission = specialQueue.remove(0);
                Intent intent = settingsIntent(activity, java.util.Collections.singletonList(permission));
                if (canStart(activity, intent)) {
                    try {
                        startActivityForResult(intent, REQUEST_SPECIAL);
                        return;
                    } catch (ActivityNotFoundException ignored) {
                        // Fall through to the next one.
                    }
                }
            }
            Activity host = getActivity();
            report(host, host, requested, callback, asked);
            finish();
        }

        private void finish() {
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
