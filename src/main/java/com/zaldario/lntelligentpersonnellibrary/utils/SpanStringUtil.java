/*
 * Builds styled text step by step. Each append, appendLine or setSpace adds a segment and records
 * its start and end in a SpanBean, and the style setters attach spans to the most recently added
 * segment. with must be called first, because colors, dp conversion and create use its context and
 * TextView. create applies every recorded span to the builder, sets the builder on the TextView
 * and returns it.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class SpanStringUtil {
    private Context context;
    private TextView mTextView;
    private SpannableStringBuilder builder = new SpannableStringBuilder();
    private final List<SpanBean> infoList = new ArrayList<>();

    public SpanStringUtil with(Context context, TextView textView) {
        this.context = context;
        mTextView = textView;
        return this;
    }

    /**
     * The range is computed after appending: if the builder holds 5 characters, appending "abc"
     * records start 5 and end 8.
     */
    public SpanStringUtil append(String text) {
        builder.append(text);
        infoList.add(new SpanBean());
        SpanBean info = getLastInfo();
        info.start = builder.length() - text.length();
        info.end = builder.length();
        return this;
    }

    public SpanStringUtil appendLine(String text) {
        // The newline is inside the recorded range, so styles on this segment cover it too.
        text += "\n";
        builder.append(text);
        infoList.add(new SpanBean());
        SpanBean info = getLastInfo();
        info.start = builder.length() - text.length();
        info.end = builder.length();
        return this;
    }

    /**
     * The color resource is resolved through the context given to with, then attached to the last
     * segment.
     */
    public SpanStringUtil setForegroundColor(int colorResId) {
        ForegroundColorSpan color = new ForegroundColorSpan(ContextCompat.getColor(context, colorResId));
        SpanBean info = getLastInfo();
        info.styleList.add(color);
        return this;
    }

    public SpanStringUtil setBackgroundColor(int colorResId) {
        BackgroundColorSpan color = new BackgroundColorSpan(ContextCompat.getColor(context, colorResId));
        SpanBean info = getLastInfo();
        info.styleList.add(color);
        return this;
    }
    /**
     * Parameters arrive as background then text color, while RadiusBackgroundSpan takes the text
     * color first, hence the swapped order; the radius is converted from dp to pixels.
     */
    public SpanStringUtil setBackgroundColorRadius(int bgColor,int txColor,int radiusInDp) {
        RadiusBackgroundSpan backgroundSpan = new RadiusBackgroundSpan(
                ContextCompat.getColor(context, txColor),
                ContextCompat.getColor(context, bgColor), dip2px(radiusInDp));
        SpanBean info = getLastInfo();
        info.styleList.add(backgroundSpan);
        return this;
    }
    public SpanStringUtil setFontSize(int sizeInSp) {
        // The true flag tells AbsoluteSizeSpan that the size is in density-independent pixels.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(sizeInSp, true);
        SpanBean info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    public SpanStringUtil setFontStyle(int typefaceStyle) {
        StyleSpan span = new StyleSpan(typefaceStyle);
        SpanBean info = getLastInfo();
        info.styleList.add(span);
        return this;
    }

    public SpanStringUtil setSpace(int widthInDp) {
        // The gap is a single space carrying a SpaceSpan with the width converted to pixels. It is
        // recorded as its own segment, so later style setters apply to the space.
        SpaceSpan space = new SpaceSpan(dip2px(widthInDp));
        builder.append(" ");
        infoList.add(new SpanBean());
        SpanBean info = getLastInfo();
        info.start = builder.length() - 1;
        info.end = builder.length();
        info.styleList.add(space);
        return this;
    }

    public SpannableStringBuilder create() {
        // Spans are applied only here. INCLUSIVE_EXCLUSIVE means text later inserted at a
        // segment's start takes its style; segments without styles are skipped.
        for (SpanBean span : infoList) {
            if (span.styleList.size() > 0) {
                for (Object style : span.styleList) {
                    builder.setSpan(style, span.start, span.end,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        }
        mTextView.setText(builder);
        return builder;
    }
    /**
     * 一段文字的起止位置及其样式列表
     */
    public static class SpanBean {
        public int start = 0;
        public int end = 0;
        public List<Object> styleList = new ArrayList<>();
    }

    /**
     * Throws IndexOutOfBoundsException if a style setter runs before anything has been appended.
     */
    private SpanBean getLastInfo() {
        return infoList.get(infoList.size() - 1);
    }

    private int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 2.75 gives
        // 8.25 + 0.5 → 8, and 4 dp gives 11.5 → 11.
        return (int) (dpValue * scale + 0.5f);
    }
}
