/*
 * Holds identifying data for an SDK (flavor, version, channel, model, package list, log type and
 * an enabled flag), created through Builder, which refuses to build without a package list. The
 * constructor copies the builder's values and also stores Codec-encoded copies in the annotated
 * text fields. The getters for flavor, channel, type and packages decode those text fields when
 * the plain field is empty, so an instance whose plain fields are unset but whose encoded fields
 * are filled still returns values.
 */
package com.alvanex;

import android.text.TextUtils;

/**
 * SDK 基本信息
 */
@EntityClass(a = "a")
public final class SdkInfo {
    private String flavor;

    private String version;

    private String channel;
    /**
     * 包名列表
     */
    private String[] packages = null;
    /**
     * 日志类型，默认为 standard
     */
    private String type;

    /**
     * 以下字段保存编码后的值
     */
    @EntityField(a = "a1", b = 6)
    private String flavorText;
    @EntityField(a = "a2", b = 6)
    private String channelText;
    @EntityField(a = "a3", b = 6)
    private String modelText;
    @EntityField(a = "a4", b = 6)
    private String packagesText;
    @EntityField(a = "a5", b = 6)
    private String typeText;

    /**
     * 1 为启用，默认为 1
     */
    @EntityField(a = "a6", b = 2)
    private int enabled = 1;

    private String model;

    /**
     * Appends ";" after every element, so {"a", "b"} becomes "a;b;"; a null array gives null.
     */
    private static String join(String[] strings) {
        if (strings == null) {
            return null;
        }
        try {
            StringBuilder builder = new StringBuilder();
            for (String str : strings) {
                builder.append(str);
                builder.append(";");
            }
            return builder.toString();
        } catch (Throwable error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * String.split drops trailing empty strings, so "a;b;" becomes {"a", "b"}, reversing join. A
     * null input throws inside the try and null is returned.
     */
    private static String[] split(String strString) {
        try {
            return strString.split(";");
        } catch (Throwable error) {
            error.printStackTrace();
            return null;
        }
    }

    /**
     * 包名列表
     */
    public final String[] getPackages() {
        // Decodes only when no package array is cached, and caches the result; the returned clone
        // keeps callers from changing that cache.
        if ((packages == null || packages.length == 0) && !TextUtils.isEmpty(packagesText)) {
            packages = split(Codec.decode(packagesText));
        }
        return packages.clone();
    }

    public final boolean isEnabled() {
        return (enabled == 1);
    }

    public final String getType() {
        // Decodes the stored text once and caches it in type.
        if (TextUtils.isEmpty(type) && !TextUtils.isEmpty(typeText)) {
            type = Codec.decode(typeText);
        }
        // Falls back to "standard" when neither the plain nor the encoded value holds anything.
        if(TextUtils.isEmpty(type)){
            type = "standard";
        }
        return type;
    }

    public final String getChannel() {
        if (TextUtils.isEmpty(channel) && !TextUtils.isEmpty(channelText)) {
            channel = Codec.decode(channelText);
        }
        return channel;
    }

    public final String getVersion() {
        return version;
    }

    /**
     * 特征码
     */
    public final String getFlavor() {
        if (TextUtils.isEmpty(flavor) && !TextUtils.isEmpty(flavorText)) {
            flavor = Codec.decode(flavorText);
        }
        return flavor;
    }

    /**
     * Stored as 1 or 0 because isEnabled treats only 1 as enabled.
     */
    public final void setEnabled(boolean t) {
        this.enabled = t ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (null == obj)
            return false;
        if (obj == this)
            return true;
        if (SdkInfo.class != obj.getClass())
            return false;
        try {
            SdkInfo info = (SdkInfo) obj;
            // Only flavor, version and channel are compared. If any of this instance's three
            // fields is null, or an argument field is null where this one is not, the resulting
            // exception is swallowed and false is returned.
            return this.flavor.equals(info.flavor) && this.version.equals(info.version) && this.channel.equals(info.channel);
        } catch (Throwable error) {
        }
        return false;
    }

    public static final class Builder {
        public Builder(String flavor, String version, String model) {
            this.version = version;
            // The channel defaults to the version string until setChannel replaces it.
            this.channel = version;
            this.model = model;
            this.flavor = flavor;
        }

        /**
         * 默认为正常状态
         */
        private boolean enabled = true;

        private String flavor;

        private String version;

        private String channel;

        private String model;
        /**
         * 默认为 standard
         */
        private String type = "standard";

        /**
         * 如果外部不设置，就为 null
         */
        private String[] packages = null;

        /**
         * 默认使用版本号命名
         */
        public final Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public final Builder setPackages(String[] packages) {
            // A null argument is ignored and keeps the previous value; a non-null one is copied so
            // later changes by the caller don't reach the builder.
            if (null != packages) {
                this.packages = packages.clone();
            }
            return this;
        }

        /**
         * @throws ConfigException 未设置包列表时
         */
        public final SdkInfo build() throws ConfigException {
            // Without a successful setPackages call, packages is still null and building fails.
            if (null == packages) {
                throw new ConfigException("sdk packages is null");
            }
            return new SdkInfo(this);
        }

    }

    /**
     * Leaves fields at their declared defaults: enabled is 1 and every string is null.
     */
    private SdkInfo() {
    }

    private SdkInfo(Builder builder) {
        this.flavor = builder.flavor;
        this.version = builder.version;
        this.channel = builder.channel;
        this.model = builder.model;
        this.enabled = (builder.enabled ? 1 : 0);
        this.type = builder.type;
        this.packages = builder.packages;
        // Encoded copies are computed once here and are not refreshed if the plain fields are
        // later replaced by the decoding getters.
        flavorText = Codec.encode(flavor);
        channelText = Codec.encode(channel);
        modelText = Codec.encode(model);
        packagesText = Codec.encode(join(packages));
        typeText = Codec.encode(type);
    }
}
