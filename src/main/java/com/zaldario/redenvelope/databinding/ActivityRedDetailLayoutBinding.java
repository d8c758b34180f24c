/*
 * Gives typed access to the red-envelope detail layout. Its SmartRefreshLayout root holds two
 * included headers, three FrameLayouts, three JimTextViews, a LinearLayout, a RecyclerView, three
 * TextViews and a View. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up every required child in a fixed order and stops at the first one missing. The two
 * header fields are themselves bindings, built by passing each found include root to that
 * include's own bind. mRefreshLayout is the root itself, not a looked-up child.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.imview.text.JimTextView;
import com.zaldario.redenvelope.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRedDetailLayoutBinding implements ViewBinding {
  /**
   * Same object as mRefreshLayout; both refer to the root.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * A binding of the included normal header, not a plain view; its own fields reach the header's
   * children.
   */
  @NonNull
  public final IncludeRedDetailNormalHeaderLayoutBinding clNormalHeader;

  /**
   * A binding of the included special header, built the same way as clNormalHeader.
   */
  @NonNull
  public final IncludeRedDetailSpeHeaderLayoutBinding clSpHeader;

  @NonNull
  public final FrameLayout flFast1;

  @NonNull
  public final FrameLayout flFast2;

  @NonNull
  public final FrameLayout flFast3;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvFastReplay;

  @NonNull
  public final JimTextView tvFastReplay1;

  @NonNull
  public final JimTextView tvFastReplay2;

  @NonNull
  public final JimTextView tvFastReplay3;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRedCount;

  @NonNull
  public final View vLine;

  private ActivityRedDetailLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IncludeRedDetailNormalHeaderLayoutBinding clNormalHeader,
      @NonNull IncludeRedDetailSpeHeaderLayoutBinding clSpHeader, @NonNull FrameLayout flFast1,
      @NonNull FrameLayout flFast2, @NonNull FrameLayout flFast3, @NonNull LinearLayout llReply,
      @NonNull RecyclerView mRecyclerView, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull TextView tvFastReplay, @NonNull JimTextView tvFastReplay1,
      @NonNull JimTextView tvFastReplay2, @NonNull JimTextView tvFastReplay3,
      @NonNull TextView tvRecord, @NonNull TextView tvRedCount, @NonNull View vLine) {
    this.rootView = rootView;
    this.clNormalHeader = clNormalHeader;
    this.clSpHeader = clSpHeader;
    this.flFast1 = flFast1;
    this.flFast2 = flFast2;
    this.flFast3 = flFast3;
    this.llReply = llReply;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvFastReplay = tvFastReplay;
    this.tvFastReplay1 = tvFastReplay1;
    this.tvFastReplay2 = tvFastReplay2;
    this.tvFastReplay3 = tvFastReplay3;
    this.tvRecord = tvRecord;
    this.tvRedCount = tvRedCount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Because attaching is done by hand below,
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_red_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so breaking out leaves id pointing at the first
    // absent view. The code after the block reports that ID.
    missingId: {
      id = R.id.cl_normal_header;
      View clNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (clNormalHeader == null) {
        break missingId;
      }
      // The include's root is bound right away, before the remaining lookups. Any exception from
      // that bind propagates out of this method before the later IDs are checked.
      IncludeRedDetailNormalHeaderLayoutBinding binding_clNormalHeader = IncludeRedDetailNormalHeaderLayoutBinding.bind(clNormalHeader);

      id = R.id.cl_sp_header;
      View clSpHeader = ViewBindings.findChildViewById(rootView, id);
      if (clSpHeader == null) {
        break missingId;
      }
      IncludeRedDetailSpeHeaderLayoutBinding binding_clSpHeader = IncludeRedDetailSpeHeaderLayoutBinding.bind(clSpHeader);

      id = R.id.fl_fast_1;
      FrameLayout flFast1 = ViewBindings.findChildViewById(rootView, id);
      if (flFast1 == null) {
        break missingId;
      }

      id = R.id.fl_fast_2;
      FrameLayout flFast2 = ViewBindings.findChildViewById(rootView, id);
      if (flFast2 == null) {
        break missingId;
      }

      id = R.id.fl_fast_3;
      FrameLayout flFast3 = ViewBindings.findChildViewById(rootView, id);
      if (flFast3 == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // There is no lookup for the refresh layout, because this layout uses its root as the
      // refresh container. The cast ties mRefreshLayout to rootView and throws ClassCastException
      // for any other root type.
      SmartRefreshLayout mRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_fast_replay;
      TextView tvFastReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_1;
      // The three quick-reply texts are JimTextViews, unlike tvFastReplay. The generic lookup is
      // cast on assignment, so a view of another type under this ID throws ClassCastException here
      // rather than breaking out.
      JimTextView tvFastReplay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay1 == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_2;
      JimTextView tvFastReplay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay2 == null) {
        break missingId;
      }

      id = R.id.tv_fast_replay_3;
      JimTextView tvFastReplay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastReplay3 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_red_count;
      TextView tvRedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedCount == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mRefreshLayout, because the class keeps both
      // fields.
      return new ActivityRedDetailLayoutBinding((SmartRefreshLayout) rootView, binding_clNormalHeader, binding_clSpHeader, flFast1, flFast2, flFast3, llReply, mRecyclerView, mRefreshLayout, tvFastReplay, tvFastReplay1, tvFastReplay2, tvFastReplay3, tvRecord, tvRedCount, vLine);
    }
    // For a missing tv_red_count, for example, the message ends in ":id/tv_red_count", the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
