/*
 * Binds the activity_feed_back_layout resource to typed fields: a ConstraintLayout root and twelve
 * required children, among them two text inputs, a list, a fragment container and a toolbar.
 * Callers either inflate the layout resource, which hands the new root to bind, or call bind on a
 * tree they already have. bind resolves the children by id in declaration order and throws on the
 * first one that is absent, so a returned instance always holds every view.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityFeedBackLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type means bind accepts only a ConstraintLayout
   * root, and anything else fails at the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText edFeedBack;

  @NonNull
  public final EditText edPhone;

  /**
   * Held only as a view reference; nothing here puts a fragment into it.
   */
  @NonNull
  public final FragmentContainerView flContainer;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvImageKey;

  @NonNull
  public final TextView tvImagePosition;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View vLine;

  /**
   * Private, so bind is the only way in, and its null checks are what make every argument
   * non-null.
   */
  private ActivityFeedBackLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText edFeedBack, @NonNull EditText edPhone,
      @NonNull FragmentContainerView flContainer, @NonNull RecyclerView mRecyclerView,
      @NonNull JvtdToolbar toolbar, @NonNull TextView tvAttention, @NonNull TextView tvImageKey,
      @NonNull TextView tvImagePosition, @NonNull TextView tvPhone, @NonNull TextView tvSubmit,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.edFeedBack = edFeedBack;
    this.edPhone = edPhone;
    this.flContainer = flContainer;
    this.mRecyclerView = mRecyclerView;
    this.toolbar = toolbar;
    this.tvAttention = tvAttention;
    this.tvImageKey = tvImageKey;
    this.tvImagePosition = tvImagePosition;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root element's
    // layout attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly;
    // inflation itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackLayoutBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.cl_top;
      // findChildViewById returns whatever type the assignment asks for, so a view with this id
      // that is not a ConstraintLayout fails with ClassCastException here rather than yielding
      // null.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ed_feed_back;
      EditText edFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (edFeedBack == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FragmentContainerView flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_image_key;
      TextView tvImageKey = ViewBindings.findChildViewById(rootView, id);
      if (tvImageKey == null) {
        break missingId;
      }

      id = R.id.tv_image_position;
      TextView tvImagePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePosition == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found their view.
      return new ActivityFeedBackLayoutBinding((ConstraintLayout) rootView, clTop, edFeedBack,
          edPhone, flContainer, mRecyclerView, toolbar, tvAttention, tvImageKey, tvImagePosition,
          tvPhone, tvSubmit, vLine);
    }
    // id still holds the failing lookup's value, so a layout lacking both ed_phone and tv_submit
    // reports ed_phone, the earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
