/*
 * Encrypts a whole batch of log bytes by handing it to a TransformChain; the class adds no framing
 * of its own.
 */
package com.alvanex;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * 日志包加密处理
 */
public final class LogPayload extends ByteTransform {

    /**
     * Each LogPayload builds its own DecryptTransform chain, and this is the only place one is
     * chosen.
     */
    private TransformChain encryptor = new DecryptTransform();

    public LogPayload() {
    }

    public LogPayload(ByteTransform next) {
        super(next);
    }

    @Override
    protected final byte[] transform(byte[] log) throws CertificateException, NoSuchAlgorithmException, IOException,
            BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        // Returns the chain's output unchanged; its checked exceptions propagate to the caller.
        return this.encryptor.process(log);
    }

}
