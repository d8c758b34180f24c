// Stand-in for ShapeBlurView (net.center.blurview), which no Maven registry serves.
// Written from this app's callers (view bindings); not the library's code. Before each frame it
// draws the window content behind it into a small bitmap, blurs that (box blur) and shows it,
// tinted with an overlay colour, clipped to rounded corners. What lies behind is its activity's
// window, also when the view sits in a popup over it (the chat's long-press menu).
package net.center.blurview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class ShapeBlurView extends View {

    private static final int DOWNSAMPLE = 4;

    private float blurRadius = 10f;
    private int overlayColor = 0x66FFFFFF;
    private float cornerRadius;

    private Bitmap blurred;
    private int[] pixels;
    private int[] scratch;
    private boolean capturing;
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final Rect dst = new Rect();

    private final ViewTreeObserver.OnPreDrawListener preDraw = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown()) {
                capture();
            }
            return true;
        }
    };

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Blur radius in px. */
    public void setBlurRadius(float radius) {
        blurRadius = Math.max(0, radius);
        invalidate();
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    /** Corner radius in px. */
    public void setCornerRadius(float radius) {
        cornerRadius = Math.max(0, radius);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
        super.onDetachedFromWindow();
    }

    private void capture() {
        int width = getWidth();
        int height = getHeight();
        View root = behind();
        if (width <= 0 || height <= 0 || root == null || root == this) {
            return;
        }
        int w = Math.max(1, width / DOWNSAMPLE);
        int h = Math.max(1, height / DOWNSAMPLE);
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            if (blurred != null) {
                blurred.recycle();
            }
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            pixels = new int[w * h];
            scratch = new int[w * h];
        }
        blurred.eraseColor(0);
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationOnScreen(mine);
        root.getLocationOnScreen(theirs);
        Canvas canvas = new Canvas(blurred);
        canvas.scale(w / (float) width, h / (float) height);
        canvas.translate(theirs[0] - mine[0], theirs[1] - mine[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        int radius = Math.round(blurRadius / DOWNSAMPLE);
        if (radius > 0) {
            blurred.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, scratch, w, h, radius);
                boxBlur(scratch, pixels, h, w, radius);
            }
            blurred.setPixels(pixels, 0, w, 0, 0, w, h);
        }
    }

    /** The activity's window content (the screen under a popup), else this view's own window. */
    private View behind() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                View decor = ((Activity) context).getWindow().peekDecorView();
                if (decor != null) {
                    return decor;
                }
                break;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return getRootView();
    }

    /** Blurs each row of src (w x h) into dst, transposed (so dst is h x w). */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int radius) {
        int window = radius * 2 + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = src[row + Math.max(0, Math.min(w - 1, i))];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int x = 0; x < w; x++) {
                dst[x * h + y] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int out = src[row + Math.max(0, x - radius)];
                int in = src[row + Math.min(w - 1, x + radius + 1)];
                a += (in >>> 24) - (out >>> 24);
                r += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                g += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                b += (in & 0xff) - (out & 0xff);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing) {
            return;
        }
        super.onDraw(canvas);
        bounds.set(0, 0, getWidth(), getHeight());
        int save = canvas.save();
        if (cornerRadius > 0) {
            clip.reset();
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        if (blurred != null && !blurred.isRecycled()) {
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, dst, bitmapPaint);
        }
        overlayPaint.setColor(overlayColor);
        canvas.drawRect(bounds, overlayPaint);
        canvas.restoreToCount(save);
    }
}
