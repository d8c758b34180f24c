package com.zaldario.oa.android.orderingmanagement.ui.orderManage.pieMeal;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

/**
 * 派餐二维码
 **/
public interface PieMealCodeView extends NetWorkNewView {
}
