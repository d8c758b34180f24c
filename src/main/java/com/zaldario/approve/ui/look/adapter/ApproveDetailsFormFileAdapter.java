/*
 * Shows the attachments of one approval form field as a list, and for an editable image upload
 * field adds a trailing tile for adding more. The type string and needEdit flag together decide
 * the row layout, how each thumbnail is drawn, whether the delete button shows and whether
 * getItemCount counts the extra tile. Tapping a row that has a url asks for storage permission,
 * fetches the file through OaOSSUtil while a delayed loading indicator may appear, then opens the
 * result in ApproveImageActivity or passes it to OaOSSUtil.openFile. A row with only a local path
 * opens directly. Taps on the add tile and deletions are reported to callers through the two
 * listener interfaces.
 */
package com.zaldario.approve.ui.look.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zaldario.approve.R;
import com.zaldario.approve.base.BaseActivity;
import com.zaldario.approve.base.BaseMvpActivity;
import com.zaldario.approve.bean.ApproveFileBean;
import com.zaldario.approve.oss.OaOSSUtil;
import com.zaldario.approve.ui.look.ApproveImageActivity;
import com.zaldario.approve.utils.ApproveImageSplitUtil;
import com.zaldario.utils.base.utils.BopNetworkImageUtil;
import com.zaldario.approve.widget.form.DialogUtils;
import com.zaldario.ui.toast.JvtdToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ：详情布局文件、图片上传适配器
 */
public class ApproveDetailsFormFileAdapter extends RecyclerView.Adapter<ApproveDetailsFormFileAdapter.ViewHolder> {

    /**
     * Used to inflate rows, load images and start activities. The loading indicator calls only act
     * when it is a BaseMvpActivity or BaseActivity, and the permanent denial dialog only when it
     * is a FragmentActivity.
     */
    private Context mContext;
    /**
     * Holds the caller's list by reference, not a copy, so deleting a row also removes the item
     * from the list the caller passed in.
     */
    private List<ApproveFileBean> dataList = new ArrayList<>();
    private DeleteUploadListener deleteListener;
    private AddUploadListener addUploadListener;
    /**
     * Only the exact value "imageUpload" changes behavior. Together with needEdit it selects the
     * upload layout and real thumbnails, and on its own it sends every opened file to the image
     * viewer.
     */
    private String type;
    private boolean needEdit;//是否可编辑（点击删除按钮）
    /**
     * Stays 0 until setMaxCount is called, and with 0 the add tile is never counted.
     */
    private int maxCount;
    /**
     * Created once per adapter and reused for public url lookups while binding and for downloads
     * on tap.
     */
    OaOSSUtil oaOSSUtil;

    /**
     * type and needEdit are fixed for the adapter's lifetime; only the data list and maxCount can
     * change later.
     */
    public ApproveDetailsFormFileAdapter(Context mContext, List<ApproveFileBean> dataList, String type, boolean needEdit) {
        this.mContext = mContext;
        this.dataList = dataList;
        this.type = type;
        this.needEdit = needEdit;
        this.oaOSSUtil = new OaOSSUtil();
    }

