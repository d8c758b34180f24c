/*
 * Shows one service tile with an icon, a name and a value. The constructors chain to initView,
 * which inflates the item layout, adds it here and keeps the three views; setIconNameAndValue then
 * fills all three in one call.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;

public class SplSmartPersonnelServiceItemView extends LinearLayout {
    private Context context;
    private View view;
    private ImageView ivService;
    private TextView tvServiceName, tvServiceValue;

    public SplSmartPersonnelServiceItemView(Context context) {
        this(context, null);
    }

    public SplSmartPersonnelServiceItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SplSmartPersonnelServiceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(attrs, defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        view = LayoutInflater.from(getContext())
                .inflate(R.layout.spl_smart_personnel_service_item, this, false);
        addView(view);
        ivService = view.findViewById(R.id.iv_service);
        tvServiceName = view.findViewById(R.id.tv_service_name);
        tvServiceValue = view.findViewById(R.id.tv_service_value);
    }

    public void setIconNameAndValue(int iconResId, String name, String value) {
        // iconResId must be a drawable resource id. This class reads no XML attributes, so the
        // content comes only from this call or from the layout itself.
        ivService.setImageResource(iconResId);
        tvServiceName.setText(name);
        tvServiceValue.setText(value);
    }
}
