package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.jim.R;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * View binding for activity_message_read_info: a toolbar, the read and unread tabs and their
 * pager.
 */
public final class ActivityMessageReadInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final JvtdTabLayout messageReadInfoTabLayout;

  @NonNull
  public final JvtdToolbar messageReadInfoToolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMessageReadInfoBinding(@NonNull LinearLayout rootView,
      @NonNull JvtdTabLayout messageReadInfoTabLayout,
      @NonNull JvtdToolbar messageReadInfoToolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.messageReadInfoTabLayout = messageReadInfoTabLayout;
    this.messageReadInfoToolbar = messageReadInfoToolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageReadInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageReadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_read_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageReadInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_read_info_tabLayout;
      JvtdTabLayout messageReadInfoTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoTabLayout == null) {
        break missingId;
      }

      id = R.id.message_read_info_toolbar;
      JvtdToolbar messageReadInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageReadInfoToolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMessageReadInfoBinding((LinearLayout) rootView, messageReadInfoTabLayout, messageReadInfoToolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