    /**
     * Read by getItemCount, so rows already laid out do not change until the adapter is refreshed.
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * Swaps the list reference and redraws every row, including the add tile, because getItemCount
     * reads the new size.
     */
    public void setData(List<ApproveFileBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same condition as the thumbnail branch in onBindViewHolder. The plain file
        // layout may lack ll_add_upload, which is why that view is null checked during binding.
        View view = LayoutInflater.from(mContext).inflate(
            TextUtils.equals(type, "imageUpload") && needEdit ?
                R.layout.approve_details_form_image_upload_item : R.layout.approve_details_form_file_item,
            parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views. ll_add_upload can be null when the plain file layout was inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        //添加上传图片
        private View ll_add_upload;
        //根据上传图片或下载选择图片、或文件图片
        private ImageView iv_file;
        //根据上传图片或下载选择图片、或文件名称
        private TextView tv_file;
        //删除按钮
        private ImageView iv_fileDelete;
        //下载条目
        private View ll_item;
        private View cl_item_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_add_upload = itemView.findViewById(R.id.ll_add_upload);
            iv_file = itemView.findViewById(R.id.iv_file);
            tv_file = itemView.findViewById(R.id.tv_file);
            iv_fileDelete = itemView.findViewById(R.id.iv_fileDelete);
            ll_item = itemView.findViewById(R.id.ll_item);
            cl_item_content = itemView.findViewById(R.id.cl_item_content);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The index one past the last item is the add tile, and it exists only when getItemCount
        // counted it. For example, maxCount 9 with 3 items gives 4 rows, and position 3 arrives
        // here.
        if (position == dataList.size()) {
            if (holder.ll_add_upload != null) {
                holder.ll_add_upload.setVisibility(View.VISIBLE);
                holder.ll_add_upload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addUploadListener != null) {
                            addUploadListener.addUpload();
                        }
                    }
                });
            }
            // A recycled holder may come from an item row, so its thumbnail, name, row click
            // handler and delete button are cleared or hidden for the tile.
            holder.iv_file.setVisibility(View.INVISIBLE);
            holder.tv_file.setText("");
            holder.ll_item.setOnClickListener(null);
            holder.iv_fileDelete.setVisibility(View.INVISIBLE);
        } else {
            // An item row may reuse a former add tile holder, so the tile is hidden and the
            // thumbnail made visible again.
            if (holder.ll_add_upload != null) {
                holder.ll_add_upload.setVisibility(View.INVISIBLE);
            }
            holder.iv_file.setVisibility(View.VISIBLE);
            ApproveFileBean item = dataList.get(position);
            // The file name is shown in both modes; only the picture beside it depends on the
            // mode.
            holder.tv_file.setText(item.getName());
            if (TextUtils.equals(type, "imageUpload") && needEdit) {
                //编辑模式图片
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // A url starting with http is loaded as it is. Any other url is passed through
                    // getPublicUrl before loading. The local path is used only when the url is
                    // empty.
                    if (item.getUrl().indexOf("http") == 0) {
                        BopNetworkImageUtil.loadImage(mContext, item.getUrl(), R.mipmap.oa_approve_common_png,
                            R.mipmap.oa_approve_common_png, holder.iv_file, 0);
                    } else {
                        BopNetworkImageUtil.loadImage(mContext,
                            oaOSSUtil.getPublicUrl(item.getUrl()), R.mipmap.oa_approve_common_png,
                            R.mipmap.oa_approve_common_png, holder.iv_file, 0);
                    }
                } else if (!TextUtils.isEmpty(item.getLocalPath())) {
                    BopNetworkImageUtil.loadImage(mContext, item.getLocalPath(),
                        R.mipmap.oa_approve_common_png, R.mipmap.oa_approve_common_png, holder.iv_file, 0);
                }
            } else {
                //只读模式下，文件名前的图片标识
                if (!TextUtils.isEmpty(item.getUrl())) {
                    // Read only rows show an icon resource chosen by ApproveImageSplitUtil instead
                    // of the picture itself. The url is used when present, otherwise the local
                    // path.
                    holder.iv_file.setImageResource(ApproveImageSplitUtil.imageSplit(item.getUrl()));
                } else if (!TextUtils.isEmpty(item.getLocalPath())) {
                    holder.iv_file.setImageResource(ApproveImageSplitUtil.imageSplit(item.getLocalPath()));
                }
            }

            if (!needEdit) {//为false，隐藏掉删除按钮
                holder.iv_fileDelete.setVisibility(View.INVISIBLE);
            } else {
                //编辑模式图片条目
                holder.iv_fileDelete.setVisibility(View.VISIBLE);
                // The item is removed and every row redrawn before the listener runs, so the
                // listener sees the already shortened list and receives the index the item had.
                // With no delete listener set, the tap does nothing.
                holder.iv_fileDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (deleteListener != null) {
                            dataList.remove(position);
                            notifyDataSetChanged();
                            deleteListener.deleteUpload(position);
                        }
                    }
                });
            }
            // 点击事件（适用于(编辑或只读)图片预览或下载）
            holder.ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A non empty url takes priority and goes through the permission and download
                    // path. The local path is used only when the url is empty, and with neither
                    // set the tap does nothing.
                    Intent intent = new Intent(mContext, ApproveImageActivity.class);
                    if (!TextUtils.isEmpty(item.getUrl())) { //外部链接
                        // The download starts only when every requested permission is granted. A
                        // partial grant shows the failure toast instead.
                        XXPermissions.with(mContext)
                            .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {   //获取全部权限成功
                                        long currentTime = System.currentTimeMillis();
                                        // A one element array lets the anonymous callbacks below
                                        // change the flag. It starts true, so the indicator
                                        // appears if the download is still running 200 ms after
                                        // permission is granted.
                                        boolean[] showLoadingFlag = {
                                            true
                                        };
                                        //需要展示加载统一样式效果
                                        holder.ll_item.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Which loading method is called depends on the
                                                // activity's base class; any other context shows
                                                // nothing.
                                                if (showLoadingFlag[0]) {
                                                    //展示加载状态
                                                    if (mContext instanceof BaseMvpActivity) {
                                                        ((BaseMvpActivity) mContext).showParentLoading();
                                                    } else if (mContext instanceof BaseActivity) {
                                                        ((BaseActivity) mContext).showLoading();
                                                    }
                                                }
                                            }
                                        }, 200);

                                        // On success the callback receives the path that is then
                                        // opened. On failure it receives no path to open.
                                        oaOSSUtil.getFile(mContext, item.getSize(), item.getName(), item.getUrl(),
                                            new OaOSSUtil.OssCallBack() {
                                                @Override
                                                public void onSuccess(String successPath) {
                                                    //关闭统一加载状态展示
                                                    showLoadingFlag[0] =
                                                        (System.currentTimeMillis() - currentTime) > 200;
                                                    // The flag above becomes true only if more than 200
                                                    // ms have passed, meaning the delayed show has
                                                    // already fired. A 120 ms download sets it false, so
                                                    // both the show and this hide are skipped. A 900 ms
                                                    // download keeps it true, so the indicator shown at
                                                    // 200 ms is hidden 200 ms after completion.
                                                    holder.ll_item.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (showLoadingFlag[0]) {
                                                                if (mContext instanceof BaseMvpActivity) {
                                                                    ((BaseMvpActivity) mContext).hideParentLoading();
                                                                } else if (mContext instanceof BaseActivity) {
                                                                    ((BaseActivity) mContext).closeLoading();
                                                                }
                                                            }
                                                        }
                                                    }, 200);
                                                    // Every file of an image upload field goes to the
                                                    // image viewer, as does any other path that
                                                    // ApproveImageSplitUtil recognizes as an image. All
                                                    // other files go to OaOSSUtil.openFile.
                                                    if (TextUtils.equals(type, "imageUpload") ||
                                                        ApproveImageSplitUtil.isImage(successPath)) {
                                                        intent.putExtra("image", successPath);
                                                        mContext.startActivity(intent);
                                                    } else {
                                                        OaOSSUtil.openFile(mContext, successPath);
                                                    }
                                                }

                                                @Override
                                                public void onFail(String failPath) {
                                                    // Failure only settles the loading indicator, in the
                                                    // same way as success. No file is opened and no
                                                    // message is shown here.
                                                    showLoadingFlag[0] =
                                                        (System.currentTimeMillis() - currentTime) > 200;
                                                    holder.ll_item.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (showLoadingFlag[0]) {
                                                                if (mContext instanceof BaseMvpActivity) {
                                                                    ((BaseMvpActivity) mContext).hideParentLoading();
                                                                } else if (mContext instanceof BaseActivity) {
                                                                    ((BaseActivity) mContext).closeLoading();
                                                                }
                                                            }
                                                        }
                                                    }, 200);
                                                }
                                            });
                                    } else {

                                        JvtdToast.INSTANCE.show("获取文件权限失败");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    //判断是否为永久拒绝
                                    if (never) {
                                        // Only a permanent denial leads anywhere: the dialog
                                        // button opens the permission settings page through
                                        // XXPermissions. An ordinary denial, or a context that is
                                        // not a FragmentActivity, ends silently.
                                        if (mContext instanceof FragmentActivity) {
                                            DialogUtils.INSTANCE.showDialog((FragmentActivity)mContext, "被永久拒绝授权，将手动去授予文件权限",
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                                    }
                                                });
                                        }
                                    }
                                }
                            });

                    } else if (!TextUtils.isEmpty(item.getLocalPath())) {//本地文件
                        // Local files skip the permission request and download, and follow the
                        // same image-or-file rule as a finished download.
                        if (TextUtils.equals(type, "imageUpload") ||
                            ApproveImageSplitUtil.isImage(item.getLocalPath())) {
                            intent.putExtra("image", item.getLocalPath());
                            mContext.startActivity(intent);
                        } else {
                            OaOSSUtil.openFile(mContext, item.getLocalPath());
                        }
                    }
                }
            });
        }
    }

    /**
     * The adapter changes no data when the tile is tapped, so a new file appears only after the
     * caller updates the list and refreshes, for example through setData.
     */
    public void setAddUploadListener(AddUploadListener e) {
        this.addUploadListener = e;
    }

    public interface AddUploadListener {
        void addUpload();
    }

    /**
     * 删除回调监听
     *
     * @param listener
     */
    public void setDeleteUploadListener(DeleteUploadListener listener) {
        this.deleteListener = listener;
    }

    /**
     * Receives the index the removed item had. The item is already gone from the shared list when
     * this runs.
     */
    public interface DeleteUploadListener {
        void deleteUpload(int p);
    }

    @Override
    public int getItemCount() {
        //编辑模式
        if (needEdit) {
            // A null list counts as empty here.
            int size = dataList != null ? dataList.size() : 0;
            // The add slot is counted only in edit mode of an image upload field, and only while
            // items are fewer than maxCount. With maxCount 3, two items give 3 rows (two plus the
            // tile) and three items give 3 rows with no tile.
            if (TextUtils.equals(type, "imageUpload") && size < maxCount) {
                return size + 1;
            }
            return size;
        } else {
            return dataList != null ? dataList.size() : 0;
        }
    }
}
