/*
 * Runs a thread with its own Android Looper and hands that looper to other threads. run prepares
 * the looper, publishes it under the thread's monitor, and then loops until quit. getLooper blocks
 * callers until that publication. createHandler builds an anonymous subclass whose
 * onLooperPrepared hook creates a Handler, and the starting thread waits until it exists.
 */
package com.mob.tools;

import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {

	private int threadId;
	private int priority;
	private Looper looper;

	public LooperThread() {
		threadId = -1;
		priority = 0;
	}

	public LooperThread(int priority) {
		threadId = -1;
		this.priority = priority;
	}

	public boolean quit() {
		Looper looper = getLooper();
		if (looper != null) {
			looper.quit();
			return true;
		} else {
			return false;
		}
	}

	public int getThreadId() {
		return threadId;
	}

	/**
	 * Returns null before start or after the thread ends; otherwise waits on this until run
	 * publishes the looper or the thread dies.
	 */
	public Looper getLooper() {
		if (!isAlive()) {
			return null;
		}
		synchronized (this) {
			while (isAlive() && looper == null) {
				try {
					wait();
				} catch (Throwable t) {
					/* do nothing */
				}
			}
		}
		return looper;
	}

	public void run() {
		try {
			onThreadStart();
			threadId = android.os.Process.myTid();
			Looper.prepare();
			synchronized (this) {
				looper = Looper.myLooper();
				notifyAll();
			}
			android.os.Process.setThreadPriority(priority);
			onLooperPrepared(looper);
			onLoopStart();
			Looper.loop();
			// Reached only after the looper quits; -1 marks that no loop is running.
			threadId = -1;
		} catch (Throwable t) {
			LogHolder.getInstance().printError(t);
		}
	}

	@Deprecated
	public void onThreadStart() {
	}

	protected void onLoopStart() {
	}

	protected void onLooperPrepared(Looper l) {
	}

	public static Handler createHandler(Handler.Callback callback) {
		return createHandler(null, null, callback);
	}

	public static Handler createHandler(String name, Handler.Callback callback) {
		return createHandler(name, null, callback);
	}

	public static Handler createHandler(Runnable runnable, Handler.Callback callback) {
		return createHandler(null, runnable, callback);
	}

	// Starts a new looper thread and blocks until its handler has been created.
	public static Handler createHandler(String name,
			final Runnable task, final Handler.Callback callback) {
		final Handler[] handlers = new Handler[1];
		Thread thread = new LooperThread() {
			public void run() {
				if (task != null) {
					task.run();
				}

				super.run();
			}

			protected void onLooperPrepared(Looper l) {
				synchronized (handlers) {
					handlers[0] = new Handler(l, callback);
					handlers.notifyAll();
				}
			}
		};
		// Holding the lock across start means onLooperPrepared cannot notify until wait has
		// released it, so the notification is not missed.
		synchronized (handlers) {
			try {
				thread.start();
				handlers.wait();
			} catch (Throwable t) {
				LogHolder.getInstance().logThrowable(t);
			}
		}
		return handlers[0];
	}

}
