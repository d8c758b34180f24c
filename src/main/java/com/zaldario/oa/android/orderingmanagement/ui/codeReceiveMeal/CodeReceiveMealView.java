/*
 * Marker view type for the pickup screen; it adds nothing to NetWorkNewView.
 */
package com.zaldario.oa.android.orderingmanagement.ui.codeReceiveMeal;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface CodeReceiveMealView extends NetWorkNewView {
}
