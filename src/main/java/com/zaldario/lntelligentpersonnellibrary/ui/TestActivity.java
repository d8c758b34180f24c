/*
 * Test screen that reuses the personnel presenter type, displays the spl_activity_test layout, and
 * returns no presenter from createPresenter.
 */
package com.zaldario.lntelligentpersonnellibrary.ui;

import android.os.Bundle;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.ui.home.SmartPersonnelPresenter;
import com.zaldario.utils.net.libray.ui.base.MvpActivity;

public class TestActivity extends MvpActivity<SmartPersonnelPresenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.spl_activity_test);
    }

    @Override
    protected SmartPersonnelPresenter createPresenter() {
        return null;
    }
}
