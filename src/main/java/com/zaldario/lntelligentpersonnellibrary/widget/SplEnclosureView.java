/*
 * Shows an attachment row: an add area until a file is set, then a file box with name, type icon,
 * delete icon and progress bar. Tapping add notifies onAdd, requests storage permission and opens
 * the system document picker, whose result returns to the activity under FILE_REQUEST. Delete asks
 * for confirmation and, on confirm, swaps back to the add area and notifies onDelete.
 * startProgress runs a Timer that raises a simulated progress on the UI thread up to 90.
 * stopProgress stops the Timer and shows 100. Detaching pauses a running timer and reattaching
 * resumes it from the saved value.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.utils.Utils;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.ViewDialogUtil;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;

import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class SplEnclosureView extends LinearLayout {
    private FrameLayout fl_handle_induction_image;
    private TextView tv_handle_induction_image_file_name;
    private ImageView iv_enclosure_delete;
    private  SetOnClickListener setOnClickListener;
    private TextView tv_update_add;
    private TextView tv_handle_induction_image_file_size;
    private View view;
    private Context context;
    /**
     * Request code under which the picker's result comes back to the activity's onActivityResult,
     * where callers compare against it.
     */
    public  static final  int  FILE_REQUEST =10003;
    private ProgressBar progress_handle_bar;
    /**
     * Current simulated progress, 0 to 90 while the timer runs.
     */
    private int progressNum = 0;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * True when the view was detached while the timer ran; onAttachedToWindow then resumes the
     * progress.
     */
    private boolean progressPaused = false;
    private TextView tv_enclosure_title;
    private  TextView tv_enclosure_hint;

    public SplEnclosureView(Context context) {
        this(context, null);
    }

    public SplEnclosureView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SplEnclosureView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs,defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        view = LayoutInflater.from(getContext()).inflate(R.layout.spl_item_enclosure, this, false);
        addView(view);
        fl_handle_induction_image =view.findViewById(R.id.fl_handle_induction_image);
        tv_enclosure_title =view.findViewById(R.id.tv_enclosure_title);
        tv_enclosure_hint =view.findViewById(R.id.tv_enclosure_hint);
        tv_handle_induction_image_file_name =view.findViewById(R.id.tv_handle_induction_image_file_name);
        tv_handle_induction_image_file_size =view.findViewById(R.id.tv_handle_induction_image_file_size);
        iv_enclosure_delete =view.findViewById(R.id.iv_enclosure_delete);
        ll_update_add =view.findViewById(R.id.ll_update_add);
        iv_enclosure_type =view.findViewById(R.id.iv_enclosure_type);
        tv_update_add =view.findViewById(R.id.tv_update_add);
        progress_handle_bar =view.findViewById(R.id.progress_handle_bar);

        // Taps on the file box only notify the listener; the view itself does nothing else.
        fl_handle_induction_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickListener!=null){
                    setOnClickListener.onClick();
                }
            }
        });

        ll_update_add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //上传
                if (setOnClickListener!=null){
                    setOnClickListener.onAdd();
                }
                // The permission request runs even when no listener is set, and the picker opens
                // only after storage permission is granted; context must be an AppCompatActivity
                // for the cast in onGranted.
                XXPermissions.with(context)
                        // 申请存储权限
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all false) does nothing.
                                if (all) {
                                    systemFile((AppCompatActivity)context);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Only a permanent denial sends the user to the permission
                                // settings page through XXPermissions; an ordinary denial does
                                // nothing.
                                if (never) {
                                    XXPermissions.startPermissionActivity(context, permissions);
                                }
                            }
                        });
            }
        });
        iv_enclosure_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                //删除
                showDialog();
            }
        });
    }

    public static void systemFile(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            String[]  mimeTypes={"application/pdf","image/png","image/jpeg", "image/jpg"};
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.setType("*/*");
            intent.addCategory("android.intent.category.OPENABLE");
            activity.startActivityForResult(intent, FILE_REQUEST);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void showDialog() {
        // Requires context to be an AppCompatActivity, since the dialog call casts it.
        DialogOption fourDialog = DialogOption.getDefaultOptionBuilder(context)
                .setShowTitle(true)
                .setShowLeftButton(true)
                .setTitle("是否删除文件")
                .setContent("您确认删除此文件吗？")
                .setLeftButtonText("取消")
                .setRightButtonText("确定")
                .build();
        ViewDialogUtil.openTipDialog((AppCompatActivity) context, fourDialog, new ClickListener() {
            @Override
            public void onClick(boolean clickType, String text) {
                // Only the confirming button (clickType true) swaps the file box back to the add
                // area and notifies onDelete; cancelling leaves everything as is. The file name
                // text is not cleared.
                if (clickType) {
                    fl_handle_induction_image.setVisibility(GONE);
                    ll_update_add.setVisibility(VISIBLE);
                    if (setOnClickListener!=null){
                        setOnClickListener.onDelete();
                    }
                }
            }
        });
    }
    public interface  SetOnClickListener{
        void  onClick();
        void onDelete();
        void  onAdd();
    }

    public void setNameAndValue(String name, String value ){
        tv_enclosure_title.setText(name);
        tv_enclosure_hint.setHint(value);
    }
    private LinearLayout ll_update_add;
    private ImageView iv_enclosure_type;

    public void setAddText(String addText){
        tv_update_add.setText(addText);
    }

    /**
     * A null or empty name keeps the current visibility but still updates the name text and icon;
     * a non-empty name hides the add area and shows the file box.
     */
    public void setFile(String name, boolean isImg){
        //初始化
        if (!TextUtils.isEmpty(name)){
            ll_update_add.setVisibility(GONE);
            fl_handle_induction_image.setVisibility(VISIBLE);
        }
        tv_handle_induction_image_file_name.setText(Utils.getName(name));
        if (isImg){
            iv_enclosure_type.setImageResource(R.mipmap.spl_enclosure_image_icon);
        }else {
            iv_enclosure_type.setImageResource(R.mipmap.spl_enclosure_pdf_icon);
        }
    }

    /**
     * Hides the delete icon while progress runs and restarts from 0, cancelling any earlier timer
     * first so only one ever ticks.
     */
    public void startProgress() {

        iv_enclosure_delete.setVisibility(GONE);
        progress_handle_bar.setVisibility(VISIBLE);
        progress_handle_bar.setMax(100);
        progressNum = 0;
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
        //模拟有进度变化进行  所有直接进行进度
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                //设置进度
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each tick adds 0 to 9. The value is capped at 90 and the bar is updated
                        // only below it: from 85, a roll of 7 gives 92, which is clamped to 90,
                        // and the bar stays at 85 until stopProgress.
                        progressNum = progressNum+new Random().nextInt(10);
                        if (progressNum>=90){
                            progressNum=90;
                        }else {
                            progress_handle_bar.setProgress(progressNum);
                        }
                    }
                });
            }
        };
        // First tick at once, then every 500 ms.
        timer.schedule(timerTask, 0, 500);

    }
    //进度条结束
    public void stopProgress() {

        // Clearing progressPaused here keeps a later reattach from restarting the timer.
        cancelTimer();
        progressPaused = false;
        // new Handler() binds to the calling thread's Looper, so stopProgress must be called on a
        // thread that has one, normally the main thread. After 600 ms the bar jumps to 100 and
        // delete reappears.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iv_enclosure_delete.setVisibility(VISIBLE);
                progress_handle_bar.setProgress(100);
            }
        },600);
    }

    public void setOnclickListener(SetOnClickListener onclickListener) {
        this.setOnClickListener=onclickListener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // startProgress resets progressNum to 0, but its first tick is only posted to the UI
        // queue, so restoring saved right after lets that tick continue from the old value. For
        // example, paused at 40, the next tick adds to 40, not 0.
        if (progressPaused) {
            progressPaused = false;
            int saved = progressNum;
            startProgress();
            progressNum = saved;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only a running timer marks the view paused, so detaching an idle view does not start
        // progress on reattach.
        if (cancelTimer()) {
            progressPaused = true;
        }
        super.onDetachedFromWindow();
    }

    /** Stops the progress timer; false when none was running. */
    private boolean cancelTimer() {
        if (timer == null) {
            return false;
        }
        timer.cancel();
        timerTask.cancel();
        timer = null;
        timerTask = null;
        return true;
    }
}
