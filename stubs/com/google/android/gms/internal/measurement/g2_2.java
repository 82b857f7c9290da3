// Stand-in for protobuf-lite's AbstractMessageLite (minified): a(schema) is the serialized size.
package com.google.android.gms.internal.measurement;

public abstract class g2_2 implements T2_2 {
    public abstract int a(d3_2 schema);
}
