/*
 * Typed view holder for the activity_clock_photograph layout, with two FrameLayouts, a
 * RecyclerView, a ShapeTextView and a TextView under a LinearLayout root. inflate produces the
 * views and defers to bind, which resolves the five children by id in turn. bind throws a
 * NullPointerException naming the first absent child; otherwise it returns a binding whose fields
 * stay fixed for its lifetime.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;

@SuppressWarnings("all")
public final class ActivityClockPhotographBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView rvPhotograph;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvFinish;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance. The
   * arguments map one to one onto the fields.
   */
  private ActivityClockPhotographBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flStatus, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView rvPhotograph, @NonNull ShapeTextView tvCommit,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.flTitle = flTitle;
    this.rvPhotograph = rvPhotograph;
    this.tvCommit = tvCommit;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockPhotographBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockPhotographBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. parent, when given, supplies layout parameters, and
    // attachToParent true then adds the root directly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_clock_photograph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockPhotographBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it still holds the id of the view
    // that was not found.
    missingId: {
      id = R.id.fl_status;
      FrameLayout flStatus = ViewBindings.findChildViewById(rootView, id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.rv_photograph;
      RecyclerView rvPhotograph = ViewBindings.findChildViewById(rootView, id);
      if (rvPhotograph == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityClockPhotographBinding((LinearLayout) rootView, flStatus, flTitle,
          rvPhotograph, tvCommit, tvFinish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
