/*
 * Background task that queries the remote configuration for the given context, hands the returned
 * JSON to the shared DynamicConfig and then writes it to storage; any failure is logged and
 * swallowed, so the worker thread simply ends.
 */
package app.sdk.core.config;

import app.sdk.core.net.ConfigResponse;
import app.sdk.core.net.query.ConfigQuery;
import app.sdk.core.util.LogUtils;

import android.content.Context;

class ConfigLoadRunnable implements Runnable {
    final DynamicConfig config;
    final Context context;

    ConfigLoadRunnable(DynamicConfig dynamicConfig, Context context) {
        this.config = dynamicConfig;
        this.context = context;
    }

    // Fetches the remote config and persists it when one was returned.
    public void run() {
        try {
            ConfigResponse configResponse = new ConfigQuery().query(this.context);
            if (configResponse != null) {
                // Applying must come before saving, because saveConfig serializes the current
                // fields and not the raw response.
                this.config.applyConfig(configResponse.getConfigJson());
                this.config.saveConfig();
            }
        } catch (Throwable th) {
            LogUtils.logException(th);
        }
    }
}
