/*
 * Wraps a list view created by createHeader as the pull-to-refresh loader. Its scroll callbacks
 * track whether the list is at its end and whether it is flinging, which isAtBottom and
 * isScrolling report. An inner list adapter backed by this object feeds the list, and refreshData
 * or a scroll that goes idle refreshes it.
 */
package com.mob.tools.pulltorefresh;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

public abstract class PullRefreshListView extends PullRefreshAdapterView {
	private boolean atBottom;
	private ScrollIdleListener adapter2;
	private boolean scrolling;
	/**
	 * Built during field initialization after the superclass constructor returns, so an overriding
	 * createHeader runs before any subclass fields are set.
	 */
	private PullRefreshHeader listView = createHeader(getContext());
	private ListInnerAdapter adapter;
	
	public PullRefreshListView(PullRefreshLayout layout) {
		super(layout);
		
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			private int firstVisibleItem, visibleItemCount;
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				this.firstVisibleItem = firstVisibleItem;
				this.visibleItemCount = visibleItemCount;
				
				View child = view.getChildAt(visibleItemCount - 1);
				// At bottom only when the last item is visible and the last visible child ends no
				// lower than the list's bottom.
				atBottom = (firstVisibleItem + visibleItemCount == totalItemCount && child != null
						&& child.getBottom() <= view.getBottom());
				PullRefreshListView.this.onScroll(listView, firstVisibleItem, visibleItemCount, totalItemCount);
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Only a fling counts as scrolling; dragging the list by touch does not.
				scrolling = scrollState == SCROLL_STATE_FLING;
				if (scrollState == SCROLL_STATE_IDLE) {
					if (adapter2 != null) {
						adapter2.onScrollIdle(firstVisibleItem, visibleItemCount);
					} else if (adapter != null) {
						adapter.notifyDataSetChanged();
					}
				}
			}
		});
		adapter = new ListInnerAdapter(this);
		listView.setAdapter(adapter);
	}

	protected PullRefreshHeader createHeader(Context context) {
		return new PullRefreshHeader(context);
	}

	@Override
	public boolean isAtBottom() {
		return atBottom;
	}

	@Override
	public boolean isScrolling() {
		return scrolling;
	}

	public void setDivider(Drawable divider) {
		listView.setDivider(divider);
	}
	
	public void setDividerHeight(int height) {
		listView.setDividerHeight(height);
	}
	
	public ListView getListView() {
		return listView;
	}
	
	@Override
	public boolean canPullDown() {
		return listView.canPullDown();
	}
	
	@Override
	public void refreshData() {
		super.refreshData();
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onScroll(PullRefreshLoader loader, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}
	
	/**
	 * The list itself is the header; PullRefreshLayout.setAdapter casts this value to a View.
	 */
	@Override
	public PullRefreshLoader getHeaderView() {
		return listView;
	}

}
