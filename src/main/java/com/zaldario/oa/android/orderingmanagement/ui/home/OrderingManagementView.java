/*
 * Ordering home view; adds nothing beyond NetWorkNewView's callbacks.
 */
package com.zaldario.oa.android.orderingmanagement.ui.home;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OrderingManagementView extends NetWorkNewView {


}
