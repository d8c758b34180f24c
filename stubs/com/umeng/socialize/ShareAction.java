// Stand-in for Umeng share (com.umeng.socialize), which no Maven registry serves (Umeng common is
// served and not stood in for). Written from this app's callers; not the SDK's code.
// There are no platform SDKs (WeChat, QQ, Weibo, DingTalk) here: a share is started and then
// fails with an error naming the reason. open() shows a real share board to pick the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private String text;
    private Object media;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction withMedia(UMMin min) {
        this.media = min;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** The platforms the share board offers. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        this.displayList = platforms;
        return this;
    }

    /** Shows the share board; the platform picked is shared to, cancelling tells the callback. */
    public void open() {
        final SHARE_MEDIA[] platforms = displayList != null ? displayList : SHARE_MEDIA.values();
        String[] names = new String[platforms.length];
        for (int i = 0; i < platforms.length; i++) {
            names[i] = platforms[i].getShowWord();
        }
        new AlertDialog.Builder(activity)
                .setTitle("分享到")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        platform = platforms[which];
                        share();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (callback != null) {
                            callback.onCancel(platform);
                        }
                    }
                })
                .show();
    }

    /** Starts the share on the platform set, and reports how it ends. */
    public void share() {
        final SHARE_MEDIA target = platform;
        final UMShareListener listener = callback;
        final String reason;
        if (target == null) {
            reason = "No share platform set";
        } else if (text == null && media == null) {
            reason = "Nothing to share";
        } else if (!UMShareAPI.get(activity).isInstall(activity, target)) {
            reason = target.getShowWord() + " is not installed";
        } else {
            reason = "The " + target.getShowWord() + " share SDK is not available in this build";
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                listener.onStart(target);
                listener.onError(target, new UnsupportedOperationException(reason));
            }
        });
    }
}
