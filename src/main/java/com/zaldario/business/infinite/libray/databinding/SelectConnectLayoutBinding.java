/*
 * View binding for select_connect_layout, a LinearLayout-rooted screen with a toolbar, search row,
 * company icon and name, list, empty-state layout and bottom bar. Callers get an instance either
 * by inflating the layout through one of the inflate overloads or by passing an already inflated
 * root to bind. bind finds all eight child views once and keeps them in final fields, so later
 * code reads them directly instead of searching the view tree again. If any required child is
 * absent, no binding is created and bind throws.
 */
package com.zaldario.business.infinite.libray.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.bottom.view.BottomView;
import com.zaldario.widget.nulllayoutlibrary.ShowNullLayout;

public final class SelectConnectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowNullLayout ShowNullLayoutId;

  @NonNull
  public final BottomView bottomId;

  @NonNull
  public final ListView listviewId;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final ImageView rootCompanyIconId;

  @NonNull
  public final TextView rootCompanyNameId;

  @NonNull
  public final Toolbar titleBarId;

  @NonNull
  public final TextView tvSearch;

  private SelectConnectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShowNullLayout ShowNullLayoutId, @NonNull BottomView bottomId,
      @NonNull ListView listviewId, @NonNull RelativeLayout rlSearch,
      @NonNull ImageView rootCompanyIconId, @NonNull TextView rootCompanyNameId,
      @NonNull Toolbar titleBarId, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.ShowNullLayoutId = ShowNullLayoutId;
    this.bottomId = bottomId;
    this.listviewId = listviewId;
    this.rlSearch = rlSearch;
    this.rootCompanyIconId = rootCompanyIconId;
    this.rootCompanyNameId = rootCompanyNameId;
    this.titleBarId = titleBarId;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectConnectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectConnectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when attaching, so inflate returns the
    // layout's own root rather than the parent, and bind searches that root. When attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.select_connect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectConnectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in the shared variable before searching, so the first child that
    // is not found exits the labelled block with id still holding that child's id. Later children
    // are not searched.
    missingId: {
      id = R.id.ShowNullLayout_id;
      ShowNullLayout ShowNullLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (ShowNullLayoutId == null) {
        break missingId;
      }

      id = R.id.bottom_id;
      BottomView bottomId = ViewBindings.findChildViewById(rootView, id);
      if (bottomId == null) {
        break missingId;
      }

      id = R.id.listview_id;
      ListView listviewId = ViewBindings.findChildViewById(rootView, id);
      if (listviewId == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.root_company_icon_id;
      ImageView rootCompanyIconId = ViewBindings.findChildViewById(rootView, id);
      if (rootCompanyIconId == null) {
        break missingId;
      }

      id = R.id.root_company_name_id;
      TextView rootCompanyNameId = ViewBindings.findChildViewById(rootView, id);
      if (rootCompanyNameId == null) {
        break missingId;
      }

      id = R.id.titleBar_id;
      Toolbar titleBarId = ViewBindings.findChildViewById(rootView, id);
      if (titleBarId == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind works only on a view whose outermost element is
      // a LinearLayout; any other root type throws ClassCastException.
      return new SelectConnectLayoutBinding((LinearLayout) rootView, ShowNullLayoutId, bottomId,
          listviewId, rlSearch, rootCompanyIconId, rootCompanyNameId, titleBarId, tvSearch);
    }
    // The numeric id is turned into its resource name for the message, for example a missing
    // tv_search is reported by its qualified name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
