/*
 * Binds the family member item layout to five SplHandleInductionItemView rows under a LinearLayout
 * root: birthday, name, phone, relationship and sex. The two inflate overloads inflate the layout
 * and pass its root to bind, and callers holding an inflated view may call bind directly. bind
 * resolves each row by ID in that order and stops at the first missing one, throwing an exception
 * that names it. An instance therefore exists only when all five rows were found.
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
 *     desc   : 家庭成员
 * </pre>
 */
public final class SplItemFamilyPersonBinding implements ViewBinding {
    /**
     * Root LinearLayout of the item, returned by getRoot; each row field is a view found beneath
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SplHandleInductionItemView iivInductionFamilyBirthday;

    @NonNull
    public final SplHandleInductionItemView iivInductionFamilyName;

    @NonNull
    public final SplHandleInductionItemView iivInductionFamilyPhone;

    @NonNull
    public final SplHandleInductionItemView iivInductionFamilyRelationship;

    @NonNull
    public final SplHandleInductionItemView iivInductionFamilySex;

    /**
     * Only bind constructs instances, so every argument has already passed its null check.
     */
    private SplItemFamilyPersonBinding(@NonNull LinearLayout rootView,
            @NonNull SplHandleInductionItemView iivInductionFamilyBirthday,
            @NonNull SplHandleInductionItemView iivInductionFamilyName,
            @NonNull SplHandleInductionItemView iivInductionFamilyPhone,
            @NonNull SplHandleInductionItemView iivInductionFamilyRelationship,
            @NonNull SplHandleInductionItemView iivInductionFamilySex) {
        this.rootView = rootView;
        this.iivInductionFamilyBirthday = iivInductionFamilyBirthday;
        this.iivInductionFamilyName = iivInductionFamilyName;
        this.iivInductionFamilyPhone = iivInductionFamilyPhone;
        this.iivInductionFamilyRelationship = iivInductionFamilyRelationship;
        this.iivInductionFamilySex = iivInductionFamilySex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachment off, so the root's XML layout params are
     * dropped.
     */
    @NonNull
    public static SplItemFamilyPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplItemFamilyPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build suitable layout params; attachToRoot is false so the
        // returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.spl_item_family_person, parent, false);
        // Needs a non-null parent when true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the LinearLayout root of this layout; a different root type fails at the
     * cast on the return line even if all rows are present.
     */
    @NonNull
    public static SplItemFamilyPersonBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names exactly the row that was not
        // found.
        int id;
        missingId:
        {
            // If, for instance, the birthday row is missing, the block exits on this first check
            // with id equal to R.id.iiv_induction_family_birthday, and the other four rows are not
            // searched.
            id = R.id.iiv_induction_family_birthday;
            SplHandleInductionItemView iivInductionFamilyBirthday = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionFamilyBirthday == null) {
                break missingId;
            }

            id = R.id.iiv_induction_family_name;
            SplHandleInductionItemView iivInductionFamilyName = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionFamilyName == null) {
                break missingId;
            }

            id = R.id.iiv_induction_family_phone;
            SplHandleInductionItemView iivInductionFamilyPhone = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionFamilyPhone == null) {
                break missingId;
            }

            id = R.id.iiv_induction_family_relationship;
            SplHandleInductionItemView iivInductionFamilyRelationship = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionFamilyRelationship == null) {
                break missingId;
            }

            id = R.id.iiv_induction_family_sex;
            SplHandleInductionItemView iivInductionFamilySex = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionFamilySex == null) {
                break missingId;
            }

            return new SplItemFamilyPersonBinding((LinearLayout) rootView, iivInductionFamilyBirthday,
                    iivInductionFamilyName, iivInductionFamilyPhone, iivInductionFamilyRelationship,
                    iivInductionFamilySex);
        }
        // Only reached through a break; the numeric id becomes a package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
