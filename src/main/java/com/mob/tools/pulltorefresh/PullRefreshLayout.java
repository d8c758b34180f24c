/*
 * Lays out three adapter-supplied views and turns vertical drags into a scroll offset that reveals
 * a panel above or below the layout. When a drag passes that panel's height, the layout enters a
 * refreshing state. setAdapter must run before any drag: it adds the views and measures the two
 * side panels, storing their heights in maxOffset and headerHeight. dispatchTouchEvent tracks
 * offset across move events and reports progress to the adapter. On release it springs back or
 * locks into state 1 or -1 via onPullStart or onPullEnd. scheduleHide later posts reset, which
 * returns offset, scroll and state to zero.
 */
package com.mob.tools.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

public class PullRefreshLayout extends RelativeLayout {
	private static final long DELAY_MILLIS = 1000;
	private static final int DRAG_SLOP = 10;
	
	// 0: idle, 1: refreshing at the top, -1: refreshing at the bottom
	private int state;
	private float lastY;
	/**
	 * Signed drag distance in pixels: positive while the upper panel is pulled into view, negative
	 * for the lower one, and the layout is scrolled to -offset whenever it changes.
	 */
	private int offset;
	/**
	 * Measured height of the footer view, used as the pull-up threshold and as the divisor for
	 * footer progress.
	 */
	private int headerHeight;
	/**
	 * Measured height of the content view that sits above the top edge; it is the pull-down
	 * threshold and the divisor for header progress.
	 */
	private int maxOffset;
	private boolean topLocked;
	private boolean bottomLocked;
	/**
	 * Time the last refresh began; scheduleHide keeps the panel shown for at least DELAY_MILLIS
	 * after it.
	 */
	private long lastMoveTime;
	private Runnable hideRunnable;
	
	private View headerView;
	private View footerView;
	private View contentView;
	private PullRefreshAdapter adapter;
	
	public PullRefreshLayout(Context context) {
		super(context);
		initHideRunnable();
	}
	
