// Stand-in for protobuf-lite's CodedOutputStream (minified names): tags, varints and fixed-width values into a byte buffer; c is the writer wrapping it.
package com.google.android.gms.internal.measurement;

import java.io.ByteArrayOutputStream;

public class r2_2 {
    /**
     * The buffer grows as needed, so no write fails for lack of space, unlike protobuf's
     * array-backed CodedOutputStream, which throws OutOfSpaceException when its array is full.
     */
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public Object c;

    /** writeTag */
    public void I(int fieldNumber, int wireType) {
        J((fieldNumber << 3) | wireType);
    }

    /** write(byte) */
    public void g(byte value) {
        out.write(value);
    }

    /** writeUInt32NoTag */
    public void J(int value) {
        varint(value & 0xFFFFFFFFL);
    }

    /** writeFixed64 */
    public void z(int fieldNumber, long value) {
        I(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    /** writeFixed32 */
    public void E(int fieldNumber, int value) {
        I(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write(value >>> (8 * i));
        }
    }

    /** writeUInt64 */
    public void F(int fieldNumber, long value) {
        I(fieldNumber, 0);
        varint(value);
    }

    /** writeInt32: negative values take the 10-byte form. */
    public void C(int fieldNumber, int value) {
        I(fieldNumber, 0);
        varint(value);
    }

    /** writeUInt32 */
    public void K(int fieldNumber, int value) {
        I(fieldNumber, 0);
        J(value);
    }

    /** writeBytesNoTag */
    public void n(p2_2 value) {
        J(value.bytes.length);
        out.write(value.bytes, 0, value.bytes.length);
    }

    private void varint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
