package com.zaldario.app.oldapprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.oldapprove.R;

/**
 * A view binding class for the layout file {@code fragment_old_approve_card.xml}.
 */
public final class FragmentOldApproveCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout llMyApprove;

  @NonNull
  public final LinearLayout llMyStart;

  @NonNull
  public final LinearLayout llSendMe;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView tvApproveNum;

  /**
   * All seven children are required; a layout variant lacking any one of them cannot be bound.
   */
  private FragmentOldApproveCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView8, @NonNull LinearLayout llMyApprove,
      @NonNull LinearLayout llMyStart, @NonNull LinearLayout llSendMe, @NonNull LinearLayout llTop,
      @NonNull TextView textView12, @NonNull TextView tvApproveNum) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.llMyApprove = llMyApprove;
    this.llMyStart = llMyStart;
    this.llSendMe = llSendMe;
    this.llTop = llTop;
    this.textView12 = textView12;
    this.tvApproveNum = tvApproveNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   * <p>
   * This new view hierarchy is not attached to a parent view.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentOldApproveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the given layout resource file.
   *
   * @param inflater The LayoutInflater used to inflate the view hierarchy
   * @param parent Optional parent to attach the inflated hierarchy to. Pass {@code null} for no
   *     parent.
   * @param attachToParent {@code true} to attach the view hierarchy to the parent if provided
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentOldApproveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with parent-derived LayoutParams; attaching happens only through the
    // explicit addView below.
    View view = inflater.inflate(R.layout.fragment_old_approve_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the given {@link View} to a new instance of its generated binding class.
   *
   * @param rootView The root view of the inflated layout
   * @return A new instance of the binding class guaranteed to not be {@code null}.
   */
  @NonNull
  public static FragmentOldApproveCardBinding bind(@NonNull View rootView) {
    // Lookups run in declaration order, and the first missing id is reported by its full resource
    // name, such as package:id/name.
    int id;
    id = R.id.imageView8;
    ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
    if (imageView8 == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_my_approve;
    LinearLayout llMyApprove = ViewBindings.findChildViewById(rootView, id);
    if (llMyApprove == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_my_start;
    LinearLayout llMyStart = ViewBindings.findChildViewById(rootView, id);
    if (llMyStart == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_send_me;
    LinearLayout llSendMe = ViewBindings.findChildViewById(rootView, id);
    if (llSendMe == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.ll_top;
    LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
    if (llTop == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.textView12;
    TextView textView12 = ViewBindings.findChildViewById(rootView, id);
    if (textView12 == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The message uses the resource name as written in the XML, tv_approveNum here, not the field
    // name.
    id = R.id.tv_approveNum;
    TextView tvApproveNum = ViewBindings.findChildViewById(rootView, id);
    if (tvApproveNum == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The root must be a LinearLayout, or the cast throws.
    return new FragmentOldApproveCardBinding((LinearLayout) rootView, imageView8, llMyApprove,
        llMyStart, llSendMe, llTop, textView12, tvApproveNum);
  }
}
