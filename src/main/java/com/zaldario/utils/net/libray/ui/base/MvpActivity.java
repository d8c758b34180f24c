/*
 * Activity base that creates a presenter and records itself in ActivityManager. It finishes every
 * tracked activity when a non-null value arrives on the "notifyExitNative" bus channel. onDestroy
 * detaches the presenter, removes the activity from the manager and drops its observer.
 */
package com.zaldario.utils.net.libray.ui.base;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.zaldario.utils.LiveDataBus;
import com.zaldario.utils.base.manager.ActivityManager;
import com.zaldario.utils.net.libray.mvp.persenter.BasePersenter;

@Deprecated
public abstract class MvpActivity<P extends BasePersenter> extends BaseActivity {
    protected P mvpPresenter;

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle bundle) {
        // Assigned before super.onCreate, so the field is already set while the base class's
        // onCreate runs.
        mvpPresenter = createPresenter();
        super.onCreate(bundle);

        ActivityManager.getInstance().addActivity(this);
        // 额外的 liveData
        LiveDataBus.get().with("notifyExitNative").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Any non-null value posted on the channel closes all activities in the manager; a
                // null post is ignored.
                if (o != null){
                    ActivityManager.getInstance().finishAllActivity();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
        ActivityManager.getInstance().removeActivity(this);

        // Removes the observer registered in onCreate for this activity.
        LiveDataBus.get().with("notifyExitNative").removeObservers(this);
    }

    public void showParentLoading() {
        showProgressBarDialog();
    }

    public void hideParentLoading() {
        dismissProgressBarDialog();
    }

}
