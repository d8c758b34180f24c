package com.zaldario.component.imgselect.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Loads an image path into an ImageView; the app supplies it through ISNav.init.
 */
public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
