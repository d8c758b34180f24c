/*
 * A title bar that inflates its layout into itself, keeps references to its child views, and makes
 * both the back and close buttons finish the host Activity. Every constructor runs initView, so
 * the child views exist before setTitle is called. setTitle shows a fixed fallback title when
 * given null or an empty string.
 */
package com.zaldario.oa.android.orderingmanagement.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.utils.base.widget.BopIconFontView;

import com.zaldario.oa.android.orderingmanagement.R;

/**
 * 自定义标题栏
 */

public class BopNewTitleBarView extends LinearLayout {

    private Context context;

    private BopIconFontView if_back,if_more;
    private TextView tv_title;
    private LinearLayout ll_function,ll_function_line;
    private ImageView if_close;
    private RelativeLayout rl_title;

    public BopNewTitleBarView(Context context) {
        super(context);
        initView(context);
    }

    public BopNewTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BopNewTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this as the root attaches the layout's views directly under this
        // LinearLayout, so the lookups below search that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.bop_new_title_bar_layout, this);
        if_back = view.findViewById(R.id.if_back);
        tv_title = view.findViewById(R.id.tv_title);
        if_more = view.findViewById(R.id.if_more);
        if_close = view.findViewById(R.id.if_close);
        ll_function = view.findViewById(R.id.ll_function);
        ll_function_line = view.findViewById(R.id.ll_function_line);
        rl_title = view.findViewById(R.id.rl_title);

        // getContext() is cast to Activity; if the view's context is not an Activity, a click
        // throws ClassCastException.
        if_back.setOnClickListener(v->((Activity) getContext()).finish());

        if_close.setOnClickListener(v->((Activity) getContext()).finish());
    }

    public void setTitle(String title) {
        // null or "" falls back to the fixed default title; any other string, even one of spaces,
        // is shown as given.
        tv_title.setText(TextUtils.isEmpty(title)?"人脉旺":title);
    }

}
