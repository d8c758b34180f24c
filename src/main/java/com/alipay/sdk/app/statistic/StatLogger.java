/*
 * Collects diagnostic event entries into a buffer and, on request, merges them with app, SDK,
 * device and client descriptors into one upload string. The constructor builds the timestamp and
 * descriptor segments once. The log overloads and logError then append entries, and buildPayload
 * parses the order parameters and assembles everything. Results and device values go through
 * escapeValue first, so the separators used between fields and entries cannot appear inside a
 * value. buildPayload returns an empty string until at least one entry has been logged.
 */
package com.alipay.sdk.app.statistic;

import paysdk.internal.core.config.SdkConfig;
import paysdk.internal.core.data.DeviceInfo;
import paysdk.internal.core.util.SdkUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StatLogger
{
    public static final String EMPTY_1 = "";
    public static final String EMPTY_2 = "";
    public static final String EMPTY_3 = "";
    public static final String EMPTY_4 = "";
    
    public static final String NET = "net";
    public static final String AUTH_KEY = "auth";
    public static final String THIRD_KEY = "third";
    
    /**
     * These three values are the same text that formatParams compares against parameter keys,
     * ignoring case.
     */
    public static final String OUT_TRADE_NO_KEY = "out_trade_no";
    public static final String PARTNER_KEY = "partner";
    public static final String TRADE_NO_KEY = "trade_no";

    public static final String FORMAT_RESULT_EX = "FormatResultEx";
    
    public static final String GET_APDID_EX = "GetApdidEx";
    
    public static final String GET_APDID_NULL = "GetApdidNull";
    
    public static final String GET_APDID_TIMEOUT = "GetApdidTimeout";
    
    public static final String GET_UTDID_EX = "GetUtdidEx";
    
    public static final String GET_PACKAGE_INFO_EX = "GetPackageInfoEx";
    public static final String NOT_INCLUDE_SIGNATURES = "NotIncludeSignatures";
    public static final String GET_INSTALLED_PACKAGES_EX = "GetInstalledPackagesEx";
    public static final String GET_PUBLIC_KEY_FROM_SIGN_EX = "GetPublicKeyFromSignEx";
    
    public static final String H5_PAY_NETWORK_ERROR = "H5PayNetworkError";
    public static final String H5_AUTH_NETWORK_ERROR = "H5AuthNetworkError";
    
    public static final String SSL_ERROR = "SSLError";
    public static final String SSL_PROCEED = "SSLProceed";
    public static final String SSL_DENIED = "SSLDenied";

    public static final String H5_PAY_DATA_ANALYSIS_ERROR = "H5PayDataAnalysisError";
    public static final String H5_AUTH_DATA_ANALYSIS_ERROR = "H5AuthDataAnalysisError";
    
    public static final String PUBLIC_KEY_UNMATCH = "PublicKeyUnmatch";
    
    public static final String CLIENT_BIND_FAILED = "ClientBindFailed";
    
    public static final String TRI_DES_ENCRYPT_ERROR = "TriDesEncryptError";
    public static final String TRI_DES_DECRYPT_ERROR = "TriDesDecryptError";
    
    public static final String CLIENT_BIND_EXCEPTION = "ClientBindException";
    
    public static final String SAVE_TRADE_TOKEN_ERROR = "SaveTradeTokenError";
    
    public static final String CLIENT_BIND_SERVICE_FAILED = "ClientBindServiceFailed";
    
    public static final String BIND_WAIT_TIMEOUT_EX = "BindWaitTimeoutEx";
    
    public static final String CHECK_CLIENT_EXIST_EX = "CheckClientExistEx";
    
    public static final String CHECK_CLIENT_SIGN_EX = "CheckClientSignEx";
    
    public static final String GET_INSTALLED_APP_EX_2 = "GetInstalledAppEx";
    
    public static final String PARSER_TID_CLIENT_KEY_EX = "ParserTidClientKeyEx";
    
    public static final String GET_INSTALLED_APP_EX = "GetInstalledAppEx";
    
    public static final String START_LAUNCH_APP_TRANS_EX = "StartLaunchAppTransEx";
    
    public static final String CHECK_LAUNCH_APP_EXIST_EX = "CheckLaunchAppExistEx";
    
    public static final String LOG_CURRENT_APP_LAUNCH_SWITCH = "LogCurrentAppLaunchSwitch";
    
    public static final String LOG_CURRENT_QUERY_TIME = "LogCurrentQueryTime";
    
    public static final String LOG_CALLED_PACKAGE = "LogCalledPackage";
    
    public static final String LOG_BIND_CALLED_H5 = "LogBindCalledH5";
    
    public static final String LOG_CALLED_H5 = "LogCalledH5";
    
    public static final String LOG_HK_LOGIN_BY_INTENT = "LogHkLoginByIntent";
    
    public static final String SCHEME_PAY_WRONG_HASH_EX = "SchemePayWrongHashEx";
    
    public static final String LOG_APP_LAUNCH_SWITCH_ENABLED = "LogAppLaunchSwitchEnabled";
    public static final String EMPTY_2A = "";
    
    public static final String BUILD_SCHEME_PAY_URI_ERROR = "BuildSchemePayUriError";
    public static final String START_ACTIVITY_EX = "StartActivityEx";
    public static final String EMPTY_2B = "";
    
    public static final String PARSE_BUNDLE_SERIALIZABLE_ERROR = "ParseBundleSerializableError";
    
    public static final String PARSE_SCHEME_QUERY_ERROR = "ParseSchemeQueryError";
    
    public static final String TID_CONTEXT_NULL = "tid_context_null";
    
  /**
   * Starts empty, so isLogEmpty stays true and buildPayload returns nothing until the first log
   * call.
   */
  private String logBuffer = "";
  private String clientInfo;
  private String deviceInfo;
  private String appInfo;
  private String sdkInfo;
  private String tidInfo;
  private String bundleInfo;
  private String extraInfo;
  private String timestamp;
    /**
     * Overwritten by every buildPayload call with the order parameters from its input.
     */
    private String lastQueryParams;
  
  private String formatParams(String params)
  {
    // Expects an '&'-joined key=value query such as out_trade_no="123"&trade_no=456, which yields
    // outTradeNo 123 and tradeNo 456 once the quotes are stripped.
    String[] elements = params.split("&");
    String outTradeNo = null;
    String tradeNo = null;
    if (elements != null) {
      for (String element : elements)
      {
        String[] items = element.split("=");
        // Only pairs that split into exactly two parts count, so a value that itself contains '='
        // is skipped. When a key repeats, the last occurrence wins.
        if ((items != null) && (items.length == 2)) {
          if (items[0].equalsIgnoreCase("partner"))
          {
            // the partner value is read but not kept
            items[1].replace("\"", "");
          }
          else if (items[0].equalsIgnoreCase("out_trade_no"))
          {
            outTradeNo = items[1].replace("\"", "");
          }
          else if (items[0].equalsIgnoreCase("trade_no"))
          {
            tradeNo = items[1].replace("\"", "");
          }
        }
      }
    }
    // Missing keys stay null here, and escapeValue turns them into empty strings before
    // formatting.
    tradeNo = escapeValue(tradeNo);
    outTradeNo = escapeValue(outTradeNo);
    return String.format("", new Object[] { tradeNo, outTradeNo, escapeValue(outTradeNo) });
  }
  
  /**
   * Returns an empty string for null or empty input. Otherwise it removes brackets, parentheses
   * and commas, then maps '-' to '=' and '^' to '~'. Example: "a-b^c,(d)" becomes "a-b^cd", then
   * "a=b^cd", then "a=b~cd".
   */
  private String escapeValue(String value)
  {
    if (TextUtils.isEmpty(value)) {
      return "";
    }
    value = value.replace("[", "");
    value = value.replace("]", "");
    value = value.replace("(", "");
    value = value.replace(")", "");
    value = value.replace(",", "");
    // '^' is the separator between buffered entries (see log), so it is rewritten rather than kept
    // inside a value.
    value = value.replace("-", "=");
    value = value.replace("^", "~");
    return value;
  }
  
  public boolean isLogEmpty()
  {
    return TextUtils.isEmpty(logBuffer);
  }
  
  public void logError(String event, String operation, Throwable ex)
  {
    log(event, operation, stackTraceToString(ex));
  }
  
  @SuppressLint({"SimpleDateFormat"})
  private String buildTimestamp()
  {
    // A new formatter on each call, using the default locale and time zone with a 24-hour clock.
    // It runs once, from the constructor.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
    
    String currentTimeStr = simpleDateFormat.format(new Date());
    return String.format("", new Object[] { currentTimeStr });
  }
  
  public void log(String event, String operation, Throwable ex, String extInfo)
  {
    log(event, operation, stackTraceToString(ex), extInfo);
  }
  
  /**
   * Entries are joined with '^', and a separator is added only when the buffer already holds
   * something, so the first entry has no leading separator. Only result is escaped; event,
   * operation and extInfo are inserted as given.
   */
  public void log(String event, String operation, String result, String extInfo)
  {
    String log = "";
    if (!TextUtils.isEmpty(logBuffer)) {
      log = log + "^";
    }
    log = log + String.format("", new Object[] { event, operation, escapeValue(result), extInfo });
    


    // Appends without clearing; the buffer keeps growing for the lifetime of the instance.
    logBuffer += log;
  }
  
  private String buildClientInfo(Context context)
  {
    String clientKey = escapeValue(DeviceInfo.getClientKey(context));
    String os = "android";
    String currentVersion = escapeValue(Build.VERSION.RELEASE);
    String model = escapeValue(Build.MODEL);
    String phoneNum = "-";
    String utdid = escapeValue(DeviceInfo.getDeviceId(context).getUtdid());
    String apdid = escapeValue(DeviceInfo.getDeviceId(context).getApdid());
    String mnc = "";
    String mcc = escapeValue(DeviceInfo.getDeviceId(context).getApdid());
    
    return String.format("", new Object[] { clientKey, os, currentVersion, model, phoneNum, utdid, apdid, mnc, mcc });
  }
  
  /**
   * A non-null context is swapped for its application context before any segment is built. A null
   * context still reaches buildAppInfo, which falls back to "-", and buildClientInfo.
   */
  public StatLogger(Context context)
  {
    if (context != null) {
      context = context.getApplicationContext();
    }
    // Captured once, so every payload from this instance carries the construction time, not the
    // upload time.
    timestamp = buildTimestamp();
    
    appInfo = buildAppInfo(context);
    
    sdkInfo = buildSdkInfo();
    
    deviceInfo = buildDeviceInfo();
    
    clientInfo = buildClientInfo(context);
    
    tidInfo = "-";
    
    bundleInfo = "-";
    
    extraInfo = "-";
  }
  
  private String buildSdkInfo()
  {
    String mobileClientType = "android";
    String mobileClientVersion = "3";
    String pid = "com.alipay.mcpay";
    String mcpVersion = "5.0";
    
    String locale = "-";
    String tpn = "-";
    String notify = "-";
    // Produces nine comma-separated fields, which is why escapeValue strips commas from the values
    // placed here.
    String key = String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s", new Object[] { mobileClientType, mobileClientVersion, escapeValue(""), escapeValue(""), pid, mcpVersion, locale, tpn, notify });
    return key;
  }
  
  private String buildDeviceInfo()
  {
    // Reads the shared SdkConfig singleton rather than the context passed to the constructor.
    String apdid = escapeValue(SdkUtils.getSdkId(SdkConfig.getInstance().getUtdid()).getApdid());
    String sdkVersion = escapeValue(SdkConfig.getInstance().getSdkVersion());
    return String.format("", new Object[] { apdid, sdkVersion });
  }
  
  /**
   * Builds class name, ':', message, then each frame's toString in order. A null throwable gives
   * an empty string.
   */
  private String stackTraceToString(Throwable ex)
  {
    if (ex == null) {
      return "";
    }
    StringBuffer buffer = new StringBuffer();
    try
    {
      buffer.append(ex.getClass().getName());
      buffer.append(":");
      buffer.append(ex.getMessage());
      buffer.append("");
      StackTraceElement[] stackTrace = ex.getStackTrace();
      if (stackTrace != null) {
        for (int i = 0; i < stackTrace.length; i++)
        {
          StackTraceElement element = stackTrace[i];
          buffer.append(element.toString() + "");
        }
      }
    }
    catch (Throwable ignored) {}
    return buffer.toString();
  }
  
  /**
   * Forwards its three arguments in order with an empty extInfo, so the first argument fills the
   * event position of the four-argument overload.
   */
  public void log(String operation, String event, String result)
  {
    log(operation, event, result, "");
  }
  
  private String buildAppInfo(Context context)
  {
      String p = "-";
      String v = "";
    try
    {
      // If getPackageInfo throws, the package name is already set and the version keeps its
      // initial value, because the catch swallows the error.
      if (context != null)
      {
        context = context.getApplicationContext();
        p = context.getPackageName();
        v = context.getPackageManager().getPackageInfo(p, 0).versionName;
      }
    }
    catch (Throwable ignored) {}
    return String.format("", new Object[] { p, v });
  }
  
  /**
   * Each call reparses the input and reuses the segments built in the constructor together with
   * the entire buffer so far; the buffer is not cleared afterward.
   */
  public String buildPayload(String input)
  {
    if (isLogEmpty()) {
      return "";
    }
    lastQueryParams = formatParams(input);
    
    return String.format("", new Object[] { timestamp, lastQueryParams, appInfo, sdkInfo, deviceInfo, clientInfo, tidInfo, bundleInfo, logBuffer, extraInfo });
  }
}
