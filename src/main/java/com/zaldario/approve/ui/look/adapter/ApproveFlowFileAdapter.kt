/*
 * Binds approval file attachments into list rows and opens an attachment when its row is tapped.
 * Each row shows either an image thumbnail, or a type icon together with the file name. A row gets
 * its display address from the remote url, where a relative key becomes a public address through
 * the shared OaOSSUtil, or else from the local path. Tapping a remote file first requests storage
 * permission and then fetches the file through OaOSSUtil. The host activity's loading indicator
 * appears only if the fetch takes longer than 200 ms. The result goes to ApproveImageActivity for
 * images and to OaOSSUtil.openFile otherwise, while local files skip the permission request and
 * the fetch.
 */
package com.zaldario.approve.ui.look.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zaldario.approve.R
import com.zaldario.approve.base.BaseActivity
import com.zaldario.approve.base.BaseMvpActivity
import com.zaldario.approve.bean.ApproveFileBean
import com.zaldario.approve.ext.gone
import com.zaldario.approve.ext.visible
import com.zaldario.approve.oss.OaOSSUtil
import com.zaldario.approve.ui.look.ApproveImageActivity
import com.zaldario.approve.utils.ApproveImageSplitUtil
import com.zaldario.utils.base.utils.BopNetworkImageUtil
import com.zaldario.approve.widget.form.DialogUtils
import com.zaldario.ui.toast.JvtdToast

