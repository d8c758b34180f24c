/*
 * Marker view type for the ordering statistics presenter; it declares nothing beyond
 * NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderManage.orderingStatistics;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OrderingStatisticsView extends NetWorkNewView {

}
