package com.sdk.android.common.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * A {@link DefaultHttpClient} that routes its requests through the proxy reported by
 * {@link NetworkInfoHelper} (for example a carrier WAP gateway) and uses fixed timeouts.
 */
public class ProxyHttpClient extends DefaultHttpClient {
  private static final boolean debugEnabled = false;

  private static final String LOG = "ProxyHttpClient";

  /** The timeout in milliseconds until a connection is established. */
  private static final int TIMEOUT_MS = 30000;

  private boolean proxyEnabled;

  private String proxyHost;

  private String proxyPort;

  /**
   * Stack trace at the time the client was created, unset when the client is closed. If this is set
   * during finalization the client was leaked.
   */
  private RuntimeException creationStack = new IllegalStateException(
      "ProxyHttpClient created and never closed");

  public ProxyHttpClient(Context context) {
    this(context, null, null);
  }

  public ProxyHttpClient(Context context, String userAgent) {
    this(context, userAgent, null);
  }

  public ProxyHttpClient(Context context, NetworkInfoHelper networkInfoHelper) {
    this(context, null, networkInfoHelper);
  }

  /**
   * A null helper is replaced by a fresh one built from context, so proxy settings reflect the
   * active network at construction time.
   */
  public ProxyHttpClient(Context context, String userAgent, NetworkInfoHelper networkInfoHelper) {
    if (networkInfoHelper == null) {
      networkInfoHelper = new NetworkInfoHelper(context);
    }

    proxyEnabled = networkInfoHelper.isProxy();
    proxyHost = networkInfoHelper.getProxyHost();
    proxyPort = networkInfoHelper.getProxyPort();

    // Make sure the http.route.default-proxy param is set properly,
    // so that we can access to internet without any problems
    if (proxyHost != null && proxyHost.length() > 0) {
      // proxyPort is parsed only when a host is set, so a host without a port makes
      // Integer.valueOf throw NumberFormatException here.
      HttpHost proxy = new HttpHost(proxyHost, Integer.valueOf(proxyPort).intValue());
      getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
    }

    // a standard connection timeout
    HttpConnectionParams.setConnectionTimeout(getParams(), TIMEOUT_MS);
    // a standard socket timeout
    HttpConnectionParams.setSoTimeout(getParams(), TIMEOUT_MS);
    HttpConnectionParams.setSocketBufferSize(getParams(), 8192);

    // An empty or null userAgent leaves the default user agent from createHttpParams() in place.
    if (!TextUtils.isEmpty(userAgent)) {
      HttpProtocolParams.setUserAgent(getParams(), userAgent);
    }
  }

  /**
   * Same as execute(), except a NullPointerException from it reaches the caller as a
   * ClientProtocolException.
   */
  public HttpResponse executeSafely(HttpUriRequest request) throws ClientProtocolException, IOException {
    try {
      return execute(request);
    } catch (NullPointerException e) {
      // Report the failure as the checked exception that execute() declares.
      throw new ClientProtocolException(e);
    }
  }

  public boolean isProxyEnabled() {
    return proxyEnabled;
  }

  /**
   * Release resources associated with this client. You must call this, or significant resources
   * (sockets and memory) may be leaked.
   */
  public void close() {
    // creationStack doubles as the open flag, so a second close() skips shutdown and finalize()
    // stays quiet once closed.
    if (creationStack != null) {
      getConnectionManager().shutdown();
      creationStack = null;
    }
  }

  @Override
  protected HttpParams createHttpParams() {
    HttpParams params;

    // Defaults from the superclass are used when available; the catch builds HTTP/1.1, ISO-8859-1
    // params by hand instead.
    try {
      params = super.createHttpParams();
    } catch (ArrayIndexOutOfBoundsException e) {
      // fall back to hand-built default params
      params = new BasicHttpParams();

      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpProtocolParams.setContentCharset(params, "ISO-8859-1");
      HttpProtocolParams.setUserAgent(params, "Apache-HttpClient/UNAVAILABLE (java 1.4)");
    }

    // Applied on both paths, so requests with a body are never sent with an "Expect: 100-continue"
    // header.
    HttpProtocolParams.setUseExpectContinue(params, false);

    return params;
  }

  @Override
  protected void finalize() throws Throwable {
    super.finalize();
    // A non-null creationStack means close() was never called; its stack trace is logged to show
    // where the client was created.
    if (creationStack != null) {
      Log.e(LOG, "Leak found", creationStack);
    }
  }
}
