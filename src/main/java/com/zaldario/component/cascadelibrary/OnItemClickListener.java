/*
 * Row click callback. Both cascade adapters pass themselves, the clicked view and the row
 * position.
 */
package com.zaldario.component.cascadelibrary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter,View view,int position);
}
