// Stand-in for Lottie's LottieAnimationView.UserActionTaken (minified): the user actions the view remembers.
package animation;

public enum PlayMode {
    /**
     * Only one of the real enum's actions.
     */
    PLAY_OPTION
}
