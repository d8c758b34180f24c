/*
 * A custom view for a titled list of tappable rows with a cancel row below. The constructor
 * inflates the layout into the view itself and makes both the cancel text and the root report
 * cancelClick. init rebuilds the content from a string array: one centered text row per entry,
 * tagged with its index, with thin divider views between rows. A row click reports that index
 * through itemClick. The listener is read at click time, so it can be set before or after init,
 * but lastRed only affects rows built by a later init.
 */
package com.zaldario.component.cascadelibrary.other;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaldario.component.cascadelibrary.R;

public class StyleOneView extends RelativeLayout {
    View rootLayout = null;
    TextView titleTxt = null;
    LinearLayout contentLayout = null;
    TextView cancleTxt = null;
    private OnClickResultInterfase onClickResultInterfase;
    private boolean lastRed = false;

    public StyleOneView(Context context) {
        this(context, null);
    }

    public StyleOneView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StyleOneView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Inflating with this view as root attaches the layout and returns the root itself, so
        // rootLayout is this StyleOneView.
        rootLayout = LayoutInflater.from(context).inflate(R.layout.style_one_view_layout, this);
        titleTxt = rootLayout.findViewById(R.id.title_id);
        contentLayout = rootLayout.findViewById(R.id.content_id);
        cancleTxt = rootLayout.findViewById(R.id.cancle_id);
        cancleTxt.setOnClickListener(view -> {
            if (onClickResultInterfase != null) {
                onClickResultInterfase.cancelClick();
            }
        });
        // Because rootLayout is this view, any tap the child views do not consume counts as
        // cancel.
        rootLayout.setOnClickListener(view -> {
            if (onClickResultInterfase != null) {
                onClickResultInterfase.cancelClick();
            }
        });
    }


    public void init(String[] strArr) {
        // Clearing first lets init be called again to replace the rows; a null array leaves the
        // list empty.
        contentLayout.removeAllViews();

        if (strArr != null) {
            for (int i = 0; i < strArr.length; i++) {
                String valueStr = strArr[i];
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                TextView textView = new TextView(getContext());
                textView.setText(valueStr);
                // The value is in sp, the default unit of TextView.setTextSize.
                textView.setTextSize(17);
                //检验最后一项字体要红色
                if (lastRed && i == strArr.length - 1) {
                    textView.setTextColor(getContext().getResources().getColor(com.zaldario.utils.base.resources.R.color.color_FF5046));
                } else {
                    textView.setTextColor(Color.BLACK);
                }
                textView.setGravity(Gravity.CENTER);
                // Padding values are raw pixels, not dp.
                textView.setPadding(20, 38, 20, 38);
                textView.setLayoutParams(layoutparams);
                // The click listener reads this index tag back, so each row reports its own
                // position.
                textView.setTag(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int w = (int) view.getTag();
                        if (onClickResultInterfase != null) {
                            onClickResultInterfase.itemClick(w);
                        }
                    }
                });
                contentLayout.addView(textView);

                // Dividers go only between rows. For 3 items, rows 0 and 1 each get one after them
                // and row 2 gets none, giving 5 children.
                if (i < strArr.length - 1) {
                    // The divider is one pixel high with a 5 px top margin.
                    LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                    lps.topMargin = 5;
                    View viewLine = new View(getContext());
                    viewLine.setBackgroundColor(getContext().getResources().getColor(com.zaldario.utils.base.resources.R.color.color_DEE0E3));
                    viewLine.setLayoutParams(lps);
                    contentLayout.addView(viewLine);
                }
            }
        }
    }

    /**
     * Divides pixels by the system display density and rounds to the nearest integer. For example,
     * 100 px at density 3.0 gives 33.33 + 0.5, which truncates to 33.
     */
    public static int px2dp(float px) {
        return (int) ((px / Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * colorRes is a color resource ID resolved here; textSize is a text size in sp.
     */
    public void setDataAndStyleToTitleTxt(int colorRes, String text, int textSize) {
        titleTxt.setTextColor(getResources().getColor(colorRes));
        titleTxt.setText(text);
        titleTxt.setTextSize(textSize);
    }

    /**
     * Works like the title setter but applies to the cancel text; colorRes is resolved as a
     * resource ID and the size is in sp.
     */
    public void setDataAndStyleToCancleTxt(int colorRes, String text, int textSize) {
        cancleTxt.setTextColor(getResources().getColor(colorRes));
        cancleTxt.setText(text);
        cancleTxt.setTextSize(textSize);
    }

    public void setLastRed(boolean red) {
        // Only init reads this flag, so rows already built keep their colors until init runs
        // again.
        lastRed = red;
    }
    public void setOnClickResultInterfase(OnClickResultInterfase onClickResultInterfase) {
        // A null listener makes every click, whether on a row or a cancel, a no-op.
        this.onClickResultInterfase = onClickResultInterfase;
    }
}
