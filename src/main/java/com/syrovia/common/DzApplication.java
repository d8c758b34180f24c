/*
 * Holds process-wide static state: the cached Application, the display locale chosen at startup,
 * the language whose charset getCharsetName reports, and the screen state. onCreate sets up
 * logging, config and reflection helpers, applies the preferred or detected locale to the
 * resources configuration, and reads the charset language from global settings. It then schedules
 * a delayed init task and calls initTasks, which registers a screen broadcast receiver and either
 * lifecycle tracking or a legacy task. The other static helpers read package info, debug flags,
 * private files and the foreground task, mostly returning false, null or zero when the Application
 * is unknown or a call throws.
 */
package com.syrovia.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.PowerManager;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Locale;

import javax.security.auth.x500.X500Principal;

import app.settings.store.global.GlobalSettings;
import com.syrovia.view.ActivityStack;
import com.syrovia.view.DzResource;
import com.syrovia.view.UiThread;

@SuppressLint("NewApi")
public final class DzApplication extends Application {
    /**
     * registerHandler adds handlers here; syncLock is this same object, so synchronizing on either
     * takes the same monitor.
     */
    public static final HandlerGroup handlerGroup = new HandlerGroup();
    /**
     * Lock object, shared with the handler group.
     */
    public static final Object syncLock = DzApplication.handlerGroup;
    /**
     * Set by getApplication on a successful lookup. isDebugSigned, isDebuggable and isDebugMode
     * read this field directly, so they return false until something has called getApplication.
     */
    private static Application sApplication = null;
    private static volatile int activeCount = 0;
    protected static Activity currentActivity = null;
    /**
     * Used only for charset selection; onCreate replaces it from global settings and never leaves
     * it null or AUTO.
     */
    private static Language currentLanguage = Language.SIMPLIFIED_CHINESE;
    /**
     * Locale forced onto the resources configuration in onCreate, from the preference or, for
     * AUTO, from the detected system language.
     */
    private static Locale appLocale = null;
    /**
     * Default locale captured early in onCreate; onConfigurationChanged compares each new
     * configuration against it.
     */
    private static Locale systemLocale = null;

    /**
     * Reads the stored language choice, with AUTO passed as the default.
     */
    private static Language getLanguagePreference() {
        return DzPreferences.getInstance().getEnum(Language.values(), "dz_language", Language.AUTO);
    }

    /**
     * The Logger object.
     */
    public final static Logger log = Logger.getLogger("DzApplication");

    /**
     * 获得字符集名字。
     *
     * @return Returns the character set name.
     */
    public static String getCharsetName() {
        // Null and AUTO both map to GBK, the charset SIMPLIFIED_CHINESE also uses.
        return currentLanguage == null || currentLanguage == Language.AUTO ? "GBK" : currentLanguage.charsetName;
    }

    /**
     * Each constant pairs a locale with a charset; AUTO has neither and stands for system
     * detection. The constructor accepts a display-name resource id and a code but stores only the
     * locale and charset.
     */
    public enum Language {
        /**
         * 自动
         */
        AUTO(null, R.string.dz_language_auto, null, null),
        /**
         * 简体中文
         **/
        SIMPLIFIED_CHINESE(Locale.SIMPLIFIED_CHINESE, R.string.dz_language_simplified_chinese, "zh", "GBK"),
        /**
         * 繁體中文
         **/
        TRADITIONAL_CHINESE(Locale.TRADITIONAL_CHINESE, R.string.dz_language_traditional_chinese, "tc", "BIG5"),
        /**
         * English
         **/
        ENGLISH(Locale.US, R.string.dz_language_english, "en-US", "ISO8859-1");

        /**
         * 属性。
         **/
        public final Locale locale;
        public final String charsetName;

        /**
         * 构造枚举元素。
         *
         * @param locale      Locale.
         * @param nameId      Resource id of the display name.
         * @param code        Language code.
         * @param charsetName Character set name.
         */
        Language(Locale locale, int nameId, String code, String charsetName) {
            this.locale = locale;
            this.charsetName = charsetName;
        }

        /**
         * 根据 Locale 获得枚举值。
         *
         * @param locale Locale.
         * @return Returns the enum value, maybe {@code null} if no matching value has found.
         */
        public static Language fromLocale(Locale locale) {
            if (locale == null)
                return null;

            // Matching goes through isSameLocale, so only language and country count.
            // Locale("zh","CN") gives SIMPLIFIED_CHINESE, Locale.ENGLISH gives null because its
            // empty country differs from US, and AUTO's null locale never matches the non-null
            // argument.
            for (Language language : Language.values()) {
                if (DzApplication.isSameLocale(locale, language.locale))
                    return language;
            }

            return null;
        }
    }

