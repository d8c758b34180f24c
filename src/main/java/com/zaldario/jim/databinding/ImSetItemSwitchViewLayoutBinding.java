/*
 * Binds the switch row layout, which has a switch control and two text views under a
 * ConstraintLayout root. inflate builds the view tree from the layout resource and hands it to
 * bind. bind resolves switch1, textView33 and textView40 in that order. It either returns a
 * binding holding all three or throws for the first id it cannot find.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.switchbutton.JvtdSwitchButton;

public final class ImSetItemSwitchViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdSwitchButton switch1;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView40;

  private ImSetItemSwitchViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdSwitchButton switch1, @NonNull TextView textView33,
      @NonNull TextView textView40) {
    this.rootView = rootView;
    this.switch1 = switch1;
    this.textView33 = textView33;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSetItemSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSetItemSwitchViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself, and the explicit addView attaches
    // it only when asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.im_set_item_switch_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSetItemSwitchViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.switch1;
      // A null result means no view beneath the root carries this id, and the break skips straight
      // to the exception below.
      JvtdSwitchButton switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // The constructor arguments follow the field order, and the root must be a ConstraintLayout
      // or the cast throws.
      return new ImSetItemSwitchViewLayoutBinding((ConstraintLayout) rootView, switch1, textView33,
          textView40);
    }
    // id still equals the id whose lookup failed, so with textView33 missing the message names
    // textView33 rather than textView40.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
