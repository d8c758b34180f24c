// Stand-in for FloatWindow (com.yhao.floatwindow), which no Maven registry serves.
// Written from this app's callers; not the library's code. Floating windows added through the
// WindowManager as overlay windows (shown over other apps too; this needs the SYSTEM_ALERT_WINDOW
// permission), kept by tag.
package com.yhao.floatwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {

    private static final String TAG = "FloatWindow";
    private static final String DEFAULT_TAG = "default_float_window_tag";
    /** {@link Builder#setWidth(int, float)} / setHeight screen dimension: the screen's width. */
    public static final int SCREEN_WIDTH = 0;
    /** The screen's height. */
    public static final int SCREEN_HEIGHT = 1;
    /** Move types: the window stays where it is put ... */
    public static final int MOVE_FIXED = 0;
    public static final int MOVE_INACTIVE = 1;
    /** ... or follows the finger. */
    public static final int MOVE_ACTIVE = 2;

    private static final Map<String, Window> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static Builder with(Context context) {
        return new Builder(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** The window built under {@code tag}, or null. */
    public static IFloatWindow get(String tag) {
        return windows.get(tag);
    }

    /** Removes the window built under {@code tag} from the screen and forgets it. */
    public static void destroy(String tag) {
        Window window = windows.remove(tag);
        if (window != null) {
            window.hide();
        }
    }

    public static final class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private String tag = DEFAULT_TAG;
        private int moveType = MOVE_ACTIVE;
        private boolean desktopShow;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        /** Width in px. */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        /** Width as a share of a screen dimension ({@link #SCREEN_WIDTH} or {@link #SCREEN_HEIGHT}). */
        public Builder setWidth(int screenType, float ratio) {
            this.width = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /** Height in px. */
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setHeight(int screenType, float ratio) {
            this.height = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** true: shown over other apps too. (Windows here are always overlay windows.) */
        public Builder setDesktopShow(boolean desktopShow) {
            this.desktopShow = desktopShow;
            return this;
        }

        /** Makes the window (not yet shown); a tag already in use is an error. */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("FloatWindow needs a view");
            }
            if (windows.containsKey(tag)) {
                throw new IllegalArgumentException("FloatWindow of tag " + tag + " already exists");
            }
            windows.put(tag, new Window(this));
        }

        private int screenSize(int screenType) {
            android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == SCREEN_HEIGHT ? metrics.heightPixels : metrics.widthPixels;
        }
    }

    private static final class Window implements IFloatWindow {
        private final Context context;
        private final View view;
        private final WindowManager.LayoutParams params;
        private boolean showing;

        @SuppressWarnings("deprecation")
        Window(Builder builder) {
            this.context = builder.context;
            this.view = builder.view;
            int type;
            if (Build.VERSION.SDK_INT >= 26) {
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params = new WindowManager.LayoutParams(builder.width, builder.height, type,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.START | Gravity.TOP;
            if (builder.moveType == MOVE_ACTIVE) {
                followFinger();
            }
        }

        @Override
        public void show() {
            if (showing) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(context)) {
                Log.w(TAG, "No overlay permission: floating window not shown");
                return;
            }
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            try {
                manager.addView(view, params);
                showing = true;
            } catch (RuntimeException e) {
                Log.w(TAG, "Floating window not shown", e);
            }
        }

        @Override
        public void hide() {
            if (!showing) {
                return;
            }
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            try {
                manager.removeViewImmediate(view);
            } catch (RuntimeException e) {
                Log.w(TAG, "Floating window already gone", e);
            }
            showing = false;
        }

        @Override
        public boolean isShowing() {
            return showing;
        }

        @Override
        public View getView() {
            return view;
        }

        @SuppressLint("ClickableViewAccessibility")
        private void followFinger() {
            view.setOnTouchListener(new View.OnTouchListener() {
                private float downX;
                private float downY;
                private int startX;
                private int startY;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            downX = event.getRawX();
                            downY = event.getRawY();
                            startX = params.x;
                            startY = params.y;
                            return false;
                        case MotionEvent.ACTION_MOVE:
                            if (!showing) {
                                return false;
                            }
                            params.x = startX + (int) (event.getRawX() - downX);
                            params.y = startY + (int) (event.getRawY() - downY);
                            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).updateViewLayout(view, params);
                            return true;
                        default:
                            return false;
                    }
                }
            });
        }
    }
}
