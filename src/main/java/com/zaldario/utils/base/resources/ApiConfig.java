package com.zaldario.utils.base.resources;

import com.zaldario.databus.DataBus;
import com.zaldario.resource.buskey.DataBusAppInfo;

/**
 * Server addresses of the MVP modules.
 */
public class ApiConfig {

    /**
     * Base of the PHP paystub service (v1/slip/*), without the trailing slash, so callers append
     * "/v1/...". Read from the app info the app gets after login (DataBusAppInfo.basePhpPaystub)
     * when this class is first used; empty when no app info is known yet.
     */
    public static final String API_HOST = phpPaystubHost();

    private static String phpPaystubHost() {
        Object value = DataBus.INSTANCE.with("DataBusAppInfo", true).getValue();
        String base = value instanceof DataBusAppInfo ? ((DataBusAppInfo) value).getBasePhpPaystub() : null;
        if (base == null) {
            return "";
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
