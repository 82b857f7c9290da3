/*
 * Renderer contract: refresh the font, compute the layout, and invalidate everything on request.
 */
package render;

/** Painter of a CodeArea: keeps font metrics, layout and scroll state, paints on request. */
public interface RenderCallback extends RenderListener {
    void refreshFont();

    void computeLayout();

    void invalidateAll();
}
