/*
 * Marker view contract for the order-record screen, adding nothing to NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderRecord;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OrderRecordView extends NetWorkNewView {

}
