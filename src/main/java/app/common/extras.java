/*
 * Shows a bottom sheet dialog listing modes through ModeAdapter, in single or multi-select mode,
 * and reports the chosen indices to a listener on confirm. The adapter pushes every selection
 * change into the modes field, and the confirm handler reads it. Until a change arrives that field
 * stays empty, so the caller's preselected list is confirmed as is. The caller's selected list is
 * cleared and refilled in place rather than copied.
 */
package app.common;

import app.common.adapter.ModeAdapter;
import app.common.ui.util.display.SettingsProvider;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.utils.base.resources.R;

import java.util.ArrayList;
import java.util.List;

public class extras {
    /**
     * Holds the adapter's latest reported list; it is not set from the constructor argument of the
     * same name.
     */
    private List<ModeAdapter.Mode> modes = new ArrayList<>();
    private List<Integer> selected = new ArrayList<>();

    /**
     * Builds, sizes and shows the dialog immediately; there is no separate show call.
     */
    public extras(Context context, List<ModeAdapter.Mode> modes,
                  List<Integer> selected, boolean isMultiSelect,
                  String title, OnConfirmListener listener) {
        this.selected = selected;
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View view = View.inflate(context, R.layout.bop_bottom_dialog_layout, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_bottom_dialog);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_left_cancel);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_center_title);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_right_sure);

        tvCancel.setText("取消");
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        tvSure.setText("确认");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        ModeAdapter adapter = new ModeAdapter(context, modes, selected, isMultiSelect);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Dialog height depends on the number of items
        int height = -2;
        // Over 8 items caps the height at 404dp, 5 to 8 items use wrap content (-2), and 4 or
        // fewer get a fixed 296dp; for example, 6 items wraps.
        if (modes.size() > 8) {
            height = (int) SettingsProvider.dpToPx(context, 404.0F);
        } else if (modes.size() > 4) {
            height = -2;
        } else {
            height = (int) SettingsProvider.dpToPx(context, 296.0F);
        }

        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        dialog.show();

        adapter.setOnSelectChangedListener(changedModes -> this.modes = changedModes);
        tvSure.setOnClickListener(v -> {
            if (this.modes != null && this.modes.size() > 0) {
                int selectedCount = 0;
                for (ModeAdapter.Mode mode : this.modes) {
                    if (mode.isSelected())
                        selectedCount++;
                }
                if (selectedCount == 0) {
                    Toast.makeText(context, "请完成选择后确认", Toast.LENGTH_SHORT).show();
                } else {
                    // Indices are rebuilt from the adapter's list, so this overwrites the caller's
                    // list; without a listener the result is stored but the dialog stays open.
                    this.selected.clear();
                    for (ModeAdapter.Mode mode : this.modes) {
                        if (mode.isSelected()) {
                            this.selected.add(this.modes.indexOf(mode));
                        }
                    }
                    if (listener != null) {
                        listener.onConfirm(this.selected);
                        dialog.dismiss();
                    }
                }
            } else if (this.selected != null && selected.size() > 0) {
                if (listener != null) {
                    listener.onConfirm(this.selected);
                    dialog.dismiss();
                }
            } else {
                Toast.makeText(context, "请完成选择后确认", Toast.LENGTH_SHORT).show();
            }
        });
        // Cancel dismisses without calling the listener, leaving the selected list untouched.
        tvCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    public interface OnConfirmListener {
        void onConfirm(List<Integer> result);
    }
}
