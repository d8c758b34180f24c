/*
 * String keys for request parameters: device and client identifiers, encryption and app keys,
 * installed-app flags, external info and the user agent.
 */
package app.protocol.params;

public class AlipayParamKeys {

    public static final String PA = "pa";
    public static final String NEW_CLIENT_KEY = "new_client_key";
    //Des密钥
    public static final String TRIDES_KEY = "trideskey";
    public static final String APP_KEY = "app_key";
    //utdid
    public static final String UTDID = "utdid";
    public static final String HAS_MSP_APP = "has_msp_app";
    //是否安装支付宝
    public static final String HAS_ALIPAY = "has_alipay";
    public static final String EXTERNAL_INFO = "external_info";
    public static final String TID = "tid";
    //userAgent
    public static final String USER_AGENT = "user_agent";
    public static final String HTTPS = "https";
    


}
