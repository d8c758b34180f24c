/*
 * Shows a bottom sheet of share entries chosen by the Build's style and runs the action of the
 * tapped entry. The Build carries the content and listeners and is read when the view is created
 * and on each tap. onViewCreated attaches the lazy adapter to a horizontal RecyclerView and fills
 * it through buildItem. A tap goes from the adapter listener to clickItem, which notifies
 * clickListener, routes by ShareType and then dismisses. Platform shares show a loading child
 * fragment tagged "ShareDialog", and onPause closes it.
 */
package com.zaldario.share.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.zaldario.share.R
import com.zaldario.share.data.ShareBean
import com.zaldario.share.data.ShareStyle
import com.zaldario.share.data.ShareType
import com.zaldario.share.databinding.DialogShareLayoutBinding
import com.zaldario.share.utils.ClipboardHelper
import com.zaldario.share.utils.ShareUtils
import com.zaldario.share.utils.UserInfoManager
import com.zaldario.ui.dialogbox.JvtdLoading
import com.zaldario.ui.dialogbox.JvtdSheetDialog
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * Bottom sheet of share targets; every title, URL, icon and listener comes from the Build passed
 * in. A sheet the system re-creates has an empty Build and closes itself.
 */
class ShareDialog(private val build: Build = Build()) : JvtdSheetDialog() {
    /**
     * Inflated once in onCreateView and reused if the view is created again.
     */
    private lateinit var binding: DialogShareLayoutBinding

    /**
     * Mutable builder whose setters return this for chaining. All fields start null except style,
     * which starts as NORMAL.
     */
    class Build {

        var title: String? = null
        var content: String? = null
        var shareUrl: String? = null
        var shareIcon: String? = null
        var shareBitmap: Bitmap? = null
        /**
         * Handed unchanged to ShareUtils.setListener; the dialog itself never calls it.
         */
        var listener: ShareListener? = null
        /**
         * Called with the tapped type before its action runs, for every entry, REFRESH included.
         */
        var clickListener: ShareClickListener? = null
        /**
         * buildItem treats null like NORMAL; ShareAdapter treats null like any style other than
         * LESS.
         */
        var style: ShareStyle? = ShareStyle.NORMAL

        fun setShareBitmap(shareBitmap: Bitmap?): Build {
            this.shareBitmap = shareBitmap
            return this
        }

        fun setShareListener(shareListener: ShareListener?): Build {
            this.listener = shareListener
            return this
        }

        fun setShareClickListener(clickListener: ShareClickListener): Build {
            this.clickListener = clickListener
            return this
        }

        fun setShareStyle(shareStyle: ShareStyle): Build {
            this.style = shareStyle
            return this
        }

        fun setTitle(title: String): Build {
            this.title = title
            return this
        }

        fun setContent(content: String): Build {
            this.content = content
            return this
        }

        fun setShareUrl(shareUrl: String): Build {
            this.shareUrl = shareUrl
            return this
        }

        fun setShareIcon(shareIcon: String): Build {
            this.shareIcon = shareIcon
            return this
        }


        /**
         * The dialog keeps this same Build object, so setter calls made later still change what
         * the dialog reads.
         */
        fun build(): ShareDialog {
            return ShareDialog(this)
        }
    }

    interface ShareListener {
        fun onResult(isSuccess: Boolean)
    }

    interface ShareClickListener {
        fun onClick(shareType: ShareType)
    }

    /**
     * Created on first use in onViewCreated, after build is set. The click handler looks up the
     * tapped entry by its position in the adapter's current list.
     */
    private val adapter: ShareAdapter by lazy {
        ShareAdapter(build.style).apply {
            setOnItemClickListener { adapter, view, position ->
                clickItem(this.data[position])
            }
        }
    }

