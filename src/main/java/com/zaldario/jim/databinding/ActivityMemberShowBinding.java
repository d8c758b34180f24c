package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.indexbar.view.JvtdIndexView;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Binds R.layout.activity_member_show: the toolbar above the indexed member list.
 */
public final class ActivityMemberShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JvtdIndexView memberShowList;

  @NonNull
  public final JvtdToolbar memberShowToolbar;

  private ActivityMemberShowBinding(@NonNull LinearLayout rootView,
      @NonNull JvtdIndexView memberShowList, @NonNull JvtdToolbar memberShowToolbar) {
    this.rootView = rootView;
    this.memberShowList = memberShowList;
    this.memberShowToolbar = memberShowToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_member_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.memberShowList;
      JvtdIndexView memberShowList = ViewBindings.findChildViewById(rootView, id);
      if (memberShowList == null) {
        break missingId;
      }

      id = R.id.memberShowToolbar;
      JvtdToolbar memberShowToolbar = ViewBindings.findChildViewById(rootView, id);
      if (memberShowToolbar == null) {
        break missingId;
      }

      return new ActivityMemberShowBinding((LinearLayout) rootView, memberShowList,
          memberShowToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
