// Stand-in for protobuf-lite's MessageLite (minified).
package com.google.android.gms.internal.measurement;

public interface T2_2 {
}
