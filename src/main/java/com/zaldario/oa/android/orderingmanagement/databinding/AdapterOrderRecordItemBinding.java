/*
 * Binds the adapter_order_record_item layout: a LinearLayout root with two ImageViews, a nested
 * LinearLayout, five TextViews and a plain View, each kept as a final public field. inflate
 * produces the view tree and calls bind. bind looks up all nine children in field order and
 * returns the binding when every one is present. If one is absent, it throws a
 * NullPointerException naming the first absent id.
 */
package com.zaldario.oa.android.orderingmanagement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.oa.android.orderingmanagement.R;

public final class AdapterOrderRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivOrderStatus;

  /**
   * A LinearLayout inside the root, which is also a LinearLayout; bind's lookup fails with
   * ClassCastException if the view with this id has another type.
   */
  @NonNull
  public final LinearLayout llRecipient;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeKey;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvRecipientPeople;

  /**
   * Typed as a plain View, so the lookup for v_line accepts any widget class.
   */
  @NonNull
  public final View vLine;

  /**
   * bind is the single caller and passes the nine found children in the same order as the fields;
   * none of them can be null here.
   */
  private AdapterOrderRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivOrderStatus, @NonNull LinearLayout llRecipient,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderTimeKey, @NonNull TextView tvReceiveTime,
      @NonNull TextView tvRecipientPeople, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivOrderStatus = ivOrderStatus;
    this.llRecipient = llRecipient;
    this.tvOrderName = tvOrderName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeKey = tvOrderTimeKey;
    this.tvReceiveTime = tvReceiveTime;
    this.tvRecipientPeople = tvRecipientPeople;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself, and it gets no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params, since attach is false; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderRecordItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being looked up. A break therefore carries the missing id
    // to the code after this block, while a full set of views reaches the return.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_order_status;
      ImageView ivOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatus == null) {
        break missingId;
      }

      id = R.id.ll_recipient;
      LinearLayout llRecipient = ViewBindings.findChildViewById(rootView, id);
      if (llRecipient == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_key;
      TextView tvOrderTimeKey = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_receive_time;
      TextView tvReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveTime == null) {
        break missingId;
      }

      id = R.id.tv_recipient_people;
      TextView tvRecipientPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPeople == null) {
        break missingId;
      }

      // This is the last lookup; if only v_line is missing, the eight earlier views were found but
      // no binding is built, and the message names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AdapterOrderRecordItemBinding((LinearLayout) rootView, ivIcon, ivOrderStatus,
          llRecipient, tvOrderName, tvOrderTime, tvOrderTimeKey, tvReceiveTime, tvRecipientPeople,
          vLine);
    }
    // getResourceName turns the numeric id left by the failed lookup into a package:id/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
