/*
 * Holds the settings for one dialog: texts, icon and image URLs, an item list, a tag, and flags
 * for cancelling, dimming, full screen, animation, the close button and button layout. Values are
 * set on the nested Builder through chained setters. build() then hands the builder to the private
 * constructor, which copies each field into a new instance. The instance exposes only getters, so
 * its settings stay fixed once built, except for the items list, which is still the caller's own
 * list object.
 */
package com.zaldario.widget.dialoglibrary.dialog;

import android.content.Context;

import java.util.List;

public class DialogButtonListener {

    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    private String iconUrl;
    private String imageUrl;
    private boolean animated;
    private boolean cancelable;
    private boolean canceledOnTouchOutside;
    private boolean dimBehind;
    private boolean fullScreen;
    private boolean showClose;
    private boolean verticalButtons;
    private List<String> items;
    private String tag;

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isCanceledOnTouchOutside() {
        return canceledOnTouchOutside;
    }

    public boolean isDimBehind() {
        return dimBehind;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public boolean isVerticalButtons() {
        return verticalButtons;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTag() {
        return tag;
    }

    public List<String> getItems() {
        return items;
    }

    /**
     * Reachable only through Builder.build(). It reads the builder's fields at that moment, so
     * setter calls made on the builder afterwards do not change this instance.
     */
    private DialogButtonListener(Builder builder) {
        this.title = builder.title;
        this.message = builder.message;
        this.positiveButtonText = builder.positiveButtonText;
        this.negativeButtonText = builder.negativeButtonText;
        this.cancelable = builder.cancelable;
        this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
        this.dimBehind = builder.dimBehind;
        this.fullScreen = builder.fullScreen;
        this.animated = builder.animated;
        this.showClose = builder.showClose;
        this.iconUrl = builder.iconUrl;
        this.imageUrl = builder.imageUrl;
        this.verticalButtons = builder.verticalButtons;
        // Stores the same List reference that the caller passed to Builder.items(), so adding to
        // or clearing that list later shows through getItems().
        this.items = builder.items;
        this.tag = builder.tag;
    }

    /**
     * Each call returns a fresh Builder holding the defaults declared in it, so settings from one
     * dialog never carry over to the next.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Config builder
     */
    public final static class Builder {

        /**
         * The text, URL, tag and item fields stay null unless their setter is called, and the
         * built instance then returns that null from its getter.
         */
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private String iconUrl;
        private String imageUrl;
        private String tag;
        private List<String> items;
        /**
         * Every flag starts true except animated. A builder with no flag calls therefore gives a
         * cancelable, dimmed, full-screen dialog with a close button and vertical buttons.
         */
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;
        private boolean dimBehind = true;
        private boolean fullScreen = true;
        private boolean animated = false;
        private boolean showClose = true;
        private boolean verticalButtons = true;

        /**
         * Every setter overwrites the previous value and returns this builder, so calls can be
         * chained in any order and the last call for a field wins.
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder negativeButtonText(String negativeButtonText) {
            this.negativeButtonText = negativeButtonText;
            return this;
        }

        public Builder iconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder dimBehind(boolean dimBehind) {
            this.dimBehind = dimBehind;
            return this;
        }

        public Builder fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder imageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder showClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder verticalButtons(boolean verticalButtons) {
            this.verticalButtons = verticalButtons;
            return this;
        }

        public Builder items(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /**
         * May be called more than once, and each call makes a separate instance from the builder's
         * current values. For example, build(), then title("B"), then build() again gives two
         * instances whose titles differ.
         */
        public DialogButtonListener build() {
            return new DialogButtonListener(this);
        }
    }
}