    /**
     * The screen state options.
     */
    public enum ScreenState {
        /**
         * The Hidden.
         */
        Hidden,
        /**
         * The Visible.
         */
        Visible,
        /**
         * The Locked.
         */
        Locked,
    }

    /**
     * The current screen state
     **/
    protected static ScreenState screenState = ScreenState.Visible;

    /**
     * Subject of the certificate Android uses to sign debug builds; isDebugSigned compares each
     * signing certificate's subject against it.
     */
    private static X500Principal debugPrincipal = new X500Principal("CN=Android Debug,O=Android,C=US");

    /**
     * Checks if is debug signed.
     *
     * @return Returns {@code true} if the application is signed with DEBUG key, otherwise returns {@code false}.
     */
    private static boolean isDebugSigned() {
        Application application = sApplication;
        if (application == null)
            return false;

        // Parses each signature as an X.509 certificate and returns true on the first whose
        // subject equals debugPrincipal. Any exception, including a null signatures array, ends in
        // false.
        try {
            PackageInfo packageInfo = application.getPackageManager().getPackageInfo(sApplication.getPackageName(), PackageManager.GET_SIGNATURES);
            for (int i = 0; i < packageInfo.signatures.length; i++) {
                Signature signature = packageInfo.signatures[i];
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                X509Certificate certificate = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(signature.toByteArray()));
                if (certificate.getSubjectX500Principal().equals(debugPrincipal)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            // do nothing.
        }
        return false;
    }

    private static boolean isDebuggable() {
        Application application = sApplication;
        if (application == null)
            return false;

        try {
            ApplicationInfo info = application.getApplicationInfo();
            // FLAG_DEBUGGABLE is set when the manifest marks the application debuggable.
            return (0 != (info.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Throwable e) {
            // do nothing.
        }

        return false;
    }

    /**
     * Gets the {@link PackageInfo} of application package itself.
     *
     * @return Returns the package information, maybe {@code null} if failed.
     */
    private static PackageInfo getSelfPackageInfo() {
        // Goes through getApplication so the reflective lookup runs if nothing has cached the
        // Application yet.
        Context context = getApplication();
        if (context == null)
            return null;

        return getPackageInfo(context, context.getPackageName());
    }

    /**
     * Exit application process.
     */
    public static void exitProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(1);
    }

    /**
     * Get screen state
     *
     * @return The state of screen
     */
    public static ScreenState queryScreenState() {
        // Screen off gives Hidden. With the screen on, the keyguard's restricted input mode gives
        // Locked, and otherwise Visible. A null Application makes this throw.
        PowerManager powerManager = (PowerManager) getApplication().getSystemService(POWER_SERVICE);
        if (powerManager.isScreenOn()) {
            KeyguardManager keyguardManager = (KeyguardManager) getApplication().getSystemService(KEYGUARD_SERVICE);

            if (keyguardManager.inKeyguardRestrictedInputMode())
                return ScreenState.Locked;

            return ScreenState.Visible;
        }
        return ScreenState.Hidden;
    }

    /**
     * Created only below API 14, where activity lifecycle callbacks are unavailable; initTasks
     * posts it instead of registering a tracker.
     */
    private static Runnable legacyTask;
    /**
     * delayedInit schedules nothing while this is above zero, so a later call takes effect only
     * once the count is back at zero or below.
     */
    protected static int pendingInitCount = 0;
    private static boolean receiversRegistered = false;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) // 4.0
            legacyTask = null;
        else
            legacyTask = new LegacyInitTask();
    }

    public static void initTasks() {
        // The check and the flag update share syncLock, so two concurrent callers cannot both
        // register. Registration itself runs outside the lock. If the Application is still
        // unknown, the flag stays false and a later call retries.
        synchronized (syncLock) {
            if (receiversRegistered)
                return;

            if (getApplication() == null)
                return;

            receiversRegistered = true;
        }

        //注册应用程序唤醒广播。
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);

        getApplication().registerReceiver(new ScreenReceiver(), filter);

