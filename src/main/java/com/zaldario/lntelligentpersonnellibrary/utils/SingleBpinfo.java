/*
 * Holds one SPLBpInfoBean for the process in a static volatile field, reached through a lazily
 * created, synchronized singleton. set and get swap and read that bean, and isBpUser checks a user
 * code against the bean's primary admin.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.util.Log;

import com.zaldario.lntelligentpersonnellibrary.bean.SPLBpInfoBean;

public class SingleBpinfo {

    private static SingleBpinfo instance = null;

    private static volatile SPLBpInfoBean splBpInfoBean;

    public static synchronized SingleBpinfo getInstance() {
        if (instance == null) {

            instance = new SingleBpinfo();
        }
        return instance;
    }

    /**
     * The constructor is public, and each new instance, including the first getInstance call,
     * resets the shared bean to an empty one.
     */
    public SingleBpinfo() {
        splBpInfoBean = new SPLBpInfoBean();
    }

    public void set(SPLBpInfoBean datum) {
        Log.d("tag--", "datum id = " + "设置 bean" );
        splBpInfoBean = datum;
    }

    public SPLBpInfoBean get() {
        return splBpInfoBean;
    }

    public boolean isBpUser(String userCode){
        // Returns false when no bean or no data is held; otherwise userCode must be non-null,
        // since equals is called on it.
        return splBpInfoBean != null && splBpInfoBean.getData() != null && userCode.equals(splBpInfoBean.getData().getPrimaryAdmin());
    }

}
