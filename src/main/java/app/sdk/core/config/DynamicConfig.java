/*
 * Holds one process-wide set of tunables: a timeout, a return URL, a query interval, a list of
 * app-launch entries and two flags. They start from built-in defaults and are replaced from stored
 * JSON when the singleton is first created. Later they can be replaced from the st_sdk_config
 * object of a remote response through applyConfig. queryConfig starts a ConfigLoadRunnable thread
 * that calls applyConfig and then saveConfig. saveConfig writes the values back as a flat JSON
 * object under KEY_CONFIG_STORAGE, the same layout that parseStoredConfig reads. Getters and the
 * two update methods synchronize on the instance, so a single read sees either all or none of one
 * update.
 */
package app.sdk.core.config;

import app.sdk.core.env.GlobalContext;
import app.sdk.core.util.LogUtils;
import app.sdk.core.util.StorageUtils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DynamicConfig {
    private static DynamicConfig instance = null;
    public static final String KEY_INTERCEPT_BATCH = "intercept_batch";
    public static final String KEY_SCHEME_PAY_2 = "scheme_pay_2";
    public static final String KEY_SCHEME_PAY = "scheme_pay";
    public static final String KEY_CONFIG_QUERY_INTERVAL = "configQueryInterval";
    public static final String KEY_LAUNCH_APP_SWITCH = "launchAppSwitch";
    public static final String KEY_TBRETURL = "tbreturl";
    public static final String KEY_ST_SDK_CONFIG = "st_sdk_config";
    public static final String KEY_TIMEOUT = "timeout";
    public static final String KEY_CONFIG_STORAGE = "alipay_cashier_dynamic_config";
    /**
     * Together with MIN_TIMEOUT, this bounds the inclusive range that getTimeout accepts before it
     * falls back to DEFAULT_TIMEOUT.
     */
    public static final int MAX_TIMEOUT = 20000;
    public static final int MIN_TIMEOUT = 1000;
    public static final boolean DEFAULT_SCHEME_PAY_2 = true;
    public static final boolean DEFAULT_INTERCEPT_BATCH = true;
    public static final int DEFAULT_QUERY_INTERVAL = 10;
    public static final String DEFAULT_TBRETURL = "https://h5.m.taobao.com/mlapp/olist.html";
    public static final int DEFAULT_TIMEOUT = 3500;
    /**
     * Holds the raw value as parsed, even when it is out of range; only getTimeout applies the
     * range check.
     */
    private int timeout = 3500;
    private String tbreturl = DEFAULT_TBRETURL;
    private int queryInterval = 10;
    private boolean schemePay2 = true;
    private boolean interceptBatch = true;
    public boolean dirty = false;
    /**
     * Stays null until a launchAppSwitch array is parsed, and an applied config without that key
     * resets it to null.
     */
    private List<LaunchAppItem> launchAppSwitch = null;

    /**
     * One launch entry, mapped to and from the short JSON keys pn, v and pk.
     */
    public static final class LaunchAppItem {
        public final String packageName;
        public final int version;
        public final String packageKey;

        public LaunchAppItem(String str, int i, String str2) {
            packageName = str;
            version = i;
            packageKey = str2;
        }

        /**
         * A null array gives null, not an empty list. Elements that are not objects are skipped,
         * so [{"pn":"a"}, 5] yields one item.
         */
        public static List<LaunchAppItem> parseList(JSONArray jSONArray) {
            if (jSONArray == null) {
                return null;
            }
            List<LaunchAppItem> arrayList = new ArrayList<LaunchAppItem>();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                LaunchAppItem fromJson = LaunchAppItem.fromJson(jSONArray.optJSONObject(i));
                if (fromJson != null) {
                    arrayList.add(fromJson);
                }
            }
            return arrayList;
        }

        public static LaunchAppItem fromJson(JSONObject jSONObject) {
            if (jSONObject == null) {
                return null;
            }
            // A missing pn or pk becomes an empty string and a missing v becomes 0, so any JSON
            // object produces an item.
            return new LaunchAppItem(jSONObject.optString("pn"), jSONObject.optInt("v", 0), jSONObject.optString("pk"));
        }

        public static JSONArray toJsonArray(List<LaunchAppItem> list) {
            if (list == null) {
                return null;
            }
            JSONArray jSONArray = new JSONArray();
            for (LaunchAppItem toJson : list) {
                jSONArray.put(toJson(toJson));
            }
            return jSONArray;
        }

        /**
         * Returns null for a null item, or when building the object throws.
         */
        public static JSONObject toJson(LaunchAppItem launchAppItem) {
            JSONObject jSONObject = null;
            if (launchAppItem != null) {
                try {
                    jSONObject = new JSONObject().put("pn", launchAppItem.packageName).put("v", launchAppItem.version).put("pk", launchAppItem.packageKey);
                } catch (JSONException e) {
                    LogUtils.logException(e);
                }
            }
            return jSONObject;
        }

        public String toString() {
            return String.valueOf(LaunchAppItem.toJson(this));
        }
    }

    /**
     * Because it goes through getTimeout, an out-of-range timeout such as 50000 is stored as 3500.
     * With org.json, putting a null list removes the key, so the next load restores a null list.
     */
    final synchronized void saveConfig() {
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(KEY_TIMEOUT, getTimeout());
            jSONObject.put(KEY_TBRETURL, getTbreturl());
            jSONObject.put(KEY_CONFIG_QUERY_INTERVAL, getQueryInterval());
            jSONObject.put(KEY_LAUNCH_APP_SWITCH, LaunchAppItem.toJsonArray(getLaunchAppSwitch()));
            jSONObject.put(KEY_SCHEME_PAY_2, isSchemePay2());
            jSONObject.put(KEY_INTERCEPT_BATCH, isInterceptBatch());
            // Uses the global context rather than the one given to queryConfig, and any failure
            // here is caught and only logged.
            StorageUtils.putString(GlobalContext.getInstance().getContext(), KEY_CONFIG_STORAGE, jSONObject.toString());
        } catch (Exception th) {
            LogUtils.logException(th);
        }
    }

    /**
     * When nothing is stored, the value passed on is null and parsing does nothing, so the
     * defaults stay in place.
     */
    private void loadStoredConfig() {
        parseStoredConfig(StorageUtils.getString(GlobalContext.getInstance().getContext(), KEY_CONFIG_STORAGE, null));
    }

    public static synchronized DynamicConfig getInstance() {
        // Synchronized lazy creation; only one instance is built and loaded.
        if (instance == null) {
            instance = new DynamicConfig();
            instance.loadStoredConfig();
        }
        return instance;
    }

    public synchronized List<LaunchAppItem> getLaunchAppSwitch() {
        return launchAppSwitch;
    }

    public synchronized int getQueryInterval() {
        return queryInterval;
    }

    public synchronized String getTbreturl() {
        return tbreturl;
    }

    public synchronized boolean isInterceptBatch() {
        return interceptBatch;
    }

    public synchronized boolean isSchemePay2() {
        return schemePay2;
    }

    /**
     * Reads only the nested st_sdk_config object. A key absent from it reverts to its default
     * instead of keeping the previous value: {"st_sdk_config":{"timeout":5000}} sets the timeout
     * to 5000 and resets the URL, the interval of 10, the list to null and both flags to true.
     * Invalid JSON fails in the constructor before any field changes.
     */
    final synchronized void applyConfig(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str).optJSONObject(KEY_ST_SDK_CONFIG);
                if (jSONObject != null) {
                    timeout = jSONObject.optInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
                    tbreturl = jSONObject.optString(KEY_TBRETURL, DEFAULT_TBRETURL).trim();
                    queryInterval = jSONObject.optInt(KEY_CONFIG_QUERY_INTERVAL, 10);
                    launchAppSwitch = LaunchAppItem.parseList(jSONObject.optJSONArray(KEY_LAUNCH_APP_SWITCH));
                    schemePay2 = jSONObject.optBoolean(KEY_SCHEME_PAY_2, true);
                    interceptBatch = jSONObject.optBoolean(KEY_INTERCEPT_BATCH, true);
                } else {
                    LogUtils.logError("msp", "config is null");
                }
            } catch (Throwable th) {
                LogUtils.logException(th);
            }
        }
    }

    /**
     * Accepts 1000 through 20000 inclusive and returns the default otherwise: 500 gives 3500 and
     * 20000 gives 20000. Each call writes a log line.
     */
    public synchronized int getTimeout() {
        if (timeout < MIN_TIMEOUT || timeout > MAX_TIMEOUT) {
            LogUtils.log("", "DynamicConfig::getJumpTimeout(default) >" + DEFAULT_TIMEOUT);
            return DEFAULT_TIMEOUT;
        }
        LogUtils.log("", "DynamicConfig::getJumpTimeout >" + timeout);
        return timeout;
    }

    public void setDirty(boolean z) {
        dirty = z;
    }

    /**
     * Parses the flat layout that saveConfig writes, with no st_sdk_config wrapper. A parse error
     * leaves the defaults untouched.
     */
    private void parseStoredConfig(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                timeout = jSONObject.optInt(KEY_TIMEOUT, DEFAULT_TIMEOUT);
                tbreturl = jSONObject.optString(KEY_TBRETURL, DEFAULT_TBRETURL).trim();
                queryInterval = jSONObject.optInt(KEY_CONFIG_QUERY_INTERVAL, 10);
                launchAppSwitch = LaunchAppItem.parseList(jSONObject.optJSONArray(KEY_LAUNCH_APP_SWITCH));
                schemePay2 = jSONObject.optBoolean(KEY_SCHEME_PAY_2, true);
                interceptBatch = jSONObject.optBoolean(KEY_INTERCEPT_BATCH, true);
            } catch (Throwable th) {
                LogUtils.logException(th);
            }
        }
    }

    /**
     * The given context is used only for the network query; the result is still saved through the
     * global context.
     */
    public void queryConfig(Context context) {
        // Each call starts a new thread with no deduplication; overlapping calls are serialized
        // per apply and per save.
        new Thread(new ConfigLoadRunnable(this, context)).start();
    }
}
