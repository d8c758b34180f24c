/*
 * Builds and shows a bottom-anchored single- or multi-choice dialog entirely in its constructor,
 * backed by BopBottomDialogAdapter. The adapter reports the bean list after each row click, and
 * that list is stored in bottomDialogBeans. On confirm, the code counts the selected beans,
 * rebuilds the index list from them and passes it to the callback before dismissing. If no row was
 * clicked, confirm falls back to the initial positions when there are any. Cancel only dismisses.
 */
package com.zaldario.approve.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.approve.R;
import com.zaldario.approve.utils.BopUiUtil;
import com.zaldario.ui.toast.JvtdToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部单选、多选工具类
 **/
public class BopSelectPickerViewUtil {
    /**
     * Starts empty, so a confirm before any row click takes the fallback branch; after a click it
     * holds the adapter's list.
     */
    private List<BopBottomDialogAdapter.ApproveBottomDialogBean> bottomDialogBeans = new ArrayList<>();
    private List<Integer> integerList;

    public BopSelectPickerViewUtil(Context context, List<BopBottomDialogAdapter.ApproveBottomDialogBean> list,
                                   List<Integer> integerList1, boolean isCheck, String title, ClickCallBack clickCallBack) {
        integerList = new ArrayList<>();
        // The caller's list replaces the fresh one, so the clear/add below mutate the caller's
        // list; a null list is replaced with a new one on confirm.
        integerList = integerList1;
        // The theme and the window settings below are applied before show, so the dialog opens at
        // the bottom at full width.
        Dialog dialog = new Dialog(context, R.style.DialogTheme);
        View bottomView = View.inflate(context, R.layout.approve_bop_bottom_dialog_layout, null);
        RecyclerView rv_bottom_dialog = bottomView.findViewById(R.id.rv_bottom_dialog);
        TextView tv_left_cancel = bottomView.findViewById(R.id.tv_left_cancel);
        TextView tv_center_title = bottomView.findViewById(R.id.tv_center_title);
        TextView tv_right_sure = bottomView.findViewById(R.id.tv_right_sure);

        tv_left_cancel.setText("取消");
        tv_center_title.setText(TextUtils.isEmpty(title) ? "" : title);
        tv_right_sure.setText("确认");

        LinearLayoutManager manager = new LinearLayoutManager(context);
        BopBottomDialogAdapter adapter = new BopBottomDialogAdapter(context, list, integerList, isCheck);
        rv_bottom_dialog.setLayoutManager(manager);
        rv_bottom_dialog.setAdapter(adapter);
        dialog.setContentView(bottomView);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画

        // Height depends on item count: more than 8 items get a fixed 404 dp, 5 to 8 wrap their
        // content, and 4 or fewer get 296 dp. For example, 10 items use 404 dp and 6 items take
        // their natural height.
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (list.size() > 8) {
            height = (int) BopUiUtil.dp2px(context, 404);
        } else if (list.size() > 4) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            height = (int) BopUiUtil.dp2px(context, 296);
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);  //  设置宽度充满屏幕
        dialog.show();

        // 设置列表条目点击事件
        adapter.setItemClickCallBack(dialogBeans -> {
            bottomDialogBeans = dialogBeans;
        });
        tv_right_sure.setOnClickListener(view -> {
            // Non-empty only after at least one row click, because the adapter callback is the
            // only place this field changes.
            if (bottomDialogBeans != null && bottomDialogBeans.size() > 0) {
                int num = 0;
                for (BopBottomDialogAdapter.ApproveBottomDialogBean bean : bottomDialogBeans) {
                    if (bean.isSelect()) {
                        num += 1;
                    }
                }
                // In multi-choice mode every row can be toggled off again, leaving zero selected.
                if (num == 0) {
                    JvtdToast.INSTANCE.show("请完成选择后确认");
                } else {
                    if (integerList == null) {
                        integerList = new ArrayList<>();
                    }
                    integerList.clear();
                    for (BopBottomDialogAdapter.ApproveBottomDialogBean bean : bottomDialogBeans) {
                        if (bean.isSelect()) {
                            // indexOf gives each selected bean's position, so selecting the second
                            // and fourth rows yields [1, 3].
                            integerList.add(bottomDialogBeans.indexOf(bean));
                        }
                    }
                    // Without a callback the dialog stays open.
                    if (clickCallBack != null) {
                        clickCallBack.callBack(integerList);
                        dialog.dismiss();
                    }
                }
            } else if (integerList1 != null && integerList1.size() > 0) {
                if (clickCallBack != null) {
                    clickCallBack.callBack(integerList);
                    dialog.dismiss();
                }
            } else {
                JvtdToast.INSTANCE.show("请完成选择后确认");
            }
        });
        tv_left_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }

    public interface ClickCallBack {
        void callBack(List<Integer> integerList);
    }
}
