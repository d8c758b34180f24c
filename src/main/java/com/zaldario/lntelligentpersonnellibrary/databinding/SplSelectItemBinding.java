/*
 * View binding for a titled selection row: a LinearLayout root containing a select container and
 * two TextViews, one for the title and one for the value. inflate inflates the layout and bind
 * looks up all three views. It returns a binding only when every view is found; otherwise it
 * throws, naming the first missing view.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;

public final class SplSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvSelectTitle;

  @NonNull
  public final TextView tvSelectValue;

  private SplSelectItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSelect,
      @NonNull TextView tvSelectTitle, @NonNull TextView tvSelectValue) {
    this.rootView = rootView;
    this.llSelect = llSelect;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSelectValue = tvSelectValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done afterwards through addView,
    // so bind always gets this item's root.
    View root = inflater.inflate(R.layout.spl_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplSelectItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Unlike the staff item, ll_select is searched for as a separate view below the root, so it is
    // a different object from the one getRoot returns.
    missingId: {
      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // If ll_select was found but the title is not, the title id is what gets reported; lookups
      // stop at the first miss.
      id = R.id.tv_select_title;
      TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_value;
      TextView tvSelectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectValue == null) {
        break missingId;
      }

      return new SplSelectItemBinding((LinearLayout) rootView, llSelect, tvSelectTitle,
          tvSelectValue);
    }
    // Only reached through a break, so id always names the single view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
