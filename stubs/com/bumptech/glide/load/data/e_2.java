// Stand-in for Glide's DataFetcher (minified).
package com.bumptech.glide.load.data;

public interface e_2 {
}
