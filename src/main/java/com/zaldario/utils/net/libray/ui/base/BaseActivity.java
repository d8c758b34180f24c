package com.zaldario.utils.net.libray.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldario.utils.multilanguages.LangagesEntry;
import com.zaldario.utils.multilanguages.LanguagesUtils;
import com.zaldario.widget.dialoglibrary.progress.ProgressBarUtils;

/**
 * Base of the MVP screens, the activity counterpart of BaseFragment: the current language entry,
 * toasts and the two loading dialogs.
 */
@Deprecated
public abstract class BaseActivity extends AppCompatActivity {

    protected LangagesEntry langagesEntry = null;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        langagesEntry = getCurLanguage();
    }

    protected LangagesEntry getCurLanguage() {
        return LanguagesUtils.getInstance().getLanguageFromAssets(this);
    }

    public void toastShow(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toastShow(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public ProgressDialog showProgressDialog() {
        return showProgressDialog("加载中");
    }

    public ProgressDialog showProgressDialog(CharSequence message) {
        // A dialog left by an earlier call is dismissed first, so two calls never stack dialogs.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        // The back key is consumed, so the dialog stays up until code dismisses it.
        progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0;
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
        progressDialog = null;
    }

    public void showProgressBarDialog() {
        ProgressBarUtils.showDialog(this, getSupportFragmentManager());
    }

    public void showProgressBarDialog(String msg) {
        ProgressBarUtils.showDialog(this, getSupportFragmentManager(), msg);
    }

    public void dismissProgressBarDialog() {
        ProgressBarUtils.dismiss();
    }
}
