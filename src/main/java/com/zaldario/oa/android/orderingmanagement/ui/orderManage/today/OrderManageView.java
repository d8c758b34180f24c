/*
 * Screen-specific view interface for the order-management presenter; it adds nothing to
 * NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.today;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OrderManageView extends NetWorkNewView{
}
