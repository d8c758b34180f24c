/*
 * Binds the views of R.layout.activity_about_layout. inflate builds the view tree and passes its
 * root to bind. bind looks up eleven child views by ID and stores them in final fields. The
 * constructor is private, so bind is the only way to get an instance, and every field is non-null
 * once it returns. If a required child is absent, bind stops at the first missing ID in its lookup
 * order and throws a NullPointerException that names that resource.
 */
package com.zaldario.bop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.bop.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityAboutLayoutBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and reached through getRoot. bind casts it to
   * ConstraintLayout, so a layout with a different top view fails with ClassCastException, but
   * only after all eleven children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llCheckVersion;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private ActivityAboutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llCheckVersion,
      @NonNull ProgressBar progressBar4, @NonNull JvtdToolbar toolbar,
      @NonNull TextView tvCheckVersion, @NonNull TextView tvNewVersion,
      @NonNull TextView tvPrivate, @NonNull TextView tvScore, @NonNull TextView tvService,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivLogo = ivLogo;
    this.llCheckVersion = llCheckVersion;
    this.progressBar4 = progressBar4;
    this.toolbar = toolbar;
    this.tvCheckVersion = tvCheckVersion;
    this.tvNewVersion = tvNewVersion;
    this.tvPrivate = tvPrivate;
    this.tvScore = tvScore;
    this.tvService = tvService;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the tree is built detached, and the root's layout
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With attachToRoot true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then search the wrong view. Passing
    // parent still lets the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_about_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID of the first view not found.
    // The order of the checks decides which ID is reported. For example, if both iv_logo and
    // tv_score are missing, the error names iv_logo, because iv_logo is checked second and
    // tv_score ninth.
    int id;
    missingId: {
      id = R.id.cardView;
      // A null result means no view with this ID was found under rootView. Each null leaves the
      // labeled block through break instead of returning, so all failures share one error path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_check_version;
      LinearLayout llCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (llCheckVersion == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_version;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityAboutLayoutBinding((ConstraintLayout) rootView, cardView, ivLogo,
          llCheckVersion, progressBar4, toolbar, tvCheckVersion, tvNewVersion, tvPrivate, tvScore,
          tvService, tvVersion);
    }
    // getResourceName turns the integer ID into its resource name, so the exception message
    // identifies the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
