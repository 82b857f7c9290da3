// Stand-in for the minified com.bumptech.glide.Glide: one instance per process, with its request-manager retriever in A.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    private static b_2 instance;

    public final Retriever A = new Retriever(this);

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    /** Stand-in for RequestManagerRetriever: b(context) = get(context). */
    public static final class Retriever {
        private final b_2 glide;

        Retriever(b_2 glide) {
            this.glide = glide;
        }

        /**
         * Builds a new manager on every call, while Glide's retriever reuses one per application
         * or activity.
         */
        public n_2 b(Context context) {
            return new n_2(glide, context);
        }
    }
}
