/*
 * Builds and immediately shows a bottom-anchored dialog that lists beans for single or multiple
 * selection, with an optional select-all toggle and substring search. Build collects the options,
 * and create() runs the constructor. The constructor marks beans that match the preselected list,
 * wires the views and shows the dialog. The adapter renders tempSelectBeans, a filtered copy of
 * dataSource that updateAdapterBySearchKey rebuilds. Selection flags live on the beans in
 * dataSource, so filtering never loses them. Confirming collects the selected beans from
 * dataSource and passes them to the ClickCallBack, then dismisses.
 */
package com.zaldario.approve.widget.select;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zaldario.approve.R;
import com.zaldario.approve.utils.RecyclerViewUtils;
import com.zaldario.approve.widget.BopBottomDialogAdapter;
import com.zaldario.approve.widget.BopBottomDialogAdapter.ApproveBottomDialogBean;
import com.zaldario.common.JvtdRes;
import com.zaldario.common.util.DensityUtil;
import com.zaldario.common.util.KeyboardHelper;
import com.zaldario.devkit.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances come only from Build.create(), and the dialog is already showing when construction
 * returns.
 */
public class ApproveSelectPickerUtil {
    private final Context mContext;
    /**
     * Holds the same list object given to Build.setDataSource, so selection flags are written onto
     * the caller's beans.
     */
    private List<BopBottomDialogAdapter.ApproveBottomDialogBean> dataSource = new ArrayList<>();
    private List<BopBottomDialogAdapter.ApproveBottomDialogBean> selectedList = new ArrayList<>();
    private boolean multiSelectAble;
    private boolean selectAllAble;
    private boolean searchAble;
    private String searchKey;
    private ClickCallBack callBack;
    private View ll_select_all;
    private TextView tv_select_all;
    private TextView tv_empty_name;
    /**
     * The adapter's backing list; it is cleared and refilled in place rather than replaced, so the
     * adapter keeps seeing the current filter result.
     */
    private List<BopBottomDialogAdapter.ApproveBottomDialogBean> tempSelectBeans = new ArrayList<>();
    BaseQuickAdapter<BopBottomDialogAdapter.ApproveBottomDialogBean, BaseViewHolder> adapter;
    final Dialog dialog;

