/*
 * View contract for the on-trial screens. It adds nothing to NetWorkNewView's callbacks.
 */
package com.zaldario.lntelligentpersonnellibrary.ui.flower.onTrial;

import com.zaldario.utils.net.libray.mvp.view.NetWorkNewView;

public interface OnTrialView extends NetWorkNewView {
}
