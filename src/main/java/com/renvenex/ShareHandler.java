/*
 * Turns one Flutter method call into one Umeng share. The method name picks a branch, and the
 * branch reads its arguments by ShareArgKeys. It then builds text, a UMImage, a UMWeb or a UMMin
 * and starts a ShareAction on the registrar's activity. The pending result is handed to a
 * ShareCallback, except where an image branch answers with an error itself. The boolean return
 * tells ShareMethodHandler whether this class took the call; false passes the call on to the next
 * handler in its chain.
 */
package com.renvenex;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;

class ShareHandler {

    /**
     * Returns true for every method name it recognizes, whether a share started or an error was
     * sent. It returns false only for other names, and then leaves mPendingMpl unanswered so a
     * later handler can reply.
     */
    public boolean handleShare(PluginRegistry.Registrar registrar, Activity activity, @NonNull MethodCall methodCall, @NonNull MethodChannel.Result mPendingMpl) {

        if (methodCall.method.equals(ShareMethodNames.SHARE_TEXT)) {

            // The cast unboxes the platform number, and SharePlatformMapper.toShareMedia turns it
            // into the target given to setPlatform.
            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);

            String shareContent = (String) methodCall.argument(ShareArgKeys.CONTENT);

            // mPendingMpl goes into the ShareCallback, so the Dart caller's reply comes from that
            // callback, not from this method.
            new ShareAction(registrar.activity()).setPlatform(SharePlatformMapper.toShareMedia(type)).withText(shareContent).setCallback(new ShareCallback(registrar.activity(), mPendingMpl)).share();

        } else if (methodCall.method.equals(ShareMethodNames.SHARE_IMAGE)) {

            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);

            String imageSrc = (String) methodCall.argument(ShareArgKeys.IMAGE);

            UMImage image = null;

            // A non-empty image string wins; the raw bytes under IMAGE_BYTE are read only when the
            // string is null or empty. For example, image "" with bytes present shares the bytes.
            if (!TextUtils.isEmpty(imageSrc)) {

                image = new UMImage(registrar.activity(), imageSrc);

                // The thumbnail is a second UMImage built from the same source, so the preview and
                // the shared image come from one input.
                image.setThumb(new UMImage(registrar.activity(), imageSrc));

            } else {

                byte[] imageSrc2 = (byte[]) methodCall.argument(ShareArgKeys.IMAGE_BYTE);

                if (imageSrc2 != null) {

                    image = new UMImage(registrar.activity(), imageSrc2);

                    image.setThumb(new UMImage(registrar.activity(), imageSrc2));

                }

            }

