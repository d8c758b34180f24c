/*
 * Builds and shows two kinds of TDialog from a DialogOption: openTipDialog inflates a tip layout,
 * and openForwardDialog inflates a forward layout with either one avatar or a row of avatars. Both
 * copy the option's texts into the views and switch each part on or off from its flag. Both pass
 * the same screen-width aspect and route left and right button clicks to the ClickListener after
 * dismissing the dialog. The right button sends the input box text; the left sends an empty
 * string.
 */
package com.zaldario.oa.android.orderingmanagement.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.oa.android.orderingmanagement.R;
import com.zaldario.widget.dialoglibrary.dialog.TDialog;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public class ViewDialogUtil {

    /**
     * The dialog is attached through the activity's support FragmentManager.
     */
    public static void openTipDialog(AppCompatActivity appCompatActivity, DialogOption option, ClickListener clickListener) {
        // With a null root, the layout's root params are not applied during inflation; TDialog
        // then takes this view as its content.
        View dialogView = LayoutInflater.from(appCompatActivity).inflate(R.layout.dialog_tips, null);
        // This field is read on a right-button click even when its container is hidden, so the
        // text sent is whatever the EditText holds at that moment.
        final EditText editText = dialogView.findViewById(R.id.et_dialog_content);
        TextView tv_title = dialogView.findViewById(R.id.tv_oml_dialog_tips_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_oml_dialog_tips_content);
        TextView tv_left = dialogView.findViewById(R.id.tv_left_button);
        TextView tv_right = dialogView.findViewById(R.id.tv_right_button);
        tv_title.setText(option.getTitle());
        tv_content.setText(option.getContent());
        tv_left.setText(option.getLeftButtonText());
        tv_right.setText(option.getRightButtonText());

        tv_title.setVisibility(option.isShowTitle() ? View.VISIBLE : View.GONE);
        tv_right.setVisibility(option.isShowRightButton() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(option.isShowContent() ? View.VISIBLE : View.GONE);
        // The left button is only ever hidden, never set visible, so when its flag is true it
        // keeps the visibility set in the layout.
        if (!option.isShowLeftButton()){
            dialogView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        // The input flag defaults to false in DialogOption.Builder, so the box stays hidden unless
        // setShowInputContent(true) is called.
        dialogView.findViewById(R.id.fl_dialog_content).setVisibility(option.isShowInputContent() ? View.VISIBLE : View.GONE);


        // Only the two button ids are registered for click handling; clicks on other views never
        // reach the listener below.
        TDialog.Builder defaultBuilder = new TDialog.Builder(appCompatActivity.getSupportFragmentManager())
                .setDialogView(dialogView)
                .setCancelableOutside(option.isCancelableOutside())
                .setScreenWidthAspect(appCompatActivity, 0.8f)
                .addOnClickListener(R.id.tv_left_button, R.id.tv_right_button);
        // dismiss runs before the callback, so the listener runs after the dialog is closed; a
        // null listener just closes it.
        defaultBuilder.setOnViewClickListener((viewHolder, view, tDialog) -> {
            int id = view.getId();
            if (id == R.id.tv_left_button) {
                tDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(false, "");
                }
            } else if (id == R.id.tv_right_button) {
                tDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(true, editText.getText().toString());
                }
            }
        });
        // Nothing is returned, so callers hold no handle to dismiss the dialog themselves.
        defaultBuilder.create().show();

    }

    /**
     * Follows the same flow as openTipDialog, with added avatar handling and a cover-image flag.
     */
    public static void openForwardDialog(AppCompatActivity appCompatActivity, DialogOption option, ClickListener clickListener) {
        View dialogView = LayoutInflater.from(appCompatActivity).inflate(R.layout.dialog_forward, null);
        final EditText editText = dialogView.findViewById(R.id.et_dialog_content);
        RecyclerView rv_forward = dialogView.findViewById(R.id.rv_forward);
        HeadImageView iv_forward_head = dialogView.findViewById(R.id.iv_forward_head);
        ImageView iv_oml_dialog_tips_content = dialogView.findViewById(R.id.iv_oml_dialog_tips_content);
        // Exactly one avatar shows the single head image, with avatarTitle used as both caption
        // and name. A null or empty list hides it, and so does a list of two or more, which uses
        // the RecyclerView instead; for example, a size of 3 hides the single head and shows the
        // list.
        if (option.getAvatarList() != null && option.getAvatarList().size() == 1) {
            TextView textView = dialogView.findViewById(R.id.tv_forward_head);
            textView.setText(option.getAvatarTitle());
            iv_forward_head.loadImage(option.getAvatarList().get(0), option.getAvatarTitle());
        } else {
            dialogView.findViewById(R.id.tv_forward_head).setVisibility(View.GONE);
            iv_forward_head.setVisibility(View.GONE);
        }
        // The list is made visible only here; with zero or one avatar it keeps the visibility set
        // in the layout.
        if (option.getAvatarList() != null && option.getAvatarList().size() > 1) {
            rv_forward.setVisibility(View.VISIBLE);
            ForwardAdapter forwardAdapter = new ForwardAdapter(R.layout.adapter_dialog_forward, option.getAvatarList());
            // A horizontal LinearLayoutManager lays the avatars out in a single row.
            rv_forward.setLayoutManager(new LinearLayoutManager(appCompatActivity, LinearLayoutManager.HORIZONTAL, false));
            rv_forward.setAdapter(forwardAdapter);
        }
        TextView tv_title = dialogView.findViewById(R.id.tv_oml_dialog_tips_title);
        TextView tv_content = dialogView.findViewById(R.id.tv_oml_dialog_tips_content);
        TextView tv_left = dialogView.findViewById(R.id.tv_left_button);
        TextView tv_right = dialogView.findViewById(R.id.tv_right_button);
        tv_title.setText(option.getTitle());
        tv_content.setText(option.getContent());
        tv_left.setText(option.getLeftButtonText());
        tv_right.setText(option.getRightButtonText());

        tv_title.setVisibility(option.isShowTitle() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(option.isShowContent() ? View.VISIBLE : View.GONE);
        iv_oml_dialog_tips_content.setVisibility(option.isShowCover() ? View.VISIBLE : View.GONE);
        if (!option.isShowLeftButton()){
            dialogView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        tv_right.setVisibility(option.isShowRightButton() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.fl_dialog_content).setVisibility(option.isShowInputContent() ? View.VISIBLE : View.GONE);


        TDialog.Builder defaultBuilder = new TDialog.Builder(appCompatActivity.getSupportFragmentManager())
                .setDialogView(dialogView)
                .setCancelableOutside(option.isCancelableOutside())
                .setScreenWidthAspect(appCompatActivity, 0.8f)
                .addOnClickListener(R.id.tv_left_button, R.id.tv_right_button);
        // Clicks are routed the same way as in the tip dialog: dismiss first, then the left button
        // sends false with "" and the right button sends true with the input text.
        defaultBuilder.setOnViewClickListener((viewHolder, view, tDialog) -> {
            int id = view.getId();
            if (id == R.id.tv_left_button) {
                tDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(false, "");
                }
            } else if (id == R.id.tv_right_button) {
                tDialog.dismiss();
                if (clickListener != null) {
                    clickListener.onClick(true, editText.getText().toString());
                }
            }
        });
        defaultBuilder.create().show();

    }

}
