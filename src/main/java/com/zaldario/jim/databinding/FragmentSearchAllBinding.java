/*
 * Binds the views of the fragment_search_all layout, whose root is a NestedScrollView, into one
 * object with a public final field per view. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each child by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Five of the entries are wrapped in their own
 * SearchMoreLayoutBinding instead of being kept as plain views.
 */
package com.zaldario.jim.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.jim.R;

public final class FragmentSearchAllBinding implements ViewBinding {
  /**
   * bind puts the same object in this field and in nestScrollView, so both always refer to the one
   * root view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView includedEmpty;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llChatRecord;

  @NonNull
  public final LinearLayout llContacts;

  @NonNull
  public final LinearLayout llDept;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout llGroup;

  /**
   * Unlike the LinearLayout and RecyclerView fields, the five llMore fields each hold a
   * SearchMoreLayoutBinding built over the found view, not the view itself.
   */
  @NonNull
  public final SearchMoreLayoutBinding llMoreChatRecord;

  @NonNull
  public final SearchMoreLayoutBinding llMoreContacts;

  @NonNull
  public final SearchMoreLayoutBinding llMoreDept;

  @NonNull
  public final SearchMoreLayoutBinding llMoreFunction;

  @NonNull
  public final SearchMoreLayoutBinding llMoreGroup;

  @NonNull
  public final LinearLayout llWantFind;

