/*
 * Binds the emergency contact item layout to its three SplHandleInductionItemView rows under a
 * LinearLayout root. Both inflate overloads end in bind, which checks each row in a fixed order
 * and throws an exception naming the first missing ID. So a returned instance holds three non-null
 * rows plus the root.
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
 *     desc   : 紧急联系人
 * </pre>
 */
public final class SplItemEmergencyPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsName;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsPhone;

    @NonNull
    public final SplHandleInductionItemView iivInductionContactsRelationship;

    /**
     * Reached only from bind, after all three lookups succeeded.
     */
    private SplItemEmergencyPersonBinding(@NonNull LinearLayout rootView,
            @NonNull SplHandleInductionItemView iivInductionContactsName,
            @NonNull SplHandleInductionItemView iivInductionContactsPhone,
            @NonNull SplHandleInductionItemView iivInductionContactsRelationship) {
        this.rootView = rootView;
        this.iivInductionContactsName = iivInductionContactsName;
        this.iivInductionContactsPhone = iivInductionContactsPhone;
        this.iivInductionContactsRelationship = iivInductionContactsRelationship;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root keeps none of its XML layout
     * params.
     */
    @NonNull
    public static SplItemEmergencyPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplItemEmergencyPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachment happens below so bind receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.spl_item_emergency_person, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplItemEmergencyPersonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each search, so if, say, the phone row is absent, the block breaks
            // with id equal to R.id.iiv_induction_contacts_phone and the relationship row is never
            // looked up.
            id = R.id.iiv_induction_contacts_name;
            SplHandleInductionItemView iivInductionContactsName = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsName == null) {
                break missingId;
            }

            id = R.id.iiv_induction_contacts_phone;
            SplHandleInductionItemView iivInductionContactsPhone = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsPhone == null) {
                break missingId;
            }

            id = R.id.iiv_induction_contacts_relationship;
            SplHandleInductionItemView iivInductionContactsRelationship = ViewBindings.findChildViewById(rootView, id);
            if (iivInductionContactsRelationship == null) {
                break missingId;
            }

            return new SplItemEmergencyPersonBinding((LinearLayout) rootView, iivInductionContactsName,
                    iivInductionContactsPhone, iivInductionContactsRelationship);
        }
        // Reached only through a break, with id holding the first missing view; getResourceName
        // turns it into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
