/*
 * A title bar with a back button, a title, a "more" icon and a close image inside a function area.
 * initView inflates the layout, caches the child views and wires the buttons. Back finishes the
 * Activity hosting the view, and close asks ActivityManager to finish all activities. setThemColor
 * recolours the texts and the divider, and for two state values it also swaps backgrounds and the
 * close icon.
 */
package com.zaldario.utils.base.widget;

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

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import com.zaldario.utils.base.manager.ActivityManager;
import com.zaldario.utils.base.resources.R;

public class BopNewTitleBarView extends LinearLayout {

    private BopIconFontView if_back;
    private TextView tv_title;
    private BopIconFontView if_more;
    private ImageView if_close;
    private LinearLayout ll_function;
    private LinearLayout ll_function_line;
    private RelativeLayout rl_title;
    private Context context;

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
        View view = LayoutInflater.from(context).inflate(R.layout.bop_new_title_bar_layout, this);
        if_back = view.findViewById(R.id.if_back);
        tv_title = view.findViewById(R.id.tv_title);
        if_more = view.findViewById(R.id.if_more);
        if_close = view.findViewById(R.id.if_close);
        ll_function = view.findViewById(R.id.ll_function);
        ll_function_line = view.findViewById(R.id.ll_function_line);
        rl_title = view.findViewById(R.id.rl_title);

        // getContext() must be an Activity here; any other context makes the cast throw when back
        // is tapped.
        if_back.setOnClickListener((v) ->
                ((Activity) getContext()).finish());
        if_close.setOnClickListener((v) ->
                ActivityManager.getInstance().finishAllActivity());

    }

    /**
     * @Description : 设置标题内容
     */
    public void setTitle(String title) {
        // A null or empty title falls back to a fixed default title string.
        tv_title.setText(TextUtils.isEmpty(title) ? "人脉旺" : title);
    }

    /**
     * The colour is always applied to the title, the more icon and the divider. Only
     * mSystemMessagestate values 1 and 2 change anything else; any other value leaves the previous
     * backgrounds and icon in place.
     */
    public void setThemColor(@ColorInt int color, int mSystemMessagestate) {
        tv_title.setTextColor(color);
        if_more.setTextColor(color);
        ll_function_line.setBackgroundColor(color);

        if (mSystemMessagestate == 1) {
            // States 1 and 2 share the faded divider, the bordered function area and the white
            // close icon. They differ only in the title background colour resource.
            ll_function_line.setAlpha(0.2f);
            ll_function.setBackgroundResource(R.drawable.bop_white_title_bar_border);
            rl_title.setBackgroundColor(ContextCompat.getColor(context,R.color.color_0183FF));
            if_close.setImageResource(R.drawable.bop_new_right_white_icon_1);
        }

        if (mSystemMessagestate==2){
            ll_function_line.setAlpha(0.2f);
            ll_function.setBackgroundResource(R.drawable.bop_white_title_bar_border);
            rl_title.setBackgroundColor(ContextCompat.getColor(context,R.color.color_3370FF));
            if_close.setImageResource(R.drawable.bop_new_right_white_icon_1);

        }

    }
}
