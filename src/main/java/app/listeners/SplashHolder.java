/*
 * Holds a SplashActivity reference in a single final field set by the constructor.
 */
package app.listeners;

import com.bin.fileopener.binviewer.stack.activites.SplashActivity;

public final class SplashHolder
{
    public final SplashActivity activity;

    public SplashHolder(final SplashActivity activity) {
        this.activity = activity;
    }
}
