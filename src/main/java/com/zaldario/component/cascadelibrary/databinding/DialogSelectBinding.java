/*
 * Ties the dialog_select layout to typed fields for its header texts and its horizontal and
 * vertical content panes. inflate builds the view tree from the layout and hands it to bind. bind
 * finds each required child by id and, if any is absent, throws with that id's resource name. The
 * private constructor sets every field once, so a binding always refers to the tree it was made
 * from, and getRoot returns that tree's LinearLayout root.
 */
package com.zaldario.component.cascadelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.component.cascadelibrary.R;

public final class DialogSelectBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the given view to LinearLayout, so a tree with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleId;

  @NonNull
  public final LinearLayout contentHorizontalLayoutId;

  @NonNull
  public final RecyclerView contentHorizontalRecyclerViewLayoutId;

  @NonNull
  public final TextView contentHorizontalSelectTxtId;

  @NonNull
  public final RelativeLayout contentVerticalLayoutId;

  @NonNull
  public final RecyclerView contentVerticalRecyclerViewLayoutId;

  @NonNull
  public final TextView okId;

  @NonNull
  public final TextView selectTitleId;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancleId,
      @NonNull LinearLayout contentHorizontalLayoutId,
      @NonNull RecyclerView contentHorizontalRecyclerViewLayoutId,
      @NonNull TextView contentHorizontalSelectTxtId,
      @NonNull RelativeLayout contentVerticalLayoutId,
      @NonNull RecyclerView contentVerticalRecyclerViewLayoutId, @NonNull TextView okId,
      @NonNull TextView selectTitleId) {
    this.rootView = rootView;
    this.cancleId = cancleId;
    this.contentHorizontalLayoutId = contentHorizontalLayoutId;
    this.contentHorizontalRecyclerViewLayoutId = contentHorizontalRecyclerViewLayoutId;
    this.contentHorizontalSelectTxtId = contentHorizontalSelectTxtId;
    this.contentVerticalLayoutId = contentVerticalLayoutId;
    this.contentVerticalRecyclerViewLayoutId = contentVerticalRecyclerViewLayoutId;
    this.okId = okId;
    this.selectTitleId = selectTitleId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root by hand, so the
    // returned binding always wraps the layout's root rather than the parent. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the first child that was
    // not found. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.cancle_id;
      // Searches the subtree under rootView; null means the tree has no view with this id.
      TextView cancleId = ViewBindings.findChildViewById(rootView, id);
      if (cancleId == null) {
        break missingId;
      }

      id = R.id.content_horizontal_layout_id;
      LinearLayout contentHorizontalLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (contentHorizontalLayoutId == null) {
        break missingId;
      }

      id = R.id.content_horizontal_recyclerView_layout_id;
      RecyclerView contentHorizontalRecyclerViewLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (contentHorizontalRecyclerViewLayoutId == null) {
        break missingId;
      }

      id = R.id.content_horizontal_select_txt_id;
      TextView contentHorizontalSelectTxtId = ViewBindings.findChildViewById(rootView, id);
      if (contentHorizontalSelectTxtId == null) {
        break missingId;
      }

      id = R.id.content_vertical_layout_id;
      RelativeLayout contentVerticalLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (contentVerticalLayoutId == null) {
        break missingId;
      }

      id = R.id.content_vertical_recyclerView_layout_id;
      RecyclerView contentVerticalRecyclerViewLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (contentVerticalRecyclerViewLayoutId == null) {
        break missingId;
      }

      id = R.id.ok_id;
      TextView okId = ViewBindings.findChildViewById(rootView, id);
      if (okId == null) {
        break missingId;
      }

      id = R.id.select_title_id;
      TextView selectTitleId = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleId == null) {
        break missingId;
      }

      // Reached only when all eight children were found.
      return new DialogSelectBinding((LinearLayout) rootView, cancleId, contentHorizontalLayoutId,
          contentHorizontalRecyclerViewLayoutId, contentHorizontalSelectTxtId,
          contentVerticalLayoutId, contentVerticalRecyclerViewLayoutId, okId, selectTitleId);
    }
    // getResourceName turns the missing id into its package:type/name form for the message, such
    // as com.zaldario.component.cascadelibrary:id/ok_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
