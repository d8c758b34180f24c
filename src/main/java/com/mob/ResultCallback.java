/*
 * Parses a JSON string into a timestamp plus title, content and version, where the last three
 * arrive Base64-encoded and encrypted under a key built from the timestamp. Failures are logged,
 * not thrown, leaving affected fields null or zero.
 */
package com.mob;

import android.text.TextUtils;
import android.util.Base64;

import com.mob.tools.KeepRules;
import com.mob.tools.LogHolder;
import com.mob.tools.utils.ContextHelper;
import com.mob.tools.location.StringCodec;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultCallback implements KeepRules.DataModel, Serializable {

    private long timestamp;
    private int ppVersion;
    private String content;
    private String title;

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
    /**
     * The timestamp must be set first because decodeString reads getTimestamp() for its key;
     * otherwise the key would use zero. A null or empty string leaves every field at its default.
     */
    public ResultCallback(String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                JSONObject json = new JSONObject(str);
                setTimestamp(json.optLong("timestamp"));
                setTitle(decodeString(json.optString("title")));
                setContent(decodeString(json.optString("content")));
                String ppVersion = decodeString(json.optString("ppVersion"));
                if (!TextUtils.isEmpty(ppVersion)) {
                    // Non-numeric text throws into the catch, leaving ppVersion at 0 while title
                    // and content stay set.
                    setPpVersion(Integer.parseInt(ppVersion.trim()));
                }
            } catch (Throwable t) {
                LogHolder.getInstance().e(t);
            }
        }
    }

    /**
     * Returns null for empty input or any decoding or decryption failure.
     */
    private String decodeString(String encoded) {
        try {
            if (!TextUtils.isEmpty(encoded)) {
                // 以 appKey、appSecret 和时间戳组成密钥，解密 Base64 数据
                byte[] encyptionKey = StringCodec.toBytes(MobSDK.getAppKey() + ":" + ContextHelper.getInstance(MobSDK.getContext()).getAppSecret() + ":" + getTimestamp());
                byte[] data = Base64.decode(encoded, Base64.DEFAULT);
                byte[] result = StringCodec.decrypt(encyptionKey, data);
                return new String(result, "UTF-8");
            }
        } catch (Throwable t) {
            LogHolder.getInstance().e(t);
        }
        return null;
    }

    public int getPpVersion() {
        return ppVersion;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPpVersion(int ppVersion) {
        this.ppVersion = ppVersion;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Leaves all fields at defaults for callers that fill them through setters.
     */
    public ResultCallback() {

    }

    public interface MessageCallback extends KeepRules.PublicApi {
        void onSuccess(ResultCallback result);
        void onFailure(Throwable throwable);
    }

}