	public PullRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initHideRunnable();
	}
	
	public PullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initHideRunnable();
	}
	
	public void setAdapter(PullRefreshAdapter a) {
		adapter = a;
		
		removeAllViews();
		
		// header
		headerView = (View) a.getHeaderView();
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		params.addRule(ALIGN_PARENT_LEFT);
		params.addRule(ALIGN_PARENT_RIGHT);
		params.addRule(ALIGN_PARENT_TOP);
		addView(headerView, params);
		
		// content
		contentView = a.getContentView();
		contentView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		// measure(0, 0) passes unspecified specs, so the measured height is the view's natural
		// height.
		contentView.measure(0, 0);
		maxOffset = contentView.getMeasuredHeight();
		params = new LayoutParams(LayoutParams.WRAP_CONTENT, maxOffset);
		params.addRule(ALIGN_PARENT_LEFT);
		params.addRule(ALIGN_PARENT_RIGHT);
		params.addRule(ALIGN_PARENT_TOP);
		// The negative top margin hides the content view above the layout's top edge until
		// scrolling by -offset brings it down.
		params.topMargin = -maxOffset;
		addView(contentView, params);
		
		// footer
		footerView = a.getFooterView();
		footerView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		footerView.measure(0, 0);
		headerHeight = footerView.getMeasuredHeight();
		params = new LayoutParams(LayoutParams.WRAP_CONTENT, headerHeight);
		params.addRule(ALIGN_PARENT_LEFT);
		params.addRule(ALIGN_PARENT_RIGHT);
		params.addRule(ALIGN_PARENT_BOTTOM);
		// The negative bottom margin hides the footer below the bottom edge until a negative
		// offset scrolls it up.
		params.bottomMargin = -headerHeight;
		addView(footerView, params);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		int action = event.getAction();
		switch (action) {
			case MotionEvent.ACTION_DOWN: {
				lastY = event.getY();
			} break;
			
			case MotionEvent.ACTION_MOVE: {
				float y = event.getY();
				// While refreshing, drags move only within the held side: state -1 clamps offset
				// to zero or below, state 1 to zero or above.
				switch (state) {
					case -1: {
						// Drag distance is halved for resistance, and the compound assignment
						// truncates the float result into the int offset.
						offset += (y - lastY) / 2;
						if (offset > 0) {
							offset = 0;
						}
						scrollTo(0, -offset);
						event = cancelEvent(event);
					} break;
					
					case 1: {
						offset += (y - lastY) / 2;
						if (offset < 0) {
							offset = 0;
						}
						scrollTo(0, -offset);
						event = cancelEvent(event);
					} break;
					
					default: {
						if (offset > 0) {
							offset += (y - lastY) / 2;
							if (offset < 0) {
								offset = 0;
							}
							scrollTo(0, -offset);
							if (adapter != null && maxOffset != 0) {
								// Progress is a percentage of maxOffset, for example offset 50
								// with maxOffset 200 reports 25.
								adapter.onHeaderProgress(offset * 100 / maxOffset);
							}
							event = cancelEvent(event);
						} else if (offset < 0) {
							offset += (y - lastY) / 2;
							if (offset > 0) {
								offset = 0;
							}
							scrollTo(0, -offset);
							if (adapter != null && headerHeight != 0) {
								adapter.onFooterProgress(-offset * 100 / headerHeight);
							}
							event = cancelEvent(event);
						} else {
							// A pull starts only when one move event travels more than DRAG_SLOP
							// pixels: lastY 100 to y 130 passes, adds 15 to offset and scrolls to
							// -15.
							if (y - lastY > DRAG_SLOP) {
								if (canPullDown()) {
									offset += (y - lastY) / 2;
									scrollTo(0, -offset);
									if (adapter != null && maxOffset != 0) {
										adapter.onHeaderProgress(offset * 100 / maxOffset);
									}
									event = cancelEvent(event);
								}
							} else if (lastY - y > DRAG_SLOP) {
								if (canPullUp()) {
									offset += (y - lastY) / 2;
									scrollTo(0, -offset);
									if (adapter != null && headerHeight != 0) {
										adapter.onFooterProgress(-offset * 100 / headerHeight);
									}
									event = cancelEvent(event);
								}
							}
						}
					} break;
				}
				// lastY advances on every move, so each step adds half the movement since the
				// previous event, not since the touch went down.
				lastY = y;
			} break;
			
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL: {
				switch (state) {
					// While refreshing, a release returns the view to the held position of the
					// side being refreshed.
					case -1: {
						offset = -headerHeight;
						scrollTo(0, -offset);
					} break;
					
					case 0: {
						// A release past a threshold locks the panel fully open at its height and
						// starts a refresh, while a shorter pull springs back and reports zero
						// progress.
						if (offset > maxOffset) {
							offset = maxOffset;
							scrollTo(0, -offset);
							if (adapter != null) {
								adapter.onHeaderProgress(100);
							}
							onPullStart();
							event = cancelEvent(event);
						} else if (offset < -headerHeight) {
							offset = -headerHeight;
							scrollTo(0, -offset);
							if (adapter != null) {
								adapter.onFooterProgress(100);
							}
							onPullEnd();
							event = cancelEvent(event);
						} else if (offset != 0) {
							scrollTo(0, 0);
							if (adapter != null) {
								if (offset > 0) {
									adapter.onHeaderProgress(0);
								} else {
									adapter.onFooterProgress(0);
								}
							}
							offset = 0;
						}
					} break;
					
					case 1: {
						offset = maxOffset;
						scrollTo(0, -offset);
					} break;
				}
			} break;
		}
		
		return super.dispatchTouchEvent(event);
	}
	
	private void initHideRunnable() {
		hideRunnable = new Runnable() {
			@Override
			public void run() {
				reset();
			}
		};
	}
	
	/**
	 * Requiring state 0 keeps a new pull from starting during a refresh.
	 */
	private boolean canPullDown() {
		return !topLocked && adapter.canPullDown() && state == 0;
	}
	
	private boolean canPullUp() {
		return !bottomLocked && adapter.isAtBottom() && state == 0;
	}
	
	// copies the event as ACTION_CANCEL so that children drop the gesture
	private MotionEvent cancelEvent(MotionEvent event) {
		return MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_CANCEL,
				event.getX(), event.getY(), event.getMetaState());
	}
	
	/**
	 * Waits out the rest of DELAY_MILLIS since the refresh began: if it started 300 ms ago, reset
	 * runs 700 ms from now, and if it started earlier than that, reset is posted at once.
	 */
	public void scheduleHide() {
		long spend = System.currentTimeMillis() - lastMoveTime;
		if (spend < DELAY_MILLIS) {
			postDelayed(hideRunnable, DELAY_MILLIS - spend);
		} else {
			post(hideRunnable);
		}
	}
	
	public void lockTop() {
		topLocked = true;
	}
	
	public void unlockTop() {
		topLocked = false;
	}
	
	public void lockBottom() {
		bottomLocked = true;
	}
	
	public void unlockBottom() {
		bottomLocked = false;
	}
	
	/**
	 * Stamps the start time that scheduleHide measures from, then enters state 1 and notifies the
	 * adapter.
	 */
	protected void onPullStart() {
		lastMoveTime = System.currentTimeMillis();
		state = 1;
		if (adapter != null) {
			adapter.onPullStart();
		}
	}

	private void onPullEnd() {
		lastMoveTime = System.currentTimeMillis();
		state = -1;
		if (adapter != null) {
			adapter.onPullEnd();
		}
	}
	
	private void reset() {
		offset = 0;
		scrollTo(0, 0);
		state = 0;
		if (adapter != null) {
			adapter.onReset();
		}
	}
	
	/**
	 * Scrolls to the lower panel's held position; only when animated is true does it enter state
	 * -1 and notify the adapter, otherwise state is left unchanged.
	 */
	public void showHeader(boolean animated) {
		offset = -headerHeight;
		scrollTo(0, -offset);
		if (animated) {
			onPullEnd();
		}
	}
	
	/**
	 * Scrolls to the upper panel's held position; only when animated is true does it enter state 1
	 * and notify the adapter.
	 */
	public void showFooter(boolean animated) {
		offset = maxOffset;
		scrollTo(0, -offset);
		if (animated) {
			onPullStart();
		}
	}
	
}
