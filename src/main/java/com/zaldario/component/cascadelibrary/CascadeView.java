/*
 * Body of the cascade picker. A horizontal breadcrumb list sits above a vertical list showing one
 * level of a CascadeBean tree. cascadeBeanList holds the whole tree, and both list adapters read
 * from it or change it. Clicking a vertical row may mark it selected, reload the vertical list for
 * that row's curentID, and append the row to the breadcrumb. Clicking a breadcrumb entry cuts off
 * the entries after it and reloads the vertical list for that level. init must run before the list
 * is set or any click is handled, because it inflates the layout and creates both adapters.
 */
package com.zaldario.component.cascadelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CascadeView extends FrameLayout {

    /**
     * Package-visible, so CascadeUtils can read cascadeBeanList directly to gather the selected
     * beans on confirm.
     */
    VerticalNewAdapter verticalNewAdapter;
    HorizontalTopNewAdapter horizontalTopNewAdapter;
    private int showType = CascadeUtils.SHOW_TYOE_0; //样式
    private boolean isDoubleCheck = false;
    private ViewBeans viewBeans = null;
    List<CascadeBean> cascadeBeanList = new ArrayList<>();

    public CascadeView(@NonNull Context context) {
        this(context, null);
    }

    public CascadeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CascadeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 初始化数据
     *
     * @param showType      0 等于父类id   1不等于父类id   5无角标
     * @param isDoubleCheck 是否选择模式
     */

    public void init(int showType, boolean isDoubleCheck) {
        this.showType = showType;
        this.isDoubleCheck = isDoubleCheck;
        // The layout is inflated with this view as root and attached to it, so the returned view
        // is this FrameLayout, and the lookups below search inside it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select, this);
        TextView cancleView = inflate.findViewById(R.id.cancle_id); //取消
        TextView selectTitle = inflate.findViewById(R.id.select_title_id); // 选择标题
        TextView okView = inflate.findViewById(R.id.ok_id); //确认
        TextView content_horizontal_select_txt_id = inflate.findViewById(R.id.content_horizontal_select_txt_id); //清空

        LinearLayout content_horizontal_layout_id = inflate.findViewById(R.id.content_horizontal_layout_id); //水平展示布局
        RecyclerView content_horizontal_recyclerView_layout_id = inflate.findViewById(R.id.content_horizontal_recyclerView_layout_id); //水平 listview
        RelativeLayout content_vertical_layout_id = inflate.findViewById(R.id.content_vertical_layout_id);//垂直展示布局
        RecyclerView content_vertical_recyclerView_layout_id = inflate.findViewById(R.id.content_vertical_recyclerView_layout_id);
        viewBeans = new ViewBeans(getContext(), cancleView, selectTitle, okView, content_horizontal_select_txt_id, content_horizontal_layout_id, content_horizontal_recyclerView_layout_id, content_vertical_layout_id, content_vertical_recyclerView_layout_id, showType);

        // The order matters only for this method's own setup. The click handlers of each list use
        // both adapters, and both exist before any click can arrive.
        initHorizontalRecyclerView();
        initVertcalRecyclerView();
    }

    public ViewBeans getViewBeans() {
        return viewBeans;
    }


    /**
     * 初始化水平recyclerview
     */
    private void initHorizontalRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        viewBeans.content_horizontal_recyclerView_layout.setLayoutManager(layoutManager);
        horizontalTopNewAdapter = new HorizontalTopNewAdapter(getContext());
        viewBeans.content_horizontal_recyclerView_layout.setAdapter(horizontalTopNewAdapter);
        horizontalTopNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                CascadeBean item = ((HorizontalTopNewAdapter) adapter).getItem(position);
                // Keeps the clicked entry and everything before it, then reloads the vertical list
                // for that entry's id. With breadcrumb A, B, C, clicking B leaves A, B and shows
                // B's level.
                horizontalTopNewAdapter.remove(position);
                verticalNewAdapter.upData(cascadeBeanList, item.curentID);
            }
        });
    }

    /**
     * 初始化垂直recyclerview
     */
    private void initVertcalRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        viewBeans.content_vertical_recyclerView_layout.setLayoutManager(layoutManager);
        verticalNewAdapter = new VerticalNewAdapter(getContext());
        verticalNewAdapter.setCascadeView(CascadeView.this);
        viewBeans.content_vertical_recyclerView_layout.setAdapter(verticalNewAdapter);
        verticalNewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View view, int position) {
                CascadeBean item = ((VerticalNewAdapter) adapter).getItem(position);

                // The branch depends on the clicked row's viewType, and within a branch the
                // dialog's showType decides whether the breadcrumb grows. viewType 0 adds to the
                // breadcrumb only when showType is 0, and viewType 5 only when showType is 5.
                if (item.viewType == CascadeUtils.SHOW_TYOE_0) {
                    verticalNewAdapter.select(item, isDoubleCheck);
                    int result = verticalNewAdapter.upData(cascadeBeanList, item.curentID);
                    if (showType == CascadeUtils.SHOW_TYOE_0) {
                        // The breadcrumb grows only when upData reports 1, and only if no entry
                        // with the same name is already there, so clicking the same row twice adds
                        // one entry.
                        if (result == 1) {
                            if (!horizontalTopNewAdapter.isExitFromCascadeBeanHorizontal(item)) {
                                horizontalTopNewAdapter.update(item);
                            }
                        }
                    } else if (showType == CascadeUtils.SHOW_TYOE_1) {
                    } else if (showType == CascadeUtils.SHOW_TYOE_5) {
                    }
                } else if (item.viewType == CascadeUtils.SHOW_TYOE_1) {
                    // Rows of viewType 1 are not marked selected here. They toast whether any bean
                    // has this row's curentID as its parentID, then navigate and may extend the
                    // breadcrumb whatever the showType.
                    boolean nextExisElement = verticalNewAdapter.isNextExisElement(cascadeBeanList, item.curentID);
                    Toast.makeText(getContext(), " isNextExis ： " + nextExisElement, Toast.LENGTH_LONG).show();
                    int result = verticalNewAdapter.upData(cascadeBeanList, item.curentID);
                    if (result == 1) {
                        if (!horizontalTopNewAdapter.isExitFromCascadeBeanHorizontal(item)) {
                            horizontalTopNewAdapter.update(item);
                        }
                    }
                } else if (item.viewType == CascadeUtils.SHOW_TYOE_5) {
                    verticalNewAdapter.select(item, isDoubleCheck);
                    int result = verticalNewAdapter.upData(cascadeBeanList, item.curentID);
                    if (showType == CascadeUtils.SHOW_TYOE_5) {
                        if (result == 1) {
                            if (!horizontalTopNewAdapter.isExitFromCascadeBeanHorizontal(item)) {
                                horizontalTopNewAdapter.update(item);
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Linear scan of the whole tree for a child of parentID. For example, with beans whose
     * parentIDs are 0 and 3, passing 3 gives true and passing 7 gives false.
     */
    public boolean isNextExisElement(int parentID) {
        boolean exists = false;
        for (int i = 0; i < cascadeBeanList.size(); i++) {
            CascadeBean cascadeBean = cascadeBeanList.get(i);
            if (cascadeBean.parentID == parentID) {
                exists = true;
                break;
            }
        }

        return exists;
    }

    public void setCascadeBeanList(List<CascadeBean> list, int curentID) {
        // Replaces the stored tree with a copy of the caller's list. The bean objects are shared,
        // so isSelect changes made by the picker are visible in the caller's beans. A null list
        // throws at addAll.
        if (cascadeBeanList != null) {
            cascadeBeanList.clear();
            cascadeBeanList.addAll(list);
        }
        // Before init, the adapter does not exist yet, so the list is only stored and nothing is
        // shown until upData is next called.
        if (verticalNewAdapter != null) {
            verticalNewAdapter.upData(list, curentID);
        }
    }


    public void reSetData() {
        // Reset order: empty the breadcrumb, clear every bean's isSelect, and only then reload
        // level 0. Reloading after clearing means no row is redrawn as still selected.
        horizontalTopNewAdapter.getData().clear();
        horizontalTopNewAdapter.notifyDataSetChanged();
        initSelectData();

        verticalNewAdapter.upData(cascadeBeanList, 0);

    }

    private void initSelectData() {
        for (CascadeBean cascadeBean : cascadeBeanList) {
            cascadeBean.isSelect = false;
        }
    }

}
