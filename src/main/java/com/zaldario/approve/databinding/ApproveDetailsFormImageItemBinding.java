package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.approve.R;

import java.util.Objects;

/**
 * A view binding for the {@link android.view.View} rooted at its root view, providing direct access
 * to views within the view hierarchy by their IDs.
 *
 * <p>To get an instance of this class, call {@link #inflate(LayoutInflater)},
 * {@link #inflate(LayoutInflater, ViewGroup, boolean)}, or {@link #bind(View)} as appropriate.
 */
public final class ApproveDetailsFormImageItemBinding implements ViewBinding {
  /**
   * The root is the image itself, so rootView and iv are the same ImageView.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ApproveDetailsFormImageItemBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ApproveDetailsFormImageItemBinding} by inflating {@code R.layout.approve_details_form_image_item}
   * into {@code parent}.
   *
   * <p>When {@code attachToParent} is {@code false}, the {@link android.view.View} in the resulting
   * binding will not be attached to {@code parent}, and layout params present on the root view in
   * the layout resource will be ignored. If you don't want the root view to be attached to the root
   * argument of your inflation site, then you need to use {@code parent} to inflate the root view in
   * code and pass in the result as {@code rootView}.
   *
   * @param parent the view that will be the parent of the resulting binding root view
   * @param attachToParent whether or not to attach the inflated root view to {@code parent}
   * @return a new instance of {@link ApproveDetailsFormImageItemBinding} by inflating {@code R.layout.approve_details_form_image_item}
   * @see #inflate(LayoutInflater) when you don't have a parent view at your inflation site
   * @see #bind(View) when the root view already exists
   */
  @NonNull
  public static ApproveDetailsFormImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params, but the inflater never attaches; addView below does
    // it when requested.
    View root = inflater.inflate(R.layout.approve_details_form_image_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of {@link ApproveDetailsFormImageItemBinding} by inflating {@code R.layout.approve_details_form_image_item}
   * under the root view of {@code inflater}.
   *
   * <p>Callers are responsible for eventually adding this layout to a view hierarchy using
   * {@link #getRoot()} or discarding this reference to make it subject to garbage collection.
   *
   * @param inflater to use as a template to inflate the {@link ApproveDetailsFormImageItemBinding}
   * @return a new instance of {@link ApproveDetailsFormImageItemBinding} by inflating {@code R.layout.approve_details_form_image_item}
   */
  @NonNull
  public static ApproveDetailsFormImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params on the root in the resource are dropped.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ApproveDetailsFormImageItemBinding}.
   *
   * @param rootView the view on which the returned binding will be a field of
   * @return a new instance of {@link ApproveDetailsFormImageItemBinding} binding the fields of {@code rootView}
   * @throws NullPointerException if {@code rootView} is {@code null}
   * @throws ClassCastException if {@code rootView}'s class is not a subclass of {@link ImageView}
   */
  @NonNull
  public static ApproveDetailsFormImageItemBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a null root is rejected here with the name rootView.
    Objects.requireNonNull(rootView, "rootView");
    // A root that is not an ImageView throws ClassCastException.
    ImageView iv = (ImageView) rootView;
    return new ApproveDetailsFormImageItemBinding(iv, iv);
  }
}
