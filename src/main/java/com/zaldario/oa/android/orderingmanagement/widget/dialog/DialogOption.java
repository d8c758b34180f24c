/*
 * Holds the texts and visibility flags read by the ViewDialogUtil dialogs. Builder starts from
 * defaults, collects values with chainable setters, and build copies them into a DialogOption that
 * exposes them only through getters. By default the title, content, both buttons and the cover are
 * shown, the input box is hidden, and a touch outside cancels the dialog. Text fields start as
 * null.
 */
package com.zaldario.oa.android.orderingmanagement.widget.dialog;

import android.content.Context;

import java.util.List;

/**
 * 自定义弹框参数
 */
public class DialogOption {

    /**
     * These texts go straight to TextView.setText in ViewDialogUtil, so a null value shows as
     * empty text.
     */
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;

    /**
     * ViewDialogUtil maps each of these flags to VISIBLE when true and GONE when false, except the
     * left button, which it only ever hides.
     */
    private boolean showTitle;
    private boolean showContent;
    private boolean showLeftButton;
    private boolean showRightButton;
    private boolean showInputContent;

    /**
     * Passed to the TDialog builder's setCancelableOutside.
     */
    private boolean isCancelableOutside;

    private String inputHint;
    private String forwardTitle;
    /**
     * Read only by the forward dialog, where it toggles the cover image.
     */
    private boolean showCover;
    /**
     * The list size picks the forward dialog layout: one entry shows a single avatar captioned
     * with avatarTitle, and more than one shows a horizontal list.
     */
    private List<String> avatarList;
    private String avatarTitle;

    /**
     * Every builder field is copied, but the avatar list is shared by reference, so later changes
     * to that list show up in the built option.
     */
    private DialogOption(Builder builder) {
        this.title = builder.title;
        this.content = builder.content;
        this.leftButtonText = builder.leftButtonText;
        this.rightButtonText = builder.rightButtonText;
        this.showTitle = builder.showTitle;
        this.showContent = builder.showContent;
        this.showLeftButton = builder.showLeftButton;
        this.showRightButton = builder.showRightButton;
        this.showInputContent = builder.showInputContent;
        this.isCancelableOutside = builder.isCancelableOutside;
        this.inputHint = builder.inputHint;
        this.forwardTitle = builder.forwardTitle;
        this.showCover = builder.showCover;
        this.avatarList = builder.avatarList;
        this.avatarTitle = builder.avatarTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public boolean isShowContent() {
        return showContent;
    }

    public boolean isShowLeftButton() {
        return showLeftButton;
    }

    public boolean isShowRightButton() {
        return showRightButton;
    }

    public boolean isShowInputContent() {
        return showInputContent;
    }

    public boolean isCancelableOutside() {
        return isCancelableOutside;
    }

    public String getInputHint() {
        return inputHint;
    }

    public String getForwardTitle() {
        return forwardTitle;
    }

    public boolean isShowCover() {
        return showCover;
    }

    public List<String> getAvatarList() {
        return avatarList;
    }

    public String getAvatarTitle() {
        return avatarTitle;
    }

    /**
     * 获取基础配置
     */
    public static Builder getDefaultOptionBuilder(Context context) {
        // The context is ignored; the result is a plain new Builder carrying the field defaults
        // below.
        return new Builder();
    }

    public static final class Builder {
        private String title;
        private String content;
        private String leftButtonText;
        private String rightButtonText;
        private String inputHint;

        /**
         * These defaults hold unless a setter changes them; for example, a Builder given only a
         * title and content yields a dialog with both buttons shown and no input box.
         */
        private boolean showTitle = true;
        private boolean showContent = true;
        private boolean showLeftButton = true;
        private boolean showRightButton = true;
        private boolean showInputContent = false;
        private boolean isCancelableOutside = true;

        private String forwardTitle;      //转发主题
        /**
         * Defaults to true, so the forward dialog's cover image appears unless it is turned off.
         */
        private boolean showCover = true;
        private String avatarTitle;
        private List<String> avatarList;


        public Builder() {
        }

        /**
         * Each setter stores its value as given, with no checks, and returns this so calls can be
         * chained.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftButtonText(String leftButtonText) {
            this.leftButtonText = leftButtonText;
            return this;
        }

        public Builder setRightButtonText(String rightButtonText) {
            this.rightButtonText = rightButtonText;
            return this;
        }

        public Builder setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
            return this;
        }

        public Builder setShowContent(boolean showContent) {
            this.showContent = showContent;
            return this;
        }

        public Builder setShowLeftButton(boolean showLeftButton) {
            this.showLeftButton = showLeftButton;
            return this;
        }

        public Builder setShowRightButton(boolean showRightButton) {
            this.showRightButton = showRightButton;
            return this;
        }

        public Builder setShowInputContent(boolean showInputContent) {
            this.showInputContent = showInputContent;
            return this;
        }

        public Builder setIsCancelableOutside(boolean isCancelableOutside) {
            this.isCancelableOutside = isCancelableOutside;
            return this;
        }

        public Builder setInputHint(String inputHint) {
            this.inputHint = inputHint;
            return this;
        }

        public Builder setForwardTitle(String forwardTitle) {
            this.forwardTitle = forwardTitle;
            return this;
        }

        public Builder setShowCover(boolean showCover) {
            this.showCover = showCover;
            return this;
        }

        public Builder setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
            return this;
        }

        public Builder setAvatarTitle(String avatarTitle) {
            this.avatarTitle = avatarTitle;
            return this;
        }

        /**
         * Each call builds a new DialogOption from the builder's current values; setter calls made
         * afterwards do not change options already built.
         */
        public DialogOption build() {
            return new DialogOption(this);
        }
    }
}
