/*
 * Displays an avatar either as a network image or, when no image URL is given, as text taken from
 * the person's name on a sized background. Every constructor calls initView, which inflates the
 * layout once and caches the two child views. setHeadPortrait then shows one child, hides the
 * other and styles the visible one according to the HeadPortraitEnum size.
 */
package com.zaldario.utils.base.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.utils.base.resources.HeadPortraitEnum;
import com.zaldario.utils.base.resources.R;
import com.zaldario.utils.base.utils.BopNetworkImageUtil;
import com.zaldario.utils.base.utils.BopStringInterceptionUtil;

public class BopHeadPortraitView extends LinearLayout {
    public BopHeadPortraitView(Context context) {
        super(context);
        initView(context);
    }

    public BopHeadPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BopHeadPortraitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ImageView image_head;
    private TextView tv_head;

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.bop_head_portraiv_layout,this);
        image_head = view.findViewById(R.id.image_head);
        tv_head = view.findViewById(R.id.tv_head);
    }


    /**
     * size must not be null, because switching on a null enum throws NullPointerException. In the
     * text branch, size is only switched on when name is non-empty.
     */
    public  void setHeadPortrait (String name , String imageUrl, HeadPortraitEnum size) {
        if (!TextUtils.isEmpty(imageUrl)) {
            image_head.setVisibility(VISIBLE);
            tv_head.setVisibility(GONE);
            // CONVENTIONAL and any other value fall through to the default of 40; for example,
            // SMALL gives 32. The result is passed as the last argument to loadImage.
            int imW = 40;
            switch (size) {
                case MINI:
                    imW = 20;
                    break;
                case BIG:
                    imW = 48;
                    break;
                case SMALL:
                    imW = 32;
                    break;
                default:
                    break;
            }
            // The same placeholder drawable is passed for both drawable arguments.
            BopNetworkImageUtil.loadImage(getContext(),
                    imageUrl,
                    R.drawable.bop_image_placeholder,
                    R.drawable.bop_image_placeholder,image_head,imW);
        } else {
            image_head.setVisibility(GONE);
            tv_head.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(name)) {
                // The text shown is whatever BopStringInterceptionUtil.nameInterception returns
                // for the name, not the name itself.
                tv_head.setText(BopStringInterceptionUtil.nameInterception(name));
                // Text sizes are in sp, since TextView.setTextSize(float) uses scaled pixels: MINI
                // 12, SMALL 14, CONVENTIONAL 16, BIG 18. Each size has its matching head_bg
                // drawable.
                switch (size) {
                    case MINI:
                        tv_head.setBackground(getContext().getResources().getDrawable(R.drawable.head_bg_20));
                        tv_head.setTextSize(12);
                        break;
                    case CONVENTIONAL:
                        tv_head.setBackground(getContext().getResources().getDrawable(R.drawable.head_bg_40));
                        tv_head.setTextSize(16);
                        break;
                    case BIG:
                        tv_head.setBackground(getContext().getResources().getDrawable(R.drawable.head_bg_48));
                        tv_head.setTextSize(18);
                        break;
                    case SMALL:
                        tv_head.setBackground(getContext().getResources().getDrawable(R.drawable.head_bg_32));
                        tv_head.setTextSize(14);
                        break;
                    // Any other size keeps the background and text size the view already had.
                    default:
                        break;
                }
            } else {
                // An empty name clears the text but leaves the previous background and text size
                // in place.
                tv_head.setText("");
            }
        }
    }
}
