package tk.syderia.zxing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tk.syderia.zxing.widget.FinderView;
import tk.syderia.zxing.R;

/**
 * Binding for custom_activity: camera preview, finder frame, torch button and the album / my-code entries.
 */
public final class CustomActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final TextView scanFile;

  @NonNull
  public final TextView scanMycode;

  @NonNull
  public final FinderView viewfinderView;

  private CustomActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlash, @NonNull SurfaceView previewView, @NonNull TextView scanFile, @NonNull TextView scanMycode, @NonNull FinderView viewfinderView) {
    this.rootView = rootView;
    this.ivFlash = ivFlash;
    this.previewView = previewView;
    this.scanFile = scanFile;
    this.scanMycode = scanMycode;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.previewView;
      SurfaceView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scanFile;
      TextView scanFile = ViewBindings.findChildViewById(rootView, id);
      if (scanFile == null) {
        break missingId;
      }

      id = R.id.scanMycode;
      TextView scanMycode = ViewBindings.findChildViewById(rootView, id);
      if (scanMycode == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      FinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      return new CustomActivityBinding((FrameLayout) rootView, ivFlash, previewView, scanFile, scanMycode, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
