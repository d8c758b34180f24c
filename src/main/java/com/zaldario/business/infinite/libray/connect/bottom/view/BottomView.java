/*
 * A composite bottom bar that inflates bottom_view_layout into itself and looks up a container and
 * two text views. It forwards their clicks to one BottomOnClickListener: the select button reports
 * index 0 and selectPepTextView reports index 1. The setters restyle either view, and setTotalData
 * builds the button's count label. The listener field is read at click time, so it can be set at
 * any point after construction.
 */
package com.zaldario.business.infinite.libray.connect.bottom.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.business.infinite.libray.R;

public class BottomView extends LinearLayout {

    View rootView = null;
    TextView selectPepTextView;
    TextView selectBtn;//选择
    BottomOnClickListener bottomOnClickListener;//事件回调接口
    LinearLayout select_parent;

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * LinearLayout, so rootView is this view itself.
     */
    void init(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.bottom_view_layout, this);
        select_parent = rootView.findViewById(R.id.select_parent_id);
        selectPepTextView = rootView.findViewById(R.id.select_pep_id);
        selectBtn = rootView.findViewById(R.id.select_btn_id);
        selectBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that arrive before setOnBottomClickListener has been called are dropped.
                if (bottomOnClickListener != null) {
                    bottomOnClickListener.bottomOnClick(0, v);
                }
            }
        });
        selectPepTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomOnClickListener != null) {
                    bottomOnClickListener.bottomOnClick(1, v);
                }
            }
        });

    }

    public void setDataAndColorToSelectPepTextView(String text, int textColor, int textSize) {
        if (selectPepTextView != null) {
            selectPepTextView.setText(text);
            // textColor is a color resource id that is resolved here, whereas
            // setDataAndColorSelectBtn takes an already resolved color value.
            selectPepTextView.setTextColor(getResources().getColor(textColor));
            selectPepTextView.setTextSize(textSize);
        }
    }
    public void setTotalData(String text,int currentCount,String totalCount){
        // Example: text "Done", currentCount 3 and totalCount "10" give "Done (3/10) ", with a
        // trailing space, in white 14sp on button_bg.
        setDataAndColorSelectBtn(text+" ("+currentCount+"/"+totalCount+") ",Color.WHITE,14,R.drawable.button_bg);
    }

    public void setDataAndColorSelectBtn(String text, int textColor, int textSize, int bg) {
        if (selectBtn != null) {
            selectBtn.setText(text);
            selectBtn.setTextColor(textColor);
            selectBtn.setTextSize(textSize);
            // bg is a drawable resource id, not a drawable or color value.
            selectBtn.setBackground(getResources().getDrawable(bg));
        }

    }

    public void setOnBottomClickListener(BottomOnClickListener click) {
        this.bottomOnClickListener = click;
    }

    public LinearLayout getSelect_parent() {
        return select_parent;
    }
}
