/*
 * Stand-in for the server side of the app's backend crypto (the real backend is not available).
 * It mirrors what the app does in common/net/ApiSecretHelper.kt, common/sec/AES.kt, common/sec/MD5.kt
 * and the RSA calls of com.zaldario.safe.RSA (as login/data/repository/LoginRepository.kt uses it):
 * - the app holds the RSA public key (Net.INS.secretKey, Base64 of the X.509 SubjectPublicKeyInfo);
 * - passwords come RSA-encrypted with that public key; the server decrypts them with its private key;
 * - at a password or SMS login the server hands out "encryptKey": a fresh key ending with the
 *   request's nonceStr, encrypted with the private key, which the app opens with the public key;
 * - afterwards POST bodies go AES/ECB (PKCS#7 padding, Base64) under MD5(key) as a 32-byte key,
 *   with headers reqEncryptEnable=true and encryptKey=<the RSA text it was given>.
 * Plain JDK crypto, so it runs on the JVM as well as under Robolectric.
 */
package stub.backend;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAKey;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class Crypto {

    private static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    /** The same bytes as the app's "AES/ECB/PKCS7Padding": for AES's 16-byte blocks PKCS#5 is PKCS#7. */
    private static final String AES_TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private final KeyPair keyPair;
    private final SecureRandom random = new SecureRandom();

    /** A fresh 2048-bit RSA key pair. */
    public Crypto() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048, random);
            keyPair = generator.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Base64 (no line breaks) of the X.509 encoding of the public key: the app's secretKey. */
    public String publicKeyBase64() {
        return Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded());
    }

    public PublicKey publicKey() {
        return keyPair.getPublic();
    }

    /** Opens text the app encrypted with the public key (a password). */
    public String rsaPrivateDecrypt(String base64) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, keyPair.getPrivate(), decodeBase64(base64)), StandardCharsets.UTF_8);
    }

    /** Encrypts with the private key, for the app to open with the public key (the encryptKey). */
    public String rsaPrivateEncrypt(String plain) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, keyPair.getPrivate(), plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Opens an encryptKey this server handed out (the app sends it back in the "encryptKey" header). */
    public String rsaPublicDecrypt(String base64) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, keyPair.getPublic(), decodeBase64(base64)), StandardCharsets.UTF_8);
    }

    /** Encrypts with the public key, as the app does with a password. */
    public static String rsaPublicEncrypt(String plain, PublicKey key) throws Exception {
        return Base64.getEncoder().encodeToString(rsa(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Opens with the public key what the server encrypted with its private key. */
    public static String rsaPublicDecrypt(String base64, PublicKey key) throws Exception {
        return new String(rsa(Cipher.DECRYPT_MODE, key, decodeBase64(base64)), StandardCharsets.UTF_8);
    }

    /** Block-wise RSA: plain text in slices of (modulus - 11) bytes, cipher text in slices of the modulus. */
    private static byte[] rsa(int mode, Key key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
        cipher.init(mode, key);
        int modulusBytes = (((RSAKey) key).getModulus().bitLength() + 7) / 8;
        int block = mode == Cipher.ENCRYPT_MODE ? modulusBytes - 11 : modulusBytes;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }

    /** Lower-case hex MD5, 32 characters, as common/sec/MD5.md5. */
    public static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, digest).toString(16);
            StringBuilder padded = new StringBuilder();
            for (int i = hex.length(); i < 32; i++) {
                padded.append('0');
            }
            return padded.append(hex).toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** AES as common/sec/AES.encrypt: key = the password's UTF-8 bytes in a zero-filled 32-byte array. */
    public static String aesEncrypt(String plain, String password) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, aesKey(password));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static String aesDecrypt(String base64, String password) throws Exception {
        Cipher cipher = Cipher.getInstance(AES_TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, aesKey(password));
        return new String(cipher.doFinal(decodeBase64(base64)), StandardCharsets.UTF_8);
    }

    /** The AES password the app derives from a decrypted encryptKey (ApiSecretHelper.getRealKey). */
    public static String realKey(String encryptKey) {
        return md5Hex(encryptKey);
    }

    private static SecretKeySpec aesKey(String password) {
        byte[] keyBytes = new byte[32];
        Arrays.fill(keyBytes, (byte) 0);
        byte[] passwordBytes = password.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(passwordBytes, 0, keyBytes, 0, Math.min(passwordBytes.length, keyBytes.length));
        return new SecretKeySpec(keyBytes, "AES");
    }

    /** Accepts Base64 with or without line breaks (Android's Base64.DEFAULT wraps lines). */
    private static byte[] decodeBase64(String text) {
        return Base64.getMimeDecoder().decode(text.trim());
    }

    /** A random hex string of the given length. */
    public String randomHex(int length) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < length) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    /** A random decimal string of the given length (SMS codes). */
    public String randomDigits(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
