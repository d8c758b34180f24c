/*
 * Binds the fragment_group_announcement_input_content layout, a ConstraintLayout root holding the
 * etInput EditText, the titleBar JvtdToolbar and the tvAdd and tvClearText TextViews, to final
 * fields. Every inflate overload funnels into bind, which finds each child by id in that order and
 * throws NullPointerException naming the first one missing, so instances are only built once all
 * four views exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentGroupAnnouncementInputContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvClearText;

  private FragmentGroupAnnouncementInputContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull JvtdToolbar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvClearText) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvClearText = tvClearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAnnouncementInputContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAnnouncementInputContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's
    // LayoutParams while still returning the layout root itself for bind; adding it happens only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_group_announcement_input_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAnnouncementInputContentBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id pointing at the
    // view that failed, which the message below reports.
    missingId: {
      id = R.id.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_clear_text;
      TextView tvClearText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClearText == null) {
        break missingId;
      }

      // Casting rootView ties this binding to a ConstraintLayout root; a differently typed root
      // throws ClassCastException here even though all children were found.
      return new FragmentGroupAnnouncementInputContentBinding((ConstraintLayout) rootView, etInput,
          titleBar, tvAdd, tvClearText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