class ApproveFlowFileAdapter(val mContext: Context, fileBeans: MutableList<ApproveFileBean>) :
    BaseQuickAdapter<ApproveFileBean, BaseViewHolder>(
        R.layout.approve_flow_file_item,
        fileBeans
    ) {
    /**
     * Holds the list last supplied through the constructor or setData, and getItemCount reads its
     * size, so it must stay in step with the base adapter's own list.
     */
    private var dataList: List<ApproveFileBean>? = null
    private var addUploadListener: ApproveDetailsFormFileAdapter.AddUploadListener? = null
    private var deleteListener: ApproveDetailsFormFileAdapter.DeleteUploadListener? = null

    /**
     * One instance serves every row, both for building public addresses and for downloading files.
     */
    var oaOSSUtil: OaOSSUtil = OaOSSUtil()

    init {
        dataList = fileBeans
    }

    /**
     * Updates dataList and the base adapter list together so the count from getItemCount matches
     * the bound items; passing null makes the count zero.
     */
    fun setData(mFileBeans: List<ApproveFileBean>?) {
        this.dataList = mFileBeans
        setList(mFileBeans)
    }

    override fun convert(holder: BaseViewHolder, item: ApproveFileBean) {
        val ivFile = holder.getView<ImageView>(R.id.iv_file)
        val tvFile = holder.getView<TextView>(R.id.tv_file)
        val llItem = holder.getView<View>(R.id.ll_item)

        ivFile.visibility = View.VISIBLE

        tvFile.text = item.name
        // Stays empty when the item has neither a url nor a localPath.
        var url = ""

        if (!TextUtils.isEmpty(item.url)) {
            // Only a url with "http" at index 0 is used as it is; for example, a stored key such
            // as "approve/a.png" is passed through getPublicUrl instead.
            if (item.url.indexOf("http") == 0) {
                url = item.url
            } else {
                url = oaOSSUtil.getPublicUrl(item.url)
            }
        } else {
            if (!TextUtils.isEmpty(item.localPath)) {
                url = item.localPath
            }
        }

        // Images show the loaded thumbnail and hide the name, while other files show the name and
        // an icon chosen from item.url.
        if (ApproveImageSplitUtil.isImage(url)) {
            tvFile.gone()
            BopNetworkImageUtil.loadImage(mContext, url, 0, 0, ivFile, 6)
        } else {
            tvFile.visible()
            ivFile.setImageResource(ApproveImageSplitUtil.imageSplitHalf(item.url))
        }
        llItem.setOnClickListener {
            var intent = Intent(mContext, ApproveImageActivity::class.java)

            // Remote files need storage permission before they are downloaded. Local files open
            // directly in the branch below, and a row with neither url nor localPath does nothing
            // on tap.
            if (!TextUtils.isEmpty(item.url)) {
                XXPermissions.with(mContext)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            all: Boolean
                        ) {
                            // The download runs only when every requested permission was granted;
                            // a partial grant shows a toast instead.
                            if (all) {
                                val showLoadingTimeStamp: Long = System.currentTimeMillis()
                                // A one-element array lets the callbacks below change the flag
                                // that the delayed runnable reads, and the loading indicator is
                                // shown after 200 ms only if the flag is still true then.
                                val showLoadingFlag = booleanArrayOf(true)
                                llItem?.postDelayed(Runnable {
                                    if (showLoadingFlag[0]) {
                                        if (mContext is BaseMvpActivity<*>) {
                                            mContext.showParentLoading()
                                        } else if (mContext is BaseActivity<*, *>) {
                                            mContext.showLoading()
                                        }
                                    }
                                }, 200L)

                                oaOSSUtil?.getFile(
                                    mContext,
                                    item.size,
                                    item.name,
                                    item.url,
                                    object : OaOSSUtil.OssCallBack {
                                        override fun onSuccess(url: String) {
                                            // Worked example: a result after 150 ms sets the flag
                                            // to false, so the pending show is skipped and the
                                            // hide below does nothing. A result after 500 ms keeps
                                            // the flag true, so the indicator that appeared at 200
                                            // ms is hidden 200 ms from now.
                                            showLoadingFlag[0] =
                                                (System.currentTimeMillis() - showLoadingTimeStamp) > 200L

                                            llItem?.postDelayed(Runnable {
                                                if (showLoadingFlag[0]) {
                                                    if (mContext is BaseMvpActivity<*>) {
                                                        mContext.hideParentLoading()
                                                    } else if (mContext is BaseActivity<*, *>) {
                                                        mContext.closeLoading()
                                                    }
                                                }
                                            }, 200L)

                                            // The file type is checked on the downloaded address
                                            // passed to the callback, not on item.url.
                                            if (ApproveImageSplitUtil.isImage(url)) {
                                                intent.putExtra(
                                                    "image",
                                                    url
                                                )
                                                mContext?.startActivity(intent)
                                            } else {
                                                OaOSSUtil.openFile(mContext, url)
                                            }
                                        }

                                        // A failure only clears the loading indicator, using the
                                        // same timing rule, and shows no message here.
                                        override fun onFail(error: String) {
                                            showLoadingFlag[0] =
                                                (System.currentTimeMillis() - showLoadingTimeStamp) > 200L

                                            llItem?.postDelayed(Runnable {
                                                if (showLoadingFlag[0]) {
                                                    if (mContext is BaseMvpActivity<*>) {
                                                        mContext.hideParentLoading()
                                                    } else if (mContext is BaseActivity<*, *>) {
                                                        mContext.closeLoading()
                                                    }
                                                }
                                            }, 200L)
                                        }
                                    })
                            } else {
                                JvtdToast.show("获取文件权限失败")
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            never: Boolean
                        ) {
                            // A denial that is not permanent is ignored, so a later tap asks
                            // again. The settings prompt appears only when the context is a
                            // FragmentActivity.
                            if (never) {
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                if (mContext is FragmentActivity) {
                                    DialogUtils.showDialog(
                                        mContext,
                                        "被永久拒绝授权，将手动去授予文件权限"
                                    ) { view ->
                                        XXPermissions.startPermissionActivity(
                                            mContext,
                                            permissions
                                        )
                                    }
                                }
                            }
                        }
                    })

            } else if (!TextUtils.isEmpty(item.localPath)) {
                if (ApproveImageSplitUtil.isImage(item.localPath)) {
                    intent.putExtra(
                        "image",
                        item.localPath
                    )
                    mContext?.startActivity(intent)
                } else {
                    OaOSSUtil.openFile(mContext, item.localPath)
                }
            }
        }

    }

    fun setAddUploadListener(listener: ApproveDetailsFormFileAdapter.AddUploadListener?) {
        addUploadListener = listener
    }

    fun setDeleteUploadListener(listener: ApproveDetailsFormFileAdapter.DeleteUploadListener?) {
        deleteListener = listener
    }

    /**
     * Counts dataList rather than the base adapter list, so both lists must change together
     * through setData.
     */
    override fun getItemCount(): Int {
        return if (dataList == null) 0 else dataList!!.size
    }

    interface AddUploadListener {
        fun addUpload()
    }

    interface DeleteUploadListener {
        fun deleteUpload(position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val iv_file: ImageView
        val tv_file: TextView
        val ll_item: View

        init {
            iv_file = itemView.findViewById(R.id.iv_file)
            tv_file = itemView.findViewById(R.id.tv_file)
            ll_item = itemView.findViewById(R.id.ll_item)
        }
    }
}
