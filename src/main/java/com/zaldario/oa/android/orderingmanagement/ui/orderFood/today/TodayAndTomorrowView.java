/*
 * Adds nothing to the base network view, so the today screen gets only its success and failure
 * callbacks.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.today;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface TodayAndTomorrowView extends NetWorkNewView {
}
