package com.zaldario.app.oldapprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.app.oldapprove.R;

/**
 * A view binding class for the layout file {@code fragment_approve_layout.xml}.
 */
public final class FragmentApproveLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View vStatus;

  /**
   * Every field is required and non-null; bind rejects a hierarchy lacking any of them before this
   * runs.
   */
  private FragmentApproveLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraint, @NonNull FragmentContainerView includedEmpty,
      @NonNull WebView mWebView, @NonNull ProgressBar progress, @NonNull View vStatus) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.includedEmpty = includedEmpty;
    this.mWebView = mWebView;
    this.progress = progress;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static FragmentApproveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentApproveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with LayoutParams taken from the parent, so the same path serves
    // fragments, which must not attach here, and plain parents.
    View view = inflater.inflate(R.layout.fragment_approve_layout, parent, false);
    if (attachToParent) {
      // Attaching is explicit, so attachToParent requires a non-null parent.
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
  public static FragmentApproveLayoutBinding bind(@NonNull View rootView) {
    // Checks run in a fixed order: constraint, included_empty, mWebView, progress, v_status. Only
    // the first id found missing is reported.
    int id;
    id = R.id.constraint;
    LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
    if (constraint == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // This child must be a FragmentContainerView; a view of another type under this id makes the
    // typed lookup fail with ClassCastException.
    id = R.id.included_empty;
    FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
    if (includedEmpty == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The WebView is a required child like the rest, so a layout variant without it cannot be
    // bound by this class.
    id = R.id.mWebView;
    WebView mWebView = ViewBindings.findChildViewById(rootView, id);
    if (mWebView == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    id = R.id.progress;
    ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
    if (progress == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // vStatus is held as a plain View, so any widget type under this id is accepted.
    id = R.id.v_status;
    View vStatus = ViewBindings.findChildViewById(rootView, id);
    if (vStatus == null) {
      final String idName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    // The root must be a RelativeLayout, or the cast throws.
    return new FragmentApproveLayoutBinding((RelativeLayout) rootView, constraint, includedEmpty,
        mWebView, progress, vStatus);
  }
}
