/*
 * Binds the personnel contact item layout to three SplHandleInductionItemView rows (mobile, name
 * and relation) under a LinearLayout root. Inflating through either overload or calling bind on an
 * existing view leads to the same lookup, which checks the three IDs in that order. The lookup
 * throws an exception naming the first one it cannot find. So a returned instance always carries
 * all three rows.
 */
package com.zaldario.lntelligentpersonnellibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.SplHandleInductionItemView;

/**
 * <pre>
 *     desc   : 联系人
 * </pre>
 */
public final class SplItemPersonnelContactsBinding implements ViewBinding {
    /**
     * Top-level LinearLayout returned by getRoot; the three rows are found beneath it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsMobile;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsName;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsRelation;

    /**
     * Private; reached only from bind after every row was found.
     */
    private SplItemPersonnelContactsBinding(@NonNull LinearLayout rootView,
            @NonNull SplHandleInductionItemView iivInductionContactsMobile,
            @NonNull SplHandleInductionItemView iivInductionContactsName,
            @NonNull SplHandleInductionItemView iivInductionContactsRelation) {
        this.rootView = rootView;
        this.iivInductionContactsMobile = iivInductionContactsMobile;
        this.iivInductionContactsName = iivInductionContactsName;
        this.iivInductionContactsRelation = iivInductionContactsRelation;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to the three-argument form with no parent and no attachment; root layout params
     * in the XML are not applied.
     */
    @NonNull
    public static SplItemPersonnelContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplItemPersonnelContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value as the layout root; the parent,
        // when present, only supplies layout params.
        View root = inflater.inflate(R.layout.spl_item_personnel_contacts, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be this layout's LinearLayout root; the cast on the return line throws
     * ClassCastException for any other view type.
     */
    @NonNull
    public static SplItemPersonnelContactsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is assigned before each lookup, so a missing mobile row breaks out here with id
            // equal to R.id.iiv_induction_contacts_mobile, and the name and relation rows are
            // never searched.
            id = R.id.iiv_induction_contacts_mobile;
            SplHandleInductionItemView iivInductionContactsMobile = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsMobile == null) {
                break missingId;
            }

            id = R.id.iiv_induction_contacts_name;
            SplHandleInductionItemView iivInductionContactsName = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsName == null) {
                break missingId;
            }

            id = R.id.iiv_induction_contacts_relation;
            SplHandleInductionItemView iivInductionContactsRelation = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsRelation == null) {
                break missingId;
            }

            return new SplItemPersonnelContactsBinding((LinearLayout) rootView, iivInductionContactsMobile,
                    iivInductionContactsName, iivInductionContactsRelation);
        }
        // Reached only by a break; turns the failing numeric ID into a package:type/entry name so
        // the exception says which row is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
