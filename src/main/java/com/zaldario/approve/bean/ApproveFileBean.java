/*
 * Describes a file by name, size, remote URL and local path; the two-argument constructor leaves
 * size and localPath null.
 */
package com.zaldario.approve.bean;

import android.text.TextUtils;

public class ApproveFileBean {

    private String name;
    private String size;
    private String url;
    private String halfPath;

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    private String localPath;

    public ApproveFileBean(String name, String size, String url, String localPath) {
        this.url = url;
        // halfPath is assigned together with url here, in the other constructor and in setUrl, so
        // the two always hold the same value.
        this.halfPath = url;
        this.size = size;
        this.name = name;
        this.localPath = localPath;
    }

    public ApproveFileBean(String name, String url) {
        this.name = name;
        this.url = url;
        this.halfPath = url;
    }

    public void setUrl(String url) {
        this.url = url;
        this.halfPath = url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        // Returns halfPath, falling back to url only when halfPath is null or empty.
        return TextUtils.isEmpty(halfPath) ? url : halfPath;
    }

    public String getSize() {
        return size;
    }

    public String getName() {
        return name;
    }
}
