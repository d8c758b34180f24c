/*
 * Declares the paystub screen's view type, adding nothing to DataView.
 */
package com.zaldario.jvtdpaystub.home;

import com.zaldario.utils.net.libray.mvp.view.DataView;

public interface PaystubView extends DataView {
}
