/*
 * Binds the resource-transfer layout: four SplAddHandleInductionItemView rows, a title bar, a
 * commit text view and a second title text view. Inflate creates the view tree and passes its root
 * to bind. Bind resolves the seven children one at a time and builds the binding only if all are
 * present. Callers then reach the views through the public final fields and the LinearLayout
 * returned by getRoot.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplAddHandleInductionItemView;

public final class SplActivityResourceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationApprove;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationFile;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationGroup;

  @NonNull
  public final SplAddHandleInductionItemView iivResignationSchedule;

  @NonNull
  public final BopNewTitleBarView splTitleNewBar;

  @NonNull
  public final AppCompatTextView tvCommit;

  @NonNull
  public final TextView tvResignationTitle2;

  /**
   * Private, so bind is the only path to an instance and all seven view fields are known to be
   * non-null.
   */
  private SplActivityResourceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull SplAddHandleInductionItemView iivResignationApprove,
      @NonNull SplAddHandleInductionItemView iivResignationFile,
      @NonNull SplAddHandleInductionItemView iivResignationGroup,
      @NonNull SplAddHandleInductionItemView iivResignationSchedule,
      @NonNull BopNewTitleBarView splTitleNewBar, @NonNull AppCompatTextView tvCommit,
      @NonNull TextView tvResignationTitle2) {
    this.rootView = rootView;
    this.iivResignationApprove = iivResignationApprove;
    this.iivResignationFile = iivResignationFile;
    this.iivResignationGroup = iivResignationGroup;
    this.iivResignationSchedule = iivResignationSchedule;
    this.splTitleNewBar = splTitleNewBar;
    this.tvCommit = tvCommit;
    this.tvResignationTitle2 = tvResignationTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; the caller places getRoot()
   * itself.
   */
  @NonNull
  public static SplActivityResourceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplActivityResourceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done by hand just below so both
    // overloads share the same bind call.
    View root = inflater.inflate(R.layout.spl_activity_resource_transfer, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplActivityResourceTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.iiv_resignation_approve;
      // The lookup returns whatever type the local is declared as. A view of an unrelated class
      // under this id fails with ClassCastException at this assignment rather than returning null.
      SplAddHandleInductionItemView iivResignationApprove = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationApprove == null) {
        break missingId;
      }

      id = R.id.iiv_resignation_file;
      SplAddHandleInductionItemView iivResignationFile = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationFile == null) {
        break missingId;
      }

      id = R.id.iiv_resignation_group;
      SplAddHandleInductionItemView iivResignationGroup = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationGroup == null) {
        break missingId;
      }

      id = R.id.iiv_resignation_schedule;
      SplAddHandleInductionItemView iivResignationSchedule = ViewBindings.findChildViewById(rootView, id);
      if (iivResignationSchedule == null) {
        break missingId;
      }

      id = R.id.spl_titleNewBar;
      BopNewTitleBarView splTitleNewBar = ViewBindings.findChildViewById(rootView, id);
      if (splTitleNewBar == null) {
        break missingId;
      }

      // tv_commit is read as an AppCompatTextView, while tv_resignation_title2 below only needs to
      // be a plain TextView. Changing either widget in the layout must keep it assignable to these
      // types.
      id = R.id.tv_commit;
      AppCompatTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_resignation_title2;
      TextView tvResignationTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResignationTitle2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view. Order matters for errors: if
      // iiv_resignation_file and tv_commit are both missing, only the file row is reported, since
      // the first break ends the search.
      return new SplActivityResourceTransferBinding((LinearLayout) rootView, iivResignationApprove,
          iivResignationFile, iivResignationGroup, iivResignationSchedule, splTitleNewBar, tvCommit,
          tvResignationTitle2);
    }
    // The name comes from the id that caused the break, giving a message such as "Missing required
    // view with ID: <package>:id/iiv_resignation_group".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
