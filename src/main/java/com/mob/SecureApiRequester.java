/*
 * Sends a JSON body as an encrypted POST and returns the "res" or "data" field of the decrypted
 * reply. Each call makes a fresh 16-byte random key, encrypts that key with config using the
 * modulus and exponent, encrypts the optionally gzipped JSON with the same key through
 * CryptoUtils, and Base64-encodes both length-prefixed blocks as the body. The response callback
 * reads the reply, throws ApiException on a non-200 status or a length mismatch, and decrypts with
 * that same key into a one-slot array that request reads once rawPost returns. Every overload
 * funnels into the String-json request, and requestAsync runs it inside a Pipe that reports to a
 * SimpleCallback.
 */
package com.mob;

import android.util.Base64;

import com.mob.core.Identity;
import com.mob.core.Policy;
import com.mob.core.Policy.HeaderCodec;
import com.mob.core.Strings;
import com.mob.tools.Logger;
import com.mob.tools.Pipe;
import com.mob.tools.markers.ExportedApi;
import com.mob.tools.network.HttpConnection;
import com.mob.tools.network.HttpResponseCallback;
import com.mob.tools.network.KVPair;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.network.StringPart;
import com.mob.tools.utils.CryptoUtils;
import com.mob.tools.utils.JsonHelper;
import com.mob.tools.utils.RsaEncryptor;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

public final class SecureApiRequester implements ExportedApi {
	/**
	 * Built from counterKey in the constructor and used only to encrypt each request's random key.
	 */
	private RsaEncryptor config;
	private java.math.BigInteger modulus;
	private java.math.BigInteger exponent;
	private JsonHelper mapCodec;
	private NetworkHelper httpClient;
	private NetworkHelper.NetworkTimeOut timeout;
	/**
	 * Supplies the per-request keys in randomBytes.
	 */
	private SecureRandom random = new SecureRandom();

	/**
	 * Both strings are parsed in base 16, so a string with a non-hex character throws
	 * NumberFormatException here.
	 */
	public SecureApiRequester(int counterKey, String modulusInHex, String exponentInHex) {
		config = new RsaEncryptor(counterKey);
		modulus = new java.math.BigInteger(modulusInHex, 16);
		exponent = new java.math.BigInteger(exponentInHex, 16);
		mapCodec = new JsonHelper();
		httpClient = new NetworkHelper();
		timeout = new NetworkHelper.NetworkTimeOut();

		// The same timeout object, read 30000 and connect 5000, is passed to every rawPost this
		// instance makes.
		NetworkHelper.NetworkTimeOut netConn = timeout;
		netConn.readTimeout = 30000;
		netConn.connectionTimeout = 5000;
	}

	/**
	 * Sends the standard signed headers (encodeKey true) and no extra headers.
	 */
	public <T> void requestAsync(java.util.HashMap<String, Object> payload,
			String url, boolean gzipped, SimpleCallback<T> callback) {
		requestAsync(true, null, payload, url, gzipped, callback);
	}

	public <T> void requestAsync(java.util.HashMap<String, String> headers,
			java.util.HashMap<String, Object> payload, String url, boolean gzipped,
			SimpleCallback<T> callback) {
		requestAsync(true, headers, payload, url, gzipped, callback);
	}

	@SuppressWarnings("unchecked")
	public <T> void requestAsync(final boolean encodeKey,
			final java.util.HashMap<String, String> headers,
			final java.util.HashMap<String, Object> payload, final String url,
			final boolean gzipped, final SimpleCallback<T> callback) {
		// When Policy.isDisabled() is true, nothing is sent and the callback gets null as a
		// success.
		Pipe.create(new Pipe.Source<T>() {

			@Override
			protected void run(Pipe.Subscriber<T> pipe) throws Throwable {
				pipe.onSuccess(Policy.isDisabled() ? null
						: (T) request(encodeKey, headers, payload, url, gzipped));
			}

		}).subscribe(new Pipe.Subscriber<T>() {

			@Override
			public void onSuccess(T result) {
				callback.onSuccess(result);
			}

			@Override
			public void onFailure(Throwable throwable) {
				callback.onFailure(throwable);
			}

		});
	}

	/**
	 * 发送请求
	 * @param <T> 返回结果类型模板
	 * @param payload 请求内容
	 * @param url 请求地址
	 * @param gzipped 请求内容是否进行gzip压缩
	 * @return 结果对象
	 */
	public <T> T request(java.util.HashMap<String, Object> payload, String url,
			boolean gzipped) throws Throwable {
		return request(null, payload, url, gzipped);
	}

	public <T> T request(java.util.HashMap<String, String> headers,
			java.util.HashMap<String, Object> payload, String url, boolean gzipped) throws Throwable {
		return request(true, headers, payload, url, gzipped);
	}

	public <T> T request(String json, String url, boolean gzipped) throws Throwable {
		return request(null, json, url, gzipped);
	}

	public <T> T request(java.util.HashMap<String, String> headers, String json, String url,
			boolean gzipped) throws Throwable {
		return request(true, headers, json, url, gzipped);
	}