            // With neither image string nor bytes, nothing is shared and an error is returned to
            // the Dart caller.
            if (image != null) {
                // withText("") attaches an empty caption, so the image is the only content of this
                // share.
                new ShareAction(registrar.activity()).setPlatform(SharePlatformMapper.toShareMedia(type)).withText("").withMedia(image).setCallback(new ShareCallback(registrar.activity(), mPendingMpl)).share();
            } else {
                mPendingMpl.error("INVALID_ARGUMENT", "No image data", null);
            }

        } else if (methodCall.method.equals(ShareMethodNames.SHARE_IMAGE_TEXT)) {

            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);

            String imageSrc = (String) methodCall.argument(ShareArgKeys.IMAGE);

            String shareContent = (String) methodCall.argument(ShareArgKeys.CONTENT);

            UMImage image = null;

            // Same source order as shareImage, string first and bytes as the fallback, but here
            // the content string goes along as the caption.
            if (!TextUtils.isEmpty(imageSrc)) {

                image = new UMImage(registrar.activity(), imageSrc);

                image.setThumb(new UMImage(registrar.activity(), imageSrc));

            } else {

                byte[] imageSrc2 = (byte[]) methodCall.argument(ShareArgKeys.IMAGE_BYTE);

                if (imageSrc2 != null) {

                    image = new UMImage(registrar.activity(), imageSrc2);

                    image.setThumb(new UMImage(registrar.activity(), imageSrc2));

                }

            }

            // Same rule as shareImage: no image means no share and an error reply.
            if (image != null) {

                new ShareAction(registrar.activity()).setPlatform(SharePlatformMapper.toShareMedia(type)).withText(shareContent).withMedia(image).setCallback(new ShareCallback(registrar.activity(), mPendingMpl)).share();

            } else {

                mPendingMpl.error("INVALID_ARGUMENT", "No image data", null);

            }

        } else if (methodCall.method.equals(ShareMethodNames.SHARE_WEB_VIEW)) {

            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);

            String webUrl = (String) methodCall.argument(ShareArgKeys.WEB_URL);

            String title = (String) methodCall.argument(ShareArgKeys.TITLE);

            // Unlike the image branches, the thumbnail string is used as given, with no empty
            // check and no byte fallback.
            String image = (String) methodCall.argument(ShareArgKeys.IMAGE);

            String shareContent = (String) methodCall.argument(ShareArgKeys.CONTENT);

            UMWeb web = new UMWeb(webUrl);

            web.setTitle(title);

            web.setThumb(new UMImage(registrar.activity(), image));

            web.setDescription(shareContent);

            new ShareAction(registrar.activity()).setPlatform(SharePlatformMapper.toShareMedia(type)).withMedia(web).setCallback(new ShareCallback(registrar.activity(), mPendingMpl)).share();

        } else if (methodCall.method.equals(ShareMethodNames.SHARE_MINI_PROGRAM)) {

            int type = (int) methodCall.argument(ShareArgKeys.PLAT_FORM_TYPE);

            String title = (String) methodCall.argument(ShareArgKeys.TITLE);

            String shareContent = (String) methodCall.argument(ShareArgKeys.CONTENT);

            byte[] imageData = (byte[]) methodCall.argument(ShareArgKeys.HD_IMAGE_DATA);

            // User name, path and the web page URL given to UMMin all come from this one map
            // rather than from top-level arguments.
            HashMap appJson = (HashMap) methodCall.argument(ShareArgKeys.MP_JSON_STR);

            String userName = (String) appJson.get(ShareArgKeys.USER_NAME);

            String path = (String) appJson.get(ShareArgKeys.PATH);

            String webUrl = (String) appJson.get(ShareArgKeys.WEBPAGE_URL);

            UMMin min = new UMMin(webUrl);

            min.setTitle(title);

            min.setDescription(shareContent);

            // A thumbnail is set only when high-definition bytes were sent; otherwise this code
            // sets no thumb on the UMMin.
            if (imageData != null) {

                min.setThumb(new UMImage(registrar.activity(), imageData));

            }

            min.setPath(path);

            min.setUserName(userName);

            new ShareAction(registrar.activity()).setPlatform(SharePlatformMapper.toShareMedia(type)).withMedia(min).setCallback(new ShareCallback(registrar.activity(), mPendingMpl)).share();

        } else if (methodCall.method.equals(ShareMethodNames.SHARE_WITH_BOARD)) {

            // The CONTENT argument serves as both title and description. The link and thumbnail
            // below are fixed in code, not taken from the call.
            String title = (String) methodCall.argument(ShareArgKeys.CONTENT);

            UMWeb web = new UMWeb("https://www.baidu.com");

            web.setTitle(title);// 标题

            web.setThumb(new UMImage(registrar.activity(), "https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1587473602&di=9163c62bbbc8a91e6a35874c8326da4d&src=http://a3.att.hudong.com/14/75/01300000164186121366756803686.jpg"));

            web.setDescription(title);//描述

            // open() shows a share board limited to the four listed SHARE_MEDIA targets instead of
            // sharing to one platform, which is why no platform type is read here.
            new ShareAction(registrar.activity())

                    .withMedia(web)

                    .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.DINGTALK)

                    .setCallback(new ShareCallback(registrar.activity(), mPendingMpl))//回调监听器

                    .open();
        } else {

            // An unrecognized name returns false so ShareMethodHandler can try ShareMiscHandler
            // next.
            return false;

        }

        // Reached by every recognized branch, including the ones that sent an error reply.
        return true;

    }
}
