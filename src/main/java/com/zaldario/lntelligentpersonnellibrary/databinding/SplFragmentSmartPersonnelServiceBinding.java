/*
 * Binds the layout R.layout.spl_fragment_smart_personnel_service into one object whose public
 * final fields give typed access to two TextViews, four SplSmartPersonnelServiceItemView rows and
 * a BopNewTitleBarView. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves every required child by id in a fixed order and builds the
 * object only when all seven are present, so an instance never holds a null view. The root must be
 * a LinearLayout, and getRoot returns it.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.BopNewTitleBarView;
import com.zaldario.lntelligentpersonnellibrary.widget.SplSmartPersonnelServiceItemView;

public final class SplFragmentSmartPersonnelServiceBinding implements ViewBinding {
    /**
     * Root of the inflated layout, held privately and exposed only through getRoot; typed as
     * LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView splItemApplicationTitle;

    @NonNull
    public final SplSmartPersonnelServiceItemView splItemApply;

    @NonNull
    public final TextView splItemApplyTitle;

    @NonNull
    public final SplSmartPersonnelServiceItemView splItemInduction;

    @NonNull
    public final SplSmartPersonnelServiceItemView splItemQuit;

    @NonNull
    public final SplSmartPersonnelServiceItemView splItemWorker;

    @NonNull
    public final BopNewTitleBarView splServiceTitleNewBar;

    /**
     * Private so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private SplFragmentSmartPersonnelServiceBinding(@NonNull LinearLayout rootView,
            @NonNull TextView splItemApplicationTitle,
            @NonNull SplSmartPersonnelServiceItemView splItemApply,
            @NonNull TextView splItemApplyTitle,
            @NonNull SplSmartPersonnelServiceItemView splItemInduction,
            @NonNull SplSmartPersonnelServiceItemView splItemQuit,
            @NonNull SplSmartPersonnelServiceItemView splItemWorker,
            @NonNull BopNewTitleBarView splServiceTitleNewBar) {
        this.rootView = rootView;
        this.splItemApplicationTitle = splItemApplicationTitle;
        this.splItemApply = splItemApply;
        this.splItemApplyTitle = splItemApplyTitle;
        this.splItemInduction = splItemInduction;
        this.splItemQuit = splItemQuit;
        this.splItemWorker = splItemWorker;
        this.splServiceTitleNewBar = splServiceTitleNewBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-based layout params.
     */
    @NonNull
    public static SplFragmentSmartPersonnelServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplFragmentSmartPersonnelServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater build layout params for
        // parent from the root's attributes while leaving attachment to the next step. If
        // attachToParent is true, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.spl_fragment_smart_personnel_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplFragmentSmartPersonnelServiceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the first missing view
        // in lookup order.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below, and the
        // return is reached only when all seven views were found. For example, if spl_item_apply
        // is absent, the title lookup succeeds, id is left at R.id.spl_item_apply, and the later
        // views are never searched.
        missingId: {
            id = R.id.spl_item_application_title;
            TextView splItemApplicationTitle = ViewBindings.findChildViewById(rootView, id);
            if (splItemApplicationTitle == null) {
                break missingId;
            }

            id = R.id.spl_item_apply;
            SplSmartPersonnelServiceItemView splItemApply = ViewBindings.findChildViewById(rootView, id);
            if (splItemApply == null) {
                break missingId;
            }

            id = R.id.spl_item_apply_title;
            TextView splItemApplyTitle = ViewBindings.findChildViewById(rootView, id);
            if (splItemApplyTitle == null) {
                break missingId;
            }

            id = R.id.spl_item_induction;
            SplSmartPersonnelServiceItemView splItemInduction = ViewBindings.findChildViewById(rootView, id);
            if (splItemInduction == null) {
                break missingId;
            }

            id = R.id.spl_item_quit;
            SplSmartPersonnelServiceItemView splItemQuit = ViewBindings.findChildViewById(rootView, id);
            if (splItemQuit == null) {
                break missingId;
            }

            id = R.id.spl_item_worker;
            SplSmartPersonnelServiceItemView splItemWorker = ViewBindings.findChildViewById(rootView, id);
            if (splItemWorker == null) {
                break missingId;
            }

            id = R.id.spl_service_titleNewBar;
            BopNewTitleBarView splServiceTitleNewBar = ViewBindings.findChildViewById(rootView, id);
            if (splServiceTitleNewBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even if
            // every child was found.
            return new SplFragmentSmartPersonnelServiceBinding((LinearLayout) rootView, splItemApplicationTitle,
                    splItemApply, splItemApplyTitle, splItemInduction, splItemQuit, splItemWorker, splServiceTitleNewBar);
        }
        // getResourceName turns the numeric id into its full resource name, of the form
        // package:id/entry, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
