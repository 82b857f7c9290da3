// Stand-in for Glide's DataRewinder (minified): rewindAndGet and cleanup.
package com.bumptech.glide.load.data;

public interface g_2 {
    Object f();

    void c();
}
