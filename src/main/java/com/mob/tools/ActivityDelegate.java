/*
 * Holds the UI logic of a screen shown inside a separate host Activity, either the class given to
 * setActivityClass or MobUIShell. launchWithExecutor registers this delegate with that host class,
 * builds an Intent carrying the launch time and this delegate's class name, and starts it on the
 * main thread. Most helpers do nothing while no Activity has been given through setActivity. The
 * presenter given at launch receives extras when sendResult calls its onDataLoaded; the on*
 * methods are empty or default hooks for subclasses.
 */
package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.mob.tools.utils.ActivityTracker;
import com.mob.tools.location.Reflections;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.ThreadHelper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class ActivityDelegate {

	/**
	 * Static, so one host class is shared by every delegate; while it is null, MobUIShell is used
	 * as the host.
	 */
	private static Class<? extends Activity> activityClass;
	private HashMap<String, Object> extras;
	/**
	 * Set on every launchWithExecutor call, so launching through launchActivity replaces any
	 * earlier presenter with null.
	 */
	private ActivityDelegate presenter;
	protected Activity activity;
	private View rootView;

	public ActivityDelegate() {
	}

	/** 设置要交给结果接收者的数据 */
	public final void setExtras(HashMap<String, Object> extras) {
		this.extras = extras;
	}

	/** 获取结果接收者 */
	public ActivityDelegate getPresenter() {
		return presenter;
	}

	/** 把结果数据交给结果接收者 */
	public void sendResult() {
		// With no presenter the extras are dropped without any error.
		if (presenter != null) {
			presenter.onDataLoaded(extras);
		}
	}

	/** 获取当前界面方向 */
	public int getOrientation() {
		// Reads the orientation of the current configuration, such as ORIENTATION_PORTRAIT, rather
		// than the orientation that was requested.
		return activity.getResources().getConfiguration().orientation;
	}

	/** 设置界面方向 */
	public void setOrientation(int orientation) {
		if (activity == null) {
			return;
		}

		// On Android O or later, when the app targets O_MR1 or later, the request is skipped, so
		// every setScreen* helper does nothing there.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O_MR1) {
			return;
		}

		activity.setRequestedOrientation(orientation);
	}

	public void setScreenSensorPortrait() {
		setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
	}

	public void setScreenSensorLandscape() {
		setOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
	}

	public void setScreenPortrait() {
		setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void setScreenLandscape() {
		setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}

	/** 获取上下文 */
	public Context getContext() {
		return activity;
	}

	/** 获取根布局 */
	public View getRootView() {
		return rootView;
	}

	/** 设置根布局 */
	public void setRootView(View rootView) {
		this.rootView = rootView;
	}

	public <T extends View> T findViewById(int id) {
		if (activity == null) {
			return null;
		}

		return (T) activity.findViewById(id);
	}

	public <T extends View> T findViewByName(View viewParent, String name) {
		if (activity == null) {
			return null;
		}

		// Only a positive id is used, so a name that ResHelper cannot resolve gives null without
		// any search.
		int id = ResHelper.getIdRes(activity, name);
		if (id > 0) {
			return (T) viewParent.findViewById(id);
		}
		return null;
	}

	public <T extends View> T findViewByName(String name) {
		if (activity == null) {
			return null;
		}

		int id = ResHelper.getIdRes(activity, name);
		if (id > 0) {
			// Goes through findViewById, so it searches the Activity's window rather than
			// rootView.
			return (T) findViewById(id);
		}
		return null;
	}

	/** 按布局名设置界面内容 */
	public void setContentView(String name) {
		if (activity == null) {
			return;
		}

		int id = ResHelper.getLayoutRes(activity, name);
		if (id > 0) {
			activity.setContentView(id);
		}
	}

	/** 为窗口加上FLAG_SECURE标记 */
	protected boolean setSecureFlag() {
		if (activity == null) {
			return false;
		}

		// The return value tells the caller whether FLAG_SECURE was actually set; it is false
		// before Honeycomb.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
					WindowManager.LayoutParams.FLAG_SECURE);
			return true;
		} else {
			return false;
		}
	}

	public static void setActivityClass(Class<? extends Activity> activityClass) {
		ActivityDelegate.activityClass = activityClass;
	}

	/** 注册执行体 */
	public static void registerGlobalExecutor(final String key, final Object executor) {
		// Looks up a public static registerExecutor(String, Object) on the custom host class and
		// calls it with a null receiver; any failure is logged, not thrown.
		if (activityClass != null) {
			try {
				Method m = activityClass.getMethod("registerExecutor", new Class[] { String.class, Object.class });
				m.setAccessible(true);
				m.invoke(null, key, executor);
			} catch (Throwable t) {
				LogHolder.getInstance().printError(t);
			}
		} else {
			MobUIShell.registerGlobalExecutor(key, executor);
		}
	}

	public void startActivity(Intent intent) {
		// A negative request code follows the Android rule that no result is delivered back.
		startActivityForResult(intent, -1);
	}

	public void startActivityForResult(Intent intent, int requestCode) {
		if (activity == null) {
			return;
		}

		activity.startActivityForResult(intent, requestCode);
	}

	/** 启动承载当前界面的Activity */
	public void launchActivity(final Context context, final Intent args) {
		launchWithExecutor(context, args, null);
	}

	public void launchWithExecutor(final Context context, final Intent args, final ActivityDelegate presenter) {
		this.presenter = presenter;

		String launchTime = null;
		Intent intent;
		if (activityClass != null) {
			intent = new Intent(context, activityClass);
			try {
				// The one-argument registerExecutor(Object) must return a String, used as the
				// launch time; if reflection fails, launchTime stays null and is still put into
				// the Intent.
				Method m = activityClass.getMethod("registerExecutor", new Class[] { Object.class });
				m.setAccessible(true);
				launchTime = (String) m.invoke(null, this);
			} catch (Throwable t) {
				LogHolder.getInstance().printError(t);
			}
		} else {
			intent = new Intent(context, MobUIShell.class);
			launchTime = MobUIShell.getLaunchTime(this);
		}

		final Intent from = intent;
		// args are merged after these two extras, so an args entry with the key launch_time or
		// executor_name overwrites them.
		from.putExtra("launch_time", launchTime);
		from.putExtra("executor_name", getClass().getName());
		if (args != null) {
			from.putExtras(args);
		}

		// Compares thread ids to detect the main thread; any other thread hands the start to
		// ThreadHelper.postTask instead of starting it directly.
		if (Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId()) {
			startActivityFrom(context, from);
		} else {
			ThreadHelper.postTask(0, new Handler.Callback() {
				public boolean handleMessage(Message msg) {
					startActivityFrom(context, from);
					return false;
				}
			});
		}
	}

	private void startActivityFrom(Context context, Intent from) {
		// A non-Activity context is swapped for the top context from ActivityTracker; if there is
		// none, FLAG_ACTIVITY_NEW_TASK is added because Android requires it when starting an
		// Activity outside an Activity.
		if (!(context instanceof Activity)) {
			Context another = ActivityTracker.getInstance(context).getTopContext();
			if (another == null) {
				from.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			} else {
				context = another;
			}
		}

		context.startActivity(from);
	}

	/** 结束界面 */
	public final void finishActivity() {
		if (activity != null) {
			activity.finish();
		}
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void postTask(Runnable run) {
		// The Runnable is wrapped in a Handler.Callback that returns false after running it.
		ThreadHelper.postTask(0, new Handler.Callback() {
			public boolean handleMessage(Message msg) {
				run.run();
				return false;
			}
		});
	}

	public void postTaskDelayed(Runnable run, long delay) {
		// Same wrapping as postTask, with the delay passed on to ThreadHelper.
		ThreadHelper.postTaskDelayed(0, delay, new Handler.Callback() {
			public boolean handleMessage(Message msg) {
				run.run();
				return false;
			}
		});
	}

	/** 设置是否全屏显示 */
	public void setFullScreen(boolean fullscreen) {
		if (activity == null) {
			return;
		}

		// Each branch sets one flag and clears its opposite, so FLAG_FULLSCREEN and
		// FLAG_FORCE_NOT_FULLSCREEN are never set together; requestLayout then lays the decor view
		// out again.
		if (fullscreen) {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		} else {
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		activity.getWindow().getDecorView().requestLayout();
	}

	public void requestRuntimePermissions(String[] permissions, int requestCode) {
		if (activity == null) {
			return;
		}

		// requestPermissions is called through reflection only on Android M or later; on older
		// versions nothing is requested, and any reflection error is logged.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				Reflections.invokeMethod(activity, "requestPermissions",
						new Object[] { permissions, requestCode}, new Class<?>[] { String[].class, int.class});
			} catch (Throwable t) {
				LogHolder.getInstance().printThrowable(t);
			}
		}
	}

	// ################## 回调处理 ##################

	protected int resolveFlags(int flags, boolean push) {
		// Returns the flags unchanged by default; subclasses may override this.
		return flags;
	}

	/** 接收结果数据的回调 */
	public void onDataLoaded(HashMap<String, Object> extras) {
	}

	/**
	 * @param resultData  Intent
	 * @param reqCode 请求码
	 * @param options  附加参数
	 */
	public void onApplyResult(Intent resultData, int reqCode, Bundle options) {
	}

	public void onRestart() {
	}

	public void onStart() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onStop() {
	}

	public void onDestroy() {
	}

	/**
	 * 结果回调 <br>
	 * 
	 * @param requestCode  请求码
	 * @param  resultCode  结果码
	 * @param  data  传递的数据
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	/**
	 * 新的Intent到来时的回调 <br>
	 * 
	 * @param newIntent 新的Intent
	 */
	public void onNewIntent(Intent newIntent) {
	}

	/** Activity的onConfigurationChanged方法 */
	public void onConfigurationChanged(Configuration newConfig) {
	}

	public boolean onBackPressed() {
		// False means the back press was not handled here.
		return false;
	}

	/** 创建时的回调 */
	public void onCreate() {
	}

	/**
	 * 按键回调
	 * 
	 * @param  keyCode  按键码
	 * @param  event  按键事件
	 * @return 如果返回true，表示按键已处理
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public boolean onCreateOptionsMenu(Menu menu) {
		// True by default, so a menu is allowed even though nothing is added to it.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
	}
}
