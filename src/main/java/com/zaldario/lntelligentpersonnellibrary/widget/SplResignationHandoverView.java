/*
 * Builds a collapsible handover card with a header row and a content area. The header has a left
 * title and a styled right status label, and the content holds a first title/content pair and an
 * optional second pair. initView inflates the layout, keeps every child, applies the XML
 * attributes for starting visibility and for the status label's colour and background, and wires
 * the header row to toggle the content. The visibility of the content area is the only open/closed
 * state, shared by the toggle and setIcon. The public setters only write text or style into the
 * cached views.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;

public class SplResignationHandoverView extends LinearLayout {
    private Context context;
    private View view;
    private TextView tv_handover_left_name, tv_handover_right_name, ll_handover_first_title, ll_handover_first_content, ll_handover_second_title, ll_handover_second_content;
    private ImageView iv_handover;
    private LinearLayout ll_handover_content, ll_handover_first, ll_handover_second;
    private LinearLayout ll_handover_line_view;
    private FrameLayout fl_handover;

    public SplResignationHandoverView(Context context) {
        this(context, null);
    }

    public SplResignationHandoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplResignationHandoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // While the constructor runs, getParent() is still null, so this inflates without a parent
        // and the root's layout attributes are not applied.
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.spl_include_resignation_handover_item, (ViewGroup) getParent(), false);
        addView(view);
        tv_handover_left_name = view.findViewById(R.id.tv_handover_left_name);
        tv_handover_right_name = view.findViewById(R.id.tv_handover_right_name);
        fl_handover = view.findViewById(R.id.fl_handover);
        iv_handover = view.findViewById(R.id.iv_handover);
        ll_handover_line_view = view.findViewById(R.id.ll_handover_line_view);
        ll_handover_content = view.findViewById(R.id.ll_handover_content);
        ll_handover_first = view.findViewById(R.id.ll_handover_first);
        ll_handover_first_title = view.findViewById(R.id.ll_handover_first_title);
        ll_handover_first_content = view.findViewById(R.id.ll_handover_first_content);
        ll_handover_second = view.findViewById(R.id.ll_handover_second);
        ll_handover_second_title = view.findViewById(R.id.ll_handover_second_title);
        ll_handover_second_content = view.findViewById(R.id.ll_handover_second_content);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SplResignationHandoverView, defStyleAttr, 0);
        // Both flags default to false, so when the attributes are absent the second pair and the
        // whole content area start hidden.
        boolean showSecondLl = array.getBoolean(R.styleable.SplResignationHandoverView_handover_show_ll, false);
        ll_handover_second.setVisibility(showSecondLl ? VISIBLE : GONE);
        boolean openHandoverView = array.getBoolean(R.styleable.SplResignationHandoverView_handover_open, false);
        ll_handover_content.setVisibility(openHandoverView ? VISIBLE : GONE);
        // If right_title_textColor is absent, the label colour falls back to color_FF9801 from the
        // resource module. A missing background attribute yields 0, and setBackgroundResource(0)
        // clears any background.
        int rightTitleTextColor = array.getColor(R.styleable.SplResignationHandoverView_right_title_textColor, context.getResources().getColor(com.zaldario.resource.R.color.color_FF9801));
        int backGroundStyle = array.getResourceId(R.styleable.SplResignationHandoverView_right_title_text_backGround, 0);
        tv_handover_right_name.setTextColor(rightTitleTextColor);
        tv_handover_right_name.setBackgroundResource(backGroundStyle);
        array.recycle();

        // The direction depends on the content area's current visibility: if it is visible, the
        // tap collapses it and shows the down icon; otherwise it expands it and shows the up icon.
        ll_handover_line_view.setOnClickListener(v -> {
            if (ll_handover_content.getVisibility() == VISIBLE) {
                setIcon(R.mipmap.ipl_down_icon, false);
            } else {
                setIcon(R.mipmap.ipl_up_icon, true);
            }
        });
    }

    /**
     * Changing the arrow icon and the content visibility together means the next tap reads a
     * consistent state.
     */
    private void setIcon(int icon, boolean visible) {
        iv_handover.setImageResource(icon);
        ll_handover_content.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTopTitle(String handoverTitle, String statusMearks) {
        tv_handover_left_name.setText(handoverTitle);
        tv_handover_right_name.setText(statusMearks);
    }

    public void setFirstContent(String title, String content) {
        ll_handover_first_title.setText(title);
        ll_handover_first_content.setText(content);
    }

    public void setSecondContent(String title, String content) {
        ll_handover_second_title.setText(title);
        ll_handover_second_content.setText(content);
    }

    /**
     * Does at runtime what the XML attributes do. color is a resolved colour value, not a resource
     * id, while style is a drawable resource id.
     */
    public void setRightTitleStyle(int color, int style) {
        tv_handover_right_name.setTextColor(color);
        tv_handover_right_name.setBackgroundResource(style);
    }
}
