/*
 * Typed view holder for the activity_clock_preview_image layout: a title FrameLayout, an
 * ImageView, a TextView and a ViewPager inside a LinearLayout root. bind resolves the four
 * children by id and builds the binding only when all are present. Both inflate overloads end in
 * bind, the one-argument form with no parent.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.app.attendance.R;

@SuppressWarnings("all")
public final class ActivityClockPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView txtPage;

  @NonNull
  public final ViewPager vpImg;

  private ActivityClockPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBack, @NonNull TextView txtPage,
      @NonNull ViewPager vpImg) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivBack = ivBack;
    this.txtPage = txtPage;
    this.vpImg = vpImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout parameters are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clock_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block gives one exit for failures. Any null lookup breaks to the throw below with
    // id still pointing at the missing view, while success returns from inside the block.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.txt_page;
      TextView txtPage = ViewBindings.findChildViewById(rootView, id);
      if (txtPage == null) {
        break missingId;
      }

      id = R.id.vp_img;
      ViewPager vpImg = ViewBindings.findChildViewById(rootView, id);
      if (vpImg == null) {
        break missingId;
      }

      return new ActivityClockPreviewImageBinding((LinearLayout) rootView, flTitle, ivBack, txtPage,
          vpImg);
    }
    // The message carries the resource name of that view, so a layout edit that drops or renames
    // it is reported by name at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
