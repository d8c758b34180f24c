/*
 * Binding for the week bar layout, which gives no child views fields, so it only wraps a root
 * view; inflate attaches the layout to the given parent and returns a binding rooted at that
 * parent.
 */
package com.zaldario.widget.calendarview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaldario.widget.calendarview.R;

public final class CvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup viewGroup) {
    if (viewGroup == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cv_week_bar, viewGroup);
    return bind(viewGroup);
  }

  @NonNull
  public static CvWeekBarBinding bind(@NonNull View rootView) {
    // This is the only check made; no children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CvWeekBarBinding(rootView);
  }
}
