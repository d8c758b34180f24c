package com.zaldario.approve.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldario.approve.R;
import com.zaldario.approve.databinding.ApproveBopShowPickerViewLayoutBinding;
import com.zaldario.approve.widget.BopShowPickerViewAdapter;

import java.util.List;

/**
 * 底部选择框: a title, one row per choice and a cancel button; a tapped row is handed to the
 * callback and closes the dialog.
 */
public class BopShowPickerViewUtil {

    public BopShowPickerViewUtil(Context context, List<String> list, String title, String cancelText,
                                 BopShowPickerViewAdapter.ItemClickCallBack clickCallBack) {
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        ApproveBopShowPickerViewLayoutBinding binding =
                ApproveBopShowPickerViewLayoutBinding.inflate(LayoutInflater.from(context));
        binding.tvCenterTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        binding.tvCancel.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        BopShowPickerViewAdapter adapter = new BopShowPickerViewAdapter(context, list);
        binding.rvBottomDialog.setLayoutManager(new LinearLayoutManager(context));
        binding.rvBottomDialog.setAdapter(adapter);
        adapter.setItemClickCallBack(str -> {
            dialog.dismiss();
            if (clickCallBack != null) clickCallBack.itemCallBack(str);
        });
        binding.tvCancel.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
