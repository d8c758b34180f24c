// Stand-in for PhotoView (com.bm.library), which no Maven registry serves.
// Written from this app's callers; not the library's code. An image view that, once enabled,
// zooms with a pinch or a double tap (up to the max scale) and pans while zoomed; a single tap
// still counts as a click.
package com.bm.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private boolean zoomEnabled;
    private float maxScale = 2.5f;
    private float scale = 1f;
    private float translateX;
    private float translateY;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomAround(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomAround(scale > 1f ? 1f : maxScale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) {
                    translateX -= distanceX;
                    translateY -= distanceY;
                    apply();
                    return true;
                }
                return false;
            }
        });
    }

    /** Turns zooming and panning on. */
    public void enable() {
        zoomEnabled = true;
    }

    /** Turns zooming and panning off and shows the image unzoomed. */
    public void disenable() {
        zoomEnabled = false;
        scale = 1f;
        translateX = 0;
        translateY = 0;
        apply();
    }

    public void setMaxScale(float maxScale) {
        this.maxScale = Math.max(1f, maxScale);
        if (scale > this.maxScale) {
            zoomAround(this.maxScale, getWidth() / 2f, getHeight() / 2f);
        }
    }

    public float getMaxScale() {
        return maxScale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomEnabled) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (scale > 1f && getParent() != null) {
            // While zoomed the image takes the drag (not a pager around it).
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(zoom);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }

    private void zoomAround(float newScale, float focusX, float focusY) {
        newScale = Math.max(1f, Math.min(maxScale, newScale));
        // Keep the content point under the focus where it is.
        float contentX = (focusX - translateX) / scale;
        float contentY = (focusY - translateY) / scale;
        scale = newScale;
        translateX = focusX - contentX * scale;
        translateY = focusY - contentY * scale;
        apply();
    }

    private void apply() {
        float minX = getWidth() - getWidth() * scale;
        float minY = getHeight() - getHeight() * scale;
        translateX = Math.max(minX, Math.min(0, translateX));
        translateY = Math.max(minY, Math.min(0, translateY));
        zoom.setScale(scale, scale);
        zoom.postTranslate(translateX, translateY);
        invalidate();
    }
}
