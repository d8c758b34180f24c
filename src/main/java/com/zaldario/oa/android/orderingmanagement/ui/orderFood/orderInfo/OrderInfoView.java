/*
 * Package-private view contract for the order-info screen; it adds nothing.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.orderInfo;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

interface OrderInfoView extends NetWorkNewView {
}
