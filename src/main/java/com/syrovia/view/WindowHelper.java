/*
 * Lists the app's window roots by reading the platform window manager through reflection, wrapping
 * each root in a ViewInfo that records its root view, context, Activity, title and mAppVisible
 * flag. Every public query calls getViewInfos afresh, so each result is a snapshot with no state
 * kept between calls apart from LOG. The queries pick the visible or topmost Activity, filter
 * roots by title or class, count roots by visibility, or finish the Activities above the visible
 * one. A null result means the manager or the roots list could not be read; an empty list means
 * nothing matched.
 */
package com.syrovia.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.syrovia.common.Logger;
import com.syrovia.common.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 功能：窗口帮助类<br>
 */
@SuppressLint("DefaultLocale")
public abstract class WindowHelper {
    /**
     * Shared logger for every method here; each message carries a "DzWindow." prefix.
     */
    public static final Logger LOG = Logger.forName("DzWindow");

    /**
     * Filters used by countViewInfos: All counts every root, Valid only roots whose context is an
     * Activity, Visible only those that also have appVisible set.
     */
    public enum VisibilityFilter {All, Valid, Visible}

    /**
     * 作用：视图信息类
     */
    public static class ViewInfo {
        /**
         * Raw root object taken from the manager's mRoots; its fields are read reflectively by
         * name.
         */
        public final Object window;
        public final View view;
        public final boolean appVisible;

        public final Activity activity;     // 显示这个View的Activity
        public final Context context;       // 显示这个View的Context
        public final CharSequence title;    // Activity的标题

        /**
         * Reads mAppVisible and mView from the root by reflection. If mView is null, topView stays
         * null and getContext throws; getViewInfos catches that and skips the root.
         */
        public ViewInfo(Object window) {
            this.window = window;
            this.appVisible = ReflectUtils.getBooleanField(this.window, "mAppVisible");
            this.view = (View) ReflectUtils.getField(this.window, "mView");

            // Use the first child's context when the root is a ViewGroup
            View topView = this.view instanceof ViewGroup ? ((ViewGroup) this.view).getChildAt(0) : null;
            // An empty ViewGroup returns null from getChildAt(0), so the root view's own context
            // is used instead.
            if (topView == null) topView = this.view;
            // View.getContext
            this.context = topView.getContext();
            // Only a context that is itself an Activity counts; any other context leaves activity
            // and title null, and most queries then skip the root.
            this.activity = this.context instanceof Activity ? (Activity) this.context : null;

            this.title = this.activity != null ? this.activity.getTitle() : null;
        }

        public int getTaskId() {
            // Roots without an Activity report task id 0.
            return this.activity == null ? 0 : this.activity.getTaskId();
        }

        @Override
        public String toString() {
            return String.format("ViewInfo.%s [TaskId=%d, mTitle=%s, mAppVisible=%s]",
                    this.context == null ? null : this.context.getClass().getSimpleName(),
                    this.getTaskId(),
                    this.title,
                    this.appVisible);
        }
    }

    /**
     * Tries WindowManagerGlobal.getInstance first and falls back to WindowManagerImpl.getDefault
     * when that class is absent. Every lookup or invoke failure logs a warning and returns null,
     * so callers only have to check for null.
     */
    protected static Object getWindowManager() {
        Class<?> clsWmg = null;
        try {
            clsWmg = Class.forName("android.view.WindowManagerGlobal");
            LOG.debug("DzWindow.getWindowManager() with android.view.WindowManagerGlobal");
        } catch (ClassNotFoundException e) {
            LOG.debug("DzWindow.getWindowManager() without android.view.WindowManagerGlobal");
        }

        Object windowMg = null;
        if (clsWmg != null) {
            Method mGetInstance = ReflectUtils.getMethod(clsWmg, "getInstance", null);
            if (mGetInstance == null) {
                LOG.warn("DzWindow.getWindowManager() failed for getInstance failed.");
                return null;
            }

            try {
                // The receiver is null because getInstance is called as a static method.
                windowMg = mGetInstance.invoke(null);
            } catch (IllegalArgumentException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getInstance failed for IllegalArgumentException.");
                return null;
            } catch (IllegalAccessException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getInstance failed for IllegalAccessException.");
                return null;
            } catch (InvocationTargetException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getInstance failed for InvocationTargetException.");
                return null;
            }
        } else {
            // Fall back to WindowManagerImpl when WindowManagerGlobal is unavailable
            Class<?> clsWmi;
            try {
                clsWmi = Class.forName("android.view.WindowManagerImpl");
            } catch (ClassNotFoundException e) {
                LOG.warn("DzWindow.getWindowManager() failed for android.view.WindowManagerImpl class not found.");
                return null;
            }
            Method mGetDefault = ReflectUtils.getMethod(clsWmi, "getDefault", null);
            if (mGetDefault == null) {
                LOG.warn("DzWindow.getWindowManager() failed for getDefault failed.");
                return null;
            }

            try {
                windowMg = mGetDefault.invoke(null);
            } catch (IllegalArgumentException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getDefault failed for IllegalArgumentException.");
                return null;
            } catch (IllegalAccessException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getDefault failed for IllegalAccessException.");
                return null;
            } catch (InvocationTargetException e) {
                LOG.warn("DzWindow.getWindowManager() failed for getDefault failed for InvocationTargetException.");
                return null;
            }
        }

        // The static call can succeed yet return null; that case is logged and null is passed on.
        if (windowMg == null) LOG.warn("DzWindow.getWindowManager() failed for return value is null.");
        return windowMg;
    }

