/*
 * Static helpers shared by the library's screens: hiding the keyboard, checking email, phone and
 * blank strings, parsing file names, a preset picker style, and routing by handle-type name.
 * clumpActivity and clumpNotifyActivity compare a string with AddHandleTypeEnum constant names,
 * then open a list screen, post a refresh event through DataBus, or both. noJurisdiction shares
 * the static isOpen flag with a delayed Handler callback, so the permission event is posted at
 * most once per 3000 ms window.
 */
package com.zaldario.lntelligentpersonnellibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.zaldario.databus.DataBus;
import com.zaldario.lntelligentpersonnellibrary.config.AddHandleTypeEnum;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.FlowerRosterActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.flower.image.ImagePreviewActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.home.toDoList.ToDoListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.handleResignation.HandleResignationListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.induction.InductionListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.personnel.regularWorker.RegularWorkerListActivity;
import com.zaldario.lntelligentpersonnellibrary.ui.web.WebActivity;
import com.nortanor.PickOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

public class Utils {

    /**
     * Compiled once and reused by isEmail, where matches() needs the whole string to fit; e.g.
     * "a.b@x-y.com" splits as a, .b, @, x, -y, .com.
     */
    public static Pattern p = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

    public static void hideInput(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet; then there is no
        // token and nothing is hidden.
        View v = activity.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static boolean isEmail(String email) {
        // Null and "" return false before the pattern runs, so the matcher never gets null.
        if (email == null || "".equals(email))
            return false;
        return p.matcher(email).matches();
    }

    public static PickOption.Builder getPickDefaultOptionBuilder(Context context) {
        // Starts from the library default builder and overrides colors and both title texts;
        // callers can keep chaining setters on the result.
        return PickOption.getPickDefaultOptionBuilder(context)
                .setItemTextColor(Color.BLACK)
                .setItemLineColor(Color.WHITE)
                .setTitleBackground(Color.WHITE)
                .setLeftTitleColor(0xFF1F2329)
                .setRightTitleColor(0xFF1890FF)
                .setLeftTitleText("取消")
                .setRightTitleText("确定");
    }

    public static String getName(String filePath) {
        if (filePath == null) {
            return "";
        }
        // Keeps the text after the last '/', e.g. "/a/b/c.png" gives "c.png"; a path ending in '/'
        // gives "", and a path without '/' is returned whole.
        int seperator = filePath.lastIndexOf('/');
        return seperator >= 0 ? filePath.substring(seperator + 1) : filePath;
    }

    public static boolean isEmpty(String s) {
        // The literal text "null" also counts as empty, so a value stringified from null is
        // treated like a missing one.
        if (s == null || "".equals(s) || "null".equals(s)) {
            return true;
        } else {
            return false;
        }
    }

    public static String isEmptyReturnValue(String s, String defaultStr) {
        if(isEmpty(s)){
            return defaultStr;
        }else{
            return s;
        }
    }

    public static void clumpActivity(String data, Activity activity) {
        if (data.equals(AddHandleTypeEnum.ToDoList.name())) {//待办
            ToDoListActivity.start(activity);
        } else if (data.equals(AddHandleTypeEnum.FlowerRoster.name())) {//花名册
            FlowerRosterActivity.start(activity, "");
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.Induction.name())) {//入职管理
            InductionListActivity.start(activity, 0);
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.RegularWorker.name())) {//转正管理
            RegularWorkerListActivity.start(activity);
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.HandleResignation.name())) {//离职管理
            HandleResignationListActivity.start(activity);
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        }
    }

    public static void clumpNotifyActivity(String data) {
        if (data.equals(AddHandleTypeEnum.ToDoList.name())) {//待办
            DataBus.INSTANCE.with("data_event_type", false).postValue(null);//刷新列表
        } else if (data.equals(AddHandleTypeEnum.FlowerRoster.name())) {//花名册
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.Induction.name())) {//入职管理
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.RegularWorker.name())) {//转正管理
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        } else if (data.equals(AddHandleTypeEnum.HandleResignation.name())) {//离职管理
            DataBus.INSTANCE.with("notifyListRefresh", false).postValue("");//刷新列表
        }
    }


    public static void openPdf(String url, Activity activity) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        WebActivity.start(activity, url);
    }

    public static void openImage(String url, Activity activity) {
        if(TextUtils.isEmpty(url)){
            return;
        }

        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        ImagePreviewActivity.show(activity, images);
    }

    public static String getExtension(String fileName) {
        // Takes the text after the last '.', e.g. "a.b.pdf" gives "pdf"; with no '.' the fixed
        // "ext" is returned. fileName must not be null.
        int seperator = fileName.lastIndexOf('.');
        return seperator >= 0 ? fileName.substring(seperator + 1) : "ext";
    }

    public static boolean isListNotEmpty(List<?> list) {
        return !(null == list || list.isEmpty());
    }

    /**
     * Shared by noJurisdiction and its delayed reset; true while a permission event was posted
     * less than 3000 ms ago.
     */
    public static boolean isOpen = false;

    /**
     * 失效权限提示框
     *
     * @param data
     */
    public static void noJurisdiction(String data) {
        // Only this code posts the event; any other value is ignored. data must not be null.
        if (data.equals("20004")) {//失效权限
            if (!isOpen) {
                isOpen = true;
                HashMap<String, Object> linkedTreeMap = new HashMap<>();
                // The payload is the JSON of an empty map, "{}".
                DataBus.INSTANCE.with("notify_no_personnel_jurisdiction", false).postValue(new Gson().toJson(linkedTreeMap));//花名册人事权限失效

                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. After 3000 ms the flag clears and the next call may post again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isOpen = false;
                    }
                }, 3000);

            }
        }
    }


    public static boolean passPhone(String storeId) {
        // Only the length and the first character are checked: "12345678901" passes, while the
        // 10-character "0123456789" fails.
        if (!TextUtils.isEmpty(storeId) && storeId.length() == 11 && storeId.startsWith("1")) {//手机号规则
            return true;
        } else {
            return false;
        }
    }


}
