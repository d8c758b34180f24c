/*
 * Holds typed references to the LinearLayout root of layout include_open_wifi and to its
 * ShapeTextView with id stv_open_wifi. Both inflate overloads inflate the layout and then call
 * bind, which looks up the child by id and builds the instance; bind can also be used alone on a
 * view that was inflated elsewhere.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;

public final class IncludeOpenWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvOpenWifi;

  private IncludeOpenWifiBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvOpenWifi) {
    this.rootView = rootView;
    this.stvOpenWifi = stvOpenWifi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOpenWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOpenWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the root gets layout params from it; addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_open_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOpenWifiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.stv_open_wifi;
      ShapeTextView stvOpenWifi = ViewBindings.findChildViewById(rootView, id);
      if (stvOpenWifi == null) {
        break missingId;
      }

      return new IncludeOpenWifiBinding((LinearLayout) rootView, stvOpenWifi);
    }
    // At this point id still holds R.id.stv_open_wifi, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
