/*
 * One-method callback signalling that the splash step has ended.
 */
package ads;

/**
 * Told when the splash ad or consent step is over and the app may go on.
 */
public interface SplashCallback {
    void onAdDismissed();
}
