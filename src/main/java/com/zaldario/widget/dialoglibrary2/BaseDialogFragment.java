/*
 * Abstract DialogFragment base that subclasses configure by overriding getters. onCreateView
 * removes the title bar and background, applies outside-touch cancelling and the animation style,
 * then returns either the inflated layout or getContentView. onViewCreated passes that view to
 * initViews, and onStart applies the size, dim amount and gravity to the window. Views bound
 * through findViewAndBind or setClickListeners send their clicks to this fragment, whose onClick
 * subclasses must implement.
 */
package com.zaldario.widget.dialoglibrary2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

public abstract class BaseDialogFragment extends DialogFragment implements View.OnClickListener {
    private String TAG = BaseDialogFragment.class.getSimpleName();
    /**
     * Set in onCreateView; stays null when the fragment is not shown as a dialog, because
     * getDialog returns null then.
     */
    public Dialog mDialog;
    private static final float DEFAULT_DIM_AMOUNT = 0.2f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialog = getDialog();
        if (mDialog != null) {
            // The no-title feature is requested before the view is returned, because a window
            // feature must be requested before the dialog gets its content.
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            //去掉dialog的边角
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            mDialog.setCanceledOnTouchOutside(this.isCanceledOnTouchOutside());
            mDialog.getWindow().setWindowAnimations(this.getAnimationStyle());
        }
        // A positive layout id is inflated first, but a non-null getContentView replaces it; with
        // id 0 and a null content view the result is null.
        View view = null;
        if (this.getLayoutId() > 0) {
            view = inflater.inflate(this.getLayoutId(), container, false);
        }

        if (this.getContentView() != null) {
            view = this.getContentView();
        }

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();

            // Only positive pixel sizes or MATCH_PARENT (-1) are kept; anything else, including 0
            // and WRAP_CONTENT (-2), becomes WRAP_CONTENT, so a width of 0 means wrap.
            if (getWidth() > 0 || getWidth() == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.width = getWidth();
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Same rule as width, applied to height.
            if (getHeight() > 0 || getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
                params.height = getHeight();
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            params.dimAmount = getDimAmount();
            params.gravity = getGravity();
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so initViews receives whichever view was chosen there, either
        // inflated or supplied.
        this.initViews(view);
    }


    /**
     * get layout id
     */
    public abstract int getLayoutId();

    /**
     * init views
     */
    public abstract void initViews(View view);

    /*
     * Click this dialog to cancel, default false
     */
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    /*
     * 获取gravity, 默认居中
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 背景黑暗度
     */
    public float getDimAmount() {
        return DEFAULT_DIM_AMOUNT;
    }

    //默认-2
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    //默认-2
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    //不为null时替代layout生成的view
    protected abstract View getContentView();

    //默认无动画
    protected int getAnimationStyle() {
        return 0;
    }

    //查找view
    public <T extends View> T findView(View view, int resId) {
        // Unchecked cast; if the view is not of the type the caller expects, a ClassCastException
        // is thrown where the result is assigned.
        return (T) view.findViewById(resId);
    }

    protected <T extends View> T findViewAndBind(View view, int resId, boolean isNeedClick) {
        // A resource id of zero or less skips the lookup and returns null; a view that is not
        // found is returned as null without binding a listener.
        if (resId > 0) {
            T viewById = findView(view, resId);
            //监听view
            if (isNeedClick && viewById != null) {
                this.setClickListeners(new View[]{viewById});
            }
            return viewById;
        }
        return null;
    }

    protected void setClickListeners(View... views) {
        for (int i = 0; i < views.length; i++) {
            // Every given view gets this fragment as its click listener, so a null element throws
            // a NullPointerException.
            views[i].setOnClickListener(this);
        }
    }
}
