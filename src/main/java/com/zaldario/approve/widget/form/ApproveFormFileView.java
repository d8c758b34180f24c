/*
 * Shows, collects and reports the images or files attached to one approval form item described by
 * an ApproveEditDrawingBean. initFormFile binds the bean, choosing a four-column grid for image
 * items or a vertical list for file items, preloads any existing list value and applies the hidden
 * and read-only state. Tapping add or upload first requests storage permission, then offers album,
 * camera or, for non-image items, an attachment chooser whose results come back later through the
 * host activity. The static checkFileTypeAndFilterZeroKb and activityResult handle those results
 * outside any instance and reach the requesting row through the static fileBack,
 * permissionCallBack and tempUploadDrawingBean, which the latest row to start a pick overwrites.
 * thisClassFileBack then appends the files and reports the list through formFileCallBack.
 */
package com.zaldario.approve.widget.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zaldario.approve.R;
import com.zaldario.approve.bean.ApproveEditDrawingBean;
import com.zaldario.approve.bean.ApproveFileBean;
import com.zaldario.approve.oss.OaOSSUtil;
import com.zaldario.approve.ui.look.adapter.ApproveDetailsFormFileAdapter;
import com.zaldario.approve.utils.ApproveViewUtils;
import com.zaldario.approve.utils.BopShowPickerViewUtil;
import com.zaldario.approve.utils.RecyclerViewUtils;
import com.zaldario.common.JvtdRes;
import com.zaldario.component.imgselect.ISNav;
import com.zaldario.component.imgselect.config.ISCameraConfig;
import com.zaldario.component.imgselect.config.ISListConfig;
import com.zaldario.devkit.utils.CollectionUtils;
import com.zaldario.ui.toast.JvtdToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApproveFormFileView extends LinearLayout {


    /**
     * Request codes handed to the pickers: camera 1, file chooser 2, and album list
     * REQUEST_LIST_CODE, which has no initializer and so is 0; REQUEST_CODE_MANAGE_APP is 3.
     */
    public static int FILE_CODE = 2, REQUEST_CAMERA_CODE = 1, REQUEST_LIST_CODE, REQUEST_CODE_MANAGE_APP = 3;
    /**
     * Static so that the permission result in downPermission reaches whichever row last set it;
     * each add or upload tap replaces it.
     */
    public static PermissionCallBack permissionCallBack;
    /**
     * Static target that activityResult forwards picked files to; setFileBack records the owning
     * row's bean in tempUploadDrawingBean at the same time.
     */
    private static FileCallback fileBack;
    private Context mContext;
    private AppCompatActivity context;
    private ApproveEditDrawingBean drawingBean;
    private TextView tv_fileTitle, tv_fileIsRequired, tv_desc;
    private RecyclerView rv_file;
    private TextView tv_button_upload;// 底部上传按钮（如果是非图片上传，底部按钮才有效）
    private LinearLayout ll_add_upload;// 图片上传的第一个图标
    private View ll_parent, view_read_only;

    private ApproveDetailsFormFileAdapter adapter;
    /**
     * Files shown and reported by this row; initFormFile creates it empty and hands it to the
     * adapter, so the row must be bound before any upload or delete path runs.
     */
    private List<ApproveFileBean> uploadFileList;
    /**
     * Dereferenced without a null check on delete and after every pick result, so it must be set
     * before the row is used.
     */
    private FormFileCallBack formFileCallBack;
    public void setFormFileCallBack(FormFileCallBack formFileCallBack) {
        this.formFileCallBack = formFileCallBack;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A row scrolled out of the form comes back with its request going on; only a destroyed
        // screen releases it.
        if (mContext instanceof Activity && !((Activity) mContext).isDestroyed()) {
            return;
        }
        // fileBack is dropped only when it belongs to this row, compared by bean reference, so
        // another row's pending pick keeps its callback.
        if (tempUploadDrawingBean == drawingBean) {
            fileBack = null;
        }
        permissionCallBack = null;
    }

    public void setFileBack(FileCallback fileBack) {
        // Recorded together with fileBack because thisClassFileBack and
        // checkFileTypeAndFilterZeroKb read this bean to decide which row a returned pick belongs
        // to and which file types it allows.
        ApproveFormFileView.tempUploadDrawingBean =this.drawingBean;
        ApproveFormFileView.fileBack = fileBack;
    }
    private static ApproveEditDrawingBean tempUploadDrawingBean; // 当前上传的 相机/图片/附件 bean

    public ApproveFormFileView(Context context) {
        super(context);
        initView(context);

    }

    public ApproveFormFileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);


    }

    public ApproveFormFileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Every constructor funnels here, so the views are inflated and cached before initFormFile
     * touches them.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.approve_form_file_layout, this);
        tv_fileTitle = view.findViewById(R.id.tv_fileTitle);
        ll_parent = view.findViewById(R.id.ll_parent);
        view_read_only = view.findViewById(R.id.view_read_only);
        // The empty listener makes the overlay clickable, so while it is visible in read-only mode
        // it absorbs taps meant for the controls beneath it.
        view_read_only.setOnClickListener(v -> {
        });
        tv_fileIsRequired = view.findViewById(R.id.tv_fileIsRequired);
        rv_file = view.findViewById(R.id.rv_file);
        tv_button_upload = view.findViewById(R.id.tv_button_upload);
        ll_add_upload = view.findViewById(R.id.ll_add_upload);
        tv_desc = view.findViewById(R.id.tv_desc);

        //添加上传文件 图片加载器
        ISNav.getInstance().init((context1, path, imageView) ->
                {
                    // The loader is installed on the shared ISNav instance, so each new row
                    // reinstalls the same Glide loader.
                    Glide.with(context1).load(path).into(imageView);
                }
        );

    }

    /**
     * Call once per bound bean before any interaction; it recreates uploadFileList and the
     * adapter, so picks shown earlier by this row are discarded.
     */
    public void initFormFile(ApproveEditDrawingBean drawingBean1, AppCompatActivity context) {
        this.drawingBean = drawingBean1;
        this.context = context;
        uploadFileList = new ArrayList<>();

        // The description is shown only when it is non-empty, and it is rendered as HTML.
        tv_desc.setVisibility(TextUtils.isEmpty(this.drawingBean.getDescByZhCN()) ? GONE : VISIBLE);
        tv_desc.setText(Html.fromHtml(this.drawingBean.getDescByZhCN()));


        // A limit of 0 or less means no limit is configured and falls back to 30: quantityLimit 5
        // gives 5, and 0 gives 30.
        int quantityLimit = this.drawingBean.quantityLimit > 0 ? this.drawingBean.quantityLimit : 30;
        // Image items use the grid's add tile to start picks and hide the bottom button; other
        // items use the bottom button and hide the image add tile.
        if (TextUtils.equals(this.drawingBean.type, "imageUpload")) {
            tv_button_upload.setVisibility(GONE);

            adapter = new ApproveDetailsFormFileAdapter(context, uploadFileList, "imageUpload", true);
            RecyclerViewUtils.setGridLayoutManager(4, rv_file, adapter, null);
        } else {
            tv_button_upload.setText(JvtdRes.getString(R.string.approve_label_upload));
            tv_button_upload.setVisibility(VISIBLE);
            ll_add_upload.setVisibility(GONE);

            adapter = new ApproveDetailsFormFileAdapter(context, uploadFileList, "file", true);
            RecyclerViewUtils.setVerticalLinearLayoutManager(rv_file, adapter);
        }
        adapter.setMaxCount(quantityLimit);
        // Runs after the adapter exists, because preloaded values are pushed into it.
        updateTextContentByValue();


        tv_fileTitle.setText(this.drawingBean.getLabelByZhCN());
        tv_fileIsRequired.setVisibility(this.drawingBean.isRequired ? VISIBLE : GONE);


        // The add tile and the bottom button both take this route: the static permissionCallBack
        // is set first, and downPermission calls it only when storage permission is fully granted.
        adapter.setAddUploadListener(() -> { // 图片上传
            permissionCallBack = result -> {
                if (result) {
                    fileUploadClick();
                }
            };

            downPermission(context);
        });
        adapter.setDeleteUploadListener(new ApproveDetailsFormFileAdapter.DeleteUploadListener() {
            @Override
            public void deleteUpload(int p) {
                // The position is not used; the whole current list is reported.
                formFileCallBack.callBack(uploadFileList);
            }
        });


        tv_button_upload.setOnClickListener(v -> {
            permissionCallBack = result -> {
                if (result) {
                    fileUploadClick();
                }
            };

            downPermission(context);
        });

        behavior(this.drawingBean);
    }

    // 文件上传
    private void fileUploadClick() {
        // Recomputes the limit the same way as initFormFile and refuses further picks once it is
        // reached; for example, a limit of 5 with 5 files only shows a toast.
        int quantityLimit;
        if (drawingBean.quantityLimit > 0) {
            quantityLimit = drawingBean.quantityLimit;
        } else {
            quantityLimit = 30;
        }
        final int finalQuantityLimit = quantityLimit;
        int uploadFileSize = uploadFileList.size();
        if (uploadFileSize >= finalQuantityLimit) {
            JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_upload_more_than_max, finalQuantityLimit + ""));
            return;
        }
        List<String> colorItems = new ArrayList<>();
        colorItems.add("相册");
        colorItems.add("拍照");
        if (!TextUtils.equals(drawingBean.type, "imageUpload")) {
            colorItems.add("附件");
        }

        BopShowPickerViewUtil dialogShowMethodUtil = new BopShowPickerViewUtil(getContext()
                , colorItems, "请选择上传方式"
                , "", clickText -> {
            // Dispatch is on the visible label text, so these case strings must match the items
            // added above.
            switch (clickText) {
                case "拍照":
                    // The camera needs both storage and camera permission; a permanent denial
                    // offers a dialog that opens the app's settings, shown only when the row's
                    // context is a FragmentActivity.
                    XXPermissions.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                            .permission("android.permission.CAMERA")
                            .request(new OnPermissionCallback() {

                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    if (doNotAskAgain) {
                                        if (mContext instanceof FragmentActivity) {
                                            DialogUtils.INSTANCE.showDialog((FragmentActivity) mContext,
                                                    "被永久拒绝授权，将手动去授予权限", new OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                            XXPermissions.startPermissionActivity(mContext, permissions);
                                                        }
                                                    });
                                        }

                                    }
                                }

                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    if (allGranted) {
                                        ISCameraConfig config = new ISCameraConfig.Builder()
                                                .needCrop(false)      // 裁剪功能
                                                .cropSize(1, 1, 200, 200)
                                                .build();

                                        ISNav.getInstance().toCameraActivity(getContext(), config, REQUEST_CAMERA_CODE);
                                        // Registered right after the launch and before any result
                                        // can return, so the static callback points at this row
                                        // when activityResult fires.
                                        setFileBack(list -> thisClassFileBack(drawingBean, list));
                                    } else {
                                        JvtdToast.INSTANCE.show("获取权限失败");
                                    }
                                }

                            });

                    break;
                case "相册":

                    // Only the remaining capacity may be picked: a limit of 30 with 28 files
                    // already uploaded allows 2.
                    ISListConfig config1 = new ISListConfig.Builder()
                            .multiSelect(drawingBean.multiple)   // 是否多选
                            .maxNumStr(JvtdRes.getString(R.string.approve_select_iamge_more_than_max))
                            .maxNum(finalQuantityLimit - uploadFileSize)// 配置最大选择数
                            .rememberSelected(false)  // 重新选择时是否需要记忆选择
                            .statusBarColor(Color.parseColor("#3F51B5"))
                            .build();
                    // 跳转到图片选择器
                    ISNav.getInstance().toListActivity(getContext(), config1, REQUEST_LIST_CODE);

                    setFileBack(list -> thisClassFileBack(drawingBean, list));
                    break;
                case "附件":
                    // The chooser result goes to the activity's onActivityResult under FILE_CODE,
                    // not to this view, and comes back through activityResult.
                    openFileSelector(context, drawingBean);
                    setFileBack(list -> thisClassFileBack(drawingBean, list));
                    break;
            }
        });
    }

    /**
     * Preloads an existing value only when it is a non-empty List; the cast is unchecked, so its
     * elements are assumed to be ApproveFileBean, and any other value leaves the fresh empty list
     * in place.
     */
    private void updateTextContentByValue() {

        try {
            Object ds = drawingBean.value;
            if (ds instanceof List) {
                List<ApproveFileBean> list = (List<ApproveFileBean>) ds;
                if (CollectionUtils.notEmpty(list)) {
                    uploadFileList.clear();
                    uploadFileList.addAll(list);
                    adapter.setData(uploadFileList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hidden items collapse ll_parent; read-only items lose focusability and show the overlay,
     * while editable items regain focus and hide it.
     */
    private void behavior(ApproveEditDrawingBean bean) {
        ll_parent.setVisibility(bean.isHiddenView() ? View.GONE : View.VISIBLE);
        // 只读/可用  控制
        if (bean.isReadOnly()) {
            ApproveViewUtils.setFocusable(ll_parent, false);
            view_read_only.setVisibility(View.VISIBLE);
        } else {
            ApproveViewUtils.setFocusable(ll_parent, true);
            view_read_only.setVisibility(View.GONE);
        }
    }

    /**
     * If a row started the current pick, results for a bean with another itemId are ignored with
     * no callback. Files are appended only when the bean matches this row and the list is
     * non-empty; otherwise the callback still fires with the unchanged list.
     */
    public void thisClassFileBack(ApproveEditDrawingBean drawingBean, List<ApproveFileBean> list) {
        if (tempUploadDrawingBean != null) {
            if (!TextUtils.equals(tempUploadDrawingBean.itemId, drawingBean.itemId)) {
                return;
            }
        }
        if (TextUtils.equals(this.drawingBean.itemId, drawingBean.itemId) && CollectionUtils.notEmpty(list)) {
            uploadFileList.addAll(list);
            adapter.setData(uploadFileList);
        }

        formFileCallBack.callBack(uploadFileList);
    }

    /**
     * Requests only MANAGE_EXTERNAL_STORAGE; on a full grant it calls the static
     * permissionCallBack, so whichever row set it last goes on to fileUploadClick.
     */
    private void downPermission(AppCompatActivity context) {
        XXPermissions.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {

            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    if (mContext instanceof FragmentActivity) {
                        DialogUtils.INSTANCE.showDialog((FragmentActivity) mContext,
                                "被永久拒绝授权，将手动去授予文件权限", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    }
                                });
                    }

                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (allGranted) {
                    if (permissionCallBack != null) {
                        permissionCallBack.back(true);
                    }
                } else {
                    JvtdToast.INSTANCE.show("获取文件权限失败");
                }
            }

        });
    }

    /**
     * 打开文件资源管理器，选择文件
     */
    public void openFileSelector(AppCompatActivity context, ApproveEditDrawingBean bean) {
        // 创建文件资源管理器Intent
        Intent intent = new Intent();
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE lets the user pick openable documents; the
        // comma-separated fileType is mapped to MIME types for EXTRA_MIME_TYPES while the base
        // type stays any.
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The null check guards only the type filter; bean.multiple is read unconditionally below,
        // so bean must not be null.
        if (bean != null) {
            if (!TextUtils.isEmpty(bean.fileType)) {
                // 设置要筛选的文件类型
                String[] fileTypes = OaOSSUtil.getMimeTypes(bean.fileType.split(","));
                if (fileTypes != null && fileTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, fileTypes);
                }
            }
        }
        // 设置类型为所有文件
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        //设置是否可以多选
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, bean.multiple);

        context.startActivityForResult(intent, FILE_CODE);
    }

    /**
     * 检查文件是否符合要求和过滤0KB的文件
     */
    public static boolean checkFileTypeAndFilterZeroKb(List<String> list) {
        // Removes in place every path whose File.length() is 0, which includes paths that do not
        // exist, and counts them for a toast; three paths with one empty file leave two and report
        // 1 filtered.
        StringBuffer filterFileCountTips = new StringBuffer();
        if (CollectionUtils.notEmpty(list)) {
            Iterator<String> it = list.iterator();

            try {
                int i = 0;
                while (it.hasNext()) {
                    String next = it.next();
                    try {
                        long kb = new File(next).length();
                        if (kb == 0) {
                            i++;
                            it.remove();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (i > 0) {
                    filterFileCountTips.append("0KB文件无法上传，已自动过滤" + i + "个文件");
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        // Each remaining path's extension must equal, ignoring case, one of the comma-separated
        // fileType entries of the bean recorded by setFileBack, and a path without an extension
        // fails; with fileType pdf,docx, a.PDF passes but a.txt or readme fails.
        boolean match = true;
        if (tempUploadDrawingBean != null && !TextUtils.isEmpty(tempUploadDrawingBean.fileType)) {
            String[] split = tempUploadDrawingBean.fileType.split(",");
            if (split.length > 0) {
                for (String s : list) {
                    String f = getFileExtension(s);
                    if (!TextUtils.isEmpty(f)) {
                        boolean flag = false;
                        for (String s1 : split) {
                            if (TextUtils.equals(f.toLowerCase(), s1.toLowerCase())) {
                                flag = true;
                                break;
                            }
                        }

                        if (!flag) {
                            match = false;
                            break;
                        }
                    } else {
                        match = false;
                        break;
                    }
                }
            }
        }
        // The type-mismatch toast takes precedence, and the zero-KB notice shows only when all
        // types pass; false is returned at the first mismatch.
        if (!match) {
            JvtdToast.INSTANCE.show(JvtdRes.getString(R.string.approve_upload_check_file_type, tempUploadDrawingBean.fileType));
        } else if (!TextUtils.isEmpty(filterFileCountTips.toString())) {
            JvtdToast.INSTANCE.show(filterFileCountTips.toString() + "");
        }

        return match;
    }

    /**
     * Entry point for picked results arriving from outside the view; if no fileBack is registered,
     * the list is dropped.
     */
    public static void activityResult(ArrayList<ApproveFileBean> bakListFile) {
        if (fileBack != null) {
            fileBack.back(bakListFile);
        }
    }

    /**
     * Returns the text after the last dot, or empty when there is no dot or the only dot is the
     * first character: report.pdf gives pdf, and .env gives an empty string.
     */
    private static String getFileExtension(String f) {
        String ext = "";
        int i = f.lastIndexOf(".");
        if (i == -1 || i == 0) {
            return ext;
        }
        ext = f.substring(i + 1);
        return ext;
    }

    /**
     * Result of the storage permission request; downPermission only ever passes true.
     */
    public interface PermissionCallBack {
        void back(boolean boo);
    }

    /**
     * Receives the files returned from a picker; activityResult is its only caller here.
     */
    public interface FileCallback {
        void back(List<ApproveFileBean> list);
    }

    /**
     * Receives the row's current uploadFileList after each delete or pick result.
     */
    public interface FormFileCallBack {
        void callBack(Object data);
    }


}