    /**
     * Keeps the order of mRoots, which the other methods rely on: index 0 is treated as the bottom
     * and the last index as the top. Returns null if the manager is unavailable, if mRoots is
     * neither Iterable nor an array, or on any other Throwable.
     */
    public static ArrayList<ViewInfo> getViewInfos() {
        try {
            Object windowMg = getWindowManager();
            if (windowMg == null) return null;

            ArrayList<ViewInfo> viewInfos = new ArrayList<>();

            // WindowManagerGlobal.mRoots
            Object oViews = ReflectUtils.getField(windowMg, "mRoots");
            // A missing mRoots gives an empty list rather than null, so callers see "no windows"
            // instead of a failure.
            if (oViews == null) return viewInfos;

            try {
                if (oViews instanceof Iterable) {
                    Iterable<?> iViews = (Iterable<?>) oViews;
                    for (Object oView : iViews) {
                        try {
                            viewInfos.add(new ViewInfo(oView));
                        } catch (Throwable e) {
                            LOG.debug("DzWindow.getViewInfos() new ViewInfo(%s) failed.", oView);
                        }
                    }
                } else {
                    // mRoots is read either as an Iterable or as an array. Any other type throws
                    // ClassCastException here, and the catch below turns it into a null result.
                    Object[] aViews = (Object[]) oViews;
                    for (Object oView : aViews) {
                        try {
                            viewInfos.add(new ViewInfo(oView));
                        } catch (Throwable e) {
                            LOG.debug("DzWindow.getViewInfos() new ViewInfo(%s) failed.", oView);
                        }
                    }
                }
            } catch (ClassCastException e) {
                LOG.error("DzWindow.getViewInfos() failed for %s", e.toString());
                return null;
            }

            return viewInfos;
        } catch (Throwable e) {
            LOG.error("DzWindow.getViewInfos() failed for %s", e.toString());
        }
        return null;
    }

    public static int getVisibleCount() {
        return countViewInfos(VisibilityFilter.Visible);
    }

    /**
     * Scans from index 0 upward. It returns the first Activity root with appVisible set, otherwise
     * the first Activity root. Example: [no Activity, A hidden, B visible] gives B; if B is also
     * hidden it gives A.
     */
    public static ViewInfo getVisibleViewInfo() {
        ArrayList<ViewInfo> viewInfos = getViewInfos();
        if (viewInfos == null || viewInfos.size() <= 0) return null;

        ViewInfo firstViewInfo = null;
        for (int n = 0; n < viewInfos.size(); ++n) {
            ViewInfo viewInfo = viewInfos.get(n);
            if (viewInfo.activity == null) continue;
            if (viewInfo.appVisible) return viewInfo;
            if (firstViewInfo == null) firstViewInfo = viewInfo;
        }
        return firstViewInfo;
    }

    public static Activity getVisibleActivity() {
        ViewInfo v = getVisibleViewInfo();
        return v != null ? v.activity : null;
    }

    /**
     * An empty or null title returns the whole unfiltered list, including roots without an
     * Activity. Otherwise titles are compared with equalsIgnoreCase, so "Home" matches "HOME".
     */
    public static ArrayList<ViewInfo> getViewInfosByTitle(String title) {
        if (TextUtils.isEmpty(title)) return getViewInfos();

        ArrayList<ViewInfo> views = getViewInfos();
        if (views == null) return null;

        ArrayList<ViewInfo> viewsByTitle = new ArrayList<>();
        for (ViewInfo view : views) {
            if (view.activity != null && view.title != null) {
                if (title.equalsIgnoreCase(view.title.toString())) viewsByTitle.add(view);
            }
        }

        return viewsByTitle;
    }

    /**
     * A name containing a dot is loaded with Class.forName and matched exactly through
     * getViewInfosByClass; a failed load returns null. A name without a dot is compared
     * case-sensitively with each Activity's simple name, so "MainActivity" matches any package's
     * MainActivity.
     */
    public static ArrayList<ViewInfo> getViewInfosByClassName(String className) {
        if (TextUtils.isEmpty(className)) return null;

        if (className.indexOf('.') >= 0) {
            try {
                Class<?> clazz = Class.forName(className);
                return getViewInfosByClass(clazz);
            } catch (ClassNotFoundException e) {
                LOG.error("DzWindow.getViewInfos(%s) failed for %s", className, e.toString());
            }
            return null;
        }

        ArrayList<ViewInfo> views = getViewInfos();
        if (views == null) return null;

        ArrayList<ViewInfo> viewsByName = new ArrayList<>();
        for (ViewInfo view : views) {
            if (view.activity == null) continue;
            String name = view.activity.getClass().getSimpleName();
            if (className.equals(name)) viewsByName.add(view);
        }

        return viewsByName;
    }

