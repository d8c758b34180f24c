/*
 * Restricts text input to a signed decimal amount with at most POINTER_LENGTH digits after the
 * point and a value no greater than MAX_VALUE. filter checks each edit against the current text.
 * Returning "" drops the typed text, returning the replaced slice of dest leaves the field
 * unchanged, and returning null or the source accepts the edit. The checks run in order: minus
 * sign, point rules, leading zeros, then a range check that reports an overflow to the optional
 * MaxCallBack.
 */
package com.zaldario.approve.widget.form.filter;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import com.zaldario.approve.utils.BigDecimalUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CashierInputFilter implements InputFilter {

    //最大值
    private double MAX_VALUE = Integer.MAX_VALUE;
    //小数点后的位数
    private int POINTER_LENGTH = 2;

    private static final String POINTER = ".";

    private static final String ZERO = "0";

    private static final String MINUS = "-";

    /**
     * Accepts only runs of digits, points, and minus signs each directly followed by a digit, and
     * is matched against the typed source only.
     */
    Pattern mPattern = Pattern.compile("(-?[0-9]|\\.)*");

    public double getMAX_VALUE() {
        return MAX_VALUE;
    }

    public void setMAX_VALUE(double MAX_VALUE) {
        this.MAX_VALUE = MAX_VALUE;
    }

    public int getPOINTER_LENGTH() {
        return POINTER_LENGTH;
    }

    public void setPOINTER_LENGTH(int POINTER_LENGTH) {
        this.POINTER_LENGTH = POINTER_LENGTH;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        String destText = dest.toString();
        String sourceText = source.toString();
        Matcher matcher = mPattern.matcher(source);
        //删除等特殊字符，直接返回
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        /**
         * "–" 表示全角的减号   "-" 表示半角的减号
         */
        if (TextUtils.equals(sourceText, MINUS) || TextUtils.equals(sourceText, "–")) {
            // A minus is accepted only as an insertion at the very start when none exists yet. The
            // alternate dash character is swapped for the ASCII one.
            if (destText.contains(MINUS) || dstart != 0 || dend != 0) {
                return "";
            } else {
                if (TextUtils.equals(sourceText, "–")) {
                    return MINUS;
                }
                return null;
            }
        }

        if (destText.contains(MINUS)) {
            if (!matcher.matches()) {
                return "";
            }
            /**
             * 已有负号时，不允许在负号前输入
             */
            if (dstart == 0) {
                return "";
            }
            /**
             * 负号后不允许直接输入小数点
             */
            if (dstart == 1) {
                if (POINTER.equals(source.toString())) {
                    return "";
                }
            }
        }

        if (destText.contains(POINTER)) {
            if (!matcher.matches()) {
                return "";
            }
            /**
             * 已经存在小数点的情况下，不允许继续输入小数点
             */
            if (POINTER.equals(source.toString())) {
                return "";
            }

            /**
             * 小数点后超过 POINTER_LENGTH 位  并且光标在小数点以后的 不让输入 直接返回
             */
            int point_index = destText.indexOf(POINTER);
            // Example with POINTER_LENGTH 2: in "1.23" the point is at index 1, so typing at the
            // end (dend 4) gives 4 - 1 = 3 > 2 and is refused.
            if ((dend - point_index) > POINTER_LENGTH) {
                return dest.subSequence(dstart, dend);
            }

            /**
             *
             * 对于 .01 情形 不满足 (dend - point_index) > POINTER_LENGTH  但是也是超过位数的情形
             */
            if (point_index >= 0) {
                // Catches edits inside decimals that are already full: in "1.23", typing right
                // after the point (dend 2) passes the check above, but 4 - 1 = 3 > 2 still refuses
                // it.
                if (dend > point_index) {
                    if ((destText.length() - point_index) > POINTER_LENGTH) {
                        return dest.subSequence(dstart, dend);
                    }
                }
            }

            /**
             * 对于0.0 的情况处理
             */
            if (dstart == 0) {
                if (ZERO.equals(sourceText)) {
                    // At the start, a "0" is allowed only before a leading point, so ".5" can
                    // become "0.5" while "5.2" cannot become "05.2".
                    if (destText.indexOf(ZERO) == 0 || (!TextUtils.isEmpty(destText) && destText.indexOf(POINTER) != 0)) {
                        return "";
                    }
                }
            }


        }else{

            if (!matcher.matches()) {
                return "";
            }

            /**
             * 首次输入 不允许以 . 开头
             */
            if (POINTER.equals(source.toString()) && TextUtils.isEmpty(destText)) {
                return "";
            }

            if (!POINTER.equals(source.toString())){
                // A leading zero blocks typing after it, so "0" then "5" cannot form "05". A point
                // is exempt and turns "0" into "0.", and a nonzero digit may still go in front.
                if (destText.indexOf(ZERO) == 0) {
                    if (dstart != 0) {
                        return "";
                    }
                    if (ZERO.equals(sourceText)){
                        return "";
                    }
                }else{
                    if (!TextUtils.isEmpty(destText)){
                        if (dstart == 0){
                            //控制 POINTER_LENGTH 为 0 的时候  不能在已有内容前输入 0
                            if (ZERO.equals(sourceText)){
                                if (POINTER_LENGTH==0){
                                    return "";
                                }
                            }
                        }
                    }

                }
            }
        }

        try {
            // Checks the value of the text as it would read after the replacement. Unparsable text
            // such as "-" alone skips the check and is allowed.
            double input = Double.parseDouble(destText.substring(0, dstart) + sourceText + destText.substring(dend));
            // Example: with MAX_VALUE 100 and text "99", typing "9" yields 999, so the listener
            // gets the formatted limit and the field stays "99".
            if (input > MAX_VALUE) {
                if(maxCallBack!=null){
                    maxCallBack.onMax(BigDecimalUtil.getString(MAX_VALUE));
                }
                return dest.subSequence(dstart, dend);
            }
        } catch (NumberFormatException e) {
        }

        // Accepted text replaces the given range.
        return sourceText;

    }

    /**
     * Optional; when null, an over-limit edit is still refused, only without notice.
     */
    MaxCallBack maxCallBack;

    public void setMaxCallBack(MaxCallBack maxCallBack) {
        this.maxCallBack = maxCallBack;
    }

    public interface MaxCallBack{
        void onMax(String string);
    }

}
