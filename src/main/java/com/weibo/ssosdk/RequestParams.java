/*
 * Carries one app's request parameters as plain strings, a context and free-form extras. Callers
 * fill it through setters and read it back through getters, most of which can URL-encode the
 * value. isValid needs a context and a non-empty app key, key hash and redirect URL. clone gives
 * each copy its own extras map.
 */
package com.weibo.ssosdk;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams implements Cloneable {
    private String appKey = "";
    private Context context;
    /**
     * putExtra replaces the value of a key that is already present.
     */
    private HashMap<String, String> extras = new HashMap();
    private String keyHash = "";
    private String packageName = "";
    private String redirectUrl = "";
    private String scope = "";
    private String token = "";
    private String uid = "";

    /**
     * Form-style UTF-8 encoding: a space becomes "+" and "/" becomes "%2F". Java always supports
     * UTF-8, so the catch branch does not run in practice.
     */
    private String encode(String str) {
        try {
            return URLEncoder.encode(str, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public void putExtra(String key, String value) {
        this.extras.put(key, value);
    }

    /**
     * Returns "" when there are no extras, or when any entry fails to go into the JSON object.
     * With urlEncode true, the JSON text is URL-encoded.
     */
    public String getExtrasJson(boolean urlEncode) {
        if (this.extras.isEmpty()) {
            return "";
        }
        JSONObject jSONObject = new JSONObject();
        // HashMap iteration order is unspecified, so keys can appear in any order in the JSON
        // text.
        for (Map.Entry<String, String> entry : this.extras.entrySet()) {
            try {
                jSONObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                return "";
            }
        }
        if (urlEncode) {
            return encode(jSONObject.toString());
        }
        return jSONObject.toString();
    }

    public String getAppKey(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.appKey);
        }
        return this.appKey;
    }

    public String getPackageName(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.packageName);
        }
        return this.packageName;
    }

    public String getKeyHash(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.keyHash);
        }
        return this.keyHash;
    }

    public String getRedirectUrl(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.redirectUrl);
        }
        return this.redirectUrl;
    }

    /**
     * Scope is the one value with no encoding option; it is always returned as stored.
     */
    public String getScope() {
        return this.scope;
    }

    public String getToken(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.token);
        }
        return this.token;
    }

    public String getUid(boolean urlEncode) {
        if (urlEncode) {
            return encode(this.uid);
        }
        return this.uid;
    }

    /**
     * Package name, scope, token, uid and extras are not checked, so an object can be valid while
     * they stay empty.
     */
    public boolean isValid() {
        return this.context != null && !TextUtils.isEmpty(this.appKey) && !TextUtils.isEmpty(this.keyHash) && !TextUtils.isEmpty(this.redirectUrl);
    }

    /**
     * super.clone copies the fields shallowly, so the strings and the context are shared with the
     * original. Extras is rebuilt so that putExtra on the copy leaves the original alone. Because
     * the class implements Cloneable, the null return is not reached.
     */
    @Override
    public Object clone() {
        try {
            RequestParams requestParams = (RequestParams) super.clone();
            HashMap hashMap = new HashMap();
            for (Map.Entry<String, String> entry : this.extras.entrySet()) {
                hashMap.put(entry.getKey(), entry.getValue());
            }
            requestParams.extras = hashMap;
            return requestParams;
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public void setAppKey(String str) {
        this.appKey = str;
    }

    public void setPackageName(String str) {
        this.packageName = str;
    }

    public void setKeyHash(String str) {
        this.keyHash = str;
    }

    /**
     * Keeps the application context rather than the one passed in, so a passed Activity is not
     * held. A null argument throws NullPointerException.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setRedirectUrl(String str) {
        this.redirectUrl = str;
    }

    public void setToken(String str) {
        this.token = str;
    }

    public void setUid(String str) {
        this.uid = str;
    }

    public void setScope(String str) {
        this.scope = str;
    }

    public Context getContext() {
        return this.context;
    }
}
