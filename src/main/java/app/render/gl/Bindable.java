/*
 * Declares paired beginPage and endPage calls that ViewportUtils.use places around a block.
 */
package app.render.gl;

public interface Bindable {
    public void beginPage();

    public void endPage();
}
