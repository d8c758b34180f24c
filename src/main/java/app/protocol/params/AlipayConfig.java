/*
 * Static settings for a payment client. It holds gateway endpoints, redirect and app-launch URL
 * prefixes, query fragments for building order strings, version labels and key material. enabled,
 * RSA_PUBLIC_KEY and GATEWAY_URL are mutable statics, shared by every caller in the process; the
 * rest are constants.
 */
package app.protocol.params;

public class AlipayConfig {
    /**
     * Starts false, and nothing in this class changes it.
     */
    public static boolean enabled = false;

    public static final String CLIENT_URL = "https://mclient.alipay.com/home/exterfaceAssign.htm?";
    public static final String WAP_PAY_URL = "https://wappaygw.alipay.com/home/exterfaceAssign.htm?";

    public static final String SERVICE_CREATE_AND_PAY = "service=alipay.acquire.mr.ord.createandpay";

    /**
     * These fragments begin with '&', so they are meant to follow a leading parameter such as
     * SERVICE_CREATE_AND_PAY.
     */
    public static final String RETURN_URL_PARAM = "&return_url=";
    /**
     * Unlike RETURN_URL_PARAM, this variant ends with an opening double quote before the value.
     */
    public static final String RETURN_URL_PARAM_QUOTED = "&return_url=\"";
    public static final String END_CODE_PARAM = "&end_code=";

    public static final String H5_QUIT_URL = "http://m.alipay.com/?action=h5quit";
    public static final String SDKLITE_QUIT_URL = "sdklite://h5quit";
    public static final String SDKLITE_QUIT_RESULT_URL = "sdklite://h5quit?result=";
    public static final String INTENT_START_APP_URL = "intent://platformapi/startapp?";
    public static final String ALIPAYS_START_APP_URL = "alipays://platformapi/startApp?";

    public static final String SIGNATURE_FINGERPRINT = "DF:EB:19:0B:BC:A8:7E:F9:EC:8D:6A:D8:FF:17:59:2F:66:17:B4:8B:6C:3B:A4:9A:14:F7:E7:9D:09:88:5A:B3";

    public static final String SIGN_KEY_HEX =
        "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff96900"
            + "61dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff40"
            + "2c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649";

    public static final String SDK_VERSION = "15.6.5";
    public static final String SDK_NAME_VERSION = "h.a.3.6.5";
    public static final String PROTOCOL_VERSION = "1";

    public static final String PARTNER_ID = "YOUR_PARTNER_ID";
    /**
     * Not final, so it can be reassigned at runtime, and the new key is then seen by every reader.
     */
    public static String RSA_PUBLIC_KEY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";

    public static final String GATEWAY_URL_DEV = "https://mobilegw.alipaydev.com/mgw.htm";
    /**
     * Not final, so callers can point it elsewhere at runtime, for example at GATEWAY_URL_DEV.
     */
    public static String GATEWAY_URL = "https://mobilegw.alipay.com/mgw.htm";

}
