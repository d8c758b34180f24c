/*
 * Caches a viewport width and height, where -1 marks either as unknown. refresh asks GL for the
 * current viewport only while a dimension is unknown, so it must run with a current GL context.
 * setSize calls the onSizeChanged hook only when a value actually changes.
 */
package app.render.gl;

import android.opengl.GLES20;

public abstract class ViewportBase {
    private int width;
    private final int[] viewport;
    private int height;

    public final int getWidth() {
        return this.width;
    }
    protected final void setWidth(int width) {
        this.width = width;
    }

    protected final void setHeight(int height) {
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public ViewportBase() {
        this.viewport = new int[4];
        this.width = -1;
        this.height = -1;
    }

    public final void setSize(int w, int h) {
        if (w != this.width || h != this.height) {
            this.width = w;
            this.height = h;
            this.onSizeChanged();
        }
    }

    protected final void refresh() {
        if (this.height == -1 || this.width == -1) {
            // 2978 is GL_VIEWPORT: x, y, width, height of the current viewport
            GLES20.glGetIntegerv(2978, this.viewport, 0);
            // Entries 2 and 3 hold the width and height, and going through setSize lets subclasses
            // see the new size in onSizeChanged.
            this.setSize(this.viewport[2], this.viewport[3]);
        }
    }

    protected void onSizeChanged() {
    }
}
