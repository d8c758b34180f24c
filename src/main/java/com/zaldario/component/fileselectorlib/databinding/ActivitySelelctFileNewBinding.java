/*
 * Holds typed references to the views of the file selection screen: two RecyclerViews for the
 * breadcrumbs and the file list, an sdcard-select ImageView and a title bar. Callers get an
 * instance through inflate or bind. inflate inflates the layout and then passes the root to bind,
 * which looks up each required child by id. bind fails with a NullPointerException naming the
 * first view it cannot find. getRoot returns the LinearLayout at the top of the layout.
 */
package com.zaldario.component.fileselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.fileselectorlib.R;
import com.zaldario.utils.base.widget.BopTitleBarView;

public final class ActivitySelelctFileNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView breadcrumbsView;

  @NonNull
  public final ImageView imbSelectSdcard;

  @NonNull
  public final RecyclerView rcvFileList;

  @NonNull
  public final BopTitleBarView titleBarId;

  private ActivitySelelctFileNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView breadcrumbsView, @NonNull ImageView imbSelectSdcard,
      @NonNull RecyclerView rcvFileList, @NonNull BopTitleBarView titleBarId) {
    this.rootView = rootView;
    this.breadcrumbsView = breadcrumbsView;
    this.imbSelectSdcard = imbSelectSdcard;
    this.rcvFileList = rcvFileList;
    this.titleBarId = titleBarId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelelctFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelelctFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens below through addView, and passing attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.activity_selelct_file_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelelctFileNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id pointing
    // at the view that was missing, checked in the order listed here.
    missingId: {
      id = R.id.breadcrumbs_view;
      RecyclerView breadcrumbsView = ViewBindings.findChildViewById(rootView, id);
      if (breadcrumbsView == null) {
        break missingId;
      }

      id = R.id.imb_select_sdcard;
      ImageView imbSelectSdcard = ViewBindings.findChildViewById(rootView, id);
      if (imbSelectSdcard == null) {
        break missingId;
      }

      id = R.id.rcv_file_list;
      RecyclerView rcvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rcvFileList == null) {
        break missingId;
      }

      id = R.id.titleBar_id;
      BopTitleBarView titleBarId = ViewBindings.findChildViewById(rootView, id);
      if (titleBarId == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new ActivitySelelctFileNewBinding((LinearLayout) rootView, breadcrumbsView,
          imbSelectSdcard, rcvFileList, titleBarId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
