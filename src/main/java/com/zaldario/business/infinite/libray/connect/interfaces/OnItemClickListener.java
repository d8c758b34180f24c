/*
 * Callback for an item click, carrying the adapter, the clicked view and its position.
 */
package com.zaldario.business.infinite.libray.connect.interfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    void onItemClick(RecyclerView.Adapter adpter, View view, int position);
}
