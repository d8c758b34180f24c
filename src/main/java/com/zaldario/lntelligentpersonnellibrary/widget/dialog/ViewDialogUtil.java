/*
 * Builds and shows two confirmation dialogs from a DialogOption: a plain tip dialog, and a forward
 * dialog that adds recipient avatars and an optional cover image. Both inflate a layout, copy the
 * option's texts into it, and show or hide the title, content, buttons and input field according
 * to the option's flags. Each wraps the view in a TDialog that is 80% of the screen wide. A tap on
 * either button first dismisses the dialog and then reports to the ClickListener: the left button
 * sends false with an empty string, the right button sends true with the input field's text.
 */
package com.zaldario.lntelligentpersonnellibrary.widget.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.adapter.ForwardAdapter;
import com.zaldario.lntelligentpersonnellibrary.widget.dialog.listener.ClickListener;
import com.zaldario.widget.dialoglibrary.dialog.BindViewHolder;
import com.zaldario.widget.dialoglibrary.dialog.TDialog;
import com.zaldario.widget.dialoglibrary.dialog.listener.OnViewClickListener;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

public class ViewDialogUtil {


    /**
     * 提示拦的dialog
     */
    public static void openTipDialog(AppCompatActivity activity, DialogOption options, ClickListener clickListener) {
        // The view is inflated without a parent and is handed to TDialog through setDialogView.
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        // Kept final because the click listener reads its text when the right button is tapped.
        final EditText et_dialog_content = dialogView.findViewById(R.id.et_dialog_content);
        ((TextView) dialogView.findViewById(R.id.tv_oml_dialog_tips_title)).setText(options.getTitle());
        ((TextView) dialogView.findViewById(R.id.tv_oml_dialog_tips_content)).setText(options.getContent());
        ((TextView) dialogView.findViewById(R.id.tv_left_button)).setText(options.getLeftButtonText());
        ((TextView) dialogView.findViewById(R.id.tv_right_button)).setText(options.getRightButtonText());
        dialogView.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(options.isShowTitle() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(options.isShowContent() ? View.VISIBLE : View.GONE);
        // The left button is only ever hidden here. When isShowLeftButton is true, its visibility
        // stays as the layout declares it, whereas the right button's visibility is set in both
        // cases.
        if (!options.isShowLeftButton()) {
            dialogView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.tv_right_button).setVisibility(options.isShowRightButton() ? View.VISIBLE : View.GONE);
        // The input container is hidden unless isShowInputContent is true, but the right button
        // still reads et_dialog_content and reports whatever text it holds.
        dialogView.findViewById(R.id.fl_dialog_content).setVisibility(options.isShowInputContent()? View.VISIBLE : View.GONE);

        // Only the two button ids are registered, so onViewClick only sees taps on them.
        // setCancelableOutside decides whether a tap outside closes the dialog, which then happens
        // without any listener call.
        TDialog tDialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setDialogView(dialogView)
                .setCancelableOutside(options.isCancelableOutside())
                .setScreenWidthAspect(activity, 0.8f).addOnClickListener(R.id.tv_left_button, R.id.tv_right_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        int id = view.getId();
                        if (id == R.id.tv_left_button) {
                            // The dialog is dismissed before the listener runs; with a null
                            // listener, the tap only closes the dialog.
                            tDialog.dismiss();
                            if (null != clickListener) {
                                clickListener.onClick(false, "");
                            }
                        } else if (id == R.id.tv_right_button) {
                            tDialog.dismiss();
                            if (null != clickListener) {
                                clickListener.onClick(true, et_dialog_content.getText().toString());
                            }
                        }
                    }
                })
                .create();
        tDialog.show();
    }


    /**
     * 带有转发消息的dialog
     */
    public static void openForwardDialog(AppCompatActivity activity, DialogOption options, ClickListener clickListener) {
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_forward, null);
        final EditText et_dialog_content = dialogView.findViewById(R.id.et_dialog_content);
        RecyclerView rv_forward = dialogView.findViewById(R.id.rv_forward);
        HeadImageView personIcon = dialogView.findViewById(R.id.iv_forward_head);
        //封面图片
        ImageView recordIcon = dialogView.findViewById(R.id.iv_oml_dialog_tips_content);
        // Exactly one avatar shows the avatar title and that single image. A null, empty or longer
        // list hides both: for example, a list of 3 hides the single head and is handled by the
        // list branch below.
        if (options.getAvatarList() == null || options.getAvatarList().size() != 1) {
            dialogView.findViewById(R.id.tv_forward_head).setVisibility(View.GONE);
            personIcon.setVisibility(View.GONE);
        } else {
            ((TextView) dialogView.findViewById(R.id.tv_forward_head)).setText(options.getAvatarTitle());
            personIcon.loadImage(options.getAvatarList().get(0),options.getAvatarTitle());
        }

        // Two or more avatars show a horizontal RecyclerView over the whole list. For a null list
        // or one with fewer than two items, rv_forward keeps the visibility set in the layout.
        if (options.getAvatarList() != null && options.getAvatarList().size() > 1) {
            rv_forward.setVisibility(View.VISIBLE);
            ForwardAdapter adapter = new ForwardAdapter(R.layout.adapter_dialog_forward, options.getAvatarList());
            rv_forward.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            rv_forward.setAdapter(adapter);
        }
        ((TextView) dialogView.findViewById(R.id.tv_oml_dialog_tips_title)).setText(options.getTitle());
        ((TextView) dialogView.findViewById(R.id.tv_oml_dialog_tips_content)).setText(options.getContent());
        ((TextView) dialogView.findViewById(R.id.tv_left_button)).setText(options.getLeftButtonText());
        ((TextView) dialogView.findViewById(R.id.tv_right_button)).setText(options.getRightButtonText());
        dialogView.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(options.isShowTitle() ? View.VISIBLE : View.GONE);
        dialogView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(options.isShowContent() ? View.VISIBLE : View.GONE);
        // The cover image is shown or hidden by isShowCover alone, and no image is loaded into it
        // here.
        recordIcon.setVisibility(options.isShowCover() ? View.VISIBLE : View.GONE);
        if (!options.isShowLeftButton()) {
            dialogView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        dialogView.findViewById(R.id.tv_right_button).setVisibility(options.isShowRightButton() ? View.VISIBLE : View.GONE);

        dialogView.findViewById(R.id.fl_dialog_content).setVisibility(options.isShowInputContent()? View.VISIBLE : View.GONE);
        TDialog tDialog = new TDialog.Builder(activity.getSupportFragmentManager())
                .setDialogView(dialogView)
                .setCancelableOutside(options.isCancelableOutside())
                .setScreenWidthAspect(activity, 0.8f)
                .addOnClickListener(R.id.tv_left_button, R.id.tv_right_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        // Same handling as in openTipDialog: dismiss first, then report false with
                        // an empty string for the left button, or true with the input text for the
                        // right button.
                        int id = view.getId();
                        if (id == R.id.tv_left_button) {
                            tDialog.dismiss();
                            if (null != clickListener) {
                                clickListener.onClick(false, "");
                            }
                        } else if (id == R.id.tv_right_button) {
                            tDialog.dismiss();
                            if (null != clickListener) {
                                clickListener.onClick(true, et_dialog_content.getText().toString());
                            }
                        }
                    }
                })
                .create();
        tDialog.show();
    }

}
