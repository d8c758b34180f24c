/*
 * Helpers that drain an `InputStream` either as text or as raw bytes. Each returns null on
 * failure, and neither closes the stream.
 */
package com.mob.apm.transfer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamUtils {
	/** 读取输入流中文本内容 */
	public static String readText(InputStream is) {
		try {
			// The reader uses the platform default charset.
			BufferedReader br = new BufferedReader(new InputStreamReader(is));
			StringBuffer sb = new StringBuffer();
			String line = null;
			// `readLine` strips line terminators, so input "a\nb" becomes "ab".
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}
			return sb.toString();
		} catch (Throwable t) {
			com.mob.apm.upload.UploadHolder.get().Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("APM: input stream content error:" + t);
			return null;
		}
	}
	/** 读取输入流中字节内容 */
	public static ByteArrayOutputStream readBytes(InputStream is) {
		try {  
			ByteArrayOutputStream bos = new ByteArrayOutputStream();  
			byte[] buffer = new byte[1024];
			int readLen = -1;
			// Reads in 1024-byte chunks until `read` returns -1.
			while ((readLen = is.read(buffer)) > -1 ) {
				bos.write(buffer, 0, readLen);
			}
			bos.flush();

			return bos;  
		} catch (IOException e) {
			// Unlike `readText`, the error is dropped without being reported.
			return null;
		}  

	}

}
