/*
 * Encrypts and decrypts UTF-8 text with RSA, using either a public or a private key supplied as a
 * Base64 string. Each public method parses its key through getPublicKey or getPrivateKey, builds a
 * fresh PKCS#1-padded RSA cipher, and runs the data through it in fixed-size chunks, because one
 * RSA operation takes only a bounded input. Encrypt methods return the concatenated cipher blocks
 * as Base64. Decrypt methods take that Base64 and decode the joined plaintext as UTF-8. No mutable
 * state is shared between calls, and any failure reaches the caller unwrapped through sneakyThrow.
 */
package com.mz.mz_rsa_plugin;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.annotation.TargetApi;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public final class RsaUtils {
   private static final String TRANSFORMATION = "RSA/ECB/PKCS1PADDING";
   private static final int DECRYPT_BLOCK_SIZE = 256;
   private static final int ENCRYPT_BLOCK_SIZE = 117;
   /**
    * Single shared instance, the only one possible because the constructor is private; callers go
    * through it since the methods are not static.
    */
   @NotNull
   public static final RsaUtils INSTANCE = new RsaUtils();

   private RsaUtils() {}

   @NotNull
   @TargetApi(8)
   public final String encryptByPublicKey(@NotNull String string, @NotNull String publicKey) {
      try {
         Intrinsics.checkNotNullParameter(string, "string");
         Intrinsics.checkNotNullParameter(publicKey, "publicKey");
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
         // Mode 1 is Cipher.ENCRYPT_MODE; the key string must be Base64 of X.509
         // SubjectPublicKeyInfo bytes.
         cipher.init(1, INSTANCE.getPublicKey(publicKey));
         byte[] data = string.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(data, "(this as java.lang.String).getBytes(charset)");
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         int i = 0;

         byte[] block;
         // PKCS#1 v1.5 padding uses 11 bytes of every block, so 117 is the plaintext limit for a
         // 128-byte block. Example: 300 bytes go in as 117, 117 and 66, giving three cipher blocks
         // written in order. An empty string skips the loop and yields empty Base64.
         while(data.length - i > 0) {
            if (data.length - i >= 117) {
               // doFinal returns the cipher to its initialised state, which is what lets the same
               // cipher take the next chunk.
               block = cipher.doFinal(data, i, 117);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK)");
               i += 117;
            } else {
               block = cipher.doFinal(data, i, data.length - i);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(data, offset, data.size - offset)");
               i = data.length;
            }

            out.write(block);
         }

         byte[] encryptedData = out.toByteArray();
         out.close();
         // Flag 0 is Base64.DEFAULT.
         String result = Base64.encodeToString(encryptedData, 0);
         Intrinsics.checkNotNullExpressionValue(result, "Base64.encodeToString(en\u2026ptedData, Base64.DEFAULT)");
         return result;
      } catch (Throwable thrown) {
         // The original exception reaches the caller unchanged, for example
         // InvalidKeySpecException for a malformed key or NullPointerException from a null
         // argument check.
         throw sneakyThrow(thrown);
      }
   }

   @NotNull
   @TargetApi(8)
   public final String encryptByPrivateKey(@NotNull String string, @NotNull String privateKey) {
      try {
         Intrinsics.checkNotNullParameter(string, "string");
         Intrinsics.checkNotNullParameter(privateKey, "privateKey");
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
         // Same chunking as encryptByPublicKey, but keyed with a PKCS#8 private key;
         // decryptByPublicKey with the matching public key reverses it.
         cipher.init(1, INSTANCE.getPrivateKey(privateKey));
         byte[] data = string.getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(data, "(this as java.lang.String).getBytes(charset)");
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         int i = 0;

         byte[] block;
         while(data.length - i > 0) {
            if (data.length - i >= 117) {
               block = cipher.doFinal(data, i, 117);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(data, offset, MAX_ENCRYPT_BLOCK)");
               i += 117;
            } else {
               block = cipher.doFinal(data, i, data.length - i);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(data, offset, data.size - offset)");
               i = data.length;
            }

            out.write(block);
         }

         byte[] encryptedData = out.toByteArray();
         out.close();
         String result = Base64.encodeToString(encryptedData, 0);
         Intrinsics.checkNotNullExpressionValue(result, "Base64.encodeToString(en\u2026ptedData, Base64.DEFAULT)");
         return result;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @NotNull
   @TargetApi(8)
   public final String decryptByPublicKey(@NotNull String string, @NotNull String publicKey) {
      try {
         Intrinsics.checkNotNullParameter(string, "string");
         Intrinsics.checkNotNullParameter(publicKey, "publicKey");
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
         // Mode 2 is Cipher.DECRYPT_MODE.
         cipher.init(2, INSTANCE.getPublicKey(publicKey));
         // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is rethrown
         // below.
         byte[] encrypted = Base64.decode(string, 0);
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         int i = 0;

         byte[] block;
         // Ciphertext is cut into 256-byte pieces, the block size of a 2048-bit key, and each
         // piece is decrypted on its own. Example: 512 bytes give two full pieces; any shorter
         // tail goes to doFinal as it is, and doFinal fails if that tail is not a valid block.
         while(encrypted.length - i > 0) {
            if (encrypted.length - i >= 256) {
               block = cipher.doFinal(encrypted, i, 256);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(encrypted\u2026ffset, MAX_DECRYPT_BLOCK)");
               i += 256;
            } else {
               block = cipher.doFinal(encrypted, i, encrypted.length - i);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(encrypted\u2026ryptedData.size - offset)");
               i = encrypted.length;
            }

            out.write(block);
         }

         byte[] decrypted = out.toByteArray();
         out.close();
         Intrinsics.checkNotNullExpressionValue(decrypted, "data");
         // All chunks are joined before UTF-8 decoding, so a multi-byte character split across two
         // chunks is still decoded as one.
         return new String(decrypted, Charsets.UTF_8);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @NotNull
   @TargetApi(8)
   public final String decryptByPrivateKey(@NotNull String string, @NotNull String privateKey) {
      try {
         Intrinsics.checkNotNullParameter(string, "string");
         Intrinsics.checkNotNullParameter(privateKey, "privateKey");
         Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
         // Same as decryptByPublicKey except that the key is parsed as PKCS#8 private key bytes.
         cipher.init(2, INSTANCE.getPrivateKey(privateKey));
         byte[] encrypted = Base64.decode(string, 0);
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         int i = 0;

         byte[] block;
         while(encrypted.length - i > 0) {
            if (encrypted.length - i >= 256) {
               block = cipher.doFinal(encrypted, i, 256);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(encrypted\u2026ffset, MAX_DECRYPT_BLOCK)");
               i += 256;
            } else {
               block = cipher.doFinal(encrypted, i, encrypted.length - i);
               Intrinsics.checkNotNullExpressionValue(block, "cipher.doFinal(encrypted\u2026ryptedData.size - offset)");
               i = encrypted.length;
            }

            out.write(block);
         }

         byte[] decrypted = out.toByteArray();
         out.close();
         Intrinsics.checkNotNullExpressionValue(decrypted, "data");
         return new String(decrypted, Charsets.UTF_8);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @NotNull
   @TargetApi(8)
   public final PublicKey getPublicKey(@NotNull String publicKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
      Intrinsics.checkNotNullParameter(publicKey, "publicKey");
      // The decoded bytes must be an X.509 DER public key; other encodings make generatePublic
      // throw InvalidKeySpecException.
      byte[] keyBytes = Base64.decode(publicKey, 0);
      X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PublicKey publicKey1 = keyFactory.generatePublic(keySpec);
      Intrinsics.checkNotNullExpressionValue(publicKey1, "keyFactory.generatePublic(x509)");
      return publicKey1;
   }

   @NotNull
   @TargetApi(8)
   public final PrivateKey getPrivateKey(@NotNull String privateKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
      Intrinsics.checkNotNullParameter(privateKey, "privateKey");
      // The decoded bytes must be PKCS#8 DER; a key in another encoding makes generatePrivate
      // throw InvalidKeySpecException.
      byte[] keyBytes = Base64.decode(privateKey, 0);
      PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
      KeyFactory keyFactory = KeyFactory.getInstance("RSA");
      PrivateKey privateKey1 = keyFactory.generatePrivate(keySpec);
      Intrinsics.checkNotNullExpressionValue(privateKey1, "keyFactory.generatePrivate(x509)");
      return privateKey1;
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets the compiler take T as RuntimeException at each call site, while
      // at run time the original throwable propagates as it is; the method never returns, so
      // callers write throw in front only to satisfy flow analysis.
      throw (T) thrown;
   }
}
