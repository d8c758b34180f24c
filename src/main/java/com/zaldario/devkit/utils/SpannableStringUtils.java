package com.zaldario.devkit.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

/**
 * Builds styled text piece by piece: each setter styles the text given last, to getBuilder or to
 * the latest append, and the styles are applied when the next piece is appended or on create.
 */
public final class SpannableStringUtils {

    private SpannableStringUtils() {
    }

    /**
     * The styles need no resources, so the context is not kept.
     */
    public static Builder getBuilder(CharSequence text, Context context) {
        return new Builder(text);
    }

    public static final class Builder {

        private static final int DEFAULT_VALUE = 0x12000000;

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();

        private CharSequence text;
        private int foregroundColor;
        private float proportion;
        private ClickableSpan clickSpan;

        private Builder(CharSequence text) {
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
            reset();
        }

        private void reset() {
            foregroundColor = DEFAULT_VALUE;
            proportion = -1;
            clickSpan = null;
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
