package com.zaldario.oa.android.orderingmanagement.ui.orderManage.mealReceivingStatistics;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

/**
 * Network callbacks for the meal-receiving statistics screens.
 */
public interface MealReceivingStatisticsView extends NetWorkNewView {
}
