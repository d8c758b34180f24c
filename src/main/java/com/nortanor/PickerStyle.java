/*
 * Holds a fixed set of picker display values built through the nested Builder: counts, spacing,
 * colors, text sizes, alpha, curvature, fade, fling speed, divider size, padding, label text
 * pieces and an index range. Builder fields start from inline defaults, and its setters overwrite
 * them and return the builder for chaining. build() copies every value into a new PickerStyle,
 * which exposes only getters. createDefault fills a Builder from the app's dimension and color
 * resources, so callers can still adjust it before calling build().
 */
package com.nortanor;

import android.content.Context;
import android.graphics.Color;

/**
 * Instances never change after construction: there are no setters, and the only constructor is
 * private, so every instance comes from Builder.build().
 */
public class PickerStyle {
    private int visibleItemCount;
    private int itemSpace;
    private int textColor;
    private int selectedTextColor;
    private int textSize;
    /**
     * Stored exactly as given; it defaults to 0.4 in the Builder and to 0.5 through createDefault.
     */
    private float curvature;

    private int labelOffset;
    /**
     * format, unit and prefix stay null unless their setters are called, because neither the
     * Builder defaults nor createDefault supply them.
     */
    private String format;
    private int labelSpace;
    private int dividerColor;
    private String unit;

    private int minIndex;
    private String prefix;
    private int curtainColor;

    private int dividerWidth;
    private int maxIndex;
    private int indicatorColor;

    private int textAlpha;
    private int selectedAlpha;
    private int itemCount;

    private float fadeRatio;
    private float flingSpeed;
    private int dividerHeight;
    private int selectedTextSize;
    private int paddingTop;

