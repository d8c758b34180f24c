/*
 * Builds and shows two modal dialogs from a DialogOption: a plain tip dialog, and a forward dialog
 * that also shows either one avatar header or a row of avatars, plus an optional cover image. Each
 * method inflates its layout and copies texts and visibility flags from the option onto the views.
 * It then hands the view to a TDialog.Builder that is tied to the activity's support
 * FragmentManager. Both dialogs react only to the left and right buttons: either press dismisses
 * the dialog first, and then, if a ClickListener was given, reports the choice along with the
 * input text.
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

import com.zaldario.lntelligentpersonnellibrary.widget.dialog.DialogOption;
import com.zaldario.widget.dialoglibrary.R;
import com.zaldario.widget.dialoglibrary.dialog.adapter.ForwardAdapter;
import com.zaldario.widget.dialoglibrary.dialog.listener.ClickListener;
import com.zaldario.widget.dialoglibrary.dialog.listener.OnViewClickListener;
import com.zaldario.widget.dialoglibrary.widget.head.HeadImageView;

import java.util.List;

public class ViewDialogUtil {
    /**
     * 提示框
     */
    public static void openTipDialog(final AppCompatActivity context, DialogOption dialogOption, final ClickListener clickListener) {
        View tipsView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        // Captured by the click callback below, so the right button reads the field's text at the
        // moment it is pressed; the field is still read when its input frame is hidden.
        final EditText et_dialog_content = tipsView.findViewById(R.id.et_dialog_content);
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_title)).setText(dialogOption.getTitle());
        ((TextView) tipsView.findViewById(R.id.tv_oml_dialog_tips_content)).setText(dialogOption.getContent());
        ((TextView) tipsView.findViewById(R.id.tv_left_button)).setText(dialogOption.getLeftButtonText());
        ((TextView) tipsView.findViewById(R.id.tv_right_button)).setText(dialogOption.getRightButtonText());
        // GONE rather than INVISIBLE, so a hidden title or content gives up its space in the
        // layout.
        tipsView.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(dialogOption.isShowTitle() ? View.VISIBLE : View.GONE);
        tipsView.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(dialogOption.isShowContent() ? View.VISIBLE : View.GONE);
        // The left button is only ever hidden here; when isShowLeftButton is true it keeps
        // whatever visibility the layout gives it.
        if (!dialogOption.isShowLeftButton()) {
            tipsView.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        tipsView.findViewById(R.id.fl_dialog_content).setVisibility(dialogOption.isShowInputContent() ? View.VISIBLE : View.GONE);
        // The dialog is attached through the activity's support FragmentManager, which is why the
        // caller must be an AppCompatActivity; outside-tap cancelling comes straight from the
        // option.
        new TDialog.Builder(context.getSupportFragmentManager())
                .setDialogView(tipsView)
                //是否可取消
                .setCancelableOutside(dialogOption.isCancelableOutside())
                //屏幕比设置弹窗宽度
                .setScreenWidthAspect(context, 0.8f)
                .addOnClickListener(R.id.tv_left_button, R.id.tv_right_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        int id = view.getId();
                        // Left button: dismiss, then report confirm=false with an empty string,
                        // ignoring anything typed.
                        if (id == R.id.tv_left_button) {
                            tDialog.dismiss();
                            // clickListener may be null; the dialog still dismisses on either
                            // button.
                            if (clickListener != null) {
                                clickListener.onClick(false, "");
                            }
                        } else if (id == R.id.tv_right_button) {
                            // Right button: dismiss, then report confirm=true with the field's
                            // current text, which may be empty.
                            tDialog.dismiss();
                            if (clickListener != null) {
                                clickListener.onClick(true, et_dialog_content.getText().toString());
                            }
                        }
                    }
                })
                .create()
                //弹窗开始显示
                .show();
    }

    /**
     * 转发弹框
     */
    public static void openForwardDialog(final AppCompatActivity context, DialogOption dialogOption, final ClickListener clickListener) {
        View forwardLayout = LayoutInflater.from(context).inflate(R.layout.dialog_forward, null);
        final EditText et_dialog_content = forwardLayout.findViewById(R.id.et_dialog_content);
        final RecyclerView recyclerView = forwardLayout.findViewById(R.id.rv_forward);
        final HeadImageView forwardHeadView = forwardLayout.findViewById(R.id.iv_forward_head);
        final ImageView imageView = forwardLayout.findViewById(R.id.iv_oml_dialog_tips_content);
        // The avatar list picks the header mode: exactly one entry shows the single header with
        // the avatar title, and more than one fills the horizontal recycler. Null or empty hides
        // the single header and leaves the recycler at its layout-defined visibility; for example,
        // three URLs hide the header and give a three-item row.
        List<String> avatarList = dialogOption.getAvatarList();
        if (avatarList != null && dialogOption.getAvatarList().size() == 1) {
            ((TextView) forwardLayout.findViewById(R.id.tv_forward_head)).setText(dialogOption.getAvatarTitle());
            // Only index 0 is used, and the avatar title serves both as the header text and as the
            // image's second argument.
            forwardHeadView.loadImage(dialogOption.getAvatarList().get(0), dialogOption.getAvatarTitle());
        } else {
            forwardLayout.findViewById(R.id.tv_forward_head).setVisibility(View.GONE);
            forwardHeadView.setVisibility(View.GONE);
        }

        if (dialogOption.getAvatarList() != null && dialogOption.getAvatarList().size() > 1) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and a horizontal, non-reversed LinearLayoutManager are created on
            // every call, because each dialog has its own freshly inflated view.
            ForwardAdapter forwardAdapter = new ForwardAdapter(R.layout.adapter_dialog_forward, dialogOption.getAvatarList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(forwardAdapter);
        }
        ((TextView) forwardLayout.findViewById(R.id.tv_oml_dialog_tips_title)).setText(dialogOption.getTitle());
        ((TextView) forwardLayout.findViewById(R.id.tv_oml_dialog_tips_content)).setText(dialogOption.getContent());
        ((TextView) forwardLayout.findViewById(R.id.tv_left_button)).setText(dialogOption.getLeftButtonText());
        ((TextView) forwardLayout.findViewById(R.id.tv_right_button)).setText(dialogOption.getRightButtonText());
        forwardLayout.findViewById(R.id.tv_oml_dialog_tips_title).setVisibility(dialogOption.isShowTitle() ? View.VISIBLE : View.GONE);
        forwardLayout.findViewById(R.id.tv_oml_dialog_tips_content).setVisibility(dialogOption.isShowContent() ? View.VISIBLE : View.GONE);
        // The cover image only has its visibility toggled; no picture is loaded into it here, so
        // what it shows comes from the layout.
        imageView.setVisibility(dialogOption.isShowCover() ? View.VISIBLE : View.GONE);
        if (!dialogOption.isShowLeftButton()) {
            forwardLayout.findViewById(R.id.tv_left_button).setVisibility(View.GONE);
        }
        forwardLayout.findViewById(R.id.fl_dialog_content).setVisibility(dialogOption.isShowInputContent() ? View.VISIBLE : View.GONE);
        // From here the forward dialog behaves like the tip dialog: the same 0.8 width ratio, the
        // same two buttons and the same confirm/input reporting.
        new TDialog.Builder(context.getSupportFragmentManager())
                .setDialogView(forwardLayout)
                //是否可取消
                .setCancelableOutside(dialogOption.isCancelableOutside())
                //屏幕比设置弹窗宽度
                .setScreenWidthAspect(context, 0.8f)
                .addOnClickListener(R.id.tv_left_button, R.id.tv_right_button)
                .setOnViewClickListener(new OnViewClickListener() {
                    @Override
                    public void onViewClick(BindViewHolder viewHolder, View view, TDialog tDialog) {
                        int id = view.getId();
                        if (id == R.id.tv_left_button) {
                            tDialog.dismiss();
                            if (clickListener != null) {
                                clickListener.onClick(false, "");
                            }
                        } else if (id == R.id.tv_right_button) {
                            tDialog.dismiss();
                            if (clickListener != null) {
                                clickListener.onClick(true, et_dialog_content.getText().toString());
                            }
                        }
                    }
                })
                .create()
                //弹窗开始显示
                .show();
    }

}
