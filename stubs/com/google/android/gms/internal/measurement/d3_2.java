// Stand-in for protobuf-lite's Schema (minified): h(message, writer) writes a message's fields.
package com.google.android.gms.internal.measurement;

public interface d3_2 {
    void h(Object message, Object writer);
}
