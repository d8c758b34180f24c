package com.zaldario.business.infinite.libray.connect.select.bean;

import com.zaldario.utils.net.libray.bean.RequestParames;

import java.io.Serializable;

/**
 * Request of bp2/v1/bp/auth/selectBp.
 */
public class SelectConnect extends RequestParames {
    public Data data;

    public static class Data implements Serializable {
        public String bpId;
    }
}
