/*
 * Binds the single-TextView layout used for an sdcard choice item. The root view is itself the
 * text view, so getRoot and tvItemSelectSdcard refer to the same object. inflate builds the layout
 * detached, attaches it when asked, and passes it to bind.
 */
package com.zaldario.component.fileselectorlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zaldario.component.fileselectorlib.R;

public final class ItemSelectSdcardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSelectSdcard;

  private ItemSelectSdcardBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemSelectSdcard) {
    this.rootView = rootView;
    this.tvItemSelectSdcard = tvItemSelectSdcard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_sdcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSdcardBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvItemSelectSdcard = (TextView) rootView;

    return new ItemSelectSdcardBinding((TextView) rootView, tvItemSelectSdcard);
  }
}
