/*
 * Exposes seven views of the activity_gpt_chat layout as final fields under a LinearLayout root: a
 * card, a text input, two image views, a toolbar row, a fragment container and a RecyclerView.
 * inflate creates the view tree and passes it to bind. bind resolves each child by ID in a fixed
 * order and constructs the binding only when all seven are found. Otherwise it throws, naming the
 * first ID it could not find.
 */
package com.zaldario.gpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldario.gpt.R;

public final class ActivityGptChatBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llToolbar;

    /**
     * A FragmentContainerView hosts a fragment. The binding holds only the container, not the
     * fragment shown inside it.
     */
    @NonNull
    public final FragmentContainerView loadingEmpty;

    @NonNull
    public final RecyclerView rvGptChat;

    /**
     * Reached only through getRoot, as ViewBinding requires. The root is cast to LinearLayout only
     * when the binding is constructed.
     */
    @NonNull
    private final LinearLayout rootView;

    private ActivityGptChatBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView, @NonNull EditText etInput,
            @NonNull ImageView ivClose, @NonNull ImageView ivQuestion, @NonNull LinearLayout llToolbar,
            @NonNull FragmentContainerView loadingEmpty, @NonNull RecyclerView rvGptChat) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.ivQuestion = ivQuestion;
        this.llToolbar = llToolbar;
        this.loadingEmpty = loadingEmpty;
        this.rvGptChat = rvGptChat;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGptChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGptChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root layout parameters for
        // that parent. The manual addView below means attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_gpt_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGptChatBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block replaces seven separate throws. Each lookup stores its ID in id first,
        // and any null result jumps past the return to one shared failure path. For example, if
        // cardView is found but et_input is absent, id ends as R.id.et_input and the message names
        // that entry.
        missingId: {
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.et_input;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.ll_toolbar;
            LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
            if (llToolbar == null) {
                break missingId;
            }

            id = R.id.loading_empty;
            FragmentContainerView loadingEmpty = ViewBindings.findChildViewById(rootView, id);
            if (loadingEmpty == null) {
                break missingId;
            }

            id = R.id.rv_gpt_chat;
            RecyclerView rvGptChat = ViewBindings.findChildViewById(rootView, id);
            if (rvGptChat == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root cast comes last, so a root that
            // is not a LinearLayout fails with ClassCastException only after all the children were
            // found.
            return new ActivityGptChatBinding((LinearLayout) rootView, cardView, etInput, ivClose, ivQuestion,
                    llToolbar, loadingEmpty, rvGptChat);
        }
        // The stored ID becomes its full resource name for the message, and the failure is raised
        // as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
