package com.zaldario.utils.net.libray.mvp.modle;

@Deprecated
public interface DataModleCallback {

    /***
             *
             * @param
             *          resulDataString -->result json string
             *          dataTypeString -->result flag
             */
    void resulData(String resulDataString, String dataTypeString);
    /**
     * Failure callback; DataModleNewManager passes an Integer error code first and the request's
     * data type string second.
     */
    void resulDataError(Object... resulDataString);
}