    private int paddingBottom;
    /**
     * Copies each of the Builder's 26 values into the same-named field. A new style property needs
     * a field and getter here, a field and setter in Builder, and an assignment in this
     * constructor; without that assignment the value silently stays at its Java default.
     */
    private PickerStyle(Builder builder) {
        visibleItemCount = builder.visibleItemCount;
        itemSpace = builder.itemSpace;
        textColor = builder.textColor;
        selectedTextColor = builder.selectedTextColor;
        textSize = builder.textSize;
        curvature = builder.curvature;
        format = builder.format;
        labelSpace = builder.labelSpace;
        dividerColor = builder.dividerColor;
        unit = builder.unit;
        minIndex = builder.minIndex;
        prefix = builder.prefix;
        curtainColor = builder.curtainColor;
        dividerWidth = builder.dividerWidth;
        maxIndex = builder.maxIndex;
        indicatorColor = builder.indicatorColor;
        textAlpha = builder.textAlpha;
        selectedAlpha = builder.selectedAlpha;
        itemCount = builder.itemCount;
        fadeRatio = builder.fadeRatio;
        flingSpeed = builder.flingSpeed;
        dividerHeight = builder.dividerHeight;
        selectedTextSize = builder.selectedTextSize;
        paddingTop = builder.paddingTop;
        paddingBottom = builder.paddingBottom;
        labelOffset = builder.labelOffset;
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public int getItemSpace() {
        return itemSpace;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public float getCurvature() {
        return curvature;
    }

    public String getFormat() {
        // Returns null when setFormat was never called on the builder that produced this style.
        return format;
    }

    public int getLabelSpace() {
        return labelSpace;
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public String getUnit() {
        return unit;
    }

    public int getMinIndex() {
        return minIndex;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public int getDividerWidth() {
        return dividerWidth;
    }

    public int getMaxIndex() {
        return maxIndex;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public int getTextAlpha() {
        return textAlpha;
    }

    public int getSelectedAlpha() {
        return selectedAlpha;
    }

    public int getItemCount() {
        return itemCount;
    }

    public float getFadeRatio() {
        return fadeRatio;
    }

    public float getFlingSpeed() {
        return flingSpeed;
    }

    public int getDividerHeight() {
        return dividerHeight;
    }

    public int getSelectedTextSize() {
        return selectedTextSize;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public int getLabelOffset() {
        return labelOffset;
    }

    /**
     * Mutable, reusable accumulator. Each setter stores its argument without any check and returns
     * this for chaining, so call order matters only when the same setter is called twice, and then
     * the last call wins.
     */
    public final static class Builder {
        /**
         * Fields with an initializer start at that value and the rest start at Java's zero or
         * null; for example, selectedTextColor, textAlpha, selectedAlpha, itemCount and both
         * paddings are 0 until set.
         */
        private int visibleItemCount = 7;
        private int itemSpace;
        private int textColor = 0xff333333;
        private int selectedTextColor;
        private int textSize;
        private float curvature = 0.4f;

        private String format;
        private String unit;
        private String prefix;

        private int labelSpace;
        private int labelOffset;
        private int dividerColor = 0xffcccccc;
        /**
         * The index range starts from these literal values rather than zero, and the setters
         * accept any int, including a minIndex above maxIndex.
         */
        private int minIndex = 126;
        private int curtainColor = 0xffffffff;
        private int dividerWidth = 100;
        private int maxIndex = 365;
        private int indicatorColor = 100;
        private int textAlpha;
        private int selectedAlpha;
        private int itemCount;
        private float fadeRatio = 1.f;
        private float flingSpeed = 0.7f;
        private int dividerHeight = 2;
        private int selectedTextSize;
        private int paddingTop;
        private int paddingBottom;

        public Builder setVisibleItemCount(int visibleItemCount) {
            this.visibleItemCount = visibleItemCount;
            return this;
        }

        public Builder setItemSpace(int itemSpace) {
            this.itemSpace = itemSpace;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setSelectedTextColor(int selectedTextColor) {
            this.selectedTextColor = selectedTextColor;
            return this;
        }

        public Builder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setFormat(String format) {
            this.format = format;
            return this;
        }

        public Builder setLabelSpace(int labelSpace) {
            this.labelSpace = labelSpace;
            return this;
        }

        public Builder setLabelOffset(int labelOffset) {
            this.labelOffset = labelOffset;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setMinIndex(int minIndex) {
            this.minIndex = minIndex;
            return this;
        }

        public Builder setCurtainColor(int curtainColor) {
            this.curtainColor = curtainColor;
            return this;
        }

        public Builder setDividerWidth(int dividerWidth) {
            this.dividerWidth = dividerWidth;
            return this;
        }

        public Builder setMaxIndex(int maxIndex) {
            this.maxIndex = maxIndex;
            return this;
        }

        public Builder setIndicatorColor(int indicatorColor) {
            this.indicatorColor = indicatorColor;
            return this;
        }

        public Builder setTextAlpha(int textAlpha) {
            this.textAlpha = textAlpha;
            return this;
        }

        public Builder setSelectedAlpha(int selectedAlpha) {
            this.selectedAlpha = selectedAlpha;
            return this;
        }

        public Builder setItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public Builder setCurvature(float curvature){
            this.curvature = curvature;
            return this;
        }

        public Builder setFadeRatio(float fadeRatio) {
            this.fadeRatio = fadeRatio;
            return this;
        }

        public Builder setFlingSpeed(float flingSpeed) {
            this.flingSpeed = flingSpeed;
            return this;
        }

        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder setSelectedTextSize(int selectedTextSize) {
            this.selectedTextSize = selectedTextSize;
            return this;
        }

        public Builder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public Builder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        /**
         * Each call returns a new PickerStyle holding copies of the current primitives and String
         * references. The builder can then be changed and built again without altering styles
         * already built.
         */
        public PickerStyle build() {
            return new PickerStyle(this);
        }
    }

    /**
     * Returns the Builder rather than a built style, so callers can override any value and must
     * call build() themselves. Each call creates a fresh Builder and reads resources through the
     * given Context.
     */
    public static Builder createDefault(Context context) {
        // Moves the Builder defaults for visibleItemCount from 7 to 9, curvature from 0.4 to 0.5
        // and fadeRatio from 1 to 0.8. dividerHeight 2, flingSpeed 0.7 and Color.WHITE for the
        // curtain repeat the existing defaults. itemSpace uses getDimensionPixelOffset, which
        // truncates, while the other sizes use getDimensionPixelSize, which rounds. Both text
        // sizes read the same dimension, so selected and normal text match unless overridden.
        return (new Builder())
                .setVisibleItemCount(9)
                .setItemSpace(context.getResources().getDimensionPixelOffset(R.dimen.px20))
                .setTextColor(context.getResources().getColor(R.color.font_black))
                .setTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_36px))
                .setSelectedTextSize(context.getResources().getDimensionPixelSize(R.dimen.font_36px))
                .setDividerHeight(2)
                .setCurvature(0.5f)
                .setFadeRatio(0.8f)
                .setFlingSpeed(0.7f)
                .setLabelSpace(context.getResources().getDimensionPixelSize(R.dimen.px36))
                .setCurtainColor(Color.WHITE);
    }
}
