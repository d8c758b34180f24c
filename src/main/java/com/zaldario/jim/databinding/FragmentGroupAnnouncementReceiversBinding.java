/*
 * Exposes the four required children of the fragment_group_announcement_receivers layout as typed
 * fields: the atChooseList JvtdIndexView, the rlSearch RelativeLayout, the titleBar JvtdToolbar
 * and the tvSearch EditText, all under a ConstraintLayout root. Both inflate paths end in bind,
 * which checks each id in turn and throws on the first absent one, so any binding it returns has
 * every field set.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;
import com.zaldario.ui.indexbar.view.JvtdIndexView;
import com.zaldario.ui.toolbar.JvtdToolbar;

public final class FragmentGroupAnnouncementReceiversBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JvtdIndexView atChooseList;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final EditText tvSearch;

  private FragmentGroupAnnouncementReceiversBinding(@NonNull ConstraintLayout rootView,
      @NonNull JvtdIndexView atChooseList, @NonNull RelativeLayout rlSearch,
      @NonNull JvtdToolbar titleBar, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.atChooseList = atChooseList;
    this.rlSearch = rlSearch;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupAnnouncementReceiversBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a detached root and must
    // add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupAnnouncementReceiversBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root for bind instead of parent;
    // with attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_announcement_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupAnnouncementReceiversBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atChooseList;
      // A view under atChooseList of a type other than JvtdIndexView throws ClassCastException at
      // this cast, before the null check is reached.
      JvtdIndexView atChooseList = (JvtdIndexView) ViewBindings.findChildViewById(rootView, id);
      if (atChooseList == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = (JvtdToolbar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentGroupAnnouncementReceiversBinding((ConstraintLayout) rootView,
          atChooseList, rlSearch, titleBar, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
