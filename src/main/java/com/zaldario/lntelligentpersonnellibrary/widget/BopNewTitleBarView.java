/*
 * Title bar built by inflating a layout into this LinearLayout and keeping references to its
 * children. Back and close both finish the hosting activity. setTitle fills the title and falls
 * back for blank input. setThemColor recolors the text and the divider line, and changes the
 * backgrounds and close icon for styles 1 and 2.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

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

import androidx.core.content.ContextCompat;

import com.zaldario.lntelligentpersonnellibrary.R;

public class BopNewTitleBarView extends LinearLayout {

    /**
     * Kept for ContextCompat.getColor in setThemColor.
     */
    private Context context;
    private BopIconFontView if_back;
    private TextView tv_title;
    private BopIconFontView if_more;
    private LinearLayout ll_function;
    private LinearLayout ll_function_line;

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
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Passing this as root attaches the inflated children directly to this view, so the
        // lookups below search inside it.
        View view = mInflater.inflate(R.layout.person_bop_new_title_bar_layout, this);

        if_back = view.findViewById(R.id.if_back);
        tv_title = view.findViewById(R.id.tv_title);
        if_more = view.findViewById(R.id.if_more);
        if_close = view.findViewById(R.id.if_close);
        ll_function = view.findViewById(R.id.ll_function);
        ll_function_line = view.findViewById(R.id.ll_function_line);
        rl_title = view.findViewById(R.id.rl_title);

        // Assumes getContext() is an Activity; any other context fails the cast when the icon is
        // tapped.
        if_back.setOnClickListener(view1 -> ((Activity) getContext()).finish());
        if_close.setOnClickListener(view1 -> ((Activity) getContext()).finish());

    }

    /**
     * 设置标题
     *
     * @param title
     */
    public void setTitle(String title) {
        // Null or "" falls back to a fixed default title.
        tv_title.setText(TextUtils.isEmpty(title) ? "人脉旺" : title);
    }


    /**
     * 设置主题颜色
     *
     * @param themeColor
     */
    public void setThemColor(int themeColor, int themeStye) {
        // These three recolorings apply for every style value, before the style-specific branches.
        tv_title.setTextColor(themeColor);
        if_more.setTextColor(themeColor);
        ll_function_line.setBackgroundColor(themeColor);

        // Styles 1 and 2 differ only in the color resource for the title background; any other
        // value leaves the backgrounds, line alpha and close icon unchanged.
        if(themeStye == 1){
            ll_function_line.setAlpha(0.20f);
            ll_function.setBackgroundResource(R.drawable.bop_white_title_bar_border);
            rl_title.setBackgroundColor(ContextCompat.getColor(context,com.zaldario.resource.R.color.color_0183FF));
            if_close.setImageResource(R.drawable.bop_new_right_white_icon_1);
        }
        if(themeStye == 2){
            ll_function_line.setAlpha(0.20f);
            ll_function.setBackgroundResource(R.drawable.bop_white_title_bar_border);
            rl_title.setBackgroundColor(ContextCompat.getColor(context,R.color.color_3370FF));
            if_close.setImageResource(R.drawable.bop_new_right_white_icon_1);
        }

    }

}
