/*
 * Marker view type for the order-detail screen, adding nothing to NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderDetail;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OrderDetailView extends NetWorkNewView {
}