        // 需4.0以上版本才有效
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
            getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        else if (legacyTask != null) {
            UiThread.getHandler().postDelayed(legacyTask, 20);
        }
    }

    /**
     * True if any of three checks holds, tried in order: the debuggable manifest flag, the
     * dz_debug_mode string resource converted to boolean with false as default, then a debug
     * signing certificate. The certificate parsing runs only when the first two fail.
     */
    public static boolean isDebugMode() {
        if (sApplication == null) return false;
        if (isDebuggable()) return true;
        return (sApplication != null && TypeConverter.toBoolean(DzResource.getString(R.string.dz_debug_mode), false)) ? true : isDebugSigned();
    }

    public static boolean isBluetoothLeSupported() {
        // BLE needs API 18 and the device feature; the version test short-circuits, so older
        // devices never query the package manager.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) && getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public static ScreenState getScreenState() {
        // Returns the stored field without asking the system; queryScreenState does the live
        // query.
        return screenState;
    }
    public static boolean isAppOnForeground() {
        try {
            // Compares the package of the top activity in the most recent running task with this
            // package. An empty or null task list gives false, but any exception gives true, so a
            // failed check counts as foreground.
            ActivityManager am = (ActivityManager) getApplication().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (tasks == null || tasks.isEmpty())
                return false;

            String topPackage = tasks.get(0).topActivity.getPackageName();
            return topPackage.equals(getApplication().getPackageName());
        } catch (Throwable e) {
            // do nothing.
        }
        return true;
    }

    /**
     * Gets the target SDK version. i.e., The value of the, {@code "targetSdkVersion"} attribute of {@code <uses-sdk>} element in
     * {@code AndroidManifest.xml}.
     *
     * @return Returns the target SDK version, zero is returned if failed.
     */
    public static int getTargetSdkVersion() {
        PackageInfo info = DzApplication.getSelfPackageInfo();
        if (info == null)
            return 0;
        return info.applicationInfo.targetSdkVersion;
    }

    public static Context getContext() {
        return getApplication();
    }

    /**
     * Gets the Application instance.
     */
    public static Application getApplication() {
        // Once cached, the field is returned directly. Otherwise the static
        // ActivityThread.currentApplication is invoked by reflection and its result is stored even
        // if null, so a null result means the next call tries again.
        if (sApplication != null)
            return sApplication;

        try {
            Method currentApplication = ReflectHelper.getMethod(Class.forName("android.app.ActivityThread"), "currentApplication", null);
            if (currentApplication == null) {
                log.error("Get method android.app.ActivityThread.currentApplication failed!");
                return null;
            }

            sApplication = (Application) currentApplication.invoke(null, (Object[]) null);
        } catch (ClassNotFoundException e) {
            log.error("ClassNotFoundException: android.app.ActivityThread");
        } catch (Throwable e) {
            log.warn("DzApplication.getApplication() failed for %s", e.toString());
        }

        return sApplication;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        log.info("Application onConfigurationChanged()");
        // Read on every configuration change, so a preference changed while running decides
        // whether the process is killed.
        Language language = getLanguagePreference();
        // With AUTO, a system locale change differing from the system locale seen at startup closes
        // every activity and kills the process, so the next launch re-detects the language; an
        // explicit language keeps the process alive.
        if (language == Language.AUTO && systemLocale != null && !systemLocale.equals(newConfig.locale)) {
            ActivityStack.finishAll();
            exitProcess();
        } else {
            super.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public final void onCreate() {
        // Logger.init comes first so the log calls that follow have a logger.
        Logger.init();
        super.onCreate();
        log.info("Application onCreate()");
        DzConfig.init(null);
        Reflection.init(this);

        // 切换为应用默认的语言。
        systemLocale = Locale.getDefault();
        Language lang = getLanguagePreference();
        appLocale = lang.locale;
        // AUTO has a null locale, so it is resolved here. On API 24 and later, the first entry in
        // the user's locale list that maps to a Language wins, and earlier versions check only the
        // default locale. No match falls back to ENGLISH; a list of fr_FR then zh_TW selects
        // TRADITIONAL_CHINESE.
        if (appLocale == null) {
            Language detected = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                LocaleList localeList = LocaleList.getDefault();
                for (int i = 0; i < localeList.size() && detected == null; i++) {
                    detected = Language.fromLocale(localeList.get(i));
                }
            } else {
                detected = Language.fromLocale(Locale.getDefault());
            }
            if (detected == null)
                detected = Language.ENGLISH;
            appLocale = detected.locale;
        }

        Resources resources = getApplication().getResources();
        Configuration config = resources.getConfiguration();
        // The shared Configuration from getResources is changed and pushed back only when the
        // locale actually differs.
        if (appLocale != null && !appLocale.equals(config.locale)) {
            config.locale = appLocale;
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }

        Language defaultLanguage = Language.SIMPLIFIED_CHINESE;
        // The charset language is independent of the display language. It comes from the
        // dz_charset_language global setting, with SIMPLIFIED_CHINESE's toString as the fallback
        // string and as the default. AUTO is replaced below because it has no charset.
        currentLanguage = (Language) EnumParser.parse(Language.values(),
                GlobalSettings.getString(R.string.dz_charset_language, defaultLanguage != null ? defaultLanguage.toString() : null),
                defaultLanguage);
        if (currentLanguage == null || currentLanguage == Language.AUTO)
            currentLanguage = Language.SIMPLIFIED_CHINESE;

        // The delayed init runs 2000 ms later, while receivers and lifecycle tracking are
        // registered right away.
        delayedInit(2000);

        initTasks();
    }

    public static void delayedInit(long delayMillis) {
        // The count is set under the lock before posting, so only one of several concurrent
        // callers schedules a DelayedInitTask.
        synchronized (syncLock) {
            if (pendingInitCount > 0)
                return;

            pendingInitCount = 5;
        }

        UiThread.getHandler().postDelayed(new DelayedInitTask(), delayMillis);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        log.info("Application onLowMemory()");
    }

    @Override
    public final void onTerminate() {
        log.info("Application onTerminate()");
        super.onTerminate();
    }

    public static boolean deletePrivateFile(String fileName) {
        // An empty or null name, or any exception, gives false. Otherwise the result of
        // Context.deleteFile is returned, which is false when nothing was deleted.
        if (TextUtils.isEmpty(fileName))
            return false;
        try {
            return getApplication().deleteFile(fileName);
        } catch (Throwable e) {
            // do nothing.
        }
        return false;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName))
            return null;

        // A null context falls back to getApplication. Flags of 0 request basic package info only.
        // An unknown package is logged and gives null.
        if (context == null) {
            context = getApplication();
            if (context == null)
                return null;
        }

        PackageManager pm = context.getPackageManager();
        try {
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            log.warn("DzApplication.getPackageInfo(%s) failed for NameNotFoundException", packageName);
        }

        return null;
    }

    public static String getVersionString(boolean detailed) {
        PackageInfo info = getSelfPackageInfo();
        if (info == null)
            return null;

        // Formats as versionName(versionCode), for example 1.2(12); the detailed flag does not
        // change the output.
        return info.versionName + "(" + info.versionCode + ")";
    }

    public static String readPrivateFile(String fileName) {
        if (TextUtils.isEmpty(fileName))
            return null;

        FileInputStream stream = null;
        try {
            // Sizes the buffer from available() and decodes the bytes as UTF-8. Any failure gives
            // null, and the finally block closes the stream if the close inside the try was not
            // reached.
            stream = getApplication().openFileInput(fileName);
            int length = stream.available();
            byte[] buffer = new byte[length];
            stream.read(buffer);
            stream.close();

            return new String(buffer, "UTF-8");
        } catch (Throwable t) {
            // do nothing.
        } finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (Throwable t) {
                // do nothing.
            }
        }

        return null;
    }

    public static boolean writePrivateFile(String fileName, String content) {
        if (TextUtils.isEmpty(fileName) || content == null)
            return false;

        FileOutputStream stream = null;
        try {
            // MODE_PRIVATE replaces any existing file with this content. Any exception while
            // opening or writing returns false, and the stream is closed in finally either way.
            stream = getApplication().openFileOutput(fileName, Context.MODE_PRIVATE);
            stream.write(content.getBytes("UTF-8"));
        } catch (Throwable t) {
            return false;
        } finally {
            try {
                if (stream != null)
                    stream.close();
            } catch (Throwable t) {
                // do nothing.
            }
        }

        return true;
    }

    public static void registerHandler(Handler handler) {
        // initTasks runs first so the receivers are in place once a handler is registered; after
        // the first successful registration it returns early.
        initTasks();
        handlerGroup.addHandler(handler);
    }

    public static boolean isSameLocale(Locale first, Locale second) {
        // Two nulls are equal, one null is not. Otherwise only language and country are compared,
        // so en_US equals en_US_POSIX, but en differs from en_US.
        if (first == null)
            return second == null;

        if (second == null)
            return false;

        if (!StringHelper.isEqual(first.getLanguage(), second.getLanguage()))
            return false;

        if (!StringHelper.isEqual(first.getCountry(), second.getCountry()))
            return false;

        return true;
    }
}
