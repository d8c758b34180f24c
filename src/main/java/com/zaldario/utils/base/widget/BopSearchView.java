/*
 * A search box with a clear button that reports clears and submitted searches through two optional
 * callbacks. A TextWatcher shows the clear icon only while the field holds text, so clearing the
 * text also hides the icon. Pressing the keyboard's search action with non-blank text hides the
 * keyboard and passes the trimmed text to SearchOnClick; blank text shows a toast instead.
 * isGetFocus can focus the field and open the keyboard after a short delay.
 */
package com.zaldario.utils.base.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zaldario.utils.base.resources.R;

import java.util.Timer;
import java.util.TimerTask;

public class BopSearchView extends RelativeLayout {

    private EditText et_search;
    private BopIconFontView if_search_clear;
    private ClearClick clearClick;
    private SearchOnClick searchOnClick;

    /**
     * These setters return this so both callbacks can be chained after construction. Either
     * callback may stay null and is then skipped.
     */
    public BopSearchView setClearClick(ClearClick clearClick){
        this.clearClick = clearClick;
        return this;
    }

    public BopSearchView setSearchOnClick(SearchOnClick searchOnClick){
        this.searchOnClick = searchOnClick;
        return this;
    }

    public BopSearchView(Context context) {
        super(context);
        initView(context);
    }

    public BopSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BopSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        View    view = LayoutInflater.from(context).inflate(R.layout.bop_search_layout, this);
        et_search = view.findViewById(R.id.et_search);
        if_search_clear = view.findViewById(R.id.if_search_clear);
        if_search_clear.setOnClickListener((v)->{
            // Setting null empties the field, which fires afterTextChanged and hides this clear
            // icon before ClearClick runs.
            et_search.setText(null);
            if (clearClick!=null){
                clearClick.clear();
            }
        });

        et_search.setOnEditorActionListener((v, actionId, event)->{
            // Only the search action is handled. Returning false for other actions leaves them to
            // the default editor behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // The text is trimmed, so input of only spaces counts as empty and gets the toast.
                // For example, "  ab " is sent as "ab".
                if (!TextUtils.isEmpty(et_search.getText().toString().trim())){

                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The host context must be an Activity. The keyboard is hidden through the
                    // window token of the decor view, and this step is skipped while the decor
                    // view does not exist yet.
                    View view1 = ((Activity) getContext()).getWindow().peekDecorView();
                    if (view1 != null) {
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    if (searchOnClick!=null){
                        searchOnClick.searchClick(et_search.getText().toString().trim());
                    }

                }else{
                    Toast.makeText(context,"请输入搜索内容",Toast.LENGTH_SHORT).show();
                }

                // Returning true marks the search action as consumed, whether the text was blank
                // or not.
                return true;
            }
            return false;
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so a field holding only spaces still shows
                // the clear icon.
                if (TextUtils.isEmpty(s.toString())){
                    if_search_clear.setVisibility(GONE);
                }else{
                    if_search_clear.setVisibility(VISIBLE);
                }

            }
        });
    }

    public void setTextHint(String textHint){
        // A null or empty hint becomes an empty string.
        et_search.setHint(TextUtils.isEmpty(textHint)?"":textHint);
    }

    public void isGetFocus(boolean isGetFocus,Context context){
        // Passing false does nothing; it neither clears focus nor hides the keyboard.
        if (isGetFocus){
            et_search.setFocusable(true);
            et_search.setFocusableInTouchMode(true);
            et_search.requestFocus();
            Timer timer = new Timer();
            // The keyboard is shown after a 200 ms delay, giving the focus request time to take
            // effect before the input method is asked. The Timer is cancelled once the task has run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.showSoftInput(et_search, 0);
                    timer.cancel();
                }

            }, 200);

        }
    }

    /**
     * 清除输入框中的内容的回调
     */
    public interface ClearClick{
          void clear();
    }

    /**
     * 搜索的回调
     */
    public interface SearchOnClick{
        /**
         * Receives the trimmed, non-empty search text.
         */
        void searchClick(String keyWord);
    }
}
