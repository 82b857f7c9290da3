// Stand-in for com.airbnb.lottie.LottieAnimationView: an ImageView whose "animation" is its drawable, started when Animatable.
package com.airbnb.lottie;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import animation.PlayMode;

public class LottieAnimationView extends ImageView {
    /** The user actions taken (userActionsTaken). */
    public final Set<PlayMode> J = new HashSet<>();
    /** The animation drawable (lottieDrawable). */
    public final LottieDrawable D_3 = new LottieDrawable();

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playAnimation() {
        J.add(PlayMode.PLAY_OPTION);
        D_3.i();
    }

    public boolean isAnimating() {
        // Stays true once played because nothing clears playing, while the library reports whether
        // its animator is still running.
        return D_3.playing;
    }

    public final class LottieDrawable {
        public boolean playing;

        /** playAnimation */
        public void i() {
            playing = true;
            Drawable drawable = getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }
}
