package com.zaldario.component.imgselect.config;

import android.graphics.Color;

import java.io.Serializable;

/**
 * Settings of the image list: single or multiple choice, the most images allowed and the message
 * shown past it, whether earlier picks are kept, and the status bar colour.
 */
public class ISListConfig implements Serializable {

    public boolean multiSelect;
    public int maxNum;
    public String maxNumStr;
    public boolean rememberSelected;
    public int statusBarColor;

    private ISListConfig(Builder builder) {
        this.multiSelect = builder.multiSelect;
        this.maxNum = builder.maxNum;
        this.maxNumStr = builder.maxNumStr;
        this.rememberSelected = builder.rememberSelected;
        this.statusBarColor = builder.statusBarColor;
    }

    public static class Builder implements Serializable {
        private boolean multiSelect = true;
        private int maxNum = 9;
        private String maxNumStr;
        private boolean rememberSelected = true;
        private int statusBarColor = Color.BLACK;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public Builder maxNumStr(String maxNumStr) {
            this.maxNumStr = maxNumStr;
            return this;
        }

        public Builder rememberSelected(boolean rememberSelected) {
            this.rememberSelected = rememberSelected;
            return this;
        }

        public Builder statusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