    private ApproveSelectPickerUtil(Build builder) {
        mContext = builder.context;
        dataSource = builder.dataSource;
        multiSelectAble = builder.multiSelectAle;
        selectAllAble = builder.selectAllAble;
        searchAble = builder.searchAble;
        callBack = builder.callBack;
        // Seeded with the full data so the adapter has rows before the first filter pass near the
        // end of the constructor.
        tempSelectBeans.addAll(dataSource);
        adapter = new BaseQuickAdapter<ApproveBottomDialogBean, BaseViewHolder>(R.layout.approve_adapter_select_picker_item, tempSelectBeans) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ApproveBottomDialogBean item) {
                holder.setText(R.id.tv_content, item.getContent());
                // getItemPosition searches the filtered list, so the divider is hidden on
                // whichever row is last among the visible matches.
                holder.setGone(R.id.ll_line, getItemPosition(item) == getItemCount() - 1);
                holder.setTextColor(R.id.tv_content, JvtdRes.getColor(item.isSelect() ? com.zaldario.resource.R.color.color_main : com.zaldario.resource.R.color.color_1F2329));
                holder.getView(R.id.ll_content).setOnClickListener(view -> {
                    // Multi-select toggles only the tapped row. Single-select ignores a tap on the
                    // row already selected, so it can't be deselected. Otherwise it clears every
                    // bean through updateSelectAll(false), marks this one, and refreshes all rows
                    // because the previous choice may be anywhere.
                    if (multiSelectAble) {
                        item.setSelect(!item.isSelect());
                        adapter.notifyItemChanged(getItemPosition(item));
                        updateSelectStatus();
                    } else {
                        if (!item.isSelect()) {
                            updateSelectAll(false);
                            item.setSelect(true);
                            adapter.notifyDataSetChanged();
                            updateSelectStatus();
                        }
                    }
                });
            }
        };
        // A preselected entry with an empty code matches by content, otherwise by code. For
        // example, {code "", content "A"} marks any bean whose content is "A", while {code "7"}
        // marks only beans with code "7". Unmatched beans are set to false, which clears flags
        // left from earlier use.
        selectedList = builder.selectedList;
        for (BopBottomDialogAdapter.ApproveBottomDialogBean bean : dataSource) {
            boolean isSelect = false;
            for (BopBottomDialogAdapter.ApproveBottomDialogBean b : selectedList) {
                if (TextUtils.isEmpty(b.getCode())) {
                    if (TextUtils.equals(bean.getContent(), b.getContent())) {
                        isSelect = true;
                        break;
                    }
                } else {
                    if (TextUtils.equals(bean.getCode(), b.getCode())) {
                        isSelect = true;
                        break;
                    }
                }
            }
            bean.setSelect(isSelect);
        }

        dialog = new Dialog(builder.context, R.style.DialogTheme);

        final View view = View.inflate(builder.context, R.layout.dialog_approve_select_picker, null);

        final RecyclerView rvBottomDialog = view.findViewById(R.id.rv_bottom_dialog);
        final TextView tvLeftCancel = view.findViewById(R.id.tv_left_cancel);
        final TextView tvCenterTitle = view.findViewById(R.id.tv_center_title);
        final TextView tvRightSure = view.findViewById(R.id.tv_right_sure);
        ll_select_all = view.findViewById(R.id.ll_select_all);
        tv_select_all = view.findViewById(R.id.tv_select_all);
        tv_empty_name = view.findViewById(R.id.tv_empty_name);
        View llSearch = view.findViewById(R.id.ll_search);
        EditText etSearch = view.findViewById(R.id.et_search);
        View if_search_clear = view.findViewById(R.id.if_search_clear);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Clearing focus ends editing on these actions; returning false leaves the default
            // action handling in place.
            if (actionId == 4
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                etSearch.clearFocus();
            }
            return false;
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit refilters at once, and the clear icon shows only while there is text.
                updateAdapterBySearchKey(s.toString());
                if_search_clear.setVisibility(s.toString().length() == 0 ? View.GONE : View.VISIBLE);
            }
        });
        if (!TextUtils.isEmpty(builder.noDataTitle)) {
            tv_empty_name.setText(builder.noDataTitle);
        }
        if_search_clear.setOnClickListener(v -> {
            // Setting empty text fires afterTextChanged, which restores the full list and hides
            // the icon.
            etSearch.setText("");
        });
        // The search bar and the title share the header, so only one of them is shown.
        if (searchAble) {
            llSearch.setVisibility(View.VISIBLE);
            tvCenterTitle.setVisibility(View.GONE);
        } else {
            llSearch.setVisibility(View.GONE);
            tvCenterTitle.setVisibility(View.VISIBLE);
        }
        ll_select_all.setVisibility(selectAllAble ? View.VISIBLE : View.GONE);
        // Flips between all selected and none, depending on whether every bean in dataSource,
        // including hidden ones, is currently selected.
        tv_select_all.setOnClickListener(v -> updateSelectAll(!isSelectAll()));
        // Colours the select-all label to match the preselection applied above.
        updateSelectStatus();
        tvLeftCancel.setText(builder.cancelText);
        tvCenterTitle.setText(!TextUtils.isEmpty(builder.title) ? builder.title : "");
        tvRightSure.setText(builder.confirmText);

        RecyclerViewUtils.setVerticalLinearLayoutManager(rvBottomDialog, adapter);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // Height is 404dp when there are more than 8 items and 296dp otherwise; it is fixed here
        // and updateList doesn't change it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dataSource.size() > 8 ? DensityUtil.INSTANCE.dip2px(builder.context, 404) : DensityUtil.INSTANCE.dip2px(builder.context, 296));

        // searchKey is still null at this point, so this pass shows every bean and sets the
        // select-all and empty-label visibility.
        updateAdapterBySearchKey(searchKey);
        dialog.show();
        // The result is built from dataSource rather than the filtered list, so selections hidden
        // by the current search are still returned, in data order.
        tvRightSure.setOnClickListener(v -> {
            List<ApproveBottomDialogBean> list = new ArrayList<>();
            for (ApproveBottomDialogBean bean : dataSource) {
                if (bean.isSelect()) {
                    list.add(bean);
                }
            }
            if (callBack != null) {
                callBack.callBack(list);
            }
            KeyboardHelper.INSTANCE.hide(etSearch);
            dialog.dismiss();
        });
        // Cancel dismisses without calling back, but flags already changed on the beans stay
        // changed.
        tvLeftCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Covers all of dataSource, including beans hidden by the search, then refreshes rows and the
     * label colour.
     */
    private void updateSelectAll(boolean selectAll) {
        for (ApproveBottomDialogBean bean : dataSource) {
            bean.setSelect(selectAll);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateSelectStatus();
    }

    /**
     * Keeps beans whose content contains the key, case-sensitively: the key "ab" keeps "cab" but
     * not "AB". The select-all row needs an empty key, selectAllAble and at least one match. The
     * empty label shows when nothing matches.
     */
    private void updateAdapterBySearchKey(String searchKey) {
        this.searchKey = searchKey;
        tempSelectBeans.clear();
        if (TextUtils.isEmpty(searchKey)) {
            tempSelectBeans.addAll(dataSource);
        } else {
            for (ApproveBottomDialogBean bean : dataSource) {
                if (bean.getContent().contains(searchKey)) {
                    tempSelectBeans.add(bean);
                }
            }
        }

        if (TextUtils.isEmpty(searchKey) && selectAllAble) {
            ll_select_all.setVisibility(View.VISIBLE);
        } else {
            ll_select_all.setVisibility(View.GONE);
        }
        if (tempSelectBeans.size() == 0) {
            tv_empty_name.setVisibility(View.VISIBLE);
            ll_select_all.setVisibility(View.GONE);
        } else {
            tv_empty_name.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * An empty dataSource counts as not all selected, so the label stays unhighlighted.
     */
    private boolean isSelectAll() {
        if (CollectionUtils.isEmpty(dataSource)) {
            return false;
        }
        boolean selectAll = true;
        for (ApproveBottomDialogBean bean : dataSource) {
            if (!bean.isSelect()) {
                selectAll = false;
                break;
            }
        }
        return selectAll;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Returns true whenever a dialog exists, even if it was already dismissed or dismiss threw.
     */
    public boolean dismiss() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    /**
     * Copies newList first, so passing dataSource itself survives the clear below. The new beans
     * keep their own flags, because the preselection matching isn't rerun.
     */
    public void updateList(List<ApproveBottomDialogBean> newList) {
        List<ApproveBottomDialogBean> list = new ArrayList<>();
        if (CollectionUtils.notEmpty(newList)) {
            list.addAll(newList);
        }
        dataSource.clear();
        dataSource.addAll(list);
        // the adapter shows the filtered copy, so rebuild it from the new data
        updateAdapterBySearchKey(searchKey);
    }

    private void updateSelectStatus() {
        boolean selectAll = isSelectAll();
        if (tv_select_all != null) {
            tv_select_all.setTextColor(JvtdRes.getColor(selectAll ? com.zaldario.resource.R.color.color_main : com.zaldario.resource.R.color.color_1F2329));
        }
    }

    /**
     * Receives the selected beans on confirm; the list is empty when none is selected.
     */
    public interface ClickCallBack {
        void callBack(List<ApproveBottomDialogBean> beanList);
    }

    /**
     * Setters return this for chaining. create() builds the picker, which shows the dialog at
     * once, so every option must be set before calling it.
     */
    public static class Build {
        public String noDataTitle;
        private Context context;
        /**
         * Defaults used when setCancelText or setConfirmText isn't called.
         */
        private String cancelText = "取消";
        private String confirmText = "完成";
        private String title;
        private List<BopBottomDialogAdapter.ApproveBottomDialogBean> dataSource = new ArrayList<>();
        private List<BopBottomDialogAdapter.ApproveBottomDialogBean> selectedList = new ArrayList<>();
        private boolean multiSelectAle;
        private boolean selectAllAble;
        private boolean searchAble;
        private boolean clearAble;
        private ClickCallBack callBack;

        public Build(Context context) {
            this.context = context;
        }

        public Build setNoDataTitle(String noDataTitle) {
            this.noDataTitle = noDataTitle;
            return this;
        }

        public Build setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Build setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Build setMultiSelectAle(boolean multiSelectAle) {
            this.multiSelectAle = multiSelectAle;
            return this;
        }

        public Build setSelectAllAble(boolean selectAllAble) {
            this.selectAllAble = selectAllAble;
            return this;
        }

        public Build setClearAble(boolean clearAble) {
            this.clearAble = clearAble;
            return this;
        }

        public Build setSearchAble(boolean searchAble) {
            this.searchAble = searchAble;
            return this;
        }

        public Build setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * null becomes a fresh empty list, while a non-null list is kept by reference, so the
         * picker reads it and updateList rewrites that same list.
         */
        public Build setDataSource(List<BopBottomDialogAdapter.ApproveBottomDialogBean> dataSource) {
            if (dataSource == null) {
                this.dataSource = new ArrayList<>();
            } else {
                this.dataSource = dataSource;
            }
            return this;
        }

        /**
         * Entries here are only compared with dataSource by code or content; they are not
         * themselves marked or shown.
         */
        public Build setSelectedList(List<BopBottomDialogAdapter.ApproveBottomDialogBean> selectedList) {
            if (selectedList == null) {
                this.selectedList = new ArrayList<>();
            } else {
                this.selectedList = selectedList;
            }
            return this;
        }


        public Build setCallBack(ClickCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public ApproveSelectPickerUtil create() {
            return new ApproveSelectPickerUtil(this);
        }
    }
}