  /**
   * This view is not looked up by id; bind fills it with the root itself, cast to
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rvChatRecord;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final RecyclerView rvDept;

  @NonNull
  public final RecyclerView rvFunction;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvWantFind;

  /**
   * Private, so every instance comes from bind, which has already null-checked each lookup; the
   * constructor only stores the references it is given.
   */
  private FragmentSearchAllBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView includedEmpty, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llChatRecord, @NonNull LinearLayout llContacts,
      @NonNull LinearLayout llDept, @NonNull LinearLayout llFunction, @NonNull LinearLayout llGroup,
      @NonNull SearchMoreLayoutBinding llMoreChatRecord,
      @NonNull SearchMoreLayoutBinding llMoreContacts,
      @NonNull SearchMoreLayoutBinding llMoreDept,
      @NonNull SearchMoreLayoutBinding llMoreFunction,
      @NonNull SearchMoreLayoutBinding llMoreGroup, @NonNull LinearLayout llWantFind,
      @NonNull NestedScrollView nestScrollView, @NonNull RecyclerView rvChatRecord,
      @NonNull RecyclerView rvContact, @NonNull RecyclerView rvDept, @NonNull RecyclerView rvFunction,
      @NonNull RecyclerView rvGroup, @NonNull RecyclerView rvWantFind) {
    this.rootView = rootView;
    this.includedEmpty = includedEmpty;
    this.llAll = llAll;
    this.llChatRecord = llChatRecord;
    this.llContacts = llContacts;
    this.llDept = llDept;
    this.llFunction = llFunction;
    this.llGroup = llGroup;
    this.llMoreChatRecord = llMoreChatRecord;
    this.llMoreContacts = llMoreContacts;
    this.llMoreDept = llMoreDept;
    this.llMoreFunction = llMoreFunction;
    this.llMoreGroup = llMoreGroup;
    this.llWantFind = llWantFind;
    this.nestScrollView = nestScrollView;
    this.rvChatRecord = rvChatRecord;
    this.rvContact = rvContact;
    this.rvDept = rvDept;
    this.rvFunction = rvFunction;
    this.rvGroup = rvGroup;
    this.rvWantFind = rvWantFind;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied to the root and it is left
   * detached for the caller to add.
   */
  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can use it only for the
    // root's layout params, and attaching is done separately below. A caller passing
    // attachToParent true must therefore also pass a non-null parent, or addView is called on null
    // and throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView runs before bind, so if a required view is missing the exception is thrown after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out and reports that id.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below, with id
    // still holding the id that was not found. For example, if ll_dept is absent, the four lookups
    // before it succeed, id is left at R.id.ll_dept, and nothing after it is searched.
    missingId: {
      id = R.id.included_empty;
      // findChildViewById returns its result as the declared variable type, so a view with this id
      // but of another class throws a ClassCastException here instead of taking the null path.
      FragmentContainerView includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_chatRecord;
      LinearLayout llChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (llChatRecord == null) {
        break missingId;
      }

      id = R.id.ll_contacts;
      LinearLayout llContacts = ViewBindings.findChildViewById(rootView, id);
      if (llContacts == null) {
        break missingId;
      }

      id = R.id.ll_dept;
      LinearLayout llDept = ViewBindings.findChildViewById(rootView, id);
      if (llDept == null) {
        break missingId;
      }

      id = R.id.ll_function;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_more_chatRecord;
      View llMoreChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (llMoreChatRecord == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so SearchMoreLayoutBinding.bind is
      // never handed null from this method.
      SearchMoreLayoutBinding binding_llMoreChatRecord = SearchMoreLayoutBinding.bind(llMoreChatRecord);

      id = R.id.ll_more_contacts;
      View llMoreContacts = ViewBindings.findChildViewById(rootView, id);
      if (llMoreContacts == null) {
        break missingId;
      }
      SearchMoreLayoutBinding binding_llMoreContacts = SearchMoreLayoutBinding.bind(llMoreContacts);

      id = R.id.ll_more_dept;
      View llMoreDept = ViewBindings.findChildViewById(rootView, id);
      if (llMoreDept == null) {
        break missingId;
      }
      SearchMoreLayoutBinding binding_llMoreDept = SearchMoreLayoutBinding.bind(llMoreDept);

      id = R.id.ll_more_function;
      View llMoreFunction = ViewBindings.findChildViewById(rootView, id);
      if (llMoreFunction == null) {
        break missingId;
      }
      SearchMoreLayoutBinding binding_llMoreFunction = SearchMoreLayoutBinding.bind(llMoreFunction);

      id = R.id.ll_more_group;
      View llMoreGroup = ViewBindings.findChildViewById(rootView, id);
      if (llMoreGroup == null) {
        break missingId;
      }
      SearchMoreLayoutBinding binding_llMoreGroup = SearchMoreLayoutBinding.bind(llMoreGroup);

      id = R.id.ll_wantFind;
      LinearLayout llWantFind = ViewBindings.findChildViewById(rootView, id);
      if (llWantFind == null) {
        break missingId;
      }

      // The root is cast here, between the ll_wantFind and rv_chatRecord lookups. A root of any
      // other type therefore throws a ClassCastException before the rv lookups run, not the
      // missing-view error.
      NestedScrollView nestScrollView = (NestedScrollView) rootView;

      id = R.id.rv_chatRecord;
      RecyclerView rvChatRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvChatRecord == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.rv_dept;
      RecyclerView rvDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDept == null) {
        break missingId;
      }

      id = R.id.rv_function;
      RecyclerView rvFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvFunction == null) {
        break missingId;
      }

      id = R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = R.id.rv_wantFind;
      RecyclerView rvWantFind = ViewBindings.findChildViewById(rootView, id);
      if (rvWantFind == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so rootView and nestScrollView end up
      // holding the same object.
      return new FragmentSearchAllBinding((NestedScrollView) rootView, includedEmpty, llAll,
          llChatRecord, llContacts, llDept, llFunction, llGroup, binding_llMoreChatRecord,
          binding_llMoreContacts, binding_llMoreDept, binding_llMoreFunction, binding_llMoreGroup,
          llWantFind, nestScrollView, rvChatRecord, rvContact, rvDept, rvFunction, rvGroup,
          rvWantFind);
    }
    // Reached only through a break, so id holds the value of the lookup that returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as this exception rather than left as a null field, so every
    // field of a returned binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