    /**
     * Notifies clickListener first, then runs the type's action, then always closes the sheet.
     */
    private fun clickItem(shareBean: ShareBean) {
        build.clickListener?.onClick(shareBean.type)
        when (shareBean.type) {
            ShareType.WECHAT -> doShare(SHARE_MEDIA.WEIXIN)
            ShareType.WECHAT_FRIEND -> doShare(SHARE_MEDIA.WEIXIN_CIRCLE)
            ShareType.SINA -> doShare(SHARE_MEDIA.SINA)
            ShareType.DINGDING -> doShare(SHARE_MEDIA.DINGTALK)
            ShareType.RMW_OA -> {
                shareOa()
            }
            // onViewCreated has already dismissed any sheet whose URL was null; toString() only
            // turns the nullable type into a String.
            ShareType.COPY_URL -> {
                ClipboardHelper.copyStr(build.shareUrl.toString())
            }
            // Opens whichever activity handles a VIEW intent for the share URL.
            ShareType.OPEN_BROWSER -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(build.shareUrl))
                requireActivity().startActivity(intent)
            }
            // No action here: only the clickListener call above and the dismiss below happen.
            ShareType.REFRESH -> {
            }
        }
        // Runs for every type, including right after doShare has started a share.
        dismiss()
    }

    /**
     * Navigates through the ARouter route with shareUrl as a string extra, using the host
     * activity, which may be null.
     */
    private fun shareOa(){
        ARouter.getInstance().build("/im/forwarding/selectContacts").withString("shareUrl",build.shareUrl).navigation(activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and only on
        // the first call.
        if (!::binding.isInitialized) {
            binding = DialogShareLayoutBinding.inflate(layoutInflater)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (build.shareUrl == null) {
            // Allowing state loss lets the dismiss go through even after state is saved; the
            // return skips wiring the list.
            dismissAllowingStateLoss()
            return
        }
        setPlatformVisible()
        // Horizontal and not reversed, so entries run left to right in list order.
        binding.mRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.mRecyclerView.adapter = adapter
        buildItem()
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds a fresh list for the style and replaces the adapter data. For example, MORE gives 8
     * entries when user info exists and 7 when it does not.
     */
    private fun buildItem() {
        val data = arrayListOf<ShareBean>()
        when (build.style) {
            ShareStyle.NORMAL, null -> {
                data.add(ShareBean(R.mipmap.wechat_session, "微信", ShareType.WECHAT))
                data.add(ShareBean(R.mipmap.wechat_timeline, "朋友圈", ShareType.WECHAT_FRIEND))
                data.add(ShareBean(R.mipmap.sina, "微博", ShareType.SINA))
                data.add(ShareBean(R.mipmap.dingtalk, "钉钉", ShareType.DINGDING))
            }
            ShareStyle.LESS -> {
                data.add(ShareBean(R.mipmap.wechat_session, "微信", ShareType.WECHAT))
                data.add(ShareBean(R.mipmap.wechat_timeline, "朋友圈", ShareType.WECHAT_FRIEND))
            }
            ShareStyle.MORE -> {
                // The RMW_OA entry is added first, and only when UserInfoManager.getUserInfo() is
                // non-null.
                if(UserInfoManager.getUserInfo()!=null)
                    data.add(ShareBean(R.mipmap.renmaiwang, "人脉旺", ShareType.RMW_OA))
                data.add(ShareBean(R.mipmap.wechat_session, "微信", ShareType.WECHAT))
                data.add(ShareBean(R.mipmap.wechat_timeline, "朋友圈", ShareType.WECHAT_FRIEND))
                data.add(ShareBean(R.mipmap.sina, "微博", ShareType.SINA))
                data.add(ShareBean(R.mipmap.dingtalk, "钉钉", ShareType.DINGDING))
                data.add(ShareBean(R.mipmap.copy, "复制链接", ShareType.COPY_URL))
                data.add(ShareBean(R.mipmap.browser, "浏览器打开", ShareType.OPEN_BROWSER))
                data.add(ShareBean(R.mipmap.refresh, "刷新", ShareType.REFRESH))
            }
            ShareStyle.OTHER -> {
                data.add(ShareBean(R.mipmap.copy, "复制链接", ShareType.COPY_URL))
                data.add(ShareBean(R.mipmap.browser, "浏览器打开", ShareType.OPEN_BROWSER))
                data.add(ShareBean(R.mipmap.refresh, "刷新", ShareType.REFRESH))
            }
            ShareStyle.REFRESH -> {
                data.add(ShareBean(R.mipmap.refresh, "刷新", ShareType.REFRESH))
            }
        }
        adapter.setList(data)
    }

    /**
     * If the platform is not installed, nothing happens, though clickItem still dismisses the
     * sheet. Otherwise it shows the loading fragment and passes all Build content and the listener
     * to a new ShareUtils.
     */
    private fun doShare(platform: SHARE_MEDIA) {
        val isInstall =
            ShareUtils(requireActivity()).isInstall(platform)
        if (isInstall) {
                showLoading()
                ShareUtils(requireActivity())
                    .setShareMedia(platform)
                    .setShareIcon(build.shareIcon)
                    .setShareUrl(build.shareUrl)
                    .setTitle(build.title)
                    .setContent(build.content)
                    .setListener(build.listener)
                    .share()
        }
    }

    private fun setPlatformVisible() {
    }

    /**
     * Closes the loading fragment shown by doShare whenever the sheet pauses.
     */
    override fun onPause() {
        super.onPause()
        closeLoading()
    }

    /**
     * Each call adds a new JvtdLoading to the child manager under the tag closeLoading looks up.
     */
    private fun showLoading() {
        val tag = "ShareDialog"
        JvtdLoading().show(childFragmentManager, tag)
    }

    private fun closeLoading() {
        val tag = "ShareDialog"
        val f = childFragmentManager.findFragmentByTag(tag)
        // Dismisses only a JvtdLoading found under that tag that is currently visible.
        if (f != null && f is JvtdLoading) {
            if (f.isVisible == true) {
                f.dismiss()
            }
        }
    }

}
