/*
 * Screen listing the currently selected departments and members. onCreate builds the toolbar and
 * the list, then observes SelectData's result list with this activity as lifecycle owner; each
 * delivery is sorted with departments first, handed to BottomQuickNewAdapter, and the title count
 * is refreshed. initView must run before the title is set and initRecyclerView before observing,
 * since the later steps read the fields they assign.
 */
package com.zaldario.business.infinite.libray.connect.bottom;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldario.business.infinite.libray.R;
import com.zaldario.business.infinite.libray.connect.SelectData;
import com.zaldario.utils.net.libray.ui.base.BaseActivity;

import java.util.Collections;

public class BottomActivity extends BaseActivity {

    private Toolbar titleBar;
    private BottomQuickNewAdapter bottomQuickNewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_activity_layout);
        initView();
        initRecyclerView();
        initTitleView();
        SelectData.Companion.getIns().getResultData().observe(this, list->{
            // Sorts the delivered list in place by typeIndex ascending; Collections.sort is
            // stable, so [member A, dept B, member C] becomes [dept B, member A, member C], with
            // the members keeping their order.
            Collections.sort(list, (o1, o2) -> {
                if (o1.typeIndex > o2.typeIndex) {
                    return 1;
                } else if (o1.typeIndex == o2.typeIndex) {
                    return 0;
                }
                return -1;
            });
            bottomQuickNewAdapter.setData(list);
            setContentToTile();
        });
    }

    private void initView(){
        titleBar = (Toolbar) findViewById(R.id.titleBar);
        titleBar.setNavigationOnClickListener(v -> finish());

    }

    void initTitleView(){
        // The title shows the selection count, e.g. "已选择3人" when getSelectCount returns 3.
        String title= String.format("已选择%d人", SelectData.Companion.getIns().getSelectCount());
        titleBar.setTitle(title);
    }

    void initRecyclerView(){
        RecyclerView rvPartsPop = (RecyclerView) findViewById(R.id.rv_parts_pop_id);
        rvPartsPop.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        bottomQuickNewAdapter = new BottomQuickNewAdapter( );
        rvPartsPop.setAdapter(bottomQuickNewAdapter);
    }


    public void setContentToTile(){
        String title= String.format("已选择%d人", SelectData.Companion.getIns().getSelectCount());
        titleBar.setTitle(title);
    }
}
