/*
 * Builds and immediately shows two kinds of confirm-style dialogs whose text and section
 * visibility come from an EmptyDialogStub. Each method inflates its layout, copies the stub's
 * title, content and button labels into it, and hides the parts whose stub flags are off. It then
 * wraps the view in a CommonDialog built on the activity's support fragment manager. The left and
 * right button ids are routed to a click listener that receives the caller's ResultListener and
 * the layout's EditText. The forward variant also shows either one avatar header or a horizontal
 * list of avatars. No state is kept between calls.
 */
package com.zaldario.widget.dialoglibrary.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.widget.dialoglibrary2.R;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public class DialogHelper {

    /**
     * Plain tips dialog; the stub must be non-null, since every getter is called on it without a
     * check.
     */
    public static void showTipsDialog(AppCompatActivity mActivity, final EmptyDialogStub stub, InputDialog.ResultListener listener) {
        View tipsView = LayoutInflater.from(mActivity).inflate(
                R.layout.dialog_tips, null);
        // Not filled here; it is handed to InputButtonClickListener along with the result
        // listener, so the layout must contain this id.
        final EditText dialogContent = tipsView.findViewById(R.id.et_dialog_content);
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_title)).setText(stub.getTitle());
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_content)).setText(stub.getContent());
        ((TextView) tipsView.findViewById(R.id.tv_left_button)).setText(stub.getLeftText());
        ((TextView) tipsView.findViewById(R.id.tv_right_button)).setText(stub.getRightText());
        // Title and content are shown or hidden purely by the stub flags, regardless of whether
        // their text is empty.
        tipsView.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(stub.isTitleVisible() ? View.VISIBLE : View.GONE);
        tipsView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(stub.isContentVisible() ? View.VISIBLE : View.GONE);
        // The left button is only ever hidden here, never forced visible, so when the flag is true
        // it keeps the layout's own visibility.
        if (!stub.isLeftVisible()) {
            tipsView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        tipsView.findViewById(R.id.fl_dialog_content).setVisibility(stub.isContentFrameVisible() ? View.VISIBLE : View.GONE);

        // The builder is tied to the activity's support fragment manager, so the activity must be
        // able to commit fragments when this runs.
        CommonDialog.Builder builder = new CommonDialog.Builder(mActivity.getSupportFragmentManager());
        // Dims the background by 0.8 and registers only the two button ids for clicks;
        // outside-touch cancelling follows the stub's cancelable flag.
        CommonDialog dialog = builder.setContentView(tipsView)
                .setCanceledOnTouchOutside(stub.isCancelable())
                .setDimAmount(mActivity, 0.8f)
                .setClickIds(R.id.tv_left_button, R.id.tv_right_button)
                .setClickListener(new InputButtonClickListener(listener, dialogContent))
                .build();

        dialog.show();
    }

    /**
     * Same flow as the tips dialog, plus an avatar area and an optional image; clicks go to
     * ButtonClickListener instead of InputButtonClickListener.
     */
    public static void showForwardDialog(AppCompatActivity mActivity, final EmptyDialogStub stub, InputDialog.ResultListener listener) {
        View tipsView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_forward, null);
        final EditText dialogContent = tipsView.findViewById(R.id.et_dialog_content);
        RecyclerView rvForward = tipsView.findViewById(R.id.rv_forward);
        HeadImageView ivHead = tipsView.findViewById(R.id.iv_forward_head);
        ImageView ivContent = tipsView.findViewById(R.id.iv_oml_dialog_tips_content);
        // Exactly one avatar fills the name label and head image with it; a null list or any other
        // size hides both, for example three avatars or an empty list.
        if (stub.getAvatars() != null && stub.getAvatars().size() == 1) {
            ((TextView) tipsView.findViewById(R.id.tv_forward_head)).setText(stub.getHeadName());
            ivHead.setAvatar(stub.getAvatars().get(0), stub.getHeadName());
        } else {
            tipsView.findViewById(R.id.tv_forward_head).setVisibility(View.GONE);
            ivHead.setVisibility(View.GONE);
        }
        // Two or more avatars show the list instead, so with three avatars the header is hidden
        // and the list shows all three; null or zero leaves the list at its layout default.
        if (stub.getAvatars() != null && stub.getAvatars().size() > 1) {
            rvForward.setVisibility(View.VISIBLE);
            ForwardDialog.ForwardListAdapter adapter = new ForwardDialog.ForwardListAdapter(R.layout.adapter_dialog_forward, stub.getAvatars());
            // Horizontal, non-reversed layout so the avatars run left to right in list order.
            rvForward.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            rvForward.setAdapter(adapter);
        }
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_title)).setText(stub.getTitle());
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_content)).setText(stub.getContent());
        ((TextView) tipsView.findViewById(R.id.tv_left_button)).setText(stub.getLeftText());
        ((TextView) tipsView.findViewById(R.id.tv_right_button)).setText(stub.getRightText());
        tipsView.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(stub.isTitleVisible() ? View.VISIBLE : View.GONE);
        tipsView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(stub.isContentVisible() ? View.VISIBLE : View.GONE);
        // Only visibility is set; no image is loaded into this view here.
        ivContent.setVisibility(stub.isImageVisible() ? View.VISIBLE : View.GONE);
        if (!stub.isLeftVisible()) {
            tipsView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        tipsView.findViewById(R.id.fl_dialog_content).setVisibility(stub.isContentFrameVisible() ? View.VISIBLE : View.GONE);

        CommonDialog.Builder builder = new CommonDialog.Builder(mActivity.getSupportFragmentManager());
        CommonDialog dialog = builder.setContentView(tipsView)
                .setCanceledOnTouchOutside(stub.isCancelable())
                .setDimAmount(mActivity, 0.8f)
                .setClickIds(R.id.tv_left_button, R.id.tv_right_button)
                .setClickListener(new ButtonClickListener(listener, dialogContent))
                .build();
        dialog.show();
    }
}
