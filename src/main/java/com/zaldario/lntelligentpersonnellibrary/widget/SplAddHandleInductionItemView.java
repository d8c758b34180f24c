/*
 * Builds a labelled form row from XML attributes: a label, a value EditText, a required marker, a
 * divider, a right-hand tap area and a delete button. The attributes decide which parts show,
 * whether the value can be typed, and how the Enter key and IME action behave. Taps on the row,
 * the value field and the right-hand area all go to one SetOnClickListener's onClick, but only
 * while the right-hand area is visible; the delete button goes to onDelete. Callers set the
 * listener with setOnclickListener, and may then reshape input with the length, digit and number
 * setters, each of which replaces the field's filters. watchValue keeps at most one watcher of its
 * own on the field at a time.
 */
package com.zaldario.lntelligentpersonnellibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaldario.lntelligentpersonnellibrary.R;
import com.zaldario.lntelligentpersonnellibrary.utils.BopDoubleUtil;

import java.lang.reflect.Field;

/**
 * Form row with a label, a value field, a required marker, a divider, a right-hand tap area and a
 * delete button, configured from XML attributes. Every constructor builds the layout; the
 * one-argument constructor uses the default attribute values.
 */
public class SplAddHandleInductionItemView extends LinearLayout {
    private TextView tvAddHandleInductionName ;
    public EditText etAddHandleInductionValue;
    private  FrameLayout flAddHandleInductionValue;
    private View view;
    private   Context context;
    /**
     * Stays null until setOnclickListener is called; every tap handler checks it first, so taps
     * before then do nothing.
     */
    private SetOnClickListener setOnClickListener;
    private  TextView tvAddHandleInductionMust;
    private View vAddHandleInduction;
    private FrameLayout addInductionShowDelete ;
    /**
     * The watcher added by the latest watchValue call, kept so the next call can remove it; null
     * when none is attached.
     */
    private TextWatcher valueWatcher;

    public SplAddHandleInductionItemView(Context context) {
        this(context, null);
    }

