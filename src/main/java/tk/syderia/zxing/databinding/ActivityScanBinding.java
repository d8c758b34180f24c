package tk.syderia.zxing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tk.syderia.zxing.R;

/**
 * Binding for activity_scan: the scanner fragment container and the back button over it.
 */
public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout parentScanner;

  @NonNull
  public final ImageView scanHomeBack;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout parentScanner, @NonNull ImageView scanHomeBack) {
    this.rootView = rootView;
    this.parentScanner = parentScanner;
    this.scanHomeBack = scanHomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.parent_scanner;
      FrameLayout parentScanner = ViewBindings.findChildViewById(rootView, id);
      if (parentScanner == null) {
        break missingId;
      }

      id = R.id.scan_home_back;
      ImageView scanHomeBack = ViewBindings.findChildViewById(rootView, id);
      if (scanHomeBack == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, parentScanner, scanHomeBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
