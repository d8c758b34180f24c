/*
 * Wraps the clock_in_item layout as one object that holds typed references to its root
 * LinearLayout and its twenty-three named child views, so callers reach each view through a field
 * instead of repeated id lookups. Control runs from inflate to bind to the private constructor.
 * inflate builds the view tree, bind finds every required child by id and throws if any is absent,
 * and only then is the object built. Every field is final and set once, so a binding always
 * matches the view tree it was bound to.
 */
package com.zaldario.app.attendance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zaldario.app.attendance.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private,
 * so a returned binding has every field non-null.
 */
public final class ClockInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout hsvImage;

  @NonNull
  public final ImageView ivMoodUrl;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llMoodContent;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClockCard;

  @NonNull
  public final TextView tvClockTime;

  @NonNull
  public final TextView tvClockTimeTitle;

  @NonNull
  public final TextView tvClockType;

  @NonNull
  public final TextView tvClockTypeTitle;

  @NonNull
  public final TextView tvClockWorkTime;

  /**
   * A ShapeTextView from the shape library rather than a plain TextView, so bind looks it up with
   * that type.
   */
  @NonNull
  public final ShapeTextView tvLeaveName;

  @NonNull
  public final TextView tvMood;

  @NonNull
  public final TextView tvMoodName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOutClock;

  @NonNull
  public final TextView tvRestType;

  @NonNull
  public final TextView tvSystemNote;

  @NonNull
  public final TextView tvUpdateClockIn;

  @NonNull
  public final TextView tvWorkTime;

  @NonNull
  public final View vLine;

  /**
   * Stores the views exactly as bind found them and does no checking of its own, so every path to
   * it goes through bind.
   */
  private ClockInItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout hsvImage,
      @NonNull ImageView ivMoodUrl, @NonNull LinearLayout llAddress, @NonNull LinearLayout llMood,
      @NonNull LinearLayout llMoodContent, @NonNull RecyclerView rvImage,
      @NonNull TextView tvAddress, @NonNull TextView tvClockCard, @NonNull TextView tvClockTime,
      @NonNull TextView tvClockTimeTitle, @NonNull TextView tvClockType,
      @NonNull TextView tvClockTypeTitle, @NonNull TextView tvClockWorkTime,
      @NonNull ShapeTextView tvLeaveName, @NonNull TextView tvMood, @NonNull TextView tvMoodName,
      @NonNull TextView tvNote, @NonNull TextView tvOutClock, @NonNull TextView tvRestType,
      @NonNull TextView tvSystemNote, @NonNull TextView tvUpdateClockIn,
      @NonNull TextView tvWorkTime, @NonNull View vLine) {
    this.rootView = rootView;
    this.hsvImage = hsvImage;
    this.ivMoodUrl = ivMoodUrl;
    this.llAddress = llAddress;
    this.llMood = llMood;
    this.llMoodContent = llMoodContent;
    this.rvImage = rvImage;
    this.tvAddress = tvAddress;
    this.tvClockCard = tvClockCard;
    this.tvClockTime = tvClockTime;
    this.tvClockTimeTitle = tvClockTimeTitle;
    this.tvClockType = tvClockType;
    this.tvClockTypeTitle = tvClockTypeTitle;
    this.tvClockWorkTime = tvClockWorkTime;
    this.tvLeaveName = tvLeaveName;
    this.tvMood = tvMood;
    this.tvMoodName = tvMoodName;
    this.tvNote = tvNote;
    this.tvOutClock = tvOutClock;
    this.tvRestType = tvRestType;
    this.tvSystemNote = tvSystemNote;
    this.tvUpdateClockIn = tvUpdateClockIn;
    this.tvWorkTime = tvWorkTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it, but attaching is forced
    // false so that inflate returns the new root rather than parent, and bind receives the root.
    View root = inflater.inflate(R.layout.clock_in_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the root is added before bind runs, so it is already in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInItemBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // A labeled block: each failed lookup breaks out to the throw below and skips the constructor
    // call, so the code after the block runs only on failure.
    missingId: {
      id = R.id.hsv_image;
      // Returns the matching view under rootView cast to the requested class, or null when no view
      // has the id; a view with the id but of another type fails that cast with ClassCastException
      // instead of reaching this null check.
      RelativeLayout hsvImage = ViewBindings.findChildViewById(rootView, id);
      if (hsvImage == null) {
        break missingId;
      }

      id = R.id.iv_mood_url;
      ImageView ivMoodUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodUrl == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_mood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.ll_mood_content;
      LinearLayout llMoodContent = ViewBindings.findChildViewById(rootView, id);
      if (llMoodContent == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_clock_card;
      TextView tvClockCard = ViewBindings.findChildViewById(rootView, id);
      if (tvClockCard == null) {
        break missingId;
      }

      id = R.id.tv_clockTime;
      TextView tvClockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTime == null) {
        break missingId;
      }

      id = R.id.tv_clockTime_title;
      TextView tvClockTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clockType;
      TextView tvClockType = ViewBindings.findChildViewById(rootView, id);
      if (tvClockType == null) {
        break missingId;
      }

      id = R.id.tv_clock_type_title;
      TextView tvClockTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClockTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_clock_work_time;
      TextView tvClockWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_leave_name;
      ShapeTextView tvLeaveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveName == null) {
        break missingId;
      }

      // For example, if tv_mood is absent, the fourteen lookups above succeed, this one breaks
      // out, and the exception names tv_mood; later views such as tv_note are never checked.
      id = R.id.tv_mood;
      TextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_mood_name;
      TextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoodName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_out_clock;
      TextView tvOutClock = ViewBindings.findChildViewById(rootView, id);
      if (tvOutClock == null) {
        break missingId;
      }

      id = R.id.tv_restType;
      TextView tvRestType = ViewBindings.findChildViewById(rootView, id);
      if (tvRestType == null) {
        break missingId;
      }

      id = R.id.tv_system_note;
      TextView tvSystemNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNote == null) {
        break missingId;
      }

      id = R.id.tv_updateClockIn;
      TextView tvUpdateClockIn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateClockIn == null) {
        break missingId;
      }

      id = R.id.tv_workTime;
      TextView tvWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ClockInItemBinding((LinearLayout) rootView, hsvImage, ivMoodUrl, llAddress,
          llMood, llMoodContent, rvImage, tvAddress, tvClockCard, tvClockTime, tvClockTimeTitle,
          tvClockType, tvClockTypeTitle, tvClockWorkTime, tvLeaveName, tvMood, tvMoodName, tvNote,
          tvOutClock, tvRestType, tvSystemNote, tvUpdateClockIn, tvWorkTime, vLine);
    }
    // Turns the failing id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
