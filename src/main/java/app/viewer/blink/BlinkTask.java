/*
 * Timer task that flips the owning blinker's cursorVisible flag on each tick, flags the code
 * area's renderer for invalidation when one is attached, and then asks the code area to redraw.
 */
package app.viewer.blink;

import com.bin.fileopener.binviewer.stack.main_viewer.basic.CodeArea;

import render.RenderListener;

import java.util.TimerTask;

public final class BlinkTask extends TimerTask {
    public final CursorBlinker owner;

    public BlinkTask(CursorBlinker owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CursorBlinker owner = this.owner;
        // Toggle visibility
        owner.cursorVisible = !owner.cursorVisible;

        // Assumes the host's view is a CodeArea; any other view type fails this cast.
        CodeArea codeArea = (CodeArea) owner.host.view;

        // Mark the renderer for redraw
        RenderListener renderListener = codeArea.renderListener;
        if (renderListener != null) {
            ((CodeRenderer) renderListener).needsInvalidate = true;
        }

        // Redraw to show/hide the cursor
        codeArea.redraw();
    }
}