    public SplAddHandleInductionItemView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SplAddHandleInductionItemView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        this.context=context;
        initView(attrs,defStyleAttr);
    }

    private void initView(AttributeSet attrs, int defStyleAttr) {
        // Passing this as parent with attachToRoot false lets the layout root keep its layout_
        // attributes as LinearLayout params, and addView then attaches it as this row's child.
        view = LayoutInflater.from(getContext()).inflate(R.layout.spl_include_add_handle_induction_item, this, false);
        addView(view);
        tvAddHandleInductionName =view.findViewById(R.id.tv_add_handle_induction_name);
        etAddHandleInductionValue =view.findViewById(R.id.tv_add_handle_induction_value);
        tvAddHandleInductionMust =view.findViewById(R.id.tv_add_handle_induction_must);
        flAddHandleInductionValue =view.findViewById(R.id.fl_add_handle_induction_value);
        vAddHandleInduction=view.findViewById(R.id.v_add_handle_induction);
        addInductionShowDelete =view.findViewById(R.id.fl_edit_delete);

        // Values fall back to the style named by defStyleAttr; defStyleRes 0 means no extra
        // default style. Every read below must happen before the recycle at the end of this
        // method.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SplAddHandleInductionItemView, defStyleAttr, 0);
        String name = typedArray.getString(R.styleable.SplAddHandleInductionItemView_add_induction_name);
        // An absent or empty name keeps whatever text the layout gives the label; the value and
        // hint below follow the same rule.
        if (!TextUtils.isEmpty(name)){
            tvAddHandleInductionName.setText(typedArray.getText(R.styleable.SplAddHandleInductionItemView_add_induction_name));
        }
        String value = typedArray.getString(R.styleable.SplAddHandleInductionItemView_add_induction_value);
        if (!TextUtils.isEmpty(value)){
            etAddHandleInductionValue.setText(typedArray.getText(R.styleable.SplAddHandleInductionItemView_add_induction_value));
        }
        String hint = typedArray.getString(R.styleable.SplAddHandleInductionItemView_add_induction_hint);
        if (!TextUtils.isEmpty(typedArray.getString(R.styleable.SplAddHandleInductionItemView_add_induction_hint))){
              etAddHandleInductionValue.setHint(hint);
        }
       // The required marker shows unless the attribute is false, and when hidden it is removed
       // from layout (GONE).
       boolean mustValue= typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_add_induction_show_must, true);
        tvAddHandleInductionMust.setVisibility(mustValue ? VISIBLE : GONE);

        boolean viewValue =typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_add_induction_show_view, true);
        // The divider uses INVISIBLE, not GONE, so hiding it keeps its space and the row's height
        // does not change.
        vAddHandleInduction.setVisibility(viewValue ? VISIBLE : INVISIBLE);


        boolean rightValue =typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_add_induction_show_right, true);
        // Hiding the right-hand area also stops onClick, because each of the three tap handlers
        // below forwards only while this area is VISIBLE.
        flAddHandleInductionValue.setVisibility(rightValue ? VISIBLE : GONE);

        // Unlike the other parts, the delete button is hidden unless the attribute is true.
        boolean deleteValue =typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_add_induction_show_delete, false);
        addInductionShowDelete.setVisibility(deleteValue ? VISIBLE : GONE);

        boolean showGreyValue =typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_show_grey, false);
        // Grey text is applied to both label and value only when the attribute is true; otherwise
        // the layout's colours stay.
        if (showGreyValue){
            etAddHandleInductionValue.setTextColor(getContext().getResources().getColor(com.zaldario.resource.R.color.color_8F959E));
            tvAddHandleInductionName.setTextColor(getContext().getResources().getColor(com.zaldario.resource.R.color.color_8F959E));
        }


        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("tag--","点击。。。。");
                if (setOnClickListener!=null){
                  // A tap reaches the listener only when BopDoubleUtil.isInvalidClick returns
                  // false for this view with 1100 passed; the row, value field and right-hand area
                  // each pass their own view.
                  if (!BopDoubleUtil.isInvalidClick(v, 1100)){
                      if (flAddHandleInductionValue.getVisibility()==VISIBLE){
                          setOnClickListener.onClick();
                      }
                  }
                }
            }
        });


        //点击删除按钮
        addInductionShowDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete does not check the right-hand area, so it still fires after notSelect or
                // when XML hides that area.
                if (setOnClickListener!=null){
                    if (!BopDoubleUtil.isInvalidClick(v, 1100)){
                        setOnClickListener.onDelete();

                    }
                }
            }
        });
        etAddHandleInductionValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickListener!=null){
                    if (!BopDoubleUtil.isInvalidClick(v, 1100)){
                        if (flAddHandleInductionValue.getVisibility()==VISIBLE){
                            setOnClickListener.onClick();
                        }
                    }
                }
            }
        });

        flAddHandleInductionValue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setOnClickListener!=null){
                    if (!BopDoubleUtil.isInvalidClick(v, 1100)){
                        if (flAddHandleInductionValue.getVisibility()==VISIBLE){
                            setOnClickListener.onClick();
                        }
                    }
                }
            }
        });

        // Defaults to false, so a row is read-only unless the XML says otherwise.
        boolean isEditValue = typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_add_induction_is_edit, false);

        // This runs after setOnClickListener above, which itself turns clickable on; setting it
        // here leaves clickable equal to the attribute.
        etAddHandleInductionValue.setClickable(isEditValue);
        etAddHandleInductionValue.setFocusable(isEditValue);


        // 禁止粘贴+系统api屏蔽
        if (!isEditValue) {
            // setCustomInsertionActionModeCallback exists from API 23 (M); older devices take the
            // else branch and lose long-press selection instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Reapplies setInsertionDisabled on every press; returning false lets the EditText
                // and its click listener still handle the touch.
                etAddHandleInductionValue.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled(etAddHandleInductionValue);
                    }
                    return false;
                });

                //移除插入光标时的上下文菜单
                etAddHandleInductionValue.setCustomInsertionActionModeCallback(new ActionMode.Callback() {

                    // Returning false from onCreateActionMode aborts the insertion action mode, so
                    // no paste menu appears at the cursor and the other callbacks are not reached.
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
            } else {
                //彻底禁止长按选择
                etAddHandleInductionValue.setLongClickable(isEditValue);
                // isEditValue is always false in this branch, so long-click and text selection are
                // both switched off.
                etAddHandleInductionValue.setTextIsSelectable(isEditValue);
            }
        }


        // Defaults to false, which installs the listener below; true instead asks the keyboard to
        // show a Next action.
        boolean actionNext = typedArray.getBoolean(R.styleable.SplAddHandleInductionItemView_is_action_next, false);
       if (!actionNext){

           // Returning true tells TextView the action is handled, which skips its default
           // handling, such as moving focus on Next or closing the keyboard on Done. IME actions
           // arrive with a null event and are consumed, as is the Enter key, while other key
           // events pass through.
           TextView.OnEditorActionListener mActionListener = new TextView.OnEditorActionListener() {

               @Override

               public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {


                   //如果是编辑框的回车键，event里面会有内容

                   if (event == null) {

                       return true;   //点击了其它键盘上的输入操作，给其它操作直接返回true

                   } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {

                       //按下了回车键，返回true消费该事件

                       return true;

                   } else {

                       return false;

                   }

               }

           };

           //给EditText设置编辑器动作监听
           etAddHandleInductionValue.setOnEditorActionListener(mActionListener);

       }else {
           //设置输入法动作为下一项
           etAddHandleInductionValue.setImeOptions(EditorInfo.IME_ACTION_NEXT);
       }



        // Returns the array to the system; nothing may read from typedArray after this line.
        typedArray.recycle();
    }

    /**
     * Limits the value field to one line; nothing here turns it back to multi-line.
     */
    public void setSingleLine() {
        etAddHandleInductionValue.setSingleLine(true);
    }
    /**
     * onClick is fired by taps on the row, the value field or the right-hand area; onDelete only
     * by the delete button.
     */
    public interface  SetOnClickListener{
        void  onClick();
        void onDelete();
    }
    /**
     * The second argument becomes the value field's hint, not its text; setValue sets the text.
     */
    public void setName(String name, String value){
        tvAddHandleInductionName.setText(name);
        etAddHandleInductionValue.setHint(value);
    }
    public void setValue(String value){
        etAddHandleInductionValue.setText(value);
    }
    public String getValue(){
        // Returns the current text, an empty string when nothing is entered.
        return etAddHandleInductionValue.getText().toString();
    }

    /**
     * Takes the watcher of the last call off the value field and adds this one, if any. A list row
     * calls it with null before it shows its next item's value, so that value is not written into
     * the item shown before, and then with that next item's watcher.
     */
    public void watchValue(TextWatcher watcher) {
        // Removing before adding means that passing the same watcher twice leaves it registered
        // once, and passing null only detaches the old one.
        if (valueWatcher != null) {
            etAddHandleInductionValue.removeTextChangedListener(valueWatcher);
        }
        valueWatcher = watcher;
        if (watcher != null) {
            etAddHandleInductionValue.addTextChangedListener(watcher);
        }
    }


    /**
     * Caps input at 18 characters and accepts only ASCII digits and letters; setFilters replaces
     * any earlier filters, so a length limit from another setter is lost.
     */
    public void setDigits() {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(18);
        etAddHandleInductionValue.setFilters(filterArray);
        etAddHandleInductionValue.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
    }

    /**
     * Same steps as setDigits() but with the caller's limit; a maxLength of 0 or less makes the
     * filter reject all input.
     */
    public void setDigits(int maxLength) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(maxLength);
        etAddHandleInductionValue.setFilters(filterArray);
        etAddHandleInductionValue.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
    }

    /**
     * Numeric keyboard and at most 11 characters; setInputType runs first, then the new filter
     * replaces any earlier ones.
     */
    public void setPhone() {
        etAddHandleInductionValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(11);
        etAddHandleInductionValue.setFilters(filterArray);
    }

    /**
     * Numeric input limited to length characters, replacing earlier filters.
     */
    public void setNumber(int length) {
        etAddHandleInductionValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        etAddHandleInductionValue.setFilters(filterArray);
    }

    /**
     * Changes only the length limit; the input type and key listener set earlier stay.
     */
    public void setInputMax(int length) {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        etAddHandleInductionValue.setFilters(filterArray);
    }

    /**
     * Numeric input with a length limit, the same steps as setNumber.
     */
    public void setInputNumMax(int length) {
        etAddHandleInductionValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(length);
        etAddHandleInductionValue.setFilters(filterArray);
    }


    /**
     * Replaces any earlier listener; passing null makes every tap handler skip forwarding.
     */
    public void setOnclickListener(SetOnClickListener setOnClickListener){
        this.setOnClickListener=setOnClickListener;
    }


    public void visibilityDelete(boolean isDelete) {
        addInductionShowDelete.setVisibility(isDelete?VISIBLE:GONE);
    }

    /**
     * Hides the right-hand area, which also stops all three tap handlers from calling onClick;
     * delete still works.
     */
    public void notSelect() {
        flAddHandleInductionValue.setVisibility(GONE);
    }

    /**
     * Toggles clickable and focusable on the row, the right-hand area and the value field
     * together; setClick(true) makes the value field focusable even when the XML marked it
     * non-editable.
     */
    public void setClick(boolean click) {
        view.setClickable(click);
        view.setFocusable(click);
        flAddHandleInductionValue.setClickable(click);
        flAddHandleInductionValue.setFocusable(click);
        etAddHandleInductionValue.setClickable(click);
        etAddHandleInductionValue.setFocusable(click);
    }

    //禁用系统+api屏蔽
    private void setInsertionDisabled(EditText editText) {
        // Reads TextView's private mEditor and sets the Editor's insertion and selection
        // controller flags to false, so no cursor handle or selection handles appear. If a field
        // is absent or mEditor is still null, the exception is caught and printed, and the field
        // keeps its usual handles.
        try {
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editorObject = editorField.get(editText);

            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field mInsertionControllerEnabledField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledField.setAccessible(true);
            mInsertionControllerEnabledField.set(editorObject, false);

            Field mSelectionControllerEnabledField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledField.setAccessible(true);
            mSelectionControllerEnabledField.set(editorObject, false);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}
