/*
 * Abstract fragment base: the subclass's loadLayout supplies the view. In onViewCreated the base
 * captures the host activity, registers with the event bus, loads the current language entry, and
 * then calls initViewListerner and initDataView in that order. The bus registration is dropped in
 * onDestroy. Toast helpers and two loading indicators are also offered: a ProgressDialog, of which
 * at most one is held at a time, and a dialog from ProgressBarUtils.
 */
package com.zaldario.utils.net.libray.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zaldario.utils.eventbus.EventBus;
import com.zaldario.utils.eventbus.EventParame;
import com.zaldario.utils.eventbus.Subscribe;
import com.zaldario.utils.eventbus.ThreadMode;
import com.zaldario.utils.multilanguages.LangagesEntry;
import com.zaldario.utils.multilanguages.LanguagesUtils;
import com.zaldario.widget.dialoglibrary.progress.ProgressBarUtils;

@Deprecated
public abstract class BaseFragment extends Fragment {

    /**
     * Null until onViewCreated runs, so the toast and ProgressDialog helpers need the view to have
     * been created first.
     */
    public Activity mActivity;
    public View rootViewParent;
    /**
     * Filled in onViewCreated before initViewListerner runs, so subclasses can already read it
     * there.
     */
    protected LangagesEntry langagesEntry = null;
    protected boolean isFirstRLoading = false;

    @Override
    public void onResume() {
        super.onResume();
        String simpleName = getClass().getSimpleName();
    }

    @Override
    public void onPause() {
        super.onPause();
        String simpleName = getClass().getSimpleName();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater and container are not used; whatever loadLayout builds is kept in
        // rootViewParent and becomes the fragment's view.
        rootViewParent = loadLayout();
        return rootViewParent;
    }


    /**
     * Receives bus events once onViewCreated has registered this fragment; it only logs them.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void changes(EventParame changesData) {
        Log.i("BaseFragment", "BaseFragment  changesData : " + changesData.toString());
    }

    @Override
    public void onViewCreated(View savedInstanceState, Bundle bundle) {
        super.onViewCreated(savedInstanceState, bundle);
        // Must come before getCurLanguage, which reads mActivity.
        mActivity = getActivity();
        EventBus.get().register(this, this);

        langagesEntry = getCurLanguage();
        initViewListerner();
        initDataView();
    }

    protected LangagesEntry getCurLanguage() {
        return LanguagesUtils.getInstance().getLanguageFromAssets(mActivity);
    }

    protected abstract View loadLayout();

    protected abstract void initViewListerner();

    protected abstract void initDataView();


    public void toastShow(int msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastShow(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    /***
     * 当 view 销毁
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onViewCreated.
        EventBus.get().unregister(this);
    }

    public ProgressDialog progressDialog;

    public ProgressDialog showProgressDialog() {
        return showProgressDialog("加载中");
    }

    public ProgressDialog showProgressDialog(CharSequence message) {
        // Closes and forgets any dialog still held, so a second call replaces the first dialog
        // instead of stacking another.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage(message);
        // Together with the key listener below, this means the dialog closes only when code calls
        // dismissProgressDialog or showProgressDialog again.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back events with repeat count zero, a fresh press and its release, are consumed
                // so Back cannot close the dialog; every other key falls through.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    return true;
                }
                return false;
            }
        });
        progressDialog.show();
        return progressDialog;
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
        // The reference is cleared even when the dialog was not showing, so the next show always
        // starts from null.
        progressDialog = null;
    }

    public void showProgressBarDialog() {
        // This indicator is separate from progressDialog; dismissing one leaves the other
        // untouched.
        ProgressBarUtils.showDialog(getContext(), getFragmentManager());
    }

    public void dismissProgressBarDialog() {
        ProgressBarUtils.dismiss();
    }
}
