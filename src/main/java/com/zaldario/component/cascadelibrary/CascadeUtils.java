/*
 * Shows the cascade picker as a bottom dialog and returns the picked beans. showDialog builds a
 * DialogHelper sized to the screen, then creates a CascadeView and initialises it. It fills the
 * view with the list, wires the cancel, confirm and clear buttons, and shows the dialog. The
 * helper lives in a static field, so getStyleToView reads whichever dialog showDialog opened last.
 * The confirm button passes the selected beans to the callback and closes the dialog.
 */
package com.zaldario.component.cascadelibrary;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.zaldario.widget.dialoglibrary.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class CascadeUtils {
    public static final int SHOW_TYOE_0 = 0; //普通样式
    public static final int SHOW_TYOE_1 = 1; //double样式
    public static final int SHOW_TYOE_5 = 5; //无角标样式
    /**
     * Static and overwritten on every showDialog call. getStyleToView dereferences it, so it must
     * only be called after showDialog has run at least once.
     */
    private static DialogHelper helper;

    /**
     * @param context       上下文
     * @param list          集合
     * @param fm            fragmentManager
     * @param showType      样式
     * @param callback      回调
     * @param isDoubleCheck 是否双选
     */
    public static void showDialog(final Context context, List<CascadeBean> list, FragmentManager fm, int showType, ICascadeCallback callback, Object... isDoubleCheck) {
        // Sets the dialog height to 40 percent of the screen height, truncated to an int. For
        // example, 2000 pixels gives 800.
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.4);

        helper = new DialogHelper.Builder()
                .setGravity(Gravity.BOTTOM)
                .setWidth(context.getResources().getDisplayMetrics().widthPixels)   //宽度已屏幕为准
                .setHight(height)  //高度已屏幕为准
                .setCancelableOutside(true)  //点击空白处可取消
                .create();

        final CascadeView cascadeView = new CascadeView(context);

        Boolean isDoubleType = false;

        // Only the first extra argument is read, and it is cast to Boolean. Omitting it leaves
        // single-select mode. A non-Boolean value throws ClassCastException, and a null first
        // element fails when it is unboxed for init.
        if (isDoubleCheck != null) {
            Object[] copy = isDoubleCheck.clone();
            if (copy != null && copy.length > 0) {
                isDoubleType = (Boolean) copy[0];
            }

        }
        cascadeView.init(showType, isDoubleType);
        cascadeView.setCascadeBeanList(list, 0);

        cascadeView.getViewBeans().cancle_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.dismiss();
            }
        });

        cascadeView.getViewBeans().ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CascadeBean> lt = new ArrayList<>();

                // Scans the view's whole bean list, not just the rows currently shown, so
                // selections made at every level of the tree are collected in list order.
                for (int i = 0; i < cascadeView.cascadeBeanList.size(); i++) {
                    CascadeBean bean = cascadeView.cascadeBeanList.get(i);
                    if (bean.isSelect) {
                        lt.add(bean);
                    }
                }

                // With nothing selected, the dialog stays open and only a toast is shown. With a
                // selection, the callback is invoked if one was given, and the dialog is then
                // dismissed either way.
                if (lt.size() > 0) {
                    if (callback != null) {
                        callback.result(lt);
                    }
                    helper.dismiss();
                } else {
                    Toast.makeText(context, "请选择条目", Toast.LENGTH_LONG).show();
                }
            }
        });

        cascadeView.getViewBeans().content_horizontal_select_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cascadeView.reSetData();
            }
        });
        helper.setDialogView(cascadeView);
        helper.show(fm, "data");
    }

    /**
     * 获取底部对话框样式view
     * <p>
     * 可控制隐藏 显示 确认取消
     */
    public static ViewBeans getStyleToView() {
        // Returns null when the helper holds no dialog view. The cast assumes the dialog view is
        // the CascadeView that showDialog set.
        CascadeView cascadeView = (CascadeView) helper.getDialogView();
        ViewBeans viewBeans = null;
        if (cascadeView != null) {
            viewBeans = cascadeView.getViewBeans();
        }
        return viewBeans;
    }

}
