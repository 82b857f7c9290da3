/*
 * Static helper; bytes 0x05 and 0xFF give "00000101 11111111", one space between bytes and none at
 * either end, and an empty array gives an empty builder.
 */
package codec;

/** Byte text for export: each byte as 8 binary digits, most significant first, in file order. */
public final class BytesConverter {
    private BytesConverter() {
    }

    public static StringBuilder convert(byte[] bytes) {
        StringBuilder text = new StringBuilder(bytes.length * 9);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                text.append(' ');
            }
            for (int bit = 7; bit >= 0; bit--) {
                text.append((char) ('0' + ((bytes[i] >> bit) & 1)));
            }
        }
        return text;
    }
}
