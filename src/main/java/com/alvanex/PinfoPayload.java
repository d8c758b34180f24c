/*
 * Wraps an already joined list of log entries in an envelope of the form {"pinfo":"<processed
 * metadata>","els":[<logs>]}. The metadata text comes from a template decoded by Codec and filled
 * with args, then passed through the supplied TransformChain. Empty input yields null, so no
 * envelope is produced.
 */
package com.alvanex;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 上报数据包
 */
public final class PinfoPayload extends ByteTransform {

    // 上下文
    private Context context;
    // 日志格式
    private String template;
    /**
     * Values that String.format substitutes into the decoded template.
     */
    private Object[] args;
    // 日志固定字段加密转换器
    private TransformChain encryptor;

    public PinfoPayload(Context context, ByteTransform next, TransformChain etn, String template, Object... args) {
        super(next);
        this.context = context;
        this.template = template;
        this.encryptor = etn;
        this.args = args;
    }

    private String format() {
        String meta = "";
        try {
            // If decoding or formatting throws, the failure is reported and "" is returned, so the
            // envelope is still built with empty metadata input.
            meta = String.format(Codec.decodeString(this.template), this.args);
        } catch (Throwable t) {
            t.printStackTrace();
            CrashReporter.report(t, "ofm", "gpj");
        }
        return meta;
    }

    @Override
    protected final byte[] transform(byte[] log) throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        String logs = Codec.bytesToString(log);
        // TextUtils.isEmpty treats both null and "" as empty, and either returns null here.
        if (TextUtils.isEmpty(logs)) {
            return null;
        }

        String meta = format();
        byte[] metaBytes = Codec.stringToBytes(meta);
        // The metadata bytes pass through the chain and come back as text through Codec.
        String pinfo = Codec.bytesToString(encryptor.process(metaBytes));
        // Logs {"log":"a"} with processed metadata P produce {"pinfo":"P","els":[{"log":"a"}]}.
        return Codec.stringToBytes("{\"pinfo\":\"" + pinfo + "\",\"els\":[" + logs + "]}");
    }

}
