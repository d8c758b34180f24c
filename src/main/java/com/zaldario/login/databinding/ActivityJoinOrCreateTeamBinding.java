package com.zaldario.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.login.R;
import com.zaldario.ui.toolbar.JvtdToolbar;

/**
 * Binds activity_join_or_create_team: the two cards to join or create a team, with their tips.
 */
public final class ActivityJoinOrCreateTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvCreateTeam;

  @NonNull
  public final CardView cvJoinTeam;

  @NonNull
  public final JvtdToolbar titleBar;

  @NonNull
  public final TextView tvCreateTeamTips;

  @NonNull
  public final TextView tvJoinTeamTips;

  private ActivityJoinOrCreateTeamBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCreateTeam, @NonNull CardView cvJoinTeam, @NonNull JvtdToolbar titleBar, @NonNull TextView tvCreateTeamTips, @NonNull TextView tvJoinTeamTips) {
    this.rootView = rootView;
    this.cvCreateTeam = cvCreateTeam;
    this.cvJoinTeam = cvJoinTeam;
    this.titleBar = titleBar;
    this.tvCreateTeamTips = tvCreateTeamTips;
    this.tvJoinTeamTips = tvJoinTeamTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinOrCreateTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinOrCreateTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_or_create_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinOrCreateTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_create_team;
      CardView cvCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (cvCreateTeam == null) {
        break missingId;
      }

      id = R.id.cv_join_team;
      CardView cvJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (cvJoinTeam == null) {
        break missingId;
      }

      id = R.id.titleBar;
      JvtdToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_create_team_tips;
      TextView tvCreateTeamTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTeamTips == null) {
        break missingId;
      }

      id = R.id.tv_join_team_tips;
      TextView tvJoinTeamTips = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTeamTips == null) {
        break missingId;
      }

      return new ActivityJoinOrCreateTeamBinding((ConstraintLayout) rootView, cvCreateTeam, cvJoinTeam, titleBar, tvCreateTeamTips, tvJoinTeamTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