    /**
     * Uses identity comparison (==), so a subclass of activityClass does not match.
     */
    public static ArrayList<ViewInfo> getViewInfosByClass(Class<?> activityClass) {
        if (activityClass == null) return null;

        ArrayList<ViewInfo> views = getViewInfos();
        if (views == null) return null;

        ArrayList<ViewInfo> viewsByClass = new ArrayList<>();
        for (ViewInfo view : views) {
            if (view.activity == null) continue;
            Class<?> clazz = view.activity.getClass();
            if (clazz == activityClass) viewsByClass.add(view);
        }

        return viewsByClass;
    }

    /**
     * Returns 0 both when getViewInfos fails and when no root matches the filter.
     */
    public static int countViewInfos(VisibilityFilter filter) {
        ArrayList<ViewInfo> views = getViewInfos();
        if (views == null) return 0;

        int count = 0;
        for (ViewInfo view : views) {
            switch (filter) {
                case All: {
                    ++count;
                    break;
                }
                case Valid: {
                    if (view.activity != null) ++count;
                    break;
                }
                case Visible: {
                    if (view.activity != null && view.appVisible) ++count;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * topIndex is chosen the same way as in getVisibleViewInfo: the lowest visible Activity root,
     * otherwise the lowest Activity root.
     */
    public static int finishActivitiesAbove() {
        ArrayList<ViewInfo> views = getViewInfos();
        if (views == null || views.size() <= 0) return 0;

        // First visible window, otherwise the first one that has an Activity
        int topIndex = -1;
        for (int n = 0; n < views.size(); ++n) {
            ViewInfo viewInfo = views.get(n);
            if (viewInfo.activity == null) continue;
            if (viewInfo.appVisible) {
                topIndex = n;
                break;
            }
            if (topIndex < 0) topIndex = n;
        }
        // With no Activity root there is nothing to keep as the top, so nothing is finished.
        if (topIndex < 0) return 0;

        int count = 0;
        // Walks from the last index down to just above topIndex, finishing the higher roots first.
        // Example: [A visible, B, C] finishes C, then B, and returns 2. Each root with an Activity
        // is counted, even when two roots share one Activity.
        for (int n = views.size() - 1; n > topIndex; --n) {
            Activity activity = views.get(n).activity;
            if (activity != null) {
                try {
                    activity.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Counted even when finish threw; the exception is only printed.
                ++count;
            }
        }
        return count;
    }

    /**
     * Mirrors getVisibleViewInfo but scans from the last index downward. It returns the highest
     * visible Activity root, otherwise the highest Activity root.
     */
    public static ViewInfo getTopViewInfo() {
        ArrayList<ViewInfo> viewInfos = getViewInfos();
        if (viewInfos == null || viewInfos.size() <= 0) return null;

        ViewInfo firstViewInfo = null;
        for (int n = viewInfos.size() - 1; n >= 0; --n) {
            ViewInfo viewInfo = viewInfos.get(n);
            if (viewInfo.activity == null) continue;
            if (viewInfo.appVisible) return viewInfo;
            if (firstViewInfo == null) firstViewInfo = viewInfo;
        }
        return firstViewInfo;
    }

    public static Activity getTopActivity() {
        ViewInfo v = getTopViewInfo();
        return v != null ? v.activity : null;
    }

    /**
     * Takes the last match, which is the highest root in mRoots order, whether or not it is
     * visible. An empty title matches every root, so the result can be null when the last root has
     * no Activity.
     */
    public static Activity getTopActivityByTitle(String title) {
        ArrayList<ViewInfo> views = getViewInfosByTitle(title);
        if (views == null || views.size() <= 0) return null;
        return views.get(views.size() - 1).activity;
    }

    /**
     * Same last-match rule; for a name with a dot the match is exact-class, otherwise by simple
     * name.
     */
    public static Activity getTopActivityByClassName(String className) {
        ArrayList<ViewInfo> views = getViewInfosByClassName(className);
        if (views == null || views.size() <= 0) return null;
        return views.get(views.size() - 1).activity;
    }

    /**
     * Same last-match rule; a null class gives null.
     */
    public static Activity getTopActivityByClass(Class<?> activityClass) {
        ArrayList<ViewInfo> views = getViewInfosByClass(activityClass);
        if (views == null || views.size() <= 0) return null;
        return views.get(views.size() - 1).activity;
    }
}
