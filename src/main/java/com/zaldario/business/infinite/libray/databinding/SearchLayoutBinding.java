/*
 * Holds typed references to the views of search_layout: a LinearLayout root holding a BottomView,
 * an EditText, two BopIconFontViews, a LabelsView, several LinearLayouts and TextViews, and a
 * RelativeLayout. inflate builds the tree and passes its root to bind; bind finds ten children by
 * id, one after another, and constructs the binding only after all ten are found. The first child
 * not found stops the lookups and becomes a NullPointerException naming its id, so a layout that
 * lacks any of these views cannot be bound.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.bottom.view.BottomView;
import com.zaldario.address.view.LabelsView;
import com.zaldario.business.infinite.widget.BopIconFontView;

public final class SearchLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomView bottomId;

  @NonNull
  public final TextView cancleId;

  @NonNull
  public final RelativeLayout fragmentId;

  @NonNull
  public final LabelsView hostryLabelsLayoutId;

  @NonNull
  public final LinearLayout hostryRootLayoutId;

  @NonNull
  public final BopIconFontView ifSearchClear;

  @NonNull
  public final BopIconFontView ivSearch;

  @NonNull
  public final TextView searchLableTextId;

  @NonNull
  public final LinearLayout serachListRootLayoutId;

  @NonNull
  public final EditText tvSearch;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private SearchLayoutBinding(@NonNull LinearLayout rootView, @NonNull BottomView bottomId,
      @NonNull TextView cancleId, @NonNull RelativeLayout fragmentId,
      @NonNull LabelsView hostryLabelsLayoutId, @NonNull LinearLayout hostryRootLayoutId,
      @NonNull BopIconFontView ifSearchClear, @NonNull BopIconFontView ivSearch,
      @NonNull TextView searchLableTextId, @NonNull LinearLayout serachListRootLayoutId,
      @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.bottomId = bottomId;
    this.cancleId = cancleId;
    this.fragmentId = fragmentId;
    this.hostryLabelsLayoutId = hostryLabelsLayoutId;
    this.hostryRootLayoutId = hostryRootLayoutId;
    this.ifSearchClear = ifSearchClear;
    this.ivSearch = ivSearch;
    this.searchLableTextId = searchLableTextId;
    this.serachListRootLayoutId = serachListRootLayoutId;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, which may be null, only shapes layout params for
    // the root.
    View root = inflater.inflate(R.layout.search_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before looking it up, so the id named after a break is the first one
    // missing. For example, if only tv_search is absent, the nine earlier lookups succeed, id is
    // set to tv_search, its lookup returns null and the error names tv_search.
    missingId: {
      id = R.id.bottom_id;
      // Custom view types such as BottomView, LabelsView and BopIconFontView are taken from the
      // lookup as their declared class, so a view of another class under the same id raises a
      // ClassCastException at the assignment rather than the missing-view error.
      BottomView bottomId = ViewBindings.findChildViewById(rootView, id);
      if (bottomId == null) {
        break missingId;
      }

      id = R.id.cancle_id;
      TextView cancleId = ViewBindings.findChildViewById(rootView, id);
      if (cancleId == null) {
        break missingId;
      }

      id = R.id.fragment_id;
      RelativeLayout fragmentId = ViewBindings.findChildViewById(rootView, id);
      if (fragmentId == null) {
        break missingId;
      }

      id = R.id.hostry_labels_layout_id;
      LabelsView hostryLabelsLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (hostryLabelsLayoutId == null) {
        break missingId;
      }

      id = R.id.hostry_root_layout_id;
      LinearLayout hostryRootLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (hostryRootLayoutId == null) {
        break missingId;
      }

      id = R.id.if_search_clear;
      BopIconFontView ifSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ifSearchClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      BopIconFontView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.search_lable_text_id;
      TextView searchLableTextId = ViewBindings.findChildViewById(rootView, id);
      if (searchLableTextId == null) {
        break missingId;
      }

      id = R.id.serach_list_root_layout_id;
      LinearLayout serachListRootLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (serachListRootLayoutId == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new SearchLayoutBinding((LinearLayout) rootView, bottomId, cancleId, fragmentId,
          hostryLabelsLayoutId, hostryRootLayoutId, ifSearchClear, ivSearch, searchLableTextId,
          serachListRootLayoutId, tvSearch);
    }
    // Resolves the failing id to its full resource name in package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
