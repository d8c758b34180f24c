/*
 * Tracks open activities in one shared stack and finishes them on demand, either all of them,
 * those of listed classes, or all but listed classes. getInstance builds the single instance
 * lazily, and init registers an ActivityCallbacks object with the Application. Entries are added
 * with push and taken out with removeActivity, popActivity or the finish methods. Each loop starts
 * at the top of the stack, the highest index, and walks down to index zero.
 */
package app.common.base.core.activity;

import android.app.Activity;
import android.app.Application;

import java.util.Stack;

public class ActivityStack {

    /**
     * Built on first use by getInstance and shared by every caller after that.
     */
    private static ActivityStack instance;

    private final Stack<Activity> activities = new Stack<>();

    private ActivityStack() {

    }

    public static ActivityStack getInstance() {
        // The null check and the creation both run under the class lock, so concurrent first calls
        // still build only one instance.
        synchronized (ActivityStack.class) {
            if (instance == null) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    /**
     * Finishes and removes one activity; null is ignored, and an activity already finishing is
     * skipped without being removed.
     */
    private void finishActivity(Activity activity) {
        if (activity != null) {
            if (activity.isFinishing()) {
                return;
            }
            activity.finish();
            activities.remove(activity);
        }
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void popActivity() {
        // Stack.pop throws EmptyStackException when the stack is empty, so callers must check size
        // first.
        Activity activity = activities.pop();
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    public void register(Application application,
                         ActivityCallbacks callbacks) {
        application.registerActivityLifecycleCallbacks(callbacks);
    }

    public int size() {
        return activities.size();
    }

    public void init(Application application) {
        register(application, new ActivityCallbacks());
    }

    public void push(Activity activity) {
        activities.push(activity);
    }

    /**
     * Returns the tracked stack itself, so changes made through it change this tracker.
     */
    public Stack<Activity> getStack(){
        return activities;
    }
    /**
     * Finishes every activity whose class is not among the given ones.
     */
    public void finishExcept(Class<? extends Activity>... classes) {
        // Walking downward keeps the loop correct, because removing entry i shifts only higher
        // indices, which are already visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            boolean keep = false;
            for (Class<? extends Activity> aClass : classes) {
                // Classes are matched by exact name, so a subclass of a listed class is not kept.
                if (aClass.getName().equals(activity.getClass().getName())) {
                    keep = true;
                    break;
                }
            }
            if (!keep) {
                finishActivity(activity);
            }
        }
    }

    public void finishClasses(Class<? extends Activity>... classes){
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            for (Class<? extends Activity> aClass : classes) {
                if (aClass.getName().equals(activity.getClass().getName())) {
                    finishActivity(activity);
                }
            }
        }
    }

    public boolean contains(Activity activity){
        return activities.contains(activity);
    }

    public void finishAll() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            finishActivity(activities.get(i));
        }
    }

    public boolean isActivityOpen(Class<? extends Activity> klass) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (klass.getName().equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }
}
