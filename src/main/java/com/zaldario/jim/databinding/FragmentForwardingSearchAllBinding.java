/*
 * Binds the forwarding search-all layout: a ScrollView root holding contact and group lists, their
 * two headings and two FragmentContainerView children. inflate builds the view tree and passes the
 * root to bind, which resolves six children by id in order. bind then constructs the binding, or
 * throws on the first child it cannot find. The root appears twice, as rootView and as scrollView.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentForwardingSearchAllBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final RecyclerView contactsRecycleView;

    @NonNull
    public final RecyclerView groupRecycleView;

    /**
     * The FragmentContainerView children are only located here; nothing in this class adds
     * fragments to them.
     */
    @NonNull
    public final FragmentContainerView navEmpty;

    @NonNull
    public final FragmentContainerView navEmptyInclude;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvContacts;

    @NonNull
    public final TextView tvGroup;

    /**
     * Private; only bind calls it, with all views already checked.
     */
    private FragmentForwardingSearchAllBinding(@NonNull ScrollView rootView,
            @NonNull RecyclerView contactsRecycleView, @NonNull RecyclerView groupRecycleView,
            @NonNull FragmentContainerView navEmpty,
            @NonNull FragmentContainerView navEmptyInclude, @NonNull ScrollView scrollView,
            @NonNull TextView tvContacts, @NonNull TextView tvGroup) {
        this.rootView = rootView;
        this.contactsRecycleView = contactsRecycleView;
        this.groupRecycleView = groupRecycleView;
        this.navEmpty = navEmpty;
        this.navEmptyInclude = navEmptyInclude;
        this.scrollView = scrollView;
        this.tvContacts = tvContacts;
        this.tvGroup = tvGroup;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentForwardingSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
        // The inflated root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentForwardingSearchAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the ScrollView root that bind expects.
        View root = inflater.inflate(R.layout.fragment_forwarding_search_all, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentForwardingSearchAllBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; on a break it still names the one that failed.
        int id;
        missingId: {
            id = R.id.contacts_recycleView;
            // A null here skips all later lookups and goes to the exception.
            RecyclerView contactsRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (contactsRecycleView == null) {
                break missingId;
            }

            id = R.id.group_recycleView;
            RecyclerView groupRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (groupRecycleView == null) {
                break missingId;
            }

            id = R.id.nav_empty;
            FragmentContainerView navEmpty = ViewBindings.findChildViewById(rootView, id);
            if (navEmpty == null) {
                break missingId;
            }

            id = R.id.nav_empty_include;
            FragmentContainerView navEmptyInclude = ViewBindings.findChildViewById(rootView, id);
            if (navEmptyInclude == null) {
                break missingId;
            }

            // Needs no lookup, since the root is this view. A root of another type throws
            // ClassCastException at this cast, after the four lookups above have passed.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tv_contacts;
            TextView tvContacts = ViewBindings.findChildViewById(rootView, id);
            if (tvContacts == null) {
                break missingId;
            }

            id = R.id.tv_group;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            // Reached only after all six lookups found a view; this cast repeats the one made for
            // scrollView.
            return new FragmentForwardingSearchAllBinding((ScrollView) rootView,
                    contactsRecycleView, groupRecycleView, navEmpty, navEmptyInclude, scrollView,
                    tvContacts, tvGroup);
        }
        // For example, if only tv_group is absent, every earlier lookup passes and the message
        // names tv_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
