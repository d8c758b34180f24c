/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, keyed directly by the raw bytes
 * supplied. The Base64 pair turns UTF-8 strings into Base64 text and back around the byte-level
 * encrypt and decrypt. Both of those go through one private cipher routine, so text encrypted here
 * decrypts with the same key string. Every call uses the same constant IV.
 */
package com.solrabex.aliossflutter;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtil {
    /**
     * Message, key and IV bytes are all taken in UTF-8 on both sides, so both directions agree
     * byte for byte.
     */
    private final static String CHARSET = "UTF-8";
    /**
     * Sixteen ASCII characters give 16 IV bytes, the AES block size CBC requires; because it is
     * constant, equal message and key always produce equal ciphertext.
     */
    private static final String IV_ZEROS = "0000000000000000";

    /**
     * 加密
     * @param message 要加密的信息
     * @param key 密钥
     * @return 加密后的数据
     */
    public static String encryptToBase64(String message, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] bytes = encrypt(message.getBytes(CHARSET), key.getBytes(CHARSET));
        // DEFAULT wraps long output and ends with a newline; Base64.decode in decryptFromBase64
        // accepts that form.
        return new String(Base64.encode(bytes, Base64.DEFAULT));
    }

    /**
     * 解密
     * @param message 要解密的信息
     * @param key 密钥
     * @return 解密后的数据
     */
    public static String decryptFromBase64(String message, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        // Throws IllegalBlockSizeException when the decoded length is not a multiple of 16, and
        // typically BadPaddingException when the key is wrong.
        byte[] bytes = decrypt(Base64.decode(message, Base64.DEFAULT), key.getBytes(CHARSET));
        return new String(bytes, CHARSET);
    }

    /**
     * 加密
     * @param content 需要加密的内容
     * @param key  加密密码
     */
    public static byte[] encrypt(byte[] content, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipher(content, key,Cipher.ENCRYPT_MODE);
    }

    /**
     * 解密
     * @param content 待解密内容
     * @param key 解密密钥
     */
    public static byte[] decrypt(byte[] content, byte[] key) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return cipher(content, key, Cipher.DECRYPT_MODE);
    }

    /**
     * AES加解密
     * @param content 待处理数据
     * @param password 密钥
     * @param mode 加解密mode
     */
    private static byte[] cipher(byte[] content, byte[] password, int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // Key bytes are used as-is; cipher.init rejects lengths other than 16, 24 or 32 with
        // InvalidKeyException, e.g. "abcdefghijklmnop" is 16 bytes and selects AES-128.
        SecretKeySpec key = new SecretKeySpec(password, "AES");
        byte[] initParam = IV_ZEROS.getBytes(CHARSET);

        IvParameterSpec ivParameterSpec = new IvParameterSpec(initParam);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

        cipher.init(mode, key, ivParameterSpec);
        // Padding rounds up to the next 16-byte block, adding a full block when already aligned: a
        // 5-byte input yields 16 bytes, a 16-byte input yields 32.
        return cipher.doFinal(content);
    }

}
