// Stand-in for protobuf-lite's ByteString (minified): immutable bytes.
package com.google.android.gms.internal.measurement;

public class p2_2 {
    public final byte[] bytes;

    public p2_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
