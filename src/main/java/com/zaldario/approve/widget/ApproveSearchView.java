/*
 * A search box that inflates its layout into itself and wires listeners to its text field and its
 * clear icon. Each edit passes the new text to the content-change callback and shows the clear
 * icon only while text is present. Tapping the icon empties the field, which runs that same
 * watcher, and then notifies the clear callback. The keyboard's search action rejects blank input,
 * hides the keyboard and passes the trimmed text to the search callback. The callbacks are plain
 * fields read when events fire, so they can be set at any time after construction.
 */
package com.zaldario.approve.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zaldario.approve.R;
import com.zaldario.approve.callback.OnResultCallBack;
import com.zaldario.ui.toast.JvtdToast;


public class ApproveSearchView extends RelativeLayout {
    private EditText et_search;
    private ImageView if_search_clear;
    /**
     * When false (the default), a search action on blank or whitespace-only text shows a toast,
     * and no search callback runs.
     */
    private boolean canInputEmpty = false;
    private Drawable bg;
    private ClearClick clearClick;
    private SearchOnClick searchOnClick;
    /**
     * Receives the untrimmed text after every edit, including the emptying done by the clear icon.
     */
    private OnResultCallBack<String> searchContentChange;

    public void setSearchContentChange(OnResultCallBack<String> searchContentChange) {
        this.searchContentChange = searchContentChange;
    }

    public ApproveSearchView(Context context) {
        super(context);
        initView(context, null);
    }

    public ApproveSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ApproveSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void setCanInputEmpty(boolean canInputEmpty) {
        this.canInputEmpty = canInputEmpty;
    }

    /**
     * Returns this so it can be chained with setSearchOnClick.
     */
    public ApproveSearchView setClearClick(ClearClick clearClick) {
        this.clearClick = clearClick;
        return this;
    }

    public ApproveSearchView setSearchOnClick(SearchOnClick searchOnClick) {
        this.searchOnClick = searchOnClick;
        return this;
    }

    /**
     * Every constructor ends here, so the child views and listeners exist once any constructor
     * returns; attrs is null only from the one-argument constructor.
     */
    private void initView(Context context, AttributeSet attrs) {
        // Passing this as the root attaches the layout's views to this layout, and the returned
        // view is this layout, so the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_approve_search_view, this);
        if (attrs != null) {
            try {
                context.obtainStyledAttributes(attrs, R.styleable.ApproveSearchView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        et_search = view.findViewById(R.id.et_search);
        if_search_clear = view.findViewById(R.id.if_search_clear);
        if_search_clear.setOnClickListener(v -> {
            et_search.setText(null);
            if (clearClick != null) {
                clearClick.clear();
            }
        });

        // Returning true consumes the search action even when the text is rejected; any other
        // action returns false and is left to the editor's default handling.
        et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Trimming makes "  " count as empty, so with canInputEmpty false only the toast
                // appears.
                if (!canInputEmpty && TextUtils.isEmpty(et_search.getText().toString().trim())) {
                    JvtdToast.INSTANCE.show("请输入搜索内容");
                    return true;
                }
                InputMethodManager manager = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
                // The root view shares the window token, whatever context the view was created
                // with.
                View localView = getRootView();
                if (null != localView) {
                    manager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                }
                if (searchOnClick != null) {
                    // Trimmed again here, so an input of " abc " reaches the callback as "abc".
                    searchOnClick.searchClick(et_search.getText().toString().trim());
                }
                return true;
            }
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (searchContentChange != null) {
                    searchContentChange.onResult(editable.toString());
                }
                // Visibility follows the raw text, so a field holding only spaces still shows the
                // clear icon.
                if (TextUtils.isEmpty(editable.toString())) {
                    if_search_clear.setVisibility(GONE);
                } else {
                    if_search_clear.setVisibility(VISIBLE);
                }
            }
        });
    }

    /**
     * A null or empty hint becomes an empty string.
     */
    public void setTextHint(String hint) {
        et_search.setHint(TextUtils.isEmpty(hint) ? "" : hint);
    }

    /**
     * Passing false does nothing: focus is not cleared and the keyboard is not hidden.
     */
    public void isGetFocus(boolean isGetFocus, Context context) {
        if (isGetFocus) {
            et_search.setFocusable(true);
            et_search.setFocusableInTouchMode(true);
            et_search.requestFocus();
            // The keyboard is shown 200 ms later on the main thread, giving the focus
            // request time to take effect first.
            et_search.postDelayed(() -> {
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(et_search, 0);
            }, 200);
        }
    }

    public EditText getEt_search() {
        return et_search;
    }

    /**
     * Returns the untrimmed text, unlike the value given to the search callback.
     */
    public String getText() {
        return et_search.getText().toString();
    }

    public interface ClearClick {
        void clear();
    }

    public interface SearchOnClick {
        void searchClick(String content);
    }
}
