/*
 * Base for a worker that runs its own Looper on a new thread and lets other threads queue messages
 * and runnables to it. start launches the thread and blocks on the semaphore until run has created
 * the handler. Subclasses handle messages in onHandleMessage through WorkThreadCallback and can
 * hook init2 and fini. Every sender locks the semaphore object and returns false once the handler
 * is null, which quit sets after posting a task that stops the loop.
 */
package com.syrovia.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public abstract class WorkThread implements Runnable {
    private static Logger LOG = Logger.forName("DzWorkThread");
    protected Handler handler = null;
    /**
     * Serves as the startup gate, released in run and acquired in start, and as the lock object
     * that guards handler.
     */
    public final CountingSemaphore encodingSegment = new CountingSemaphore();

    private boolean sendToHandler(Message message) {
        if (message == null) {
            return false;
        }
        boolean sendMessage;
        // Callers below already hold this lock when they call this method; Java monitors are
        // reentrant, so the nested lock does not block.
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendMessage = this.handler.sendMessage(message);
        }
        return sendMessage;
    }

    /**
     * Runs on the worker thread after Looper.loop returns; clearing handler makes later sends
     * return false and isReady report false.
     */
    protected void fini() {
        synchronized (this.encodingSegment) {
            this.handler = null;
        }
        LOG.debug("WorkThread.fini()");
    }

    protected void init2() {
        LOG.debug("WorkThread.init2()");
    }

    public final void clearMessages() {
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return;
            }
            // A null token removes every pending message and runnable on this handler.
            this.handler.removeCallbacksAndMessages(null);
        }
    }

    protected boolean onHandleMessage(Message message) {
        return false;
    }

    public boolean isReady() {
        boolean z;
        synchronized (this.encodingSegment) {
            z = this.handler != null;
        }
        return z;
    }

    public void quit() {
        synchronized (this.encodingSegment) {
            if (this.handler != null) {
                // Quitting is posted rather than done directly, so messages already queued ahead
                // of it still run; the looper is read before handler is cleared.
                this.handler.post(new QuitLooperTask(this, this.handler.getLooper()));
                this.handler = null;
            }
        }
    }

    public final boolean start(int i) {
        Thread thread = new Thread(this);
        // Priority 8 lies between Thread.NORM_PRIORITY (5) and Thread.MAX_PRIORITY (10).
        thread.setPriority(8);
        thread.start();
        // Block until the worker thread has created its handler
        this.encodingSegment.acquire();
        // Even if acquire returned false, isReady still reports whether run has created the
        // handler.
        return isReady();
    }

    public final boolean sendMessageAtFront(Message message) {
        if (message == null) {
            return false;
        }
        boolean sendMessageAtFrontOfQueue;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendMessageAtFrontOfQueue = this.handler.sendMessageAtFrontOfQueue(message);
        }
        return sendMessageAtFrontOfQueue;
    }

    @Override
    public void run() {
        // Looper.prepare must come before the Handler is created, because the Handler binds to
        // this thread's Looper.
        Looper.prepare();
        LOG.debug("WorkThread.init()");
        this.handler = new Handler(new WorkThreadCallback(this));
        // Wakes the thread blocked in start before init2 runs, so start returns without waiting
        // for the subclass setup.
        this.encodingSegment.release();
        init2();
        Looper.loop();
        // Reached only after the looper quits, for example through the QuitLooperTask that quit
        // posts.
        fini();
    }

    public final boolean sendEmptyMessage(int i) {
        boolean sendToHandler;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendToHandler = sendToHandler(this.handler.obtainMessage(i));
        }
        return sendToHandler;
    }

    public final void removeCallbacks(Runnable runnable) {
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return;
            }
            this.handler.removeCallbacks(runnable);
        }
    }

    public final boolean sendMessageWithArg(int i, int i2) {
        boolean sendToHandler;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendToHandler = sendToHandler(this.handler.obtainMessage(2, i2, 0));
        }
        return sendToHandler;
    }

    public final boolean sendMessageWithObject(int i, Object obj) {
        boolean sendToHandler;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendToHandler = sendToHandler(this.handler.obtainMessage(i, obj));
        }
        return sendToHandler;
    }

    public final boolean sendMessageWithArgAndObject(int i, int i2, Object obj) {
        boolean sendToHandler;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            sendToHandler = sendToHandler(this.handler.obtainMessage(i, i2, 0, obj));
        }
        return sendToHandler;
    }

    public final boolean post(Runnable runnable) {
        boolean post;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            post = this.handler.post(runnable);
        }
        return post;
    }

    /**
     * j is the delay in milliseconds; false also comes back if the handler refuses the post, for
     * example because its looper is quitting.
     */
    public final boolean postDelayed(Runnable runnable, long j) {
        boolean postDelayed;
        synchronized (this.encodingSegment) {
            if (this.handler == null) {
                return false;
            }
            postDelayed = this.handler.postDelayed(runnable, j);
        }
        return postDelayed;
    }
}
