package com.zaldario.utils.base.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.utils.base.manager.ActivityManager;
import com.zaldario.utils.base.resources.R;

/**
 * Title bar with back, close and more buttons, laid out by bop_title_bar_layout.
 */
public class BopTitleBarView extends LinearLayout {

    private TextView tv_title;

    public BopTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public BopTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BopTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bop_title_bar_layout, this);
        tv_title = view.findViewById(R.id.tv_title);
        // Back finishes the hosting activity, close finishes every activity that ActivityManager
        // tracks, as on BopNewTitleBarView.
        view.findViewById(R.id.if_back).setOnClickListener((v) -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        view.findViewById(R.id.if_close).setOnClickListener((v) ->
                ActivityManager.getInstance().finishAllActivity());
    }

    /**
     * @Description : 设置标题内容
     */
    public void setTitle(String title) {
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
    }
}
