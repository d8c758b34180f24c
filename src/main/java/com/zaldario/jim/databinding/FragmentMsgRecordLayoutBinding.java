/*
 * Binds the message-record layout, whose root is a LinearLayout, exposing a search field, a list
 * and three text views. inflate produces the root and passes it to bind. bind finds the children
 * by id and reuses the root itself as mRefreshLayout. A missing child stops the binding with an
 * exception that names its id.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentMsgRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Despite its name, this field holds the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTime;

  private FragmentMsgRecordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edSearch, @NonNull RecyclerView mRecyclerView,
      @NonNull LinearLayout mRefreshLayout, @NonNull TextView tvFrom, @NonNull TextView tvReset,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvFrom = tvFrom;
    this.tvReset = tvReset;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_msg_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException. The five id
   * lookups run in field order, and the first null one aborts the rest.
   */
  @NonNull
  public static FragmentMsgRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // Taken directly from the root, because a descendant search cannot match the root; there is
      // no null check, and id is not updated.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as mRefreshLayout.
      return new FragmentMsgRecordLayoutBinding((LinearLayout) rootView, edSearch, mRecyclerView,
          mRefreshLayout, tvFrom, tvReset, tvTime);
    }
    // For example, if tv_reset is absent, id equals R.id.tv_reset, and the exception names it even
    // if tv_time is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
