/*
 * Encrypts text with AES under a key made from a string and returns Base64 text. encrypt builds a
 * 16-byte key, gets a cipher from the provider named "BC" through getCipher, and runs the data
 * through one update and a final step. Failures go to GuardManager's handler and yield null.
 */
package com.mob.guard;

import android.text.TextUtils;
import android.util.Base64;

import java.security.Provider;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    private static Cipher getCipher(String cod, String name) throws Throwable {
    	try {
        	Cipher c = null;
        	if (!TextUtils.isEmpty(name)) {
    			try {
    				Provider p = Security.getProvider(name);
    				if (p != null) {
    					c = Cipher.getInstance(cod, p);
					}
    			} catch(Throwable t) {
    				// fall back to looking the provider up by name below
    			}
    		}
        	// With no provider object found, lookup by name throws; the catch reports it and
        	// returns null, which then fails at init in encrypt.
        	return (c == null ? Cipher.getInstance(cod, name) : c);
    	} catch(Throwable t) {
    		GuardManager.getInstance().handleException(t);
    		return null;
    	}
    }
    
    // AES/ECB/PKCS7Padding with a key of the first 16 key bytes, Base64 output without line wraps
    public static String encrypt(String key, String data) throws Throwable {
    	if(key==null || data==null){return null;}
		try {
			byte[] rawKey = new byte[16];
			byte[] keyData = key.getBytes("UTF-8");
            // Shorter keys are zero-padded and longer ones cut, so "abc" gives 3 key bytes then 13
            // zeros.
            System.arraycopy(keyData, 0, rawKey, 0, Math.min(keyData.length, 16));
            byte[] seed = data.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            String coding = "AES" + "/" + "EC" + "B/" + "PKCS7P" + "adding";
            Cipher cipher = getCipher(coding, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // With 16-byte blocks and padding, 20 input bytes need 32 output bytes; doFinal writes
            // the padded tail after update's ctLength bytes.
            byte[] cipherText = new byte[cipher.getOutputSize(seed.length)];
            int ctLength = cipher.update(seed, 0, seed.length, cipherText, 0);
            cipher.doFinal(cipherText, ctLength);
            return new String(Base64.encode(cipherText, Base64.NO_WRAP), "UTF-8");

		} catch (Throwable t) {
			GuardManager.getInstance().handleException(t);
		}
		return null;
	}
}
