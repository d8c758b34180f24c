/*
 * Feedback screen's view contract, adding nothing to NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.orderFood.feedback;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface FoodFeedbackView extends NetWorkNewView {

}
