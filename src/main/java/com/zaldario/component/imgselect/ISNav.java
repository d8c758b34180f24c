package com.zaldario.component.imgselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.zaldario.component.imgselect.common.ImageLoader;
import com.zaldario.component.imgselect.config.ISCameraConfig;
import com.zaldario.component.imgselect.config.ISListConfig;
import com.zaldario.component.imgselect.ui.ISCameraActivity;
import com.zaldario.component.imgselect.ui.ISListActivity;

/**
 * Entry of the image selector: opens the image list or the camera for a result. The chosen image
 * paths come back in onActivityResult under "result" (a string list from the list, one string from
 * the camera).
 */
public class ISNav {

    private static final ISNav INSTANCE = new ISNav();

    private ImageLoader imageLoader;

    private ISNav() {
    }

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) {
            imageLoader.displayImage(context, path, imageView);
        }
    }

    /**
     * source is the Activity or Fragment that gets the result; a plain Context is started from.
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        start(source, ISListActivity.class, ISListActivity.EXTRA_CONFIG, config, requestCode);
    }

    public void toCameraActivity(Object source, ISCameraConfig config, int requestCode) {
        start(source, ISCameraActivity.class, ISCameraActivity.EXTRA_CONFIG, config, requestCode);
    }

    private void start(Object source, Class<?> target, String key, java.io.Serializable config, int requestCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(new Intent(activity, target).putExtra(key, config), requestCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(new Intent(fragment.requireContext(), target).putExtra(key, config), requestCode);
        } else if (source instanceof Context) {
            Context context = (Context) source;
            Intent intent = new Intent(context, target).putExtra(key, config);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