	@SuppressWarnings("unchecked")
	public <T> T request(boolean encodeKey,
			java.util.HashMap<String, String> headers, java.util.HashMap<String, Object> payload,
			String url, boolean gzipped) throws Throwable {
		String j;
		// A null payload or one that serialises to an empty string becomes "{}", so the signed and
		// encrypted body is never empty.
		if (payload == null || (j = mapCodec.fromHashMap(payload)).length() <= 0) {
			j = "{}";
		}
		return request(encodeKey, headers, j, url, gzipped);
	}

	@SuppressWarnings("unchecked")
	public <T> T request(boolean encodeKey,
			java.util.HashMap<String, String> headers, String json, String url,
			boolean gzipped) throws Throwable {
		// The key is made per call and kept for the callback, because the reply can only be
		// decrypted with the key that encrypted this request.
		byte[] key = randomBytes();
		String encryptedBody = encryptBody(key, json, gzipped);

		// The Content-Length value is the UTF-8 byte count of the Base64 text that is actually
		// posted. The sign header is hashed over the plain json, not the encrypted body.
		ArrayList<KVPair<String>> hds = buildHeaders(encodeKey, headers,
				json, encryptedBody.getBytes("utf-8").length);

		// The one-slot array lets the anonymous callback pass back the decrypted text. If the
		// callback never sets it, request returns null.
		String[] res = new String[1];
		HttpResponseCallback responseCallback = createResponseCallback(key, res);
		StringPart inputContent = new StringPart();
		inputContent.append(encryptedBody);
		Logger.getInstance().debug(">>>  request: " + json + "\nurl = " + url + "\nheader = " + hds.toString(), new Object[0]);
		httpClient.rawPost(url, hds, inputContent, -1, responseCallback, timeout);
		if (res[0] != null) {
			Logger.getInstance().debug(">>> response: " + res[0], new Object[0]);
		}
		// The unchecked cast to T is not checked until the caller uses the value, where a wrong T
		// shows up as ClassCastException.
		return res[0] == null ? null : (T) parseResponse(res[0]);
	}

	/**
	 * Closing the BufferedOutputStream also closes the GZIP stream, which writes the gzip trailer.
	 * Reading bos before close would give truncated data.
	 */
	private byte[] gzip(byte[] rawBytes) throws Throwable {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		GZIPOutputStream gzip = new GZIPOutputStream(bos);
		BufferedOutputStream out = new BufferedOutputStream(gzip);
		out.write(rawBytes);
		out.flush();
		out.close();
		return bos.toByteArray();
	}

	/**
	 * DataOutputStream writes each long as 8 big-endian bytes, so the key is always 16 bytes.
	 */
	private byte[] randomBytes() throws Throwable {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream daos = new DataOutputStream(baos);
		daos.writeLong(random.nextLong());
		daos.writeLong(random.nextLong());
		daos.flush();
		daos.close();
		return baos.toByteArray();
	}

	private String encryptBody(byte[] rawKey, String json, boolean gzipped) throws Throwable {
		byte[] input = json.getBytes("utf-8");
		byte[] gzippedBytes = gzipped ? gzip(input) : input;

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream daos = new DataOutputStream(baos);

		// rsa
		byte[] bytes = config.encrypt(rawKey, modulus, exponent);
		// The body layout is a 4-byte big-endian length, the encrypted key, another length, then
		// the encrypted data. For example, a 128-byte key block and 48 data bytes give 4+128+4+48
		// = 184 bytes, which Base64 turns into 248 characters.
		daos.writeInt(bytes.length);
		daos.write(bytes);

		// data encrypted with the random key
		bytes = CryptoUtils.encrypt(rawKey, gzippedBytes);
		daos.writeInt(bytes.length);
		daos.write(bytes);

		daos.flush();
		daos.close();
		return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
	}

	/**
	 * With encodeKey false, only the caller's headers are sent. Caller headers are appended after
	 * the standard ones and never replace them, so a caller "Content-Length" adds a second pair.
	 */
	private ArrayList<KVPair<String>> buildHeaders(boolean encodeKey,
			HashMap<String, String> headers, String body, int contentLen) throws Throwable {
		ArrayList<KVPair<String>> hds = null;

		if (encodeKey) {
			hds = buildHeaders(body, contentLen);
		}
		if (hds == null) {
			hds = new ArrayList<KVPair<String>>();
		}

		if (headers != null && !headers.isEmpty()) {
			for (java.util.Map.Entry<String, String> header : headers.entrySet()) {
				if (header != null) {
					hds.add(new KVPair<String>(header.getKey(), header.getValue()));
				}
			}
		}
		return hds;
	}

