/*
 * Gives typed access to the views of the fragment_send_red_layout layout, rooted at a
 * ConstraintLayout. Both inflate overloads build the tree and send its root to bind, which may
 * also wrap an existing tree. bind looks up sixteen required children in field order: three
 * EditTexts, five LinearLayouts, a RecyclerView and seven TextViews. It throws on the first absent
 * one and otherwise passes them all to the private constructor, so a returned binding has no null
 * fields.
 */
package com.zaldario.redenvelope.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.redenvelope.R;

public final class FragmentSendRedLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a root of a different type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edCount;

  @NonNull
  public final EditText edDesc;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llReceive;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAttentionMoney;

  @NonNull
  public final TextView tvInputSize;

  @NonNull
  public final TextView tvMoneyKey;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeAttention;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * follow the field order used in bind.
   */
  private FragmentSendRedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edCount, @NonNull EditText edDesc, @NonNull EditText edMoney,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llMember, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llReceive, @NonNull LinearLayout llTime,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvAttentionMoney,
      @NonNull TextView tvInputSize, @NonNull TextView tvMoneyKey, @NonNull TextView tvReceive,
      @NonNull TextView tvSend, @NonNull TextView tvTime, @NonNull TextView tvTypeAttention) {
    this.rootView = rootView;
    this.edCount = edCount;
    this.edDesc = edDesc;
    this.edMoney = edMoney;
    this.llCount = llCount;
    this.llMember = llMember;
    this.llMoney = llMoney;
    this.llReceive = llReceive;
    this.llTime = llTime;
    this.mRecyclerView = mRecyclerView;
    this.tvAttentionMoney = tvAttentionMoney;
    this.tvInputSize = tvInputSize;
    this.tvMoneyKey = tvMoneyKey;
    this.tvReceive = tvReceive;
    this.tvSend = tvSend;
    this.tvTime = tvTime;
    this.tvTypeAttention = tvTypeAttention;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendRedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendRedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent;
    // passing parent still lets the root's layout params be built for it.
    View root = inflater.inflate(R.layout.fragment_send_red_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendRedLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned just before each lookup, so a break leaves it naming the failed one; for
      // example, with ed_count and ed_desc found and ed_money absent, the message names ed_money.
      id = R.id.ed_count;
      EditText edCount = ViewBindings.findChildViewById(rootView, id);
      if (edCount == null) {
        break missingId;
      }

      id = R.id.ed_desc;
      EditText edDesc = ViewBindings.findChildViewById(rootView, id);
      if (edDesc == null) {
        break missingId;
      }

      id = R.id.ed_money;
      EditText edMoney = ViewBindings.findChildViewById(rootView, id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.ll_count;
      // If the view with the ll_count id is not a LinearLayout, the inferred cast throws
      // ClassCastException here rather than reaching the break.
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_receive;
      LinearLayout llReceive = ViewBindings.findChildViewById(rootView, id);
      if (llReceive == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      // The same mRecyclerView id is looked up by FragmentRedEnvelopeListLayoutBinding; each bind
      // searches only the root it is given, so the two do not interfere.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attention_money;
      TextView tvAttentionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionMoney == null) {
        break missingId;
      }

      id = R.id.tv_input_size;
      TextView tvInputSize = ViewBindings.findChildViewById(rootView, id);
      if (tvInputSize == null) {
        break missingId;
      }

      id = R.id.tv_money_key;
      TextView tvMoneyKey = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyKey == null) {
        break missingId;
      }

      id = R.id.tv_receive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_attention;
      TextView tvTypeAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeAttention == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast here also requires the root
      // itself to be a ConstraintLayout.
      return new FragmentSendRedLayoutBinding((ConstraintLayout) rootView, edCount, edDesc, edMoney,
          llCount, llMember, llMoney, llReceive, llTime, mRecyclerView, tvAttentionMoney,
          tvInputSize, tvMoneyKey, tvReceive, tvSend, tvTime, tvTypeAttention);
    }
    // getResourceName turns id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
