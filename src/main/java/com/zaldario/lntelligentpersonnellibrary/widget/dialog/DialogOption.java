/*
 * Holds the settings for a dialog as read-only values. Callers start from getDefaultOptionBuilder
 * or new Builder, chain setters that each return the same builder, and call build. build copies
 * every builder field into a new DialogOption through the private constructor. Since the option
 * has only getters, a built instance keeps its build-time values, except for the avatar list,
 * which is shared by reference. The flags decide which parts show and whether outside dismissal is
 * allowed, and the strings hold the texts.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog;

import android.content.Context;

import java.util.List;

public class DialogOption {
    private String title;
    private String content;
    private String leftButtonText;
    private String rightButtonText;
    private boolean showTitle;
    private boolean showContent;
    private boolean showLeftButton;
    private boolean showRightButton;
    private boolean showInputContent;
    private boolean isCancelableOutside;
    private String inputHint;
    private String forwardTitle;
    private boolean showCover;
    /**
     * This is the same list object the builder held, so changes made to that list after build are
     * seen through getAvatarList.
     */
    private List<String> avatarList;
    private String avatarTitle;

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
     * It can only be reached through Builder.build. Each field is copied one to one, so a new
     * option needs a field in both classes and a line here.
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

    /**
     * Returns a fresh Builder, so each call starts from the field defaults and not from another
     * caller's settings.
     */
    public static Builder getDefaultOptionBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        /**
         * The text fields start null, so an option built without setting one returns null from the
         * matching getter.
         */
        private String title;
        private String content;
        private String leftButtonText;
        private String rightButtonText;
        /**
         * Every display part starts visible, and so do the cover and outside cancelling, so
         * callers turn off what they don't want. The input field is the only part that starts
         * hidden.
         */
        private boolean showTitle = true;
        private boolean showContent = true;
        private boolean showLeftButton = true;
        private boolean showRightButton = true;
        private boolean showInputContent = false;
        private boolean isCancelableOutside = true;
        private String inputHint;
        private String forwardTitle;
        private boolean showCover = true;
        private List<String> avatarList;
        private String avatarTitle;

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

        /**
         * Stores the caller's list itself without copying it. null is accepted and stays null.
         */
        public Builder setAvatarList(List<String> avatarList) {
            this.avatarList = avatarList;
            return this;
        }

        public Builder setAvatarTitle(String avatarTitle) {
            this.avatarTitle = avatarTitle;
            return this;
        }

        /**
         * The builder can still be used after build. Calling build again after more setters gives
         * a separate option, and earlier options keep their old values, apart from any shared
         * avatar list.
         */
        public DialogOption build() {
            return new DialogOption(this);
        }
    }
}
