package com.zaldario.approve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
public final class ApproveDetailsCuibanItemBinding implements ViewBinding {
  /**
   * The layout root is itself the content TextView, so both fields hold the same view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCuiBanContent;

  private ApproveDetailsCuibanItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCuiBanContent) {
    this.rootView = rootView;
    this.tvCuiBanContent = tvCuiBanContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@link ApproveDetailsCuibanItemBinding} by inflating {@code R.layout.approve_details_cuiban_item}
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
   * @return a new instance of {@link ApproveDetailsCuibanItemBinding} by inflating {@code R.layout.approve_details_cuiban_item}
   * @see #inflate(LayoutInflater) when you don't have a parent view at your inflation site
   * @see #bind(View) when the root view already exists
   */
  @NonNull
  public static ApproveDetailsCuibanItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout params, while attaching stays false here; addView
    // below attaches it only when asked.
    View root = inflater.inflate(R.layout.approve_details_cuiban_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates a new instance of {@link ApproveDetailsCuibanItemBinding} by inflating {@code R.layout.approve_details_cuiban_item}
   * under the root view of {@code inflater}.
   *
   * <p>Callers are responsible for eventually adding this layout to a view hierarchy using
   * {@link #getRoot()} or discarding this reference to make it subject to garbage collection.
   *
   * @param inflater to use as a template to inflate the {@link ApproveDetailsCuibanItemBinding}
   * @return a new instance of {@link ApproveDetailsCuibanItemBinding} by inflating {@code R.layout.approve_details_cuiban_item}
   */
  @NonNull
  public static ApproveDetailsCuibanItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps no layout params from the layout resource until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided {@code rootView} to a new instance of {@link ApproveDetailsCuibanItemBinding}.
   *
   * @param rootView the view on which the returned binding will be a field of
   * @return a new instance of {@link ApproveDetailsCuibanItemBinding} binding the fields of {@code rootView}
   * @throws NullPointerException if {@code rootView} is {@code null}
   * @throws ClassCastException if {@code rootView}'s class is not a subclass of {@link TextView}
   */
  @NonNull
  public static ApproveDetailsCuibanItemBinding bind(@NonNull View rootView) {
    // This layout has no child lookups, so null is checked up front rather than through a
    // missing-id lookup.
    Objects.requireNonNull(rootView, "rootView");
    // Any View that is not a TextView fails here with ClassCastException.
    TextView tvCuiBanContent = (TextView) rootView;
    // The same view is passed as root and as tvCuiBanContent.
    return new ApproveDetailsCuibanItemBinding(tvCuiBanContent, tvCuiBanContent);
  }
}
