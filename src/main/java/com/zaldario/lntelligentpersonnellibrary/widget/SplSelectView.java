/*
 * Shows a tappable title/value selection row and passes taps on to a callback supplied by the
 * caller. initView inflates the row into this layout and puts a click listener on the inner
 * ll_select container. That listener calls the stored SetOnClickListener, which setOnclickListener
 * can set or replace at any time.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;

public class SplSelectView extends LinearLayout {
    private Context context;
    private View view;
    private TextView tv_select_title, tv_select_value;
    private LinearLayout ll_select;
    private SetOnClickListener setOnClickListener;

    public SplSelectView(Context context) {
        this(context, null);
    }

    public SplSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.spl_select_item, this, false);
        addView(view);
        tv_select_title = view.findViewById(R.id.tv_select_title);
        tv_select_value = view.findViewById(R.id.tv_select_value);
        ll_select = view.findViewById(R.id.ll_select);
        ll_select.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no callback is registered, the tap does nothing. The field is read when the
                // tap happens, so a listener set after construction still works.
                if (setOnClickListener != null) setOnClickListener.onClick();
            }
        });
    }

    public void setNameAndValue(String name, String value) {
        tv_select_title.setText(name);
        // The value is set as a hint, which shows only while the text view has no text. setValue
        // with a non-empty string covers it, and an empty string brings it back.
        tv_select_value.setHint(value);
    }

    public void setValue(String value) {
        tv_select_value.setText(value);
    }

    public void setOnclickListener(SetOnClickListener setOnClickListener) {
        this.setOnClickListener = setOnClickListener;
    }

    public interface SetOnClickListener {
        void onClick();
    }
}
