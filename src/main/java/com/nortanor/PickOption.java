package com.nortanor;

import android.content.Context;
import android.graphics.Color;

/**
 * Looks and titles of a picker dialog: the title bar (left cancel, middle title, right confirm),
 * the wheels' text and lines, and which date fields show.
 */
public class PickOption {

    /** Flags of setDateWitchVisible: which date fields the date picker shows. */
    public static final int YEAR = 8;
    public static final int MONTH = 4;
    public static final int DAY = 2;

    private final Builder builder;

    private PickOption(Builder builder) {
        this.builder = builder;
    }

    public static Builder getPickDefaultOptionBuilder(Context context) {
        return new Builder();
    }

    public String getLeftTitleText() { return builder.leftTitleText; }
    public String getMiddleTitleText() { return builder.middleTitleText; }
    public String getRightTitleText() { return builder.rightTitleText; }
    public int getLeftTitleColor() { return builder.leftTitleColor; }
    public int getRightTitleColor() { return builder.rightTitleColor; }
    public int getTitleBackground() { return builder.titleBackground; }
    public int getItemTextColor() { return builder.itemTextColor; }
    public int getItemLineColor() { return builder.itemLineColor; }
    public int getItemTextSize() { return builder.itemTextSize; }
    public int getItemSpace() { return builder.itemSpace; }
    public int getVisibleItemCount() { return builder.visibleItemCount; }
    public int getDateWitchVisible() { return builder.dateWitchVisible; }

    public static class Builder {
        private String leftTitleText = "取消";
        private String middleTitleText = "";
        private String rightTitleText = "确定";
        private int leftTitleColor = Color.GRAY;
        private int rightTitleColor = Color.BLUE;
        private int titleBackground = Color.WHITE;
        private int itemTextColor = Color.BLACK;
        private int itemLineColor = Color.LTGRAY;
        private int itemTextSize;
        private int itemSpace;
        private int visibleItemCount = 5;
        private int dateWitchVisible = YEAR | MONTH | DAY;

        public Builder setLeftTitleText(String text) { leftTitleText = text; return this; }
        public Builder setMiddleTitleText(String text) { middleTitleText = text; return this; }
        public Builder setRightTitleText(String text) { rightTitleText = text; return this; }
        public Builder setLeftTitleColor(int color) { leftTitleColor = color; return this; }
        public Builder setRightTitleColor(int color) { rightTitleColor = color; return this; }
        public Builder setTitleBackground(int color) { titleBackground = color; return this; }
        public Builder setItemTextColor(int color) { itemTextColor = color; return this; }
        public Builder setItemLineColor(int color) { itemLineColor = color; return this; }
        public Builder setItemTextSize(int px) { itemTextSize = px; return this; }
        public Builder setItemSpace(int px) { itemSpace = px; return this; }
        public Builder setVisibleItemCount(int count) { visibleItemCount = count; return this; }
        public Builder setDateWitchVisible(int flags) { dateWitchVisible = flags; return this; }

        public PickOption build() {
            return new PickOption(this);
        }
    }
}
