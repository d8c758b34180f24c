/*
 * Binds the activity_chat_record_layout layout: a ConstraintLayout root with a JvtdTabLayout, a
 * JvtdToolbar and a ViewPager. inflate builds the tree and passes it to bind. bind looks up the
 * three ids in turn and returns the holder only when all exist. Otherwise it throws with the
 * resource name of the first missing one.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaldario.jim.R;
import com.zaldario.ui.tab.JvtdTabLayout;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class ActivityChatRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdTabLayout jvtdTabLayout;

  @NonNull
  public final JvtdToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; instances exist only after bind has found all three views, so none of the fields is
   * null.
   */
  private ActivityChatRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdTabLayout jvtdTabLayout, @NonNull JvtdToolbar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.jvtdTabLayout = jvtdTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not forwarded, so the inflater never attaches; the branch below does it, and
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_chat_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRecordLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.jvtdTabLayout;
      // Returns null when no view beneath rootView has this id, which sends control past the
      // return to the throw.
      JvtdTabLayout jvtdTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (jvtdTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      JvtdToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup: reaching the return means the tab layout, toolbar and pager are all present,
      // whatever order they sit in within the layout.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityChatRecordLayoutBinding((ConstraintLayout) rootView, jvtdTabLayout,
          toolbar, viewPager);
    }
    // For example, if viewPager is absent, id is R.id.viewPager and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
