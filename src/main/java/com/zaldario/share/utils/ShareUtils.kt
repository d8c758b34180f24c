/*
 * Builds and sends one share through the Umeng ShareAction API from a FragmentActivity. Callers
 * chain setters and then call share(), which picks one of four payloads based on which fields are
 * set. The SDK reports back to the optional ShareDialog.ShareListener as a single boolean. The
 * activity's fragment manager shows and dismisses a loading dialog under one tag, and isInstall
 * checks the target app before sharing.
 */
package com.zaldario.share.utils

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zaldario.share.R
import com.zaldario.share.Share
import com.zaldario.share.ui.ShareDialog
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.toast.JvtdToast
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

/**
 * 友盟分享
 */
class ShareUtils(private val activity: FragmentActivity) {
    /**
     * shareMedia
     * title
     * content
     * shareIcon 链接分享图标
     * shareUrl  分享链接
     */
    private lateinit var shareMedia: SHARE_MEDIA
    private var title: String? = null
    private var content: String? = null
    private var shareIcon: String? = null
    private var shareUrl: String? = null
    private var shareBitmap: Bitmap? = null

    private var fragmentManager: FragmentManager? = null
    private var listener: ShareDialog.ShareListener? = null

    //小程序分享路径
    private var minPath: String? = null
    private var minShareImage:Bitmap?=null
    /**
     * Created once on first use and reused by every share path, so callbacks reach whichever
     * listener is set when the SDK calls back.
     */
    private val shareCallBack: UMShareListener by lazy {
        object : UMShareListener {
            override fun onResult(platform: SHARE_MEDIA?) {
                listener?.onResult(true)
            }

            /**
             * Errors and cancellations both report false; onStart reports nothing.
             */
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
                listener?.onResult(false)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
                listener?.onResult(false)
            }

            override fun onStart(platform: SHARE_MEDIA?) {
            }
        }
    }

    init {
        fragmentManager = activity.supportFragmentManager
    }

    fun setListener(listener: ShareDialog.ShareListener?): ShareUtils {
        this.listener = listener
        return this
    }

    fun setMinPath(path:String):ShareUtils{
        this.minPath=path
        return this
    }

    fun setMinImage(bitmap:Bitmap):ShareUtils{
        this.minShareImage=bitmap
        return this
    }

    /**
     * Needed before share() on the link, image and text paths because shareMedia is lateinit; the
     * mini-program path sets its own platform.
     */
    fun setShareMedia(shareMedia: SHARE_MEDIA): ShareUtils {
        this.shareMedia = shareMedia
        return this
    }

    fun setTitle(title: String?): ShareUtils {
        this.title = title
        return this
    }

    fun setContent(content: String?): ShareUtils {
        this.content = content
        return this
    }

    fun setShareUrl(shareUrl: String?): ShareUtils {
        this.shareUrl = shareUrl
        return this
    }

    fun setShareIcon(shareIcon: String?): ShareUtils {
        this.shareIcon = shareIcon
        return this
    }

    fun setShareBitmap(bitmap: Bitmap?): ShareUtils {
        this.shareBitmap = bitmap
        return this
    }

    private fun shareWithImage() {
        // Reached only when shareUrl is null and shareIcon is not; shareIcon itself becomes the
        // shared image.
        val image = UMImage(activity, shareIcon)
        //进行分享
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withMedia(image)
            .setCallback(this.shareCallBack)
            .share()
    }

    private fun shareWithText() {
        // Sends title, or content when title is null; used only when shareUrl, shareIcon and
        // minPath are all null.
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withText(title ?: content)
            .setCallback(this.shareCallBack)
            .share()
    }

    private fun shareWithMedia() {
        val web = UMWeb(shareUrl)
        // Uses the app's label when no title was set.
        web.title = title ?: AppUtils.getAppName()
        // Thumbnail order: shareBitmap first, then the launcher icon when shareIcon is null or
        // empty, otherwise shareIcon. Example: shareBitmap null and shareIcon "" gives the
        // launcher icon.
        val image = if (shareBitmap != null) {
            UMImage(Share.appContext, shareBitmap)
        } else {
            if (shareIcon.isNullOrEmpty()) {
                UMImage(Share.appContext, R.mipmap.ic_launcher)
            } else {
                UMImage(Share.appContext, shareIcon)
            }
        }
        web.setThumb(image)
        web.description = content
        ShareAction(activity)
            .setPlatform(shareMedia)
            .withMedia(web)
            .setCallback(this.shareCallBack)
            .share()
    }

    private fun shareToMinProgram(){
        // Always targets SHARE_MEDIA.WEIXIN regardless of shareMedia, with minShareImage as the
        // thumbnail.
        val min = UMMin("www.share.example")
        // 兼容低版本的网页链接
        // 可以设置压缩的bitmap
        min.thumb = UMImage(Share.appContext, minShareImage)
        // 小程序消息封面图片
        min.title = title
        // 小程序消息title
        min.description = content
        // 小程序消息描述
        min.path = minPath
        // 小程序页面路径
        min.userName = "YOUR_MINI_PROGRAM_ID"
        // 小程序原始id,在微信平台查询
        ShareAction(activity)
            .withMedia(min)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .setCallback(this.shareCallBack)
            .share()
    }

    /**
     * Priority is shareUrl, then shareIcon, then minPath, then text. Example: with both shareUrl
     * and minPath set, a link is shared and minPath is ignored.
     */
    fun share() {
        if (shareUrl != null) {
            shareWithMedia()
        } else if (shareIcon != null) {
            shareWithImage()
        }else if (minPath!=null){
            shareToMinProgram()
        } else {
            shareWithText()
        }
    }

    fun showLoading() {
        // closeLoading finds the dialog by this same "ShareUtils" tag.
        JvtdLoading().show(fragmentManager!!, "ShareUtils")
    }

    fun closeLoading() {
        val fragment = fragmentManager?.findFragmentByTag("ShareUtils")
        if (fragment != null && fragment is JvtdLoading) {
            // Dismisses only a visible JvtdLoading found under that tag; otherwise nothing
            // happens.
            if (fragment.isVisible) {
                fragment.dismiss()
            }
        }
    }

    fun isInstallWx(): Boolean {
        return UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)
    }

    fun isInstall(shareMedia: SHARE_MEDIA): Boolean {
        // When the target app is absent, a hint toast appears before false is returned; WEIXIN and
        // WEIXIN_CIRCLE share one message.
        val flag = UMShareAPI.get(activity).isInstall(activity, shareMedia)
        if (!flag) {
            var msg = ""
            when (shareMedia) {
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE -> msg = "请先下载安装微信"
                SHARE_MEDIA.SINA -> msg = "请先下载安装微博"
                SHARE_MEDIA.DINGTALK -> msg = "请先下载安装钉钉"
                SHARE_MEDIA.QQ -> msg = "请先下载安装QQ"
            }
            JvtdToast.show(msg)
        }

        return flag
    }


}