	private ArrayList<KVPair<String>> buildHeaders(String body,
			int contentLen) throws Throwable {
		ArrayList<KVPair<String>> hds = new ArrayList<KVPair<String>>();
		// The sign value is CryptoUtils.hash of the json text followed by the app secret. The last
		// header's name comes from Strings.get(68).
		String data_val = body + SdkSettings.getAppSecret();
		hds.add(new KVPair("sign", CryptoUtils.hash(data_val)));
		hds.add(new KVPair("key", SdkSettings.getAppKey()));
		hds.add(new KVPair("Content-Length", String.valueOf(contentLen)));
		hds.add(new KVPair("User-Identity", Identity.getUserIdentity()));
		hds.add(new KVPair(Strings.get(68),
				HeaderCodec.encode(SdkSettings.getContext())));
		return hds;
	}

	private HttpResponseCallback createResponseCallback(final byte[] secretKey,
			final String[] buffer) {
		return new HttpResponseCallback() {

			@Override
			public void onResponse(HttpConnection conn) throws Throwable {

				// Reading the error stream for non-200 statuses lets the server's error body
				// become the exception message.
				int status = conn.getStatusCode();
				InputStream in;
				if (status == 200) {
					in = conn.getInputStream();
				} else {
					in = conn.getErrorStream();
				}

				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				byte[] b = new byte[1024];
				// Reads the whole reply in 1024-byte chunks before checking it, so the status
				// check and the length check both see the complete data.
				for (int l = in.read(b); l != -1; l = in.read(b)) {
					baos.write(b, 0, l);
				}
				in.close();
				baos.close();
				byte[] fullData = baos.toByteArray();

				// 200 => 正常返回
				if (status != 200) {
					// The error body is parsed as JSON, httpStatus is added, and the map is
					// re-serialised as the ApiException message.
					HashMap<String, Object> map = mapCodec.fromJson(new String(fullData, "utf-8"));
					map.put("httpStatus", status);
					throw new ApiException(mapCodec.fromHashMap(map));
				} else {
					// 校验接口实际返回内容长度与请求返回头中的content-length是否一致
					long contentLength = getContentLength(conn);
					// A missing Content-Length header (-1) is rejected too. For example, a header
					// of 100 against 98 bytes read throws with status -2. Only a 200 reply whose
					// length matches reaches decrypt.
					if (contentLength == -1 || contentLength != fullData.length) {
						HashMap<String, Object> map = new HashMap<String, Object>();
						map.put("httpStatus", status);
						map.put("status", -2);
						map.put("error", "Illegal content length");
						throw new ApiException(mapCodec.fromHashMap(map));
					}
				}

				// 解密结果内容集合
				buffer[0] = decrypt(secretKey, fullData);
			}
		};
	}

	private long getContentLength(HttpConnection conn) throws Throwable {
		List<String> contentLengths = getHeaderValues(conn, "Content-Length");
		// Uses the first value of the header. A value that is not a number throws
		// NumberFormatException.
		return contentLengths == null || contentLengths.size() <= 0 ? -1 : Long.parseLong(contentLengths.get(0));
	}

	private List<String> getHeaderValues(HttpConnection conn, String name)
			throws Throwable {

		Map<String, List<String>> headers = conn.getHeaderFields();
		if (headers != null && !headers.isEmpty()) {
			for (String key : headers.keySet()) {
				// Header names are matched case-insensitively, as HTTP header names are.
				if (key != null && key.equalsIgnoreCase(name)) {
					return headers.get(key);
				}
			}
		}

		return null;
	}

	/**
	 * Reverses the request encoding for the reply: Base64-decode, decrypt with the request's key,
	 * then read as UTF-8.
	 */
	private String decrypt(byte[] secretKey, byte[] fullData) throws Throwable {
		byte[] data = Base64.decode(fullData, Base64.NO_WRAP);
		data = CryptoUtils.decrypt(secretKey, data);
		return new String(data, "utf-8");
	}

	private Object parseResponse(String response) throws Throwable {
		if (response == null) {
			HashMap<String, Object> map = new HashMap<String, Object>();
			map.put("status", -1);
			map.put("error", "response is empty");
			throw new ApiException(mapCodec.fromHashMap(map));
		}

		// An empty JSON object, such as "{}", is turned into status -1 with the error "response is
		// empty".
		HashMap<String, Object> map = mapCodec.fromJson(response.trim());
		if (map.isEmpty()) {
			HashMap<String, Object> result = new HashMap<String, Object>();
			result.put("status", -1);
			result.put("error", "response is empty");
			throw new ApiException(mapCodec.fromHashMap(result));
		}

		// "res" takes precedence. "data" is read only when "res" is absent or null, and when both
		// are missing the method returns null without throwing.
		Object result = map.get("res");
		if (result == null) {
			result = map.get("data");
		}

		return result;
	}

	/**
	 * Both methods do nothing by default, so a caller overrides only the outcome it needs.
	 */
	public static class SimpleCallback<T> implements ExportedApi {
		public void onSuccess(T result) {}
		public void onFailure(Throwable t) {}
	}

	/**
	 * The message is the JSON text of a map holding status, error and httpStatus, built from the
	 * server error body or from the values set in this class.
	 */
	public static class ApiException extends Exception implements ExportedApi {

		private static final long serialVersionUID = -8447657431687664787L;

		public ApiException(String msg) {
			super(msg);
		}

	}

}
