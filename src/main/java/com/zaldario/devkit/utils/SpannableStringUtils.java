package com.zaldario.devkit.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.ContextCompat;

/**
 * Builds styled text piece by piece: each setter styles the text given last, to getBuilder or to
 * the latest append, and the styles are applied when the next piece is appended or on create.
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    /**
     * The context resolves the drawable resources given to setResourceId.
     */
    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text, context);
    }

    public static final class Builder {

        private static final int DEFAULT_VALUE = 0x12000000;

        private final Context context;
        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private CharSequence text;
        private int foregroundColor;
        private float proportion;
        private ClickableSpan clickSpan;
        private Drawable drawable;
        private int resourceId;

        private Builder(CharSequence text, Context context) {
            this.context = context;
            this.text = text;
            reset();
        }

        /**
         * @param color a colour value (not a resource id)
         */
        public Builder setForegroundColor(int color) {
            this.foregroundColor = color;
            return this;
        }

        /**
         * Text size relative to the surrounding text, e.g. 0.5f for half the size.
         */
        public Builder setProportion(float proportion) {
            this.proportion = proportion;
            return this;
        }

        /**
         * The TextView needs a LinkMovementMethod for the click to reach the span.
         */
        public Builder setClickSpan(ClickableSpan clickSpan) {
            this.clickSpan = clickSpan;
            return this;
        }

        /**
         * Shows the drawable in place of the text, at its intrinsic size.
         */
        public Builder setDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        /**
         * As setDrawable, with a drawable resource.
         */
        public Builder setResourceId(int resourceId) {
            this.resourceId = resourceId;
            return this;
        }

        public Builder append(CharSequence text) {
            applyLast();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            applyLast();
            return mBuilder;
        }

        private void applyLast() {
            if (text == null) {
                text = "";
            }
            int start = mBuilder.length();
            mBuilder.append(text);
            int end = mBuilder.length();
            int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
            if (foregroundColor != DEFAULT_VALUE) {
                mBuilder.setSpan(new ForegroundColorSpan(foregroundColor), start, end, flag);
            }
            if (proportion != -1) {
                mBuilder.setSpan(new RelativeSizeSpan(proportion), start, end, flag);
            }
            if (clickSpan != null) {
                mBuilder.setSpan(clickSpan, start, end, flag);
            }
            Drawable image = drawable;
            if (image == null && resourceId != 0) {
                image = ContextCompat.getDrawable(context, resourceId);
            }
            if (image != null && end > start) {
                image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
                mBuilder.setSpan(new ImageSpan(image, ImageSpan.ALIGN_BASELINE), start, end, flag);
            }
            // applied once: a second create (a list row bound again) adds nothing
            text = null;
            reset();
        }

        private void reset() {
            foregroundColor = DEFAULT_VALUE;
            proportion = -1;
            clickSpan = null;
            drawable = null;
            resourceId = 0;
        }
    }

    /**
     * Draws the text in a synthetic bold face, for fonts that have no bold weight.
     */
    public static class FakeBoldSpan extends CharacterStyle {

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setFakeBoldText(true);
        }
    }
}
