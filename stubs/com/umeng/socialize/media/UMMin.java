// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
package com.umeng.socialize.media;

/** A WeChat mini program to share; the web page URL serves clients without mini programs. */
public class UMMin {

    private final String webpageUrl;
    private String title;
    private String description;
    private UMImage thumb;
    private String path;
    private String userName;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String toUrl() {
        return webpageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumb() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The page inside the mini program. */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /** The mini program's original id. */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
