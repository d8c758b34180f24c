package com.zaldario.component.imgselect.config;

import java.io.Serializable;

/**
 * Settings of taking a photo: whether it is cropped and the crop's aspect (aspectX:aspectY) and
 * output size.
 */
public class ISCameraConfig implements Serializable {

    public boolean needCrop;
    public int aspectX;
    public int aspectY;
    public int outputX;
    public int outputY;

    private ISCameraConfig(Builder builder) {
        this.needCrop = builder.needCrop;
        this.aspectX = builder.aspectX;
        this.aspectY = builder.aspectY;
        this.outputX = builder.outputX;
        this.outputY = builder.outputY;
    }

    public static class Builder implements Serializable {
        private boolean needCrop = false;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 500;
        private int outputY = 500;

        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder cropSize(int aspectX, int aspectY, int outputX, int outputY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public ISCameraConfig build() {
            return new ISCameraConfig(this);
        }
    }
}
