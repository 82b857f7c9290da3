/*
 * One-method callback through which AdManager resumes a caller's flow.
 */
package ads;

/**
 * Told by AdManager, with the event key it was given, once an ad for a screen change is over (shown, failed or skipped).
 */
public interface KeyListener {
    void onKeyReceived(String key);
}
