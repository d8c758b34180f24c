/*
 * Holds one name/value pair in public, mutable fields that the constructor sets together.
 */
package com.zaldario.app.notice.data.api.request;

public class RequestNoticeParam {
    public String name;
    public String value;

    public RequestNoticeParam(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
